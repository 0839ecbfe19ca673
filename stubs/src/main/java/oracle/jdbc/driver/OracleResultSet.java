// Stand-in for the database driver's oracle.jdbc.driver.OracleResultSet (the driver is not available).
package oracle.jdbc.driver;

public interface OracleResultSet extends oracle.jdbc.OracleResultSet
{
}
