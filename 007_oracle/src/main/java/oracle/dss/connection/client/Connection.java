package oracle.dss.connection.client;

import java.util.Enumeration;
import java.util.Properties;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.common.ConnectionListener;
import oracle.dss.connection.server.ConnectionImpl;

/**
 * The client's connection bean. Running in the same process as the server side, it keeps a
 * ConnectionImpl and hands every call on to it.
 */
public class Connection
{
  /**
   * Made with the bean, so every delegating call has an impl even before a driver type is chosen.
   */
  protected ConnectionImpl m_impl = new ConnectionImpl();
  protected transient Object m_applet = null;
  protected transient Object m_session = null;
  protected transient Object m_remoteConnection = null;

  public Connection()
  {
  }

  public Connection(Object applet)
  {
    m_applet = applet;
  }

  /** A connection with its first properties. */
  public Connection(Object applet, Properties properties)
  {
    m_applet = applet;
    // Each key must be a String or the cast throws ClassCastException; null properties add
    // nothing.
    if (properties != null)
      for (Enumeration e = properties.keys(); e.hasMoreElements(); )
      {
        String key = (String)e.nextElement();
        // Properties.get reads only the table's own entries, not its defaults.
        m_impl.setProperty(key, properties.get(key));
      }
  }

  public ConnectionImpl getConnectionImpl()
  {
    return m_impl;
  }

  public void setSession(Object session) { m_session = session; }
  public Object getSession() { return m_session; }
  public void setRemoteConnection(Object remote) { m_remoteConnection = remote; }
  public Object getRemoteConnection() { return m_remoteConnection; }

  /** Chooses the connection driver; a driver class that can't be loaded is a RuntimeException. */
  public int setDriverType(String driverType)
  {
    // An unknown driver type returns 0 from the impl, without an exception.
    try { return m_impl.setDriverType(driverType); }
    catch (ConnectionException e) { throw new RuntimeException(e.getMessage(), e); }
  }
  public String getDriverType() { return m_impl.getDriverType(); }
  public void setConnectionString(String s) { m_impl.setConnectionString(s); }
  public String getConnectionString() { return m_impl.getConnectionString(); }
  public void setServerType(String s) { m_impl.setServerType(s); }
  public void setUsername(String s) { m_impl.setUsername(s); }
  public void setPassword(String s) { m_impl.setPassword(s); }
  public void setHostName(String s) { m_impl.setHostName(s); }
  public void setPortNumber(String s) { m_impl.setPortNumber(s); }
  /**
   * The port is kept as text: 8080 is stored as "8080".
   */
  public void setPortNumber(int n) { setPortNumber(String.valueOf(n)); }
  public void setSID(String s) { m_impl.setSID(s); }
  public void setService(String s) { m_impl.setService(s); }
  public void setJdbcUrl(String s) { m_impl.setJdbcUrl(s); }
  public void setJdbcDriverType(String s) { m_impl.setJdbcDriverType(s); }
  public void setOLAPServiceName(String s) { m_impl.setOLAPServiceName(s); }

  /** Sets a connection property; type and flags are kept as the property's flags. */
  public void setProperty(String name, Object value, int type, int flags)
  {
    m_impl.getPropertyBag().setObjPropertyValue(name, value, flags);
  }

  public int connect() throws ConnectionException { return m_impl.connect(); }
  public int disconnect() throws ConnectionException { return m_impl.disconnect(); }
  public boolean isConnected() { return m_impl.isConnected(); }
  public int getConnectionStatus() { return m_impl.getConnectionStatus(); }

  /** Releases the server side; the connection cannot be used afterwards. */
  public void free() throws ConnectionException
  {
    // Disconnects only when connected; an exception from disconnect reaches the caller.
    if (m_impl.isConnected())
      m_impl.disconnect();
  }

  public void addConnectionListener(ConnectionListener l) { m_impl.addConnectionListener(l); }
  public void removeConnectionListener(ConnectionListener l) { m_impl.removeConnectionListener(l); }
}
