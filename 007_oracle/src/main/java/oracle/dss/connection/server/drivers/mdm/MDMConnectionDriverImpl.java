package oracle.dss.connection.server.drivers.mdm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NoPermissionException;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.connection.server.drivers.VisiConnection;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.PropertyMap;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.express.spl.SPLExecutor;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

/**
 * MDM connection driver. The link is made by the pluggable "olap" connection driver from the
 * SecurityDriverManager. Status codes are 1 for connected, 2 for disconnected and 4 for a failed
 * connect.
 */
public class MDMConnectionDriverImpl  implements ConnectionDriver 
{

  /**
   * PropertyBag to store connection informatino
   */
  private PropertyBag m_ConnectionPropertyBag = null;
  /**
   * Properties needed to be passed to the Pluggable Authentication Driver and
   * the Pluggable Connection Driver
   */
  private Properties m_ConnectionProperties = null;
  /**
   * Connection object to OLAPI e.g Aggregation services
   */
  private OracleConnection m_OLAPIConnection = null;
  /**
   * Data provider object
   */
  private ExpressDataProvider m_ExpressDataProvider = null;
  /**
   * Transaction provider providing transaction intialising/ commiting...
   */
  private ExpressTransactionProvider m_ExpressTransactionProvider = null;
  /**
   * Special Programming Language e.g SPL executors
   */
  private SPLExecutor m_SPLExecutor = null;
  /**
   * Transcation Object
   */
  private transient Transaction m_Transaction = null;
  /**
   * ORB used for connecting
   */
  private ORB m_Orb = null;
  /**
   * Security DriverManager used for getting the Pluggable Authentication 
   * and the Pluggable connection driver
   */
  private SecurityDriverManager m_manager = null;
  /**
   * ErrorHandler for logging error messages
   */
  private ErrorHandler m_eh = null;
  private org.omg.CORBA.Object m_serverStub = null;
  /**
   * Null until setLocale or the first getLocale call, which falls back to the JVM default.
   */
  private Locale m_locale = null;
  //olap gateway service version
  private final long m_olapVersion = 72258; 
  //lazily loaded resource bundle class
  static Class mdmConnectionDriverBundleClass;
  
  
  /**
   * This is the constructor
   */
  public MDMConnectionDriverImpl() {
    m_eh = new DefaultErrorHandler();
  }

  /**
   * This methods sees if the connection is alive or not
   * @return boolean of the connection is alive or not
   */
  public boolean isConnected() {
    //Return true if m_OLAPIConnection isConnected is successful
    if (m_OLAPIConnection != null) {
      try {
        // A SQLException while checking is reported as not connected, never thrown.
        return !(((Connection)m_OLAPIConnection).isClosed());
      } catch (SQLException e) {
        return false;
      }
    } else
      return false;
  }

  /**
   * This methods make the connection using the connection properties
   * @param properties - the property bag where connection information is stored
   * @return PropertyBag which is filled with runtime connection information
   */
  public PropertyBag connect(PropertyBag properties) throws ConnectionException {
    // The bag is replaced before connecting, so connect() and any status it writes use this
    // caller's bag.
    m_ConnectionPropertyBag = properties;
    connect();
    return m_ConnectionPropertyBag;
  }

  /**
   * This methods disconnect the connection to OLAPI
   * @param properties - the PropertyBag in which the connection information is stored
   * @return PropertyBag with all the information in ti 
   */
  public PropertyBag disconnect(PropertyBag properties) throws ConnectionException {
    // Replaced first so that disconnect() writes the status 2 into the caller's bag.
    m_ConnectionPropertyBag = properties;
    disconnect();
    return m_ConnectionPropertyBag;
  }

  /**
   * This method is used to get the connection string
   * @return string which is the connection string
   */
  public String getConnectionString() {
    if (m_ConnectionPropertyBag == null)
      return null;
    return m_ConnectionPropertyBag.getStrPropertyValue("Connection String");
  }

