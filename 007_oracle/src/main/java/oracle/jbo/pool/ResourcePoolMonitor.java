package oracle.jbo.pool;

import java.util.Enumeration;

/**
 * Monitor thread that is used to periodically wake up the resource pools. An instance of
 * this class is created by the ResourcePoolManager instance when the first pool is added
 * and gets shutdown by the manager when the last pool is removed.<br>
 * The wakeup can be used to check whether all the pooled resources are still valid.
 */
public class ResourcePoolMonitor extends Thread
{
    /**
     * Internal lock for synchronizing concurrent method calls on a ResourcePoolMonitor instance
     */
    private final Object mLock = new Object();

    /**
     * Interval to sleep between the wakeup calls propagated to the pools.
     */
    private final long mSleepInterval;
    
    /**
     * Reference to the ResourcePoolManager that has created this
     * ResourcePoolMonitor
     */
    private final ResourcePoolManager mPoolManager;

    /**
     * Indicates whether the monitor threads has been asked to stop.
     */
    private boolean mIsTerminated = false;

    /**
     * Constructor only accessible from the ResourcePoolManager.
     * 
     * @param sleepInterval Number of milliseconds to wait between checks of the
     *            monitored pools
     * @param manager Instance of the ResourcePoolManager to use to get the
     *            monitored pools
     */
    ResourcePoolMonitor(long sleepInterval, ResourcePoolManager manager)
    {
        //Daemon threads die when the VM exits
        setDaemon(true);

        // Every monitor thread gets the same fixed name.
        setName(APPLICATION_MONITOR_THREAD_NAME);
        mSleepInterval = sleepInterval;
        mPoolManager = manager;
    }

    /**
     * Method to notify the thread that it should terminate itself.
     * The call is synchronized with the run() method.
     */
    void notifyTerminated()
    {
        synchronized (mLock)
        {
            // The flag is written and read under mLock, so the run loop sees the change.
            mIsTerminated = true;
            // Interrupting cuts a pending sleep short, so the thread stops without waiting a full
            // interval.
            interrupt();
        }
    }
    
    /**
     * Method to check whether this monitor thread has been asked to stop.
     * The call is synchronized with the run() method.
     */
    boolean isTerminated()
    {
        synchronized (mLock)
        {
            return mIsTerminated;
        }
    }
    
    /**
     * Main loop that keeps looking at all registered ResourcePools and notifies them to test and resolve 
     * the current status of all the pooled resources. 
     */
    public void run()
    {
        while (!isTerminated())
        {
            // wait the amount of time specified by sleepInterval.
            try
            {
                // An interrupt is swallowed. The loop still proceeds to the pool scan, which
                // rechecks termination for each pool.
                Thread.sleep(mSleepInterval);
            }
            // we really don't care about premature awakening
            catch (InterruptedException ex)
            {
            }
    
            Object pool  = null;
            // Termination is checked before each pool, so a stop request skips the remaining
            // pools.
            for (Enumeration poolEnum = mPoolManager.getResourcePools(); (poolEnum.hasMoreElements() && (!isTerminated())); )
            {
                pool = poolEnum.nextElement();
                // Registered objects that are not ResourcePools are skipped.
                if(pool instanceof ResourcePool)
                {
                    ((ResourcePool) pool).wakeup();
                }
            } 
            // end for looping over all resource pools
    
            // give a chance for another thread to do something
            Thread.yield();
        } 
        // end while not terminated
    }

    /**
     * Name to assign the pool monitor thread
     */
    public static final String APPLICATION_MONITOR_THREAD_NAME = "jbo.pool.monitor";


}  // end of class ResourcePoolMonitor
