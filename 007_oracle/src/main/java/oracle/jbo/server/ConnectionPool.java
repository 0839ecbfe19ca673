package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.pool.ResourcePool;

/**
 * Manages a pool of Connection instances.
 *
 */
class ConnectionPool extends ResourcePool {
  private final String mKey;

  /**
   * Keys for packing the connect arguments into one Properties for ResourcePool;
   * instantiateResource unpacks them by the same names.
   */
  private static final String JDBC_URL = "jdbc.url";
  private static final String JDBC_PROPERTIES = "jdbc.properties";
  private static final String JDBC_USER = "jdbc.user";
  private static final String JDBC_PASSWORD = "jdbc.password";

  ConnectionPool(String key) {
    super();
    mKey = key;
  }

  Connection getConnection(String url, Properties info, String user, String password) {
    DBTransactionImpl transaction = null;

    // Properties rejects null values, so each argument is stored only when present and reads back
    // as null when absent.
    Properties cinfo = new Properties();
    if( url != null ) {
        cinfo.put(JDBC_URL, url);
    }
    if( info != null ) {
        cinfo.put(JDBC_PROPERTIES, info);
    }
    if( user != null ) {
        cinfo.put(JDBC_USER, user);
    }
    if( password != null ) {
        cinfo.put(JDBC_PASSWORD, password);
    }

    // INITIALIZE CONNECTION POOL (if it hasn't been initialized)
    initialize(cinfo);

    // get a connection from the pool
    Connection connection = (Connection)useResource(cinfo);
      //----------------------------------------------------------------
      // ---- Make sure the connection is valid
      //----------------------------------------------------------------
      boolean retry = false;
      try
      {
        // Validates the pooled connection by creating and closing a statement; a SQLException
        // marks it stale.
        connection.createStatement().close();
      }
      catch (SQLException invalidConn)
      {
        if (Diagnostic.isOn())
           Diagnostic.println("A stale JDBC connection was detected in the connection pool");
    
        // The stale connection is dropped before retrying, and each retry recurses, so this
        // repeats until a usable connection comes back or an exception escapes.
        removeConnection(connection); // Remove it from the pool
        retry = true;
      }
    
      if (retry)
        // Try again recursively
        connection = getConnection(url,info,user,password);
    
    return connection;
  }

  void returnConnection(Connection conn) {
    releaseResource(conn,null);
  }

  void addConnection(Connection conn)
  {
    addResource(conn);  
  }

  void removeConnection(Connection conn)
  {
    removeResource(conn);
  }
	
  protected void finalizeResource(Object mres, Object ldata)
  {
	  	// Base cleanup runs first, then the JDBC connection is closed; close failures are
	  	// swallowed so removal still completes.
	  	super.finalizeResource(mres, ldata);
    	try
      {
        ((java.sql.Connection)mres).close();
      }
      catch(Exception sqle)
      {
      	// ignore close failures
      }
  }
  public Object instantiateResource(Properties cinfo) {
    // This is the unique resource
      return createConnection((String)cinfo.get(JDBC_URL),
                              (Properties)cinfo.get(JDBC_PROPERTIES),
                              (String)cinfo.get(JDBC_USER),
                              (String)cinfo.get(JDBC_PASSWORD)
        );
  }

  Connection createConnection(String url, Properties info, String user, String password) {
    Connection connection = null;
    
    try
    {
      // Only three combinations connect: url alone, url with info, or url with both user and
      // password. Any other mix, such as info plus user or only a user, fails as a login error.
      if ((info == null) && ((user == null) && (password == null)))
      {
        // no properties or user credentials specified so connecting using the url
        if (Diagnostic.isOn())
        {
          Diagnostic.println(
            new StringBuffer(32).append("Trying connection/1: url='")
             .append(url)
             .append("'...")
             .toString());
        }
        connection = java.sql.DriverManager.getConnection(url);
      }

      if ((info != null) && ((user == null) && (password == null)))
      {
        // use the Connection Info for the user credentials
        if (Diagnostic.isOn())
        {
          // mask the password before logging the connection info
          Properties logInfo = (Properties) info.clone();
          if (logInfo.containsKey(ConnectionCredentials.PASSWORD))
            logInfo.put(ConnectionCredentials.PASSWORD, "*****");
          Diagnostic.println(
            new StringBuffer(64).append("Trying connection/2: url='")
             .append(url)
             .append("' info='")
             .append(logInfo.toString())
             .append("' ...")
             .toString());
        }
        connection = java.sql.DriverManager.getConnection(url, info);
      }

      if ((info == null) && ((user != null) && (password != null)))
      {
        // connect using the url and the user credentials, ignoring the connection info
        if (Diagnostic.isOn())
        {
          Diagnostic.println(
            new StringBuffer(64).append("Trying connection/3: url='")
             .append(url)
             .append("' user='")
             .append(user)
             .append("' password='*****' ...")
             .toString());
        }
        connection = java.sql.DriverManager.getConnection(url, user, password);
      }
      
      // TODO: how about combinations of info/user/pass ?
      if (connection == null)
        throw new SQLException("Unsupported combination of connection arguments");
      
    } catch (SQLException e)
      {
        // ----- Failed to create the new connection
        //  (for example if the user,passwd is invalid)
        if (Diagnostic.isOn())
        {
          Diagnostic.println("DBTransactionImpl.initTransaction: Login failed");
          Diagnostic.printStackTrace(e);
        }

         // Every connect failure surfaces as DMLException 26061 with the SQLException as its
         // cause.
         JboException ex
             =  new DMLException(CSMessageBundle.class,
                                 "26061",
                                 null,
                                 e);
         throw ex;
      }
    
    return connection;
  }
  
  /**
   * Pool sizes come from the shared manager, so every pool uses the same limits.
   */
  protected int getMaxPoolSize()
  {
    return ConnectionPoolManagerFactory.getConnectionPoolManager().getMaxPoolSize();
  }
  
  protected int getInitPoolSize()
  {
    return ConnectionPoolManagerFactory.getConnectionPoolManager().getInitPoolSize();  
  }
  
  /**
   * These tuning values are read from environment properties on every call, falling back to the
   * PropertyMetadata defaults.
   */
  protected long getMaxWaitTime()
  {
    return  JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT.pName,
                                 new Integer(PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT.pDefault));  
  }
  
  protected int getMinAvailableSize()
  {
    return  JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_JDBC_POOL_MIN_AVAIL_SIZE.pName,
                                        new Integer(PropertyMetadata.ENV_JDBC_POOL_MIN_AVAIL_SIZE.pDefault));    
  }
  
  
  protected int getMaxAvailableSize()
  {
    return JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_JDBC_POOL_MAX_AVAIL_SIZE.pName,
                                       new Integer(PropertyMetadata.ENV_JDBC_POOL_MAX_AVAIL_SIZE.pDefault));
  }
  
  protected int getMaxInactiveAge()
  {
    return  JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_JDBC_POOL_MAX_INACTIVE_AGE.pName,
                                        new Integer(PropertyMetadata.ENV_JDBC_POOL_MAX_INACTIVE_AGE.pDefault));  
  }
  
  int getPoolSize() 
  {
    return getResourceCount();
  }
  
  String getKey()
  {
    return mKey;
  }
}