  /**
   * This method is used to get the driver type of this driver
   * @return string which is the driver type
   */
  public String getDriverType() {
    return "MDM";
  }

  /**
   * This method is used to actually make the connection using the properties
   * for connection
   * @return int - 1 when connected, 4 when the connection failed
   */
  public int connect() throws ConnectionException {
    if (m_OLAPIConnection != null) {
      // An open connection is reused only when server type, connection string, user and password
      // all match. Otherwise it is closed before connecting again.
      if (isConnectionSame(m_ConnectionProperties,
                           m_ConnectionPropertyBag))
        return 1;
      disconnect();
    }
    // The Properties object lives across calls. Each key is written only when the bag holds a
    // non-empty value, so a value from an earlier connect stays when the new bag leaves it empty.
    if (m_ConnectionProperties == null)
      m_ConnectionProperties = new Properties();

    String strServerType = m_ConnectionPropertyBag.getStrPropertyValue("Server Type");
    if (strServerType != null && !(strServerType.equals("")))
      m_ConnectionProperties.put("ServerType", strServerType);

    String strUsername = m_ConnectionPropertyBag.getStrPropertyValue("user_name");
    if (strUsername != null && !(strUsername.equals("")))
      m_ConnectionProperties.put("user_name", strUsername);

    String strPassword = m_ConnectionPropertyBag.getStrPropertyValue("password");
    if (strPassword != null && !(strPassword.equals("")))
      m_ConnectionProperties.put("password", strPassword);

    //options associated with using JDBC
    String strHostname = m_ConnectionPropertyBag.getStrPropertyValue("hostname");
    if (strHostname != null && !(strHostname.equals("")))
      m_ConnectionProperties.put("hostname", strHostname);
    String strPort = m_ConnectionPropertyBag.getStrPropertyValue("port");
    if (strPort != null && !(strPort.equals("")))
      m_ConnectionProperties.put("port", strPort);
    String strSID = m_ConnectionPropertyBag.getStrPropertyValue("sid");
    if (strSID != null && !(strSID.equals("")))
        m_ConnectionProperties.put("sid", strSID);
    String strService =
        m_ConnectionPropertyBag.getStrPropertyValue("service");
    if (strService != null && !(strService.equals("")))
      m_ConnectionProperties.put("service", strService);
    String strJdbcUrl =
        m_ConnectionPropertyBag.getStrPropertyValue("jdbcurl");
    if (strJdbcUrl != null && !(strJdbcUrl.equals("")))
      m_ConnectionProperties.put("jdbcurl", strJdbcUrl);
    String strJdbcType =
        m_ConnectionPropertyBag.getStrPropertyValue("jdbctype");
    if (strJdbcType != null && !(strJdbcType.equals("")))
      m_ConnectionProperties.put("jdbctype", strJdbcType);
    //the DAD can be arrbitrary object
    Object dad = m_ConnectionPropertyBag.getObjPropertyValue("dad");
    if (dad != null)
        m_ConnectionProperties.put("dad", dad);
    String strSQLDebugFile = m_ConnectionPropertyBag.getStrPropertyValue("SQLDebugFile");
    if (strSQLDebugFile != null && !(strSQLDebugFile.equals("")))
      m_ConnectionProperties.put("SQLDebugFile", strSQLDebugFile);
    String strOLAPService = m_ConnectionPropertyBag.getStrPropertyValue("olapname");
    if (strOLAPService != null && !(strOLAPService.equals(""))) 
        m_ConnectionProperties.put("olapname", strOLAPService);

    // Always set, defaulting to the JVM locale. It is stripped again after the connection driver
    // has used it.
    m_ConnectionProperties.put("locale", getLocale());


    m_eh.trace("-ConnectionBean-MDMDriver is going to connect ", getClass().getName(), "connect");
    // The password is left out of the trace.
    m_eh.trace(" (ServerName=" + m_ConnectionPropertyBag.getStrPropertyValue("Connection String") + "; ServerType=" + strServerType + "; Username=" + strUsername
               + "; SQLDebugFile=" + strSQLDebugFile + ")", getClass().getName(), "connect" );
    Date before = new Date();
    try {
      m_Orb = getORB();
      // With no manager, no connection is attempted and the method falls through to return 4.
      if (m_manager != null) {
              AuthenticationProvider auth =
              m_manager.getPluggableAuthDriver("olap");
              ConnectionProvider conn =
                  m_manager.getPluggableConnDriver("olap");
        // Authentication runs before the connection driver and sees the same properties. A failure
        // arrives as BISecurityException below.
        if (auth != null)
                auth.authenticate(m_ConnectionProperties);
        if (conn != null) {
              m_OLAPIConnection =
                    (OracleConnection)conn.connect(m_ConnectionProperties);
              //remove all of our connection properties from the Properties
              //object so that we don't pass them to OLAPI
              m_ConnectionProperties.remove("Connection String");
              m_ConnectionProperties.remove("dad");
              m_ConnectionProperties.remove("jdbctype");
              m_ConnectionProperties.remove("jdbcurl");
              m_ConnectionProperties.remove("locale");
              m_ConnectionProperties.remove("hostname");
              m_ConnectionProperties.remove("port");
              m_ConnectionProperties.remove("sid");
              m_ConnectionProperties.remove("service");
        } else {
              //let's try the old code path
              m_serverStub = VisiConnection.connect(m_Orb, m_ConnectionPropertyBag.getStrPropertyValue("Connection String"));
        }
      } else
        m_eh.trace("********ConnectionBean-MDMDriver: DriverManager is null ", getClass().getName(), "connect");
      //isConnectionSame compares these two properties
      String userName = m_ConnectionProperties.getProperty("user_name");
      // Copied under the keys isConnectionSame reads, so a later connect with the same user and
      // password reuses this connection.
      String password = m_ConnectionProperties.getProperty("password");
      if (userName != null)
          m_ConnectionProperties.put("UserID", userName);
      if (password != null)
          m_ConnectionProperties.put("Password", password);
      String connectionString = m_ConnectionPropertyBag.getStrPropertyValue("Connection String");
      if (connectionString != null)
          m_ConnectionProperties.put("Connection String", connectionString);
      //fail if no OLAPI connection could be made
      if (m_OLAPIConnection == null) {
        m_eh.trace("*********ConnectionBean-MDMDriver: OLAPI connection failure", getClass().getName(), "connect");
        // Status 4 is only returned, never written to the bag.
        return 4;
      }
      m_ConnectionPropertyBag.setIntPropertyValue("Connection Status", 1, 1);

      Date after = new Date();
      // Elapsed milliseconds are divided as longs before widening to float, so 2500 ms traces as
      // 2.0 seconds.
      float totalTime = (after.getTime() - before.getTime()) / 1000;
      m_eh.trace("-ConnectionBean-MDMDriver: Connected Successfully: Time=" + totalTime + " seconds", getClass().getName(), "connect");
      //check to see if the GATEWAY is at a level we can accept
      validateVersion(); 
      // validateVersion runs inside this try, so a build number that fails to parse surfaces as
      // error 16605.
      return 1;
    } catch (ObjectClosedException e) {
      throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16602", null, getLocale(), e, "MDM");
    } catch (ExpressServerException e) {
      throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16603", null, getLocale(), e, "MDM");
    }
    catch (BISecurityException se) {
      // The security exception is mapped by its wrapped cause: NameNotFound gives 16601 with the
      // OLAP service name, Communication gives 16601, NoPermission gives 16600, and a wrapped
      // ConnectionException is rethrown as is.
      Throwable e = se.getPreviousException();
      if (e instanceof NameNotFoundException) {
        String olapName = strOLAPService;
        throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16601",new Object[]{olapName},getLocale(),e, "MDM");
      } else if (e instanceof CommunicationException) {
          throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16601",null, getLocale(), e, "MDM");
      } else if (e instanceof NoPermissionException) {
          throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16600",null, getLocale(), e, "MDM");
      } else if (e instanceof ConnectionException) {
          throw (ConnectionException)e;
      } else
        throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16605",null, getLocale(), se, "MDM");
    } catch (Exception e) {
        throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16605",null, getLocale(), e, "MDM");
    }
  }

