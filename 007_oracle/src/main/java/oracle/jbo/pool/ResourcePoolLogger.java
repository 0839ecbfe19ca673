package oracle.jbo.pool;

import com.sun.java.util.collections.Iterator;

import java.util.Date;

import oracle.jbo.common.JboEnvUtil;

/**
 * This is a sample implementation of the ResourcePoolListener interface.  An
 * instance of this class can be registered as ResourcePoolListener with
 * ResourcePool objects to receive status change information and perform some
 * statistical analysis.<p>
 * <p>
 * The example just keeps track of each event depending on the event type.
 */
public class ResourcePoolLogger implements ResourcePoolListener
{
    protected long mNumOfInstanceCreations          = 0;
    protected long mNumOfInstanceRemovals           = 0;
    protected long mNumOfCheckouts                  = 0;
    protected long mNumOfCheckins                   = 0;
    protected long mNumOfCheckoutFailures           = 0;
    protected long mMaxNumOfInstances               = 0;
    protected long mAvgNumOfAvailableInstances      = 0;
    protected long mAvgNumOfAvailableInstancesAccum = 0;
    protected long mAvgNumOfUnavailableInstances    = 0;
    protected long mAvgNumOfUnavailableInstancesAccum 
                                                    = 0;
    protected long mAvgNumOfInstances               = 0;
    protected long mAvgNumOfInstancesAccum          = 0;
    
    /**
     * Number of samples taken so far. It is the divisor for all three running averages and grows
     * by one per sample, including forced ones.
     */
    private long   mAvgCounter               = 0;
    private final ResourcePool mPool;
    
    /**
     * The sample monitor needs a reference to the pool it's observing.
     * ResourcePoolLogger objects can only be registered as listener with
     * exactly one ResourcePool instance.
     */
    public ResourcePoolLogger(ResourcePool pool)
    {
        mPool = pool;
    }

    /**
     * This method just keeps track of each event arriving depending on the 
     * event type.
     */
    public void handleEvent(byte eventType)
    {
        /**
         * Synchronize the rest of the method on the pool's internal lock to make
         * sure there are no concurrent calls from other pool listeners or from the pool
         * itself that could cause this object to get mixed up about what's going on.
         */
        synchronized (mPool.getSyncLock()) 
        {
            // Only event types 0, 1, 2, 3 and 9 are counted. Any other value is ignored without
            // error.
            if (eventType == 0) 
            {
                mNumOfInstanceCreations++;

                // The peak count is only sampled on type 0 events, so mMaxNumOfInstances reflects
                // the largest count seen at those moments.
                long count = mPool.getResourceCount();
                if (count > mMaxNumOfInstances)
                {
                    mMaxNumOfInstances = count;
                }
            } 
            else if (eventType == 1) 
            {
                mNumOfInstanceRemovals++;
            } 
            else if (eventType == 2) 
            {
                mNumOfCheckins++;
                // The counter is incremented before the call, so the every-100 check in
                // calculateAverages sees the new total.
                calculateAverages(false);
            } 
            else if (eventType == 3) 
            {
                mNumOfCheckouts++;
                calculateAverages(false);
            } 
            else if (eventType == 9) 
            {
                mNumOfCheckoutFailures++;
            }
        }
    }

