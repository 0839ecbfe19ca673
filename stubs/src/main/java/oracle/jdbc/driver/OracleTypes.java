// Stand-in for the database driver's oracle.jdbc.driver.OracleTypes (the driver is not available).
package oracle.jdbc.driver;

public class OracleTypes extends oracle.jdbc.OracleTypes
{
}