  /**
   * This method is to disconnect.
   * @return int 2, the disconnected status
   */
  public int disconnect() throws ConnectionException {
    // The providers, SPL executor and transaction depend on the connection, so they are cleared
    // even when no connection is open.
    m_ExpressDataProvider = null;
    m_ExpressTransactionProvider = null;
    m_SPLExecutor = null;
    m_Transaction = null;
    if (m_OLAPIConnection != null) {
      try {
        ((Connection)m_OLAPIConnection).close();
      } catch (Exception e) {
        // A close failure is only printed. The field is still cleared and the status set, so
        // disconnect never fails on close.
        e.printStackTrace();
      }
      m_OLAPIConnection = null;
    }

    // Requires a property bag to have been set. The status is written whether or not a connection
    // was open.
    m_ConnectionPropertyBag.setIntPropertyValue("Connection Status",
                                                2,
                                                1);
    m_eh.trace("-ConnectionBean-MDMDriver is disconnected from OLAPI", getClass().getName(), "connect");
    return 2;
  }

  /**
   * This method is used to set all the connection information using the PropertyBag
   * @param   connectionProps  -the property bag where all the connection properties are stored
   * @return int    1
   */
  public int setConnectionPropertyBag(PropertyBag connectionProps) throws ConnectionException {
    m_ConnectionPropertyBag = connectionProps;
    return 1;
  }

