/*
 * Maps each pool key to its own ConnectionPool, creating the pool on first use. Each get, add,
 * return and remove is forwarded to the pool for the given key. Pool keys are formed by appending
 * user credentials to a base key, so distinct credentials get distinct pools. Initial and maximum
 * pool sizes are read once from environment properties at construction, and ConnectionPool reads
 * them back through the factory.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.pool.ResourcePoolManager;

public class ConnectionPoolManagerImpl
    extends ResourcePoolManager
    implements ConnectionPoolManager
{
    /**
     * These defaults hold only until init() overwrites them during construction.
     */
    private int mInitPoolSize = 0;
    private int mMaxPoolSize = Integer.MAX_VALUE;
    
    public ConnectionPoolManagerImpl() {
        super();
        init();
    }

    private void init() {
        mInitPoolSize =
                 JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE.pName,
                                             new Integer(PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE.pDefault));
    
      
         mMaxPoolSize =
                  JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE.pName,
                                              new Integer(PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE.pDefault));
        

    }

    public Connection getConnection(String key,
                                    String url, 
                                    Properties info,
                                    String user, 
                                    String password) {
     
        return getConnectionPool(key).getConnection(url, info, user, password);
    }
    
    public void addConnection(String key, Connection conn) {
        getConnectionPool(key).addConnection(conn);
    }

    public void returnConnection(String key, Connection conn) {
        returnConnection(key,conn,null);
    }

    public void returnConnection(String key, Connection conn, Properties info) {
        getConnectionPool(key).returnConnection(conn);
    }

    public void removeConnection(String key, Connection conn) {
        getConnectionPool(key).removeConnection(conn);
    }


    /**
     * User and password are folded into the key only when info holds both entries. Otherwise the
     * base key comes back unchanged.
     */
    public String generatePoolKey(String baseKey, Properties info) {
        String key = baseKey;
        String user = null;
        String password = null;
        // ---- 
        // Use the connection info properties to generate a different pool key
        // but only if the properties have a user and password setup.
        if ((info != null) &&
            ((user = (String)info.get(ConnectionCredentials.USER)) != null) &&
            ((password = (String)info.get(ConnectionCredentials.PASSWORD)) != null)) {
            key = generatePoolKey(baseKey,user,password);
        }
        
        return key;

    }

    /**
     * Example: base key "app" with user "u" and password "p" yields "app:u/p". If either
     * credential is null, the result is just "app".
     */
    public String generatePoolKey(String baseKey, String user, String password) {
        String key = baseKey;
        
        // ----
        // Append the user credentials to the pool key,
        // but only if both user and password are given.
        if ((user != null) && (password != null)) {
            key = 
                new StringBuffer(128).append(key).append(":").append(user).append("/").append(password).toString();
        }
        
        return key;
    }
    
    public int getInitPoolSize()
    {
      return mInitPoolSize;  
    }
    
    public int getMaxPoolSize()
    {
      return mMaxPoolSize;
    }
    
    /**
     * Read from an environment property on each call, falling back to the property's declared
     * default.
     */
    protected int getMonitorSleepInterval()
    {
      return  JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL.pName, 
                                          Integer.valueOf(PropertyMetadata.ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL.pDefault));  
    }
    
    /**
     * Looks up the pool registered under key and creates and registers one if none exists, so
     * later calls with the same key reuse it.
     */
    private ConnectionPool getConnectionPool(String key) {
        ConnectionPool pool = null;
        String poolKey = "";
        // create a ConnectionPool object, if key is new
        synchronized (poolKey) {
          pool = (ConnectionPool)getResourcePool(key);
          if (pool == null) {
            pool = new ConnectionPool(key);
            addResourcePool(key,pool);
          }
        }
        return pool;
    }


}
