package oracle.jbo.pool;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.JboException;
import oracle.jbo.common.PropertyMetadata;

/**
 * Global manager class, that allows clients to add independent application
 * pools. The manager also controls the monitor, which is only created, if at
 * least one application pool is added. Resource pools are keyed with an object
 * reference.
 */
public class ResourcePoolManager
{
    /**
     * Eagerly created, so one manager exists per loaded class.
     */
    private static final ResourcePoolManager mInstance = new ResourcePoolManager();
    
    protected static final String mLock = "";
    
    /**
     * A Hashtable that manages a list of application pools indexed by key objects.
     */
    private Hashtable mResourcePools = new Hashtable(10);
    
    /**
     * The ResourcePoolMonitor periodically wakes up the registered ResourcePools.
     */
    private ResourcePoolMonitor mPoolMonitor = null;

    /**
     * Accessor to reference the single ResourcePoolManager per VM 
     * 
     * @return ResourcePoolManager The single manager instance for this VM
     */
    public static ResourcePoolManager getManagerInstance()
    {
        return mInstance;
    }

    /**
     * Returns the resource pool with the key poolKey
     * 
     * @param poolKey Key of the resource pool to be returned
     * 
     * @return Object The ResourcePool that is associated with the key specified
     *         by poolKey.
     */
    public Object getResourcePool(Object poolKey)
    {
        synchronized (mLock)
        {
            return mResourcePools.get(poolKey);
        }
    }

    /**
     * adds a resource pool associated with the key poolKey
     * 
     * @param poolKey The key with which the pool is to be registered
     * @param pool The ResourcePool to register.
     */
    public void addResourcePool(Object poolKey, Object pool)
    {
        synchronized (mLock)
        {
            // Duplicate keys are rejected. A Hashtable also refuses null keys and values with a
            // NullPointerException.
            if (mResourcePools.get(poolKey) != null)
            {
                throw new JboException("Specified application pool already exists");
            }

            // The monitor thread is started with the first added pool. Later adds reuse it.
            mResourcePools.put(poolKey, pool);
            // create the pool monitor, if necessary
            createPoolMonitor();
        }
    }

    /**
     * Removes the ResourcePool associated with the key poolKey. If the pool
     * exist in the ResourcePoolManager's Hashtable, then the pool's resources
     * are removed. Note that an attempt to close a pool should be made
     * either when an instance of the pool is no longer active or when shutting
     * down the application.
     * 
     * @param poolKey The identifier for the pool to remove.
     */
    public void removeResourcePool(Object poolKey)
    {
        synchronized (mLock)
        {
            Object pool = mResourcePools.remove(poolKey);
            // Only a removed ResourcePool has its resources released and triggers the monitor
            // check. A removed value of any other type, or an unknown key, leaves the monitor
            // running.
            if ((pool != null) && (pool instanceof ResourcePool))
            {
                ((ResourcePool)pool).removeResources();

                // remove the pool monitor thread with the last pool being
                // removed.
                removePoolMonitor();
            }
        }
    }

    /**
     * Returns an enumeration of registered ResourcePools.
     * 
     * @return Enumeration returns a list of registered resource pools
     */
    public Enumeration getResourcePools()
    {
        synchronized (mLock)
        {
            // The lock only covers creating the enumeration. Callers iterate it after the lock is
            // released.
            return mResourcePools.elements();
        }
    }

    /**
     * Accessor to get the list of pool keys.
     * 
     * @return Enumeration of registered pool keys
     */
    public Enumeration getResourcePoolKeys()
    {
        synchronized (mLock)
        {
            return mResourcePools.keys();
        }
    }

    /**
     * Accessor to the pool monitor that is used by the pool manager.
     * 
     * @return ResourcePoolMonitor for currently active pool manager
     */
    public ResourcePoolMonitor getResourcePoolMonitor()
    {
        synchronized (mLock)
        {
            return mPoolMonitor;
        }
    }

    /**
     * This method will create the pool monitor if the monitor has not
     * previously been created.
     */
    private void createPoolMonitor()
    {
        // This is only called while mLock is held, so two adds cannot start two monitors.
        if (mPoolMonitor == null)
        {
            mPoolMonitor = new ResourcePoolMonitor(getMonitorSleepInterval(), this);
            mPoolMonitor.start();
        }
    }

    /**
     * This method will remove the pool monitor if all resource pools have
     * been removed
     */
    private void removePoolMonitor()
    {
        // if no more pools, shut down the thread
        if ((mPoolMonitor != null) && (mResourcePools.size() <= 0))
        {
            // The monitor reference is dropped after signalling. The old thread ends by itself,
            // and a later add starts a new one.
            mPoolMonitor.notifyTerminated();
            mPoolMonitor = null;
        }
    }

    /**
     * Accessor to the sleep interval to be used by the pool monitor.
     * 
     * @return int the number of milliseconds that the pool monitor should use
     *         before executing the next poll task.
     */
    protected int getMonitorSleepInterval()
    {
        // the default value of the monitor sleep interval property
        String sleepInterval = PropertyMetadata.ENV_AMPOOL_MONITOR_SLEEP_INTERVAL.pDefault;

        // Only the property default is read here. A non-numeric default throws
        // NumberFormatException.
        return Integer.valueOf(sleepInterval).intValue();
    }

}  // end of class ResourcePoolManager
