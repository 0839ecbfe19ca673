package oracle.dss.connection.server;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionEvent;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.common.ConnectionListener;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.security.SecurityDriverManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

/**
 * The server side of a connection: keeps the connection properties and hands the work to the
 * connection driver of its driver type ("MDM" for the OLAP server, "PERSISTENCE" for the
 * catalog). Status values as the drivers write them: 1 connected, 2 disconnected.
 */
public class ConnectionImpl implements Serializable
{
  protected transient ConnectionDriver m_driver = null;
  protected PropertyBag m_propertyBag = new PropertyBag();
  protected String m_driverType = null;
  protected transient SecurityDriverManager m_securityDriverManager = null;
  protected Locale m_locale = null;
  protected transient Vector m_listeners = new Vector();

  public ConnectionImpl()
  {
  }

  /** Chooses the connection driver: the class named by the driver type. */
  public int setDriverType(String driverType) throws ConnectionException
  {
    String className = null;
    if ("MDM".equals(driverType))
      className = "oracle.dss.connection.server.drivers.mdm.MDMConnectionDriverImpl";
    else if ("PERSISTENCE".equals(driverType))
      className = "oracle.dss.connection.server.drivers.persistence.PersistenceConnectionDriverImpl";
    if (className == null)
      return 0;
    try
    {
      m_driver = (ConnectionDriver)Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new ConnectionException(null, e.toString(), null, e, driverType);
    }
    m_driverType = driverType;
    m_propertyBag.setStrPropertyValue("Driver Type", driverType);
    return 1;
  }

  public String getDriverType()
  {
    return m_driverType;
  }

  public ConnectionDriver getConnectionDriver()
  {
    return m_driver;
  }

  public void setSecurityDriverManager(SecurityDriverManager manager)
  {
    m_securityDriverManager = manager;
  }

  public SecurityDriverManager getSecurityDriverManager()
  {
    return m_securityDriverManager;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public PropertyBag getPropertyBag()
  {
    return m_propertyBag;
  }

  public void setProperty(String name, Object value)
  {
    m_propertyBag.setObjPropertyValue(name, value);
  }

  public void setConnectionString(String s) { m_propertyBag.setStrPropertyValue("Connection String", s); }
  public String getConnectionString() { return m_propertyBag.getStrPropertyValue("Connection String"); }
  public void setServerType(String s) { m_propertyBag.setStrPropertyValue("Server Type", s); }
  public String getServerType() { return m_propertyBag.getStrPropertyValue("Server Type"); }
  /** Where the query side runs: "LOCAL" (in this process, the default) or the name of a remote tier. */
  public void setDeploymentPlatform(String s) { m_propertyBag.setStrPropertyValue("Deployment Platform", s); }
  public String getDeploymentPlatform()
  {
    String s = m_propertyBag.getStrPropertyValue("Deployment Platform");
    return s != null ? s : "LOCAL";
  }
  public void setUsername(String s) { m_propertyBag.setStrPropertyValue("user_name", s); }
  public void setPassword(String s) { m_propertyBag.setStrPropertyValue("password", s); }
  public void setHostName(String s) { m_propertyBag.setStrPropertyValue("hostname", s); }
  public void setPortNumber(String s) { m_propertyBag.setStrPropertyValue("port", s); }
  public void setSID(String s) { m_propertyBag.setStrPropertyValue("sid", s); }
  public void setService(String s) { m_propertyBag.setStrPropertyValue("service", s); }
  public void setJdbcUrl(String s) { m_propertyBag.setStrPropertyValue("jdbcurl", s); }
  public void setJdbcDriverType(String s) { m_propertyBag.setStrPropertyValue("jdbctype", s); }
  public void setOLAPServiceName(String s) { m_propertyBag.setStrPropertyValue("olapname", s); }
  public String getOLAPServiceName() { return m_propertyBag.getStrPropertyValue("olapname"); }

  /** Opens the connection through the driver; returns the connection status. */
  public int connect() throws ConnectionException
  {
    if (m_driver == null)
      return 0;
    fire(0);
    m_driver.setLocale(m_locale != null ? m_locale : Locale.getDefault());
    m_driver.setSecurityDriverManager(m_securityDriverManager);
    m_driver.connect(m_propertyBag);
    fire(1);
    return getConnectionStatus();
  }

  public int disconnect() throws ConnectionException
  {
    if (m_driver == null)
      return 0;
    fire(2);
    m_driver.disconnect(m_propertyBag);
    fire(3);
    return getConnectionStatus();
  }

  public boolean isConnected()
  {
    return m_driver != null && m_driver.isConnected();
  }

  public int getConnectionStatus()
  {
    return m_propertyBag.getIntPropertyValue("Connection Status");
  }

  /** A driver object by its name ("DataProvider", "Transaction", "SPLExecutor", "ORB"...). */
  public Object getDriverSpecificObject(String name) throws ConnectionException
  {
    if (m_driver == null)
      return null;
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue(name, name);
    return m_driver.getDriverSpecificObject(bag);
  }

  public DataProvider getDataProvider() throws ConnectionException { return (DataProvider)getDriverSpecificObject("DataProvider"); }
  public TransactionProvider getTransactionProvider() throws ConnectionException { return (TransactionProvider)getDriverSpecificObject("TransactionProvider"); }
  public Transaction getTransaction() throws ConnectionException { return (Transaction)getDriverSpecificObject("Transaction"); }
  public SPLExecutor getSPLExecutor() throws ConnectionException { return (SPLExecutor)getDriverSpecificObject("SPLExecutor"); }
  public ORB getORB() throws ConnectionException { return (ORB)getDriverSpecificObject("ORB"); }

  public void addConnectionListener(ConnectionListener l)
  {
    if (l != null && !m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeConnectionListener(ConnectionListener l)
  {
    m_listeners.removeElement(l);
  }

  /** 0 connecting, 1 connected, 2 disconnecting, 3 disconnected. */
  protected void fire(int what)
  {
    Vector listeners = (Vector)m_listeners.clone();
    ConnectionEvent e = new ConnectionEvent(this, false);
    for (int i = 0; i < listeners.size(); i++)
    {
      ConnectionListener l = (ConnectionListener)listeners.elementAt(i);
      if (what == 0) l.connecting(e);
      else if (what == 1) l.connected(e);
      else if (what == 2) l.disconnecting(e);
      else l.disconnected(e);
    }
  }
}
