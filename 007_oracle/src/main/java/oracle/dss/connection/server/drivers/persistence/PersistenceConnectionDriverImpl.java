package oracle.dss.connection.server.drivers.persistence;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.connection.server.drivers.persistence.resource.PersistenceConnectionDriverBundle;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.server.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ComponentObject;

public class PersistenceConnectionDriverImpl implements ConnectionDriver
{
  public static final int ROOT = 1;
  public static final int ENV = 2;

  private Locale m_locale;
  /**
   * Connection String
   */
  private String m_connStr;
  /**
   * Connection Property Table
   */
  private PropertyBag m_connProps;

  private PersistenceManager m_pm;
  private ErrorHandler m_eh = new DefaultErrorHandler();
  private Hashtable m_env;
  private SecurityDriverManager m_manager;
public PersistenceConnectionDriverImpl()
{
}

public String getDriverType()
{
  return ("PERSISTENCE");
}

public PropertyBag connect(PropertyBag  connectionPropertyBag)
                                    throws ConnectionException
{
  m_connProps = connectionPropertyBag;
  // A fresh table on every call, so a previous environment is dropped. On the remote path nothing
  // is added to it, and ENV then returns this empty table.
  m_env= new Hashtable(10);

  m_eh.trace("-ConnectionBean-PersistenceDriver is going to connect",
                              getClass().getName(), "connect");
  long start = System.currentTimeMillis();
  //if there is remote connection passed in, reuse it
  Object remote = connectionPropertyBag.getObjPropertyValue("remote");
  if(remote != null)
  {
    m_eh.trace("Reusing existing persistence connection", getClass().getName(), "connect");
    // Leaves m_pm unchanged if remote is not a PersistenceManagerObjectImpl or its setup fails.
    // The status below then reflects whatever m_pm already held.
    setRemoteConnection(remote);
    m_connProps.removeProperty("remote");
  }
  else
  {

  m_env.put(Context.INITIAL_CONTEXT_FACTORY,
        "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");

  // Set the multimedia property
  m_env.put("mm", new Boolean(true));

  Property[] allProps = m_connProps.getProperties();
  if ( allProps != null )
  {
    for(int i=0; i<allProps.length; i++)
    {
      Object value = allProps[i].getObjValue();
      // ComponentObject values are moved out of the bag into the environment, so the bag returned
      // to the caller no longer holds them.
      if(value instanceof ComponentObject)
      {
        m_env.put(allProps[i].getName(), value);
        m_connProps.removeProperty(allProps[i].getName());
      }
    }
  }

  setPropertyValue("user_name", m_connProps.getStrPropertyValue("user_name"), m_env);
  setPropertyValue("password", m_connProps.getStrPropertyValue("password"), m_env);
  setPropertyValue("java.naming.security.principal",
        m_connProps.getStrPropertyValue("java.naming.security.principal"), m_env);

  setPropertyValue("service", m_connProps.getStrPropertyValue("service"), m_env);
  setPropertyValue("application", m_connProps.getStrPropertyValue("application"), m_env);
  setPropertyValue("database", m_connProps.getStrPropertyValue("database"), m_env);
  setPropertyValue("sm_driver", m_connProps.getStrPropertyValue("sm_driver"), m_env);

  setPropertyValue("hostname", m_connProps.getStrPropertyValue("hostname"), m_env);
  setPropertyValue("port", m_connProps.getStrPropertyValue("port"), m_env);
  setPropertyValue("sid", m_connProps.getStrPropertyValue("sid"), m_env);
  setPropertyValue("Root", m_connProps.getStrPropertyValue("Root"), m_env);
  // The bag key "jdbctype" is stored in the environment as "drivertype".
  setPropertyValue("drivertype", m_connProps.getStrPropertyValue("jdbctype"), m_env);

  // pass on the DAD if it is in the property bag
  if (m_connProps.getObjPropertyValue("dad") != null)
     m_env.put("dad", m_connProps.getObjPropertyValue("dad"));


  if ( m_eh != null )
    m_env.put("error_handler", m_eh);

  setPropertyValue("path", m_connProps.getStrPropertyValue("path"), m_env);

  // pass on the zip if it is in the property bag
  setPropertyValue("zip", m_connProps.getStrPropertyValue("zip"), m_env);

  setPropertyValue("path", m_connProps.getStrPropertyValue("path"), m_env);

  m_eh.trace(" (ServiceName=" + m_connProps.getStrPropertyValue("service") + "; "
        + "Prinicipal=" + m_connProps.getStrPropertyValue("java.naming.security.principal") + "; "
        + "Username=" + m_connProps.getStrPropertyValue("user_name") + ")",
      getClass().getName(), "connect");

    try
    {
       
      // The security driver manager must be set before connect for it to reach the environment;
      // "am" is added only when it is also a DSSApplicationModule.
      if (m_manager != null) {
        m_env.put("securityDriverManager", m_manager);
        if (m_manager instanceof DSSApplicationModule) {
          DSSApplicationModule am = (DSSApplicationModule)m_manager;
           m_env.put("am", am);
        }
      }
      m_pm = new InitialPersistenceManager(m_env);
      // From here on m_env is the manager's own environment, not the table built above.
      m_env = m_pm.getEnvironment();
    }
    catch(javax.naming.NamingException e)
    {
      m_eh.log("********ConnectionBean-PersistenceDriver: NOT connected", getClass().getName(), "connect");
      m_eh.error(e, getClass().getName(), "connect (String, String)");
      // The status is set to 2 before throwing, so the caller's bag shows not connected even
      // though it gets an exception.
      m_connProps.setIntPropertyValue("Connection Status", 2, 1);
      throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                    "16700",
                                    null,
                                    getLocale(),
                                    e,
                                    getDriverType());
    }
  }

