/*
 * Holds a connection's settings in one property bag and forwards connecting, disconnecting,
 * expressions, commands and driver-specific objects to a driver object. That driver is created by
 * reflection from the driver type. setDriverType, called directly or through setConnectionObj,
 * must run first; until then connect, disconnect and the forwarding calls return 0 or null.
 * connect and disconnect hand the same bag to the driver and notify listeners before and after.
 * They then read the status that the driver left in the bag. setConnectionObj and getConnectionObj
 * move the whole bag in from and out to a client.
 */
package oracle.dss.connection.server;

import java.applet.Applet;
import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionEvent;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.common.ConnectionListener;
import oracle.dss.connection.common.ConnectionObj;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.security.SecurityDriverManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.jbo.ComponentObject;
import oracle.jbo.server.ComponentObjectImpl;

import org.omg.CORBA.ORB;

/**
 * The server side of a connection: keeps the connection properties and hands the work to the
 * connection driver of its driver type ("MDM" for the OLAP server, "PERSISTENCE" for the
 * catalog). Status values as the drivers write them: 1 connected, 2 disconnected. As a component
 * of the application module it is the connection component that a remote client reaches.
 */
public class ConnectionImpl extends ComponentObjectImpl implements Serializable, ConnectionObject
{
  /**
   * Null until setDriverType succeeds and again after free; every forwarding method checks it
   * before calling through.
   */
  protected transient ConnectionDriver m_driver = null;
  /**
   * The single store for all settings, including the driver type under "Driver Type" and the
   * status under "Connection Status"; the driver receives this very bag on connect and disconnect.
   */
  protected PropertyBag m_propertyBag = new PropertyBag();
  protected String m_driverType = null;
  protected transient SecurityDriverManager m_securityDriverManager = null;
  protected Locale m_locale = null;
  /**
   * Listeners notified by fire, in the order they were added.
   */
  protected transient Vector m_listeners = new Vector();
  /**
   * Taken from a ConnectionObj's "remote" entry and passed on to the driver.
   */
  protected transient ComponentObject m_remoteConnection = null;
  protected transient Applet m_applet = null;

  public ConnectionImpl()
  {
  }

  /** Chooses the connection driver: the class named by the driver type. */
  public int setDriverType(String driverType) throws ConnectionException
  {
    // Only the two known types map to a driver class; for any other type, null included, the
    // method returns 0 and the current driver and type stay as they were.
    String className = null;
    if ("MDM".equals(driverType))
      className = "oracle.dss.connection.server.drivers.mdm.MDMConnectionDriverImpl";
    else if ("PERSISTENCE".equals(driverType))
      className = "oracle.dss.connection.server.drivers.persistence.PersistenceConnectionDriverImpl";
    if (className == null)
      return 0;
    try
    {
      // Needs a public no-argument constructor; the new driver replaces the previous driver
      // object.
      m_driver = (ConnectionDriver)Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      // Any reflection failure, including the class not being a ConnectionDriver, becomes a
      // ConnectionException carrying the cause and the type; the stored type and bag are left
      // unchanged.
      throw new ConnectionException(null, e.toString(), null, e, driverType);
    }
    // Recorded only after the driver exists, so a failed load never records the new type.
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
    // With no driver this returns 0 and fires no events.
    if (m_driver == null)
      return 0;
    // Listeners hear connecting before the driver is touched; if the driver throws, connected is
    // not fired and the exception reaches the caller.
    fire(0);
    // The driver always gets a locale, falling back to the JVM default when none was set.
    m_driver.setLocale(m_locale != null ? m_locale : Locale.getDefault());
    m_driver.setSecurityDriverManager(m_securityDriverManager);
    // The driver's returned bag is not used; the status is read below from m_propertyBag, where
    // the drivers write it.
    m_driver.connect(m_propertyBag);
    fire(1);
    return getConnectionStatus();
  }

  public int disconnect() throws ConnectionException
  {
    if (m_driver == null)
      return 0;
    // Same order as connect: disconnecting, driver call, then disconnected only if the driver did
    // not throw.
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
    // Wraps the name in a one-entry bag whose key and value are both the name, e.g. "ORB" becomes
    // {ORB: "ORB"}, which is what the driver's bag lookup receives.
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue(name, name);
    return getDriverSpecificObject(bag);
  }

  /**
   * Each typed getter casts the driver's answer; null passes through, and an object of another
   * type raises ClassCastException.
   */
  public DataProvider getDataProvider() throws ConnectionException { return (DataProvider)getDriverSpecificObject("DataProvider"); }
  public TransactionProvider getTransactionProvider() throws ConnectionException { return (TransactionProvider)getDriverSpecificObject("TransactionProvider"); }
  public Transaction getTransaction() throws ConnectionException { return (Transaction)getDriverSpecificObject("Transaction"); }
  public SPLExecutor getSPLExecutor() throws ConnectionException { return (SPLExecutor)getDriverSpecificObject("SPLExecutor"); }
  public ORB getORB() throws ConnectionException { return (ORB)getDriverSpecificObject("ORB"); }

