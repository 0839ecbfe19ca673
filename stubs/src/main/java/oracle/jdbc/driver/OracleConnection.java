// Stand-in for the database driver's oracle.jdbc.driver.OracleConnection (the driver is not
// available): a connection of the stand-in driver, which hands on to H2.
package oracle.jdbc.driver;

import java.sql.SQLException;

public interface OracleConnection extends oracle.jdbc.OracleConnection
{
  /** The URL the connection was opened with. */
  String getURL();

  /** The user the connection was opened for, upper-case. */
  String getUserName() throws SQLException;

  /** Has callback.beforeClose(this, privateData) and afterClose(privateData) run around close(). */
  void registerCloseCallback(OracleCloseCallback callback, Object privateData);

  void setUsingXAFlag(boolean value);

  boolean getUsingXAFlag();

  void setDefaultRowPrefetch(int rows) throws SQLException;

  int getDefaultRowPrefetch();

  /** The id of the database character set (see oracle.sql.CharacterSet). */
  short getDbCsId() throws SQLException;
}
