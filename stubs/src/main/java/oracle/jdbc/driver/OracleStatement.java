// Stand-in for the database driver's oracle.jdbc.driver.OracleStatement (the driver is not available).
package oracle.jdbc.driver;

public interface OracleStatement extends oracle.jdbc.OracleStatement
{
}