  public void addConnectionListener(ConnectionListener l)
  {
    // Null and an already registered listener are ignored, so each listener hears each event once.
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
    // Iterates a copy, so a listener that adds or removes listeners inside its callback does not
    // disturb this round.
    Vector listeners = (Vector)m_listeners.clone();
    // One event object is shared by all listeners of one notification.
    ConnectionEvent e = new ConnectionEvent(this, false);
    for (int i = 0; i < listeners.size(); i++)
    {
      ConnectionListener l = (ConnectionListener)listeners.elementAt(i);
      // Any code other than 0, 1 or 2 goes to disconnected, which is what 3 means.
      if (what == 0) l.connecting(e);
      else if (what == 1) l.connected(e);
      else if (what == 2) l.disconnecting(e);
      else l.disconnected(e);
    }
  }

  /** Takes the connection properties (and the driver type) of the given state, then connects. */
  public ConnectionObj connect(ConnectionObj connectionObj, PropertyBag cxtProps) throws ConnectionException
  {
    // Settings are merged before connecting so the driver sees them; the returned object is a
    // fresh snapshot that includes the status the driver wrote.
    setConnectionObj(connectionObj);
    connect();
    return getConnectionObj();
  }

  public ConnectionObj disconnect(PropertyBag cxtProps) throws ConnectionException
  {
    disconnect();
    return getConnectionObj();
  }

  /** The connection's properties as they travel to the client. */
  public ConnectionObj getConnectionObj() throws ConnectionException
  {
    ConnectionObj obj = new ConnectionObj();
    PropertyBag.mergePropertyBags(obj, m_propertyBag);
    // The remote component reference is dropped from the returned object so it does not travel
    // back to the client.
    obj.removeProperty("remote");
    return obj;
  }

  public int setConnectionObj(ConnectionObj connectionObj) throws ConnectionException
  {
    // Null is refused with 0 before anything changes.
    if (connectionObj == null)
      return 0;
    String type = connectionObj.getStrPropertyValue("Driver Type");
    // The driver is reloaded only when the type differs from the current one; an unknown type
    // returns 0 before any property is merged. Switching first means the remote connection set
    // below reaches the new driver.
    if (type != null && !type.equals(m_driverType) && setDriverType(type) == 0)
      return 0;
    Object remote = connectionObj.getObjPropertyValue("remote");
    if (remote instanceof ComponentObject)
      setRemoteConnection((ComponentObject)remote);
    // All entries, "remote" and "Driver Type" included, go into the stored bag.
    PropertyBag.mergePropertyBags(m_propertyBag, connectionObj);
    return 1;
  }

  public Object evaluateExpression(String expression, PropertyBag props) throws ConnectionException
  {
    return m_driver != null ? m_driver.evaluateExpression(expression, props) : null;
  }

  public String executeCommand(String command, PropertyBag props) throws ConnectionException
  {
    return m_driver != null ? m_driver.executeCommand(command, props) : null;
  }

  /** Disconnects and lets go of the driver. */
  public int free() throws ConnectionException
  {
    // Disconnects only a live driver, so disconnect events fire only then; properties and the type
    // remain, but connect returns 0 until setDriverType runs again.
    if (isConnected())
      disconnect();
    m_driver = null;
    return 1;
  }

  public Object getDriverSpecificObject(PropertyBag props) throws ConnectionException
  {
    return m_driver != null ? m_driver.getDriverSpecificObject(props) : null;
  }

  public int setDriverSpecificObject(Object obj, PropertyBag props) throws ConnectionException
  {
    return m_driver != null ? m_driver.setDriverSpecificObject(obj, props) : 0;
  }

  public int removeDriverSpecificObjects(PropertyBag props) throws ConnectionException
  {
    return m_driver != null ? m_driver.removeDriverSpecificObjects(props) : 0;
  }

  public boolean isAlive()
  {
    return isConnected();
  }

  public Property getServerProperty(String propName) throws ConnectionException
  {
    // Reads straight from the local bag; the driver is not asked.
    return m_propertyBag.getProperty(propName);
  }

  public int setServerProperty(Property prop) throws ConnectionException
  {
    if (prop == null)
      return 0;
    m_propertyBag.setProperty(prop);
    return 1;
  }

  public int setApplet(Applet applet)
  {
    m_applet = applet;
    return 1;
  }

  /** The connection component of another tier that this one goes through. */
  public ComponentObject getRemoteConnection()
  {
    return m_remoteConnection;
  }

  public void setRemoteConnection(ComponentObject componentObject)
  {
    m_remoteConnection = componentObject;
    // Passed to the current driver at once; with no driver it is only stored.
    if (m_driver != null)
      m_driver.setRemoteConnection(componentObject);
  }
}