  if (m_pm == null)
  {
    m_connProps.setIntPropertyValue("Connection Status", 2, 1);
  }
  else //m_pm != null
  {
    long stop = System.currentTimeMillis();
    long elapsed = stop-start;
    // The division is done in long arithmetic, so only whole seconds are logged: 1999 ms gives
    // 1.0.
    float seconds=elapsed/1000;
    m_eh.trace("-ConnectionBean-PersistenceDriver: Connected Successfully: Time=" + seconds + " seconds",
                    getClass().getName(), "connect");

    m_connProps.setIntPropertyValue("Connection Status", 1, 1);
    // Runs only after a successful connect; it stamps version 2 into the bag.
    validateVersion();
  }

  return m_connProps;
} // connect

public PropertyBag disconnect(PropertyBag  connectionPropertyBag)
  throws ConnectionException
{
  // m_pm is cleared only if close succeeds; on failure isConnected stays true.
  m_connProps = connectionPropertyBag;

  if ( m_pm != null )
  {
    try
    {
      m_pm.close();
      m_pm = null;
    }
    catch( NamingException ne )
    {
      m_eh.log("********ConnectionBean-PersistenceDriver: CANNOT disconnect",
                                          getClass().getName(), "disconnect");
      m_eh.error(ne, getClass().getName(), "disconnect (String, String)");
      throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                    "16702",
                                    null,
                                    getLocale(),
                                    ne,
                                    getDriverType());
    }
  }

  // Set to 2 even when there was no open manager to close.
  m_connProps.setIntPropertyValue("Connection Status", 2, 1);
  m_eh.trace("-ConnectionBean-PersistenceDriver: Disconnected Successfully",
                                    getClass().getName(), "disconnect");

  return m_connProps;
}


public String getConnectionString()
{
  // Built once and cached, so later changes to the bag are not reflected. m_connProps must already
  // be set by connect, or this fails on null.
  if(m_connStr == null)
  {
    String user = m_connProps.getStrPropertyValue("user_name");
    String password = m_connProps.getStrPropertyValue("password");
    String service = m_connProps.getStrPropertyValue("service");
    if(user == null)
      user = "SCOTT";
    if(password == null)
      password = "TIGER";
    if(service == null)
      service = "ORCL";
    StringBuffer buf = new StringBuffer();
    buf.append(user);
    buf.append("/");
    buf.append(password);
    buf.append("@");
    buf.append(service);
    m_connStr = buf.toString();
  }
  return m_connStr;
}

/**
 * Set the driver specific object. <P>
 * ROOT -   PersistenceManager object <P>
 * ENV  -   Hashtable object (environment) <P>
 * <B>ErrorHandler</B> - set by the property of PropertyBag <P>
 * <B>Locale</B>       - set by the property of PropertyBag <P>
 * @param obj the driver specific object
 * @param propertyBag holds the object id in <b>ObjectID</b>. <P>
 * possible value:  ROOT/ENV
 */
public int setDriverSpecificObject(Object obj, PropertyBag propertyBag)
{
  if ( obj != null )
  {
    // Only the presence of the key matters, not its value. ErrorHandler is checked first, then
    // Locale, then ObjectID.
    String s = propertyBag.getStrPropertyValue("ErrorHandler");
    if ( s != null )
    {
      m_eh = (ErrorHandler)obj;
      return 1;
    }
    s = propertyBag.getStrPropertyValue("Locale");
    if ( s != null )
    {
      setLocale((Locale)obj);
      return 1;
    }
    // For ROOT, obj must be an InitialPersistenceManager or the cast throws.
    if ( propertyBag.getIntPropertyValue("ObjectID") == ROOT )
      m_pm = (InitialPersistenceManager)obj;
    else if ( propertyBag.getIntPropertyValue("ObjectID") == ENV )
      m_env = (Hashtable)obj;

    // Returns 1 for any non-null obj, even when ObjectID is neither ROOT nor ENV and nothing was
    // stored.
    return 1;
  }
  else
  {
    m_eh.trace("Driver specific object is null", getClass().getName(),
                "setDriverSpecificObject");
    return 0;
  }
}

