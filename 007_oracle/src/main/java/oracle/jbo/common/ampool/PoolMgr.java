package oracle.jbo.common.ampool;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import oracle.jbo.JboException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.pool.ResourcePoolManager;

/**
 * Keeps the application pools of the process by name. A pool is made on first request, of the
 * class named by the PoolClassName property, through its constructor taking the pool name, the
 * package and configuration names and the properties.
 */
public class PoolMgr extends ResourcePoolManager
{
  private static PoolMgr sInstance;

  /**
   * Made on first use, under the class lock, so there is only one manager.
   */
  public static synchronized PoolMgr getInstance()
  {
    if (sInstance == null)
      sInstance = new PoolMgr();
    return sInstance;
  }

  /**
   * The pool of the name, made for the configuration of the package when there is none yet.
   */
  public ApplicationPool findPool(String poolName, String packageName, String configName, Properties props)
  {
    // Lookup, creation and registration share one lock, so each name gets a single pool even with
    // concurrent requests.
    synchronized (mLock)
    {
      ApplicationPool pool = (ApplicationPool) getResourcePool(poolName);
      if (pool == null)
      {
        // props must not be null when no pool of that name exists yet.
        String cls = props.getProperty(PropertyMetadata.ENV_POOL_CLASS_NAME.pName,
                                       PropertyMetadata.ENV_POOL_CLASS_NAME.pDefault);
        try
        {
          // The class needs a public constructor taking (String, String, String, Properties).
          pool = (ApplicationPool) JBOClass.forName(cls)
                   .getConstructor(new Class[] { String.class, String.class, String.class, Properties.class })
                   .newInstance(new Object[] { poolName, packageName, configName, props });
        }
        catch (InvocationTargetException e)
        {
          Throwable t = e.getTargetException();
          // A JboException thrown by the constructor is rethrown as it is; any other cause is
          // wrapped.
          throw (t instanceof JboException) ? (JboException) t : new JboException(t);
        }
        catch (Exception e)
        {
          throw new JboException(e);
        }
        addResourcePool(poolName, pool);
      }
      return pool;
    }
  }
}
