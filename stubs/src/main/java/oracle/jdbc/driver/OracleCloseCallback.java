// Stand-in for the database driver's oracle.jdbc.driver.OracleCloseCallback (the driver is not available).
package oracle.jdbc.driver;

public interface OracleCloseCallback
{
  void beforeClose(OracleConnection conn, Object privateData);

  void afterClose(Object privateData);
}