/**
 * Get the driver specific object id is set by the PropertyBag.
 * @param propertyBag
 */
public Object getDriverSpecificObject(PropertyBag propertyBag)
{
  if ( propertyBag.getIntPropertyValue("ObjectID") == ROOT )
    return m_pm;
  else if ( propertyBag.getIntPropertyValue("ObjectID") == ENV )
    return m_env;

  return null;
}


/**
 * It will remove the driver specific object based on the propertyBag.
 * @param propertyBag the propertybag the <b>ObjectID</b> the only
 * property used for this method.
 */
public int removeDriverSpecificObjects(PropertyBag propertyBag)
      throws ConnectionException
{
  // Only drops this driver's reference; the persistence manager is not closed here.
  if ( propertyBag.getIntPropertyValue("ObjectID") == ROOT )
    m_pm = null;
  else if ( propertyBag.getIntPropertyValue("ObjectID") == ENV )
    m_env = null;
  else
    return 0;

  return 1;
}

/**
 * Commands are not supported by this driver; always throws.
 * @param command the command string
 * @param propertyBag the key value pairs can be part of the commandd string.
 */
public String executeCommand(String command, PropertyBag propertyBag)
      throws ConnectionException
{
  throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                "16701",
                                null,
                                getLocale(),
                                null,
                                                                getDriverType());
}

/**
 * Expressions are not supported by this driver; always throws.
 */
public Object evaluateExpression(String expression, PropertyBag propertyBag)
      throws ConnectionException
{
  throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                "16701",
                                null,
                                getLocale(),
                                null,
                                                                getDriverType());
}


//================================================================================
//============================ INTERNAL METHODS ==================================

private void setPropertyValue(String key, String value, Hashtable table)
{
  if ( value != null )
    table.put(key, value);
}


/**
 * gets current locale previously set for this object.
 * If no locale setting has been provided, then
 * get system default.
 */
public Locale getLocale()
{
  // The default is captured on the first call and kept after that.
  if (m_locale == null) m_locale = Locale.getDefault();
    return m_locale;
}


/**
 * sets locale to use for multilingual functions.
 */
public void setLocale(Locale locale)
{
  m_locale = locale;
}

/**
 * The no-argument forms do nothing and report 0; only the PropertyBag forms connect.
 */
public int connect() throws ConnectionException{ return(0);}
public int disconnect() throws ConnectionException{ return(0);}


public PropertyBag getConnectionPropertyBag() throws ConnectionException
{
  return m_connProps;
}

public boolean isConnected()
{
  return (m_pm != null);
}

public void setSecurityDriverManager(SecurityDriverManager manager) {
  m_manager = manager;
}

/**
  * Gets the generic object that identifies the connection from a remote system.
  * Returns null when no security driver manager has been set.
  * @return the remote connection objects.
  */
public Object getRemoteConnection()
{
  // Assumes m_manager is a DSSApplicationModule and m_pm an InitialPersistenceManager. After
  // setRemoteConnection, m_pm is a PersistenceManagerImpl, so the cast at line 398 throws. m_pm
  // must also be non-null.
  if (m_manager != null) {
    // build a remote connection object from the current storage manager and environment
    PersistenceManagerObjectImpl obj = (PersistenceManagerObjectImpl)
        ((DSSApplicationModule)m_manager).createComponentObject(null, "oracle.dss.appmodule.Persistence");
    StorageManager sm = ((InitialPersistenceManager)m_pm).getStorageManager();
    obj.init(sm, m_env);
    return obj;
  }
  else {
    return null;
  }
}

/**
 * It's used to establish the connection that takes a remote connection object.
 * Only PersistenceManagerObjectImpl instances are used; anything else is ignored.
 * @param remote the remote connection object
 */
public void setRemoteConnection(Object remote)
{
  if (remote instanceof PersistenceManagerObjectImpl) {
    try {
      PersistenceManagerObjectImpl pmo = (PersistenceManagerObjectImpl)remote;
      Hashtable env = pmo.getEnvironment();
      // Writes into the table returned by the remote object before the manager is built from it.
      env.put("mm", new Boolean(true)); // always set to multimedia
      StorageManager sm = pmo.getStorageManager();
      m_pm = new PersistenceManagerImpl(sm, env);
    }
    catch (javax.naming.NamingException e) {
      // Logged and swallowed, so the caller is not told; m_pm keeps its previous value.
      m_eh.error(e, getClass().getName(), "setRemoteConnection");
    }
  }
}


/**
 * Validates the version of the object, upgrading the version number if required.
 */
private void validateVersion()
{
  if ( isConnected() && m_connProps != null )
  {
    // make sure that we're on the new version number
    m_connProps.setIntPropertyValue("version", 2);
  }
}

}
