// Stand-in for the database driver's oracle.sql.CustomDatum (the driver is not available):
// a Java class that maps itself to a database value.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatum
{
  Datum toDatum(oracle.jdbc.driver.OracleConnection conn) throws SQLException;
}
