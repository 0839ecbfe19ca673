/*
 * Declares how pooled JDBC connections are handed out, added, returned and removed, with each pool
 * chosen by a string key. Callers build that key with generatePoolKey from a base key and optional
 * credentials.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

public interface ConnectionPoolManager {
    public Connection getConnection(String key,
                                    String url, 
                                    Properties info,
                                    String user, 
                                    String password);
    
    public void returnConnection(String key, Connection conn);

    public void returnConnection(String key, Connection conn, Properties info);
    
    public void addConnection(String key, Connection conn);

    public void removeConnection(String key, Connection conn);


    public String generatePoolKey(String baseKey, Properties info);

    public String generatePoolKey(String baseKey, String user, String password);
    
    public int getMaxPoolSize();
    
    public int getInitPoolSize();
}