  /**
   * This method is used to get the PropertyBag where
   * @return PropertyBag where all the connection information is stored
   */
  public PropertyBag getConnectionPropertyBag() throws ConnectionException {
    return m_ConnectionPropertyBag;
  }

  /**
   * This method is used to get the PropertyMap
   * @return PropertyMap which is null currently
   */
  public PropertyMap getPropertyMap() throws ConnectionException {
    return null;
  }

  /**
   * This method is used to set the PropertyMap
   * Since PropertyMap is not supported in MDM, no action is taken
   * @return 0
   */
  public int setPropertyMap(PropertyMap propertyMap) throws ConnectionException {
    return 0;
  }

  /**
   * This method is used to get the constantMap
   * Since constantMap is not supported in MDM, no action is taken
   * @return null
   */
  public PropertyMap getConstantMap(PropertyMap constantMap) throws ConnectionException {
    return null;
  }

  /**
   * This method is used to execute SPL command through SPLExecutors
   * @param command   the SPL command
   * @param properties  property bag
   * @return String which is SPL output
   */
  public String executeCommand(String command, PropertyBag properties) throws ConnectionException {
    String log = "";
    // Requires an open connection. Without one getSPLExecutor returns null.
    m_SPLExecutor = getSPLExecutor();
    log = m_SPLExecutor.executeCommand(command);
    return log;
  }

  /**
   * This method is used to evaluate SPL expression.  For now, do nothing
   * @param expression   the SPL expression
   * @param properties  property bag
   * @return Object which is SPL output.
   */
  public Object evaluateExpression(String expression, PropertyBag properties) throws ConnectionException {
    return null;
  }

