/*
 * Lazily creates one process-wide ConnectionPoolManager. Its implementation class name comes from
 * a configured property, and the class is instantiated reflectively through its no-argument
 * constructor.
 */
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;

public class ConnectionPoolManagerFactory {
    private static Object mLock = new Object();
    private static ConnectionPoolManager mConnectionPoolManager = null;
    
    private ConnectionPoolManagerFactory() {}

    public static ConnectionPoolManager getConnectionPoolManager() {
        // Holding mLock across both the check and the create makes concurrent first callers share
        // one instance instead of each building its own.
        synchronized (mLock) {
            if(mConnectionPoolManager == null) {
                String implClassName = 
                    PropertyMetadata.PN_POOL_MANAGER.getProperty();
                mConnectionPoolManager = create(implClassName);
            }
        }
        return mConnectionPoolManager;
    }
    
    private static ConnectionPoolManager create(String implClassName) {
        ConnectionPoolManager connPoolProvider = null;

        // Load, instantiation and cast failures are all rethrown wrapped in a JboException, so
        // callers see a single unchecked error type.
        try {
            connPoolProvider = 
                (ConnectionPoolManager) JBOClass.forName(implClassName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new JboException(e);
        } catch (InstantiationException e) {
            throw new JboException(e);
        } catch (IllegalAccessException e) {
            throw new JboException(e);
        } catch (ClassCastException ce) {
            throw new JboException(ce);
        }
        return connPoolProvider;
    }
}
