// Stand-in for the database driver's oracle.jdbc.driver.OraclePreparedStatement (the driver is not available).
package oracle.jdbc.driver;

public interface OraclePreparedStatement extends oracle.jdbc.OraclePreparedStatement, OracleStatement
{
}