  /**
   * This method is used to for getting any driver-specific object and it takes
   * the propertybag for deciding which driver specific object is needed
   * @param properties - used for deciding what driver specific object is needed
   * @return the driver-specific object
   */
  public Object getDriverSpecificObject(PropertyBag properties) throws ConnectionException {
    // Keys are tested in this order and the first one present wins, so a bag with both
    // DataProvider and ORB yields the data provider.
    if (properties == null)
      return null;
    else if (properties.getProperty("DataProvider") != null)
      return getDataProvider();
    else if (properties.getProperty("ExpressDataProvider") != null)
      return getExpressDataProvider();
    else if (properties.getProperty("TransactionProvider") != null)
      return getTransactionProvider();
    else if (properties.getProperty("Transaction") != null)
      return getTransaction();
    else if (properties.getProperty("SPLExecutor") != null)
      return getSPLExecutor();
    else if (properties.getProperty("ExpressConnection") != null)
      return getExpressConnection();
    else if (properties.getProperty("ORB") != null)
      return getORB();
    else
      return null;
  }

  /**
   * This method allows a driver-specific object to be set, or null otherwise
   * @param object - the driver-specific object
   * @param properties - set of infomation needed for setting the object
   * @return an int which was succeeded or failed
   */
  public int setDriverSpecificObject(Object object, PropertyBag properties) throws ConnectionException {
    if (object == null || properties == null)
      return 0;
    else {
      // ErrorHandler and Locale are matched by string value and checked before the other keys. The
      // object is cast to the matching type, and a wrong type throws ClassCastException.
      String errorHandler = properties.getStrPropertyValue("ErrorHandler");
      if (errorHandler != null) {
        m_eh = (ErrorHandler)object;
        return 1;
      }
      String locale = properties.getStrPropertyValue("Locale");
      if (locale != null) {
        setLocale((java.util.Locale)object);
        return 1;
      }
      if (properties.getProperty("TransactionProvider") != null)
        return setTransactionProvider((TransactionProvider)object);
      else if (properties.getProperty("ORB") != null)
        return setORB((ORB)object);

      else
        return 0;
    }
  }

  /**
   * Removing driver specific objects is not supported; no action is taken
   * @param properties     the properties which tell what drivers needs to be removed
   * @return 0
   */
  public int removeDriverSpecificObjects(PropertyBag properties) throws ConnectionException {
    return 0;
  }

  private boolean isConnectionSame(Properties connectionProperties, PropertyBag propertyBag) {
    if (connectionProperties == null || propertyBag == null)
      return false;
    else {
      String strServerType = connectionProperties.getProperty("ServerType");
      strServerType = (strServerType == null) ? "" : strServerType;
      // A null stored value is compared as "", so it matches a bag that returns "" or no value
      // for the same key.
      String strBagServerType = propertyBag.getStrPropertyValue("Server Type");
      if (!strServerType.equals((strBagServerType == null) ? "" : strBagServerType))
        return false;
      String strConnectionString = connectionProperties.getProperty("Connection String");
      strConnectionString = (strConnectionString == null) ? "" : strConnectionString;
      if (!strConnectionString.equals(propertyBag.getStrPropertyValue("Connection String")))
        return false;
      String strUsername = connectionProperties.getProperty("UserID");
      strUsername = (strUsername == null) ? "" : strUsername;
      if (!strUsername.equals(propertyBag.getStrPropertyValue("user_name")))
        return false;
      String strPassword = connectionProperties.getProperty("Password");
      strPassword = (strPassword == null) ? "" : strPassword;
      if (!strPassword.equals(propertyBag.getStrPropertyValue("password")))
        return false;
      return true;
    }
  }

  private OracleConnection getExpressConnection() throws ConnectionException {
    // connect() can return 4 and leave the field null, so callers may receive null here.
    if (m_OLAPIConnection == null)
      connect();
    return m_OLAPIConnection;
  }

