// Stand-in for the database driver's oracle.jdbc.pool.OracleDataSource (the driver is not
// available): a DataSource that builds a jdbc:oracle: URL from its properties and connects
// through the stand-in driver (which hands on to H2).
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import javax.sql.DataSource;
import oracle.jdbc.driver.OracleDriver;

public class OracleDataSource implements DataSource, java.io.Serializable
{
  protected String m_url;
  protected String m_user;
  protected String m_password;
  protected String m_serverName;
  protected int m_portNumber;
  protected String m_databaseName;
  protected String m_driverType;
  protected String m_networkProtocol;
  protected String m_tnsentry;
  protected transient PrintWriter m_logWriter;
  protected int m_loginTimeout;

  public OracleDataSource() throws SQLException {}

  public void setURL(String url) { m_url = url; }

  /** The URL set, or else the one the other properties make. */
  public String getURL()
  {
    if (m_url != null) return m_url;
    String type = m_driverType == null ? "thin" : m_driverType;
    if (m_tnsentry != null) return "jdbc:oracle:" + type + ":@" + m_tnsentry;
    return "jdbc:oracle:" + type + ":@" + (m_serverName == null ? "localhost" : m_serverName)
        + ":" + (m_portNumber == 0 ? 1521 : m_portNumber) + ":" + m_databaseName;
  }

  public void setUser(String user) { m_user = user; }
  public String getUser() { return m_user; }
  public void setPassword(String password) { m_password = password; }
  public void setServerName(String name) { m_serverName = name; }
  public String getServerName() { return m_serverName; }
  public void setPortNumber(int port) { m_portNumber = port; }
  public int getPortNumber() { return m_portNumber; }
  public void setDatabaseName(String name) { m_databaseName = name; }
  public String getDatabaseName() { return m_databaseName; }
  public void setDriverType(String type) { m_driverType = type; }
  public String getDriverType() { return m_driverType; }
  public void setNetworkProtocol(String protocol) { m_networkProtocol = protocol; }
  public String getNetworkProtocol() { return m_networkProtocol; }
  public void setTNSEntryName(String entry) { m_tnsentry = entry; }
  public String getTNSEntryName() { return m_tnsentry; }

  public Connection getConnection() throws SQLException { return getConnection(m_user, m_password); }

  public Connection getConnection(String user, String password) throws SQLException
  {
    Properties p = new Properties();
    if (user != null) p.setProperty("user", user);
    if (password != null) p.setProperty("password", password);
    return new OracleDriver().connect(getURL(), p);
  }

  public PrintWriter getLogWriter() { return m_logWriter; }
  public void setLogWriter(PrintWriter out) { m_logWriter = out; }
  /**
   * The timeout is only stored here, since getConnection never passes it on, whereas the driver's
   * data source uses it as the time limit for opening a connection.
   */
  public void setLoginTimeout(int seconds) { m_loginTimeout = seconds; }
  public int getLoginTimeout() { return m_loginTimeout; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    if (iface.isInstance(this)) return iface.cast(this);
    throw new SQLException("not a wrapper for " + iface);
  }
  public boolean isWrapperFor(Class<?> iface) { return iface.isInstance(this); }
}
