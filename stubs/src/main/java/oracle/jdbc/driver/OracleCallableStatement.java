// Stand-in for the database driver's oracle.jdbc.driver.OracleCallableStatement (the driver is not available).
package oracle.jdbc.driver;

public interface OracleCallableStatement extends oracle.jdbc.OracleCallableStatement, OraclePreparedStatement
{
}