  private ExpressDataProvider getExpressDataProvider() throws ConnectionException {
    if (m_ExpressDataProvider == null) {
      if (m_OLAPIConnection == null)
        m_OLAPIConnection = getExpressConnection();
      // A provider injected through setTransactionProvider is kept. m_Transaction is filled only
      // when the provider is created here.
      if (m_ExpressTransactionProvider == null) {
        m_ExpressTransactionProvider = new ExpressTransactionProvider();
        m_Transaction =
            m_ExpressTransactionProvider.getCurrentTransaction();
      }
      m_ExpressDataProvider =
          new ExpressDataProvider(m_OLAPIConnection, m_ExpressTransactionProvider);
      // Replaced by the provider the data provider reports, so getTransactionProvider returns the
      // one actually in use.
      m_ExpressTransactionProvider =
          (ExpressTransactionProvider)((DataProvider)m_ExpressDataProvider).getTransactionProvider();
    }
    return m_ExpressDataProvider;
  }

  private TransactionProvider getTransactionProvider() {
    return m_ExpressTransactionProvider;
  }

  private int setTransactionProvider(TransactionProvider trasactionProvider) {
    m_ExpressTransactionProvider = (ExpressTransactionProvider)trasactionProvider;
    return 1;
  }

  private SPLExecutor getSPLExecutor() {
    // Created only once a connection exists. Otherwise null is returned.
    if (m_SPLExecutor == null && m_OLAPIConnection != null)
      m_SPLExecutor = new SPLExecutor(m_OLAPIConnection);
    return m_SPLExecutor;
  }

  private Transaction getTransaction() throws ConnectionException {
    // Only fills m_Transaction when getExpressDataProvider creates the transaction provider
    // itself. With an injected provider this still returns null.
    if (m_Transaction == null)
      getExpressDataProvider();
    return m_Transaction;
  }

  private DataProvider getDataProvider() throws ConnectionException {
    return getExpressDataProvider();
  }

  private ORB getORB() {
    return m_Orb;
  }

  private int setORB(ORB orb) {
    m_Orb = orb;
    return 1;
  }


  public void setSecurityDriverManager(SecurityDriverManager manager) {
    m_manager = manager;
  }

  public void setRemoteConnection(Object remoteConnection) {
    //Do nothing.
  }

  public Object getRemoteConnection() {
    return null;
  }

  /**
   * This method returns the locale of this connection driver
   * @return the Locale
   */
  public Locale getLocale() {
      if (m_locale == null)
          m_locale = Locale.getDefault();
      return m_locale;
  }

  /**
   * This method is to set the locale of the user using the DriverSpecificObjects
   */
  public void setLocale(Locale locale) {
      m_locale = locale;
  }
  
  /**
   * This method is to determine if this connection is alive or not
   * It always returns false
   * @result boolean if this connection is alive or not
   */
   public boolean isAlive() {
       return false;
   }

    private void validateVersion() {
        if (isConnected()) {
            String strVer = "";
            
            if (strVer != null) {
                strVer = strVer.toUpperCase();
                // The build number is the text after "BUILD:". For example, "BUILD: 72300" yields
                // 72300, which is at least m_olapVersion, so the bag's version becomes 2. Anything
                // lower gives 1.
                if (strVer.indexOf("BUILD:") != -1) {
                    strVer = strVer.substring(strVer.indexOf("BUILD:") + 6);
                    if (strVer != null && strVer.length() > 0) {
                        // Text after the number makes parseLong throw NumberFormatException.
                        long ver = Long.parseLong(strVer.trim());
                        if (ver >= m_olapVersion) 
                            m_ConnectionPropertyBag.setIntPropertyValue("version", 2);
                        else
                            m_ConnectionPropertyBag.setIntPropertyValue("version", 1);
                    } else
                        m_eh.log("Unable to retrieve the OLAP build number.", getClass().getName(), "validateVersion");
                } else
                    m_eh.log("Unable to retrieve the OLAP build number.", getClass().getName(), "validateVersion");
            } else
                m_eh.log("Unable to retrieve the OLAP build number.", getClass().getName(), "validateVersion");

        }
    }

    //lazy class loading helper
    static Class classForName(String className)
    {
        try {
           // A missing class becomes NoClassDefFoundError, which no catch (Exception) in this
           // class intercepts.
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