    /**
     * In this example the diagnostic method triggers output of the collected statistics via
     * the passed stream.
     */
    public void dumpPoolStatistics(java.io.PrintWriter stream)
    {
        int totalAccess     = -1;
        int totalConnAlloc  = -1;
        Date oldestUpdate   = null;

        int totalCount;
        int currCount;
        Iterator resInfoIter;
        // Forcing a sample here makes the reported averages include the current pool state, even
        // if fewer than 100 checkouts and checkins occurred since the last sample. Each dump
        // therefore also adds one sample to the averages.
        synchronized (mPool.getSyncLock()) 
        {
            calculateAverages(true);
            
            totalCount = mPool.getResourceCount();
            currCount = mPool.getAvailableResourceCount();
            // A snapshot of the resource infos is copied under the pool lock, and it is walked
            // after the lock is released.
            resInfoIter = new com.sun.java.util.collections.ArrayList(mPool.mResourceInfo.values()).iterator();
        }
        printHeaderLine("10012", oracle.jbo.CSMessageBundle.class, stream);
        printStatisticLine("10000", oracle.jbo.CSMessageBundle.class, null, mNumOfInstanceCreations, stream);
        printStatisticLine("10001", oracle.jbo.CSMessageBundle.class, null, mNumOfInstanceRemovals,  stream);
        printHeaderLine("10013", oracle.jbo.CSMessageBundle.class, stream);
        printStatisticLine("10002", oracle.jbo.CSMessageBundle.class, null, mNumOfCheckouts,         stream);
        printStatisticLine("10003", oracle.jbo.CSMessageBundle.class, null, mNumOfCheckins,          stream);
        printStatisticLine("10016", oracle.jbo.CSMessageBundle.class, null, mNumOfCheckoutFailures,  stream);
        printHeaderLine("10014", oracle.jbo.CSMessageBundle.class, stream);
        printStatisticLine("10004", oracle.jbo.CSMessageBundle.class, null, totalCount, stream);
        printStatisticLine("10005", oracle.jbo.CSMessageBundle.class, null, mMaxNumOfInstances, stream);
        printStatisticLine("10006", oracle.jbo.CSMessageBundle.class, null, mAvgNumOfInstances, stream);
        printStatisticLine("10007", oracle.jbo.CSMessageBundle.class, null, currCount, stream);
        printStatisticLine("10008", oracle.jbo.CSMessageBundle.class, null, mAvgNumOfAvailableInstances, stream);
        printStatisticLine("10009", oracle.jbo.CSMessageBundle.class, null, mAvgNumOfUnavailableInstances, stream);
 
        long currentTime = System.currentTimeMillis();
        // Cutoffs are absolute times. For example, with currentTime 600000 the cutoffs are 540000,
        // 300000 and 0 milliseconds.
        java.util.Date tm01Min = new java.util.Date(currentTime - (long)( 1 * 60 * 1000)); // 1 minutes.
        java.util.Date tm05Min = new java.util.Date(currentTime - (long)( 5 * 60 * 1000)); // 5 minutes.
        java.util.Date tm10Min = new java.util.Date(currentTime - (long)(10 * 60 * 1000)); // 10 minutes.
 
        long numOfRecent = 0; // Instances used within the last minute.
        long numOf00Min = 0;  // Instances not used for over 1 minute.
        long numOf05Min = 0;  // Instances not used for over 5 minutes.
        long numOf10Min = 0;  // Instances not used for over 10 minutes.
 
        while (resInfoIter.hasNext()) 
        {
            ResourceInfo resInfo = (ResourceInfo) resInfoIter.next();

            java.util.Date lastUpdate = resInfo.mLastUpdate;
            // Buckets are exclusive and checked oldest first. A resource last used 7 minutes ago
            // is before tm05Min but not before tm10Min, so it counts only in numOf05Min. Each
            // mLastUpdate must be non-null, or before() throws.
            if (lastUpdate.before(tm10Min)) 
            {
                numOf10Min++;
            } 
            else if (lastUpdate.before(tm05Min)) 
            {
                numOf05Min++;
            } 
            else if (lastUpdate.before(tm01Min)) 
            {
                numOf00Min++;
            } 
            else 
            {
                numOfRecent++;
            }
        }
 
        printHeaderLine("10015", oracle.jbo.CSMessageBundle.class, stream);
        // The same message id is reused, with the minute count passed as its argument.
        printStatisticLine("10010", oracle.jbo.CSMessageBundle.class, new String[] { "10" }, numOf10Min, stream);
        printStatisticLine("10010", oracle.jbo.CSMessageBundle.class, new String[] { "5" }, numOf05Min, stream);
        printStatisticLine("10010", oracle.jbo.CSMessageBundle.class, new String[] { "1" }, numOf00Min, stream);
        printStatisticLine("10011", oracle.jbo.CSMessageBundle.class, new String[] { "1" }, numOfRecent, stream);
    }
 
    protected void calculateAverages(boolean force) 
    {
        // Outside a forced dump, a sample is taken when checkouts plus checkins reach a multiple
        // of 100, for example at totals 100, 200 and 300.
        if (force || ((mNumOfCheckouts + mNumOfCheckins) % 100) == 0) 
        {
            mAvgCounter++;
 
            // The accumulators add up the sampled values, and each average is their long division
            // by mAvgCounter, so fractions are truncated. For example, an accumulated 7 over 2
            // samples gives 3.
            mAvgNumOfAvailableInstances = (mAvgNumOfAvailableInstancesAccum 
                                                         += mPool.getAvailableResourceCount())
                                                                                 / mAvgCounter;
 
            // The unavailable count is derived as total minus available at the moment of sampling.
            mAvgNumOfUnavailableInstances = (mAvgNumOfUnavailableInstancesAccum 
                                                        += (mPool.getResourceCount() - mPool.getAvailableResourceCount()))
                                                                                    / mAvgCounter;
 
            mAvgNumOfInstances = (mAvgNumOfInstancesAccum += mPool.getResourceCount())
                                                                                    / mAvgCounter;
        }
    }
 
    protected void printHeaderLine(String messageId, Class bundleClass, java.io.PrintWriter stream) 
    {
        String localizedString = oracle.jbo.common.StringManager.getLocalizedString(bundleClass.getName(), 
                                                                                    messageId, null, null, null);

        // Header lines carry a "head:" prefix so they can be told apart from statistic lines.
        stream.println("head:" + localizedString);
    }
 
    protected void printStatisticLine(String messageId, Class bundleClass, Object[] args, float value,
                                      java.io.PrintWriter stream) 
    {
         String localizedString = oracle.jbo.common.StringManager.getLocalizedString(bundleClass.getName(),
                                                                                     messageId, null, null, args);

 
        // Each statistic line is the localized label, then the delimiter, then the value.
        stream.println(localizedString + JboEnvUtil.IAS_EM_DIAGNOSTIC_DELIM + value);
    }
 
    protected void printStatisticLine(String messageId, Class bundleClass, Object[] args, long value,
                                      java.io.PrintWriter stream) 
    {
         String localizedString = oracle.jbo.common.StringManager.getLocalizedString(bundleClass.getName(),
                                                                                     messageId, null, null, args);

        stream.println(localizedString + JboEnvUtil.IAS_EM_DIAGNOSTIC_DELIM + value);
    }
 }
