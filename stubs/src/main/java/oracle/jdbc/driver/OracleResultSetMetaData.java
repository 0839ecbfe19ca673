// Stand-in for the database driver's oracle.jdbc.driver.OracleResultSetMetaData (the driver is not available).
package oracle.jdbc.driver;

public interface OracleResultSetMetaData extends java.sql.ResultSetMetaData
{
}
