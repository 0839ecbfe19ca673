package oracle.jbo.pool;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;

/**
 * A resource pool which keeps its available resources in recently used order.
 * 
 * All pool state is guarded by the monitor of the pool instance.
 */
public abstract class ResourcePool implements Serializable
{
    static final long serialVersionUID = -6201341698635875104L;

    protected String             mLock;

    /**
     * Cache for ResourceInfo keyed by resource.
     */
    transient HashMap            mResourceInfo = null;

    /**
     * List of resources that are not currently in use.
     */
    private transient RecentlyUsedLinkedList mAvailableList = new RecentlyUsedLinkedList();

    /**
     * Cache resources in a list so they can be accessed by index
     */
    private transient ArrayList mResources = new ArrayList( 10 );

    /**
     * The number of resources currently in the pool.
     */
    private transient int        mResourceCount = 0;

    /**
     * Number of callers waiting for a resource to be returned to the pool.
     *
     * This should always be changed within a synchronized block
     */
    private transient int        mGuards = 0;

    /**
     * Logger instance
     */
    private transient ResourcePoolLogger mLogger;

    /**
     * List of listeners for pool events
     */
    private transient ArrayList  mPoolListeners = new ArrayList( 10 );

    /**
     * Whether initialize has already run for this pool
     */
    private transient boolean    mIsInitialized  = false;

    private transient Thread     mInitializerThread = null;

    private static final String POOL_INITIALIZER_THREAD_NAME = "jbo.poolinitializer";
    /**
     * Interval to wait between iterations on wait for pool to be available
     */
    public static final long     WAIT_TIME_INCREMENT = 1000L;
    /** How long to wait for pool to be available */
    public static final long     MAX_WAIT_TIME       = 10000L;


    public ResourcePool()
    {
        mResourceInfo = new HashMap( 10 );  // use the default load factor
    }

    /**
     * Initialize the pool state and, if an initial pool size is configured,
     * start a daemon thread that fills the pool.
     *
     * @param env The environment used to create the initial pooled resources
     */
    public void initialize(Properties env)
    {
        // Each pool instance locks on itself, so separate pools do not share this lock.
        // getSyncLock returns the same object.
        synchronized( this )
        {
            if( !this.mIsInitialized )
            {
                // These transient fields are null after deserialization, because field
                // initializers and this class's constructor do not run then, so each one is
                // rebuilt here.
                if( this.mAvailableList == null )
                {
                    this.mAvailableList = new RecentlyUsedLinkedList();
                }

                if( this.mResources == null )
                {
                    this.mResources = new ArrayList( 10 );
                }

                if( this.mResourceInfo == null )
                {
                    this.mResourceInfo = new HashMap( 10 );
                }
                this.mResourceCount = (this.mResourceCount < 0) ? 0 : this.mResourceCount;

                if( this.mPoolListeners == null )
                {
                    this.mPoolListeners = new ArrayList( 10 );
                }

                if (this.mLogger == null)
                {
                    this.mLogger = createPoolLogger();
                    // The logger is created once and registered as the first listener, so it hears
                    // every event before other listeners.
                    addPoolListener(this.mLogger);
                }


                if( this.getInitPoolSize() > 0 )
                {
                    Thread t = new Thread( new Initializer( env ), POOL_INITIALIZER_THREAD_NAME );
                    // A low priority daemon thread, so filling the pool neither keeps the JVM
                    // alive nor competes hard with caller threads.
                    t.setPriority( 2 );
                    t.setDaemon( true );
                    // Stored before start(), so the thread's own setInitializer(null) in its
                    // finally block cannot be overwritten afterwards.
                    setInitializer( t );
                    t.start();
                }

                // Set even when no thread was started, so a second call never starts another
                // initializer.
                this.mIsInitialized = true;
            }
        }
    }

    /**
     * Retrieve the pool name, which helps to identify the pool in logging output.
     * @return The pool name; null by default.
     */
    public String getName()
    {
        return null;
    }

    /**
     * Dump the current pool statistics to the PrintWriter created for the specific pool
     * This uses ResourcePoolLogger to dump the statistics.
     * @param writer A writer to put the statistic information
     */
    public void dumpPoolStatistics(PrintWriter writer)
    {
        mLogger.dumpPoolStatistics(writer);
    }

    /// -------------------- public resource pool methods -------------------/////////

    /**
     * Returns the current count of resources in the pool.<br>
     * <br>
     * @return The number of resources
     */
    public int getResourceCount()
    {
        synchronized( this )
        {
            return mResourceCount;
        }
    }

    /**
    * If there are any resources available return the most recently used one,
    * otherwise create a new instance for the caller of the pool.
    * <p>
    * If the pool already holds the maximum number of resources the caller
    * waits up to getMaxWaitTime() milliseconds for a resource to be returned.
    * If after that time there are still no available resources then an
    * exception is thrown.
    * @param env environment used to create a new resource
    * @return The next available resource
    */
    public Object useResource(Properties env)
    {
        Object result;
        synchronized( this ) 
        {
          // Taking the MRU end hands out the most recently returned resource and leaves older ones
          // at the LRU end, where gc ages them out.
          result = seekMRUAvailableResource( null );

          // if no availale resource
          if ( result == null ) 
          {
            // allocate a new resource or wait
            result = allocateResource();
          } 
          else
          {
            // mark this resource non-available.
            setAvailable( result, false );
          }
        } // synchronized

        // A null here means allocateResource reserved a slot by incrementing mResourceCount.
        // Creating the resource outside the lock keeps a slow instantiateResource from blocking
        // every other pool caller. If creation throws, createResource has already released the
        // slot.
        if ( result == null ) 
        {
            try 
            {
                // create the resource outside the lock
                result = createResource(env);
            } 
            catch (RuntimeException ex) 
            {
                firePoolEvent((byte) 9);
                throw ex;
            }
        }

        firePoolEvent((byte) 3);

        return result;
    }

    /**
     * Return a resource to the pool, mark this resource as available.<br>
     * This may notify any callers waiting for a pool element to become available.<br>
     * <br>
     * Everytime a resource is released it is marked as recently used/last updated.
     * This ensures that only older resources that have not been released lately
     * need checking for clean up criterion.
     * <p>
     * @param resource The object that was released
     * @param env environment used by subclass to affect implementation semantics [not used]
     */
    public void releaseResource(Object resource, Properties env)
    {
        synchronized( this )
        {
            // Releasing a resource that is already available moves it to the MRU end again and
            // refreshes its timestamp.
            setAvailable(resource,true);
        }

        firePoolEvent( (byte) 2 );
    }

    /**
     * Send a pool event to all listeners
     * @param event
     */
    protected void firePoolEvent(byte event)
    {
        ResourcePoolListener l = null;
        // Runs without the pool lock. Listeners are called in registration order.
        for ( int i = 0; i < mPoolListeners.size(); i++) 
        {
            l = (ResourcePoolListener)mPoolListeners.get(i);
            l.handleEvent(event);
        }
    }

    /**
     * Return the object used to synchronize access to this pool.
     *
     * @return Use this object to acquire a lock on this pool.
     */
    public Object getSyncLock()
    {
        return this;
    }



    /**
     * Instantiate the resource object and register it with the pool.
     * @param env environment used to initialize new instances of a resource
     * @return The new pooled resource
     */
    protected Object createResource(Properties env)
    {
        Diagnostic.println( "Creating a new pool resource" );
        long creationTimeMillis = System.currentTimeMillis();
        Object instance = null;

        try 
        {
            instance = instantiateResource( env );
        } 
        catch (RuntimeException e) 
        {
            // the resource could not be created, so
            // synchronize and decrement the count.
            synchronized( this ) 
            {
                // Undoes the increment made by whichever caller reserved this slot.
                --mResourceCount;
            }
            Diagnostic.printStackTrace(e);
            throw e;
        }
        long timeToCreateMillis = System.currentTimeMillis();

        ResourceInfo ri = new ResourceInfo( instance );
        // Example: a start at 1000 and an end at 1250 give a time to create of 250 ms and a
        // creation time of 1250.
        ri.mTimeToCreateMillis = timeToCreateMillis - creationTimeMillis;
        ri.mCreationTimeMillis = timeToCreateMillis;

        synchronized ( this ) 
        {
            // The resource is registered but not put on the available list, so it stays in use by
            // the caller.
            mResourceInfo.put( instance, ri ); 
            mResources.add( instance );
        }

        firePoolEvent((byte) 0);

        return instance;
    }

    public int getAvailableResourceCount()
    {
        synchronized( this )
        {
            return mAvailableList.getSize();
        }
    }

    /**
     * Remove all resources currently in this pool.
     * <p>
     * This can be useful if the underlying connection to the datum
     * is closed or becomes unusable.
     * <p>
     * @return List of resources that were present in the pool at the time this
     *         method was invoked.
     */
    public ArrayList removeResources() 
    {
        ArrayList result = null;
        synchronized ( this ) 
        {
             // A snapshot is returned to the caller. The pool is emptied under the lock, and
             // events fire afterwards, one per removed resource.
             result = (ArrayList)mResources.clone();
             mResources.clear();
             mResourceInfo.clear();
             mAvailableList.reset();
             mResourceCount = 0;
             // Waiters are woken so they re-check the counts against the emptied pool.
             if ( mGuards > 0 ) 
             {
                 notifyAll();
             }
        }
        for ( int i = 0, size = result.size(); i < size; i++ )
        {
            firePoolEvent( (byte) 1 );
        }
        return result;
    }

    /**
     * Add a resource to the pool.<br>
     * <br>
     * @param resource The object to add to the pool
     */
    public void addResource(Object resource)
    {
        synchronized( this )
        {
            // Adding a resource the pool already knows changes nothing.
            ResourceInfo ri = (ResourceInfo)mResourceInfo.get( resource );
            if( ri == null )
            {
                // An added resource counts toward getMaxPoolSize the same way a created one does.
                if ( mResourceCount >= getMaxPoolSize() )
                {
                    // Too many resources have already been created
                    // so throw exception.
                    throw new JboException(CSMessageBundle.class, "26067", null );
                }
                this.mResourceCount++;

                // Add resource info
                ri = new ResourceInfo( resource );
                // Add to resources
                mResources.add( resource );
                // Add to resourceInfo
                mResourceInfo.put( resource, ri );
                // Set this object in pool
                setAvailable(resource);
            }
        }
    }


    /**
     * Remove the resource from the pool.
     * Although the resource is still valid, it is removed permanently
     * from the pool so that it cannot be reused.
     * <p>
     * @param resource The obj that needs to be removed from the resource manager.
     *                  Also remove it from the available list.
     */
    public Object removeResource(Object resource)
    {
        ResourceInfo ri = null;
        Object result = null;
        synchronized( this )
        {
            // For an unknown resource nothing changes, null is returned and no event fires.
            ri = (ResourceInfo)mResourceInfo.remove( resource );
            if ( ri != null )
            {
                result = ri.getRefObject();
                mAvailableList.removeElement(ri);
                mResources.remove( resource );
                mResourceCount--;
                // The freed capacity is announced to callers blocked in allocateResource.
                if ( mGuards > 0 ) 
                    notifyAll();
            }
        }
        if ( ri != null )
        {
            firePoolEvent((byte) 1);
        }
        return result;
    }


    /**
     * Clean up the pool.
     * <p>
     * Clean up will happen in the following order:
     * <p>
     * 1. clean up based on MIN_AVAIL_SIZE, MAX_INACTIVE_AGE
     * 2. clean up based of MAX_AVAIL_SIZE
     * <p>
     */
    public void wakeup()
    {
        gc();
    }

    /**
     * Seek available resource in LRU order
     * 
     * @param object Object 
     * @return Object next least recently used element
     */
    protected Object seekLRUAvailableResource( Object object )
    {
       Object result = null;
       
       synchronized( this )
       {
            // With null, start at the LRU end; otherwise step to the given resource's less
            // recently used neighbour. The result is null when the resource is unknown, not
            // available, or already at the end.
            if( object == null )
            {
                RecentlyUsedLinkedListElement element =  mAvailableList.getLRUElement();
                if( element != null )
                {
                    result = element.getRefObject();
                }
            }
            else
            {
                // lookup RecentlyUsedLinkelListElement by ref
                RecentlyUsedLinkedListElement element = (RecentlyUsedLinkedListElement)mResourceInfo.get( object );
                if( element != null )
                {
                    element = element.getLessRecentlyUsedElement();
                    if( element != null )
                    {
                        result = element.getRefObject();
                    }
                }
            }
        }
       
       return result;
    }
    
    /**
     * Seek available resource in MRU order
     * 
     * @param object Object 
     * @return Object next more recently used element
     */
    protected Object seekMRUAvailableResource( Object object )
    {
       Object result = null;
       
       synchronized( this )
       {
            // With null, start at the MRU end; otherwise step to the given resource's more
            // recently used neighbour. The result is null when the resource is unknown, not
            // available, or already at the end.
            if( object == null )
            {
                RecentlyUsedLinkedListElement element =  mAvailableList.getMRUElement();
                if( element != null )
                {
                    result = element.getRefObject();
                }
            }
            else
            {
                // lookup RecentlyUsedLinkelListElement by ref
                RecentlyUsedLinkedListElement element = (RecentlyUsedLinkedListElement)mResourceInfo.get( object );
                if( element != null )
                {
                    element = element.getMoreRecentlyUsedElement();
                    if( element != null )
                    {
                        result = element.getRefObject();
                    }
                }
            }
        }
        
        return result;
    }

    /**
     * Return the time it took to create this resource
     *
     * @param resource A resource in the pool
     * @return The creation duration in milliseconds
     */
    protected long getTimeToCreateMillis(Object resource)
    {
        synchronized( this )
        {
            return( getResourceInfo(resource).mTimeToCreateMillis );
        }
    }

    protected long getCreationTimeMillis(Object resource)
    {
        synchronized( this )
        {
            return( getResourceInfo(resource).mCreationTimeMillis );
        }
    }

    /**
     * Whether this resource is available in the resource pool
     * 
     * @param resource Object 
     * @return boolean true if available in the resource pool; else false
     */
    protected boolean isAvailable(Object resource)
    {
        synchronized( this )
        {
            return getResourceInfo(resource).mInList;
        }
    }

    /**
     * Set a particular object available, setAvailable(resource,true) 
     * 
     * @param resource Object
     */
    protected void setAvailable(Object resource)
    {
        synchronized( this )
        {
            ResourceInfo ri = getResourceInfo(resource);
            // Only a resource that has never gone through setAvailable(resource, flag) may be made
            // available this way, because that call sets mIsInitialized permanently.
            if( ri != null && ri.mIsInitialized )
            {
                throw new ResourcePoolException( CSMessageBundle.class, "28101", null );
            }
            setAvailable(resource,true);
        }
    }

    /**
     * Set a particular object available flag
     * 
     * @param resource Object
     * @param available set available if true else set unavailable
     */
    protected void setAvailable(Object resource, boolean available )
    {
        synchronized( this )
        {
            ResourceInfo ri = getResourceInfo(resource);
            
            // An unknown resource has already thrown in getResourceInfo before this point.
            ri.mIsInitialized = true; // mark it as initialized
            
            if ( available )
            {
                // touch the object;
                // move resource to the most recently used end of the linked list
                mAvailableList.touchElement(ri);
            }
            else
            {
                mAvailableList.removeElement(ri);
            }
            
            // Only a resource becoming available can satisfy a waiter, so taking one off the list
            // does not notify.
            if ( available && mGuards > 0 ) 
            {
                notifyAll();
            }
        }
    }

    /**
     * Called on resource before it is removed from the pool.
     * This implementation does nothing.
     * <p>
     * @param resource An object that is being persisted in a pool
     * @param details A custom return type for this object
     * @see #getResourceDetails
     */
    protected void finalizeResource(Object resource, Object details)
    {
    }

    /**
     * Allocate a resource from the pool, if the pool reach its maxium size and this caller
     * is made to wait for a certain period of time and no notifications signifying
     * resource availabilities arrive, an exception is thrown.
     * <p>
     * The returned object is an available resource, or null if the caller
     * should create a new instance.
     *
     * @return A Java Object of some type of resource that will be used externally
     */

    protected Object allocateResource()
    {
        Object result = null;
        synchronized( this )
        {
            // Below the limit, the slot is reserved by incrementing mResourceCount and null is
            // returned, so the caller creates the resource. Java monitors are reentrant, so the
            // nested count getters that lock the pool do not block here.
            if ( getResourceCount() >= getMaxPoolSize() )
            {
                long maxWaitTime = getMaxWaitTime();
                long totalWaitTime = 0;
                // mGuards tells releasing and removing threads whether notifyAll is needed.
                mGuards++; // increment the number of guards waiting
                Diagnostic.println("Waiting for a resource to be returned to the pool...");
                // wait for the returning of a resource, if notifyAll comes through, try again.
                int poolSize = getMaxPoolSize();
                while( getAvailableResourceCount() == 0 && getResourceCount() >= poolSize )
                {
                    // if we've waited too long, then throw a pool exception
                    if( totalWaitTime >= maxWaitTime )
                    {
                        mGuards--; // decrement the number of guards waiting
                        Diagnostic.println("Pool wait time was exceeded");
                        firePoolEvent((byte) 9);
                        throw new ResourcePoolException( CSMessageBundle.class, "28102", new Object[] { getName() } );
                    }
                    try
                    {
                        // wait for someone else to get and return a resource
                        wait( WAIT_TIME_INCREMENT );
                    }
                    catch (InterruptedException ie){}
                    // Each wakeup counts as a full increment, even when notifyAll or an interrupt
                    // ended the wait early; interrupts are swallowed. With the defaults of 1000
                    // and 10000 ms, the caller waits at most ten times before the exception.
                    totalWaitTime += WAIT_TIME_INCREMENT;
                }
                mGuards--; // decrement the number of guards waiting
                if ( getAvailableResourceCount() > 0 ) 
                {
                    // We already checked and the available count is > 0
                    // so we know this call will return something.
                    // go through the linked list to get MRU element
                    result = seekMRUAvailableResource( null );
                   
                    // remove that element from the availabe list
                    setAvailable( result, false );
                }
                else
                {
                    // otherwise reserve a slot, return null and we'll allocate an instance
                    // outside the synchronized block.
                    ++mResourceCount;
                }
            }
            else
            {
                // a resource will be created outside this with useResource()
                ++mResourceCount;
            }
        }

        return result;
    }

    /**
     * Get the details for an object: This method is expected to find enough information
     * about "resource" that it can persist an object that can be used later.
     * <p>
     * This implementation does nothing.
     * <p>
     * @param resource An object contained in this pool
     * @return Always returns null by default.
     *
     * @see #finalizeResource
     */
    protected Object getResourceDetails(Object resource)
    {
        return null; // always return null by default
    }

    /**
     * Create an instance of the resource
     * @param env A java.util.Properties object to be used in the construction of the resource
     *
     * @return Object
     */
    public abstract Object instantiateResource(Properties env);

    /**
     * This method is used to get a reference to a certain resource, that is
     * maintained by this resource manager.<br>
     * <br>
     * @param index    Index of an object that is contained in this resource
     *                  manager.
     * @return The resource that is from the provide index of the resource manager.
     */
    protected Object getResource(int index)
    {
        synchronized( this )
        {
            return mResources.get( index );
        }
    }

    /**
     * Get the current resources in the pool
     */
    protected ArrayList getResources()
    {
        synchronized( this )
        {
            return (ArrayList)mResources.clone(); // return copy
        }
    }

    /**
     * Return the pools minimum available size.
     *
     * @return Number of pooled elements that should be available in this pool.
     */
    protected int getMinAvailableSize()
    {
      // Parsed from the property default on every call. These getters are protected, so subclasses
      // can supply other values.
      return Integer.parseInt(PropertyMetadata.ENV_AMPOOL_MIN_AVAIL_SIZE.pDefault);
    }

    /**
     * Return the pools maximum available size.
     *
     * @return Number of pooled elements that should be available in this pool.
     */
    protected int getMaxAvailableSize()
    {
      return Integer.parseInt(PropertyMetadata.ENV_AMPOOL_MAX_AVAIL_SIZE.pDefault);
    }

    /**
     * Return the pools maximum inactive age.
     *
     * @return Number of milliseconds that can pass before an available pooled element
     * can be cleaned up.
     */
    protected int getMaxInactiveAge()
    {
      return Integer.parseInt(PropertyMetadata.ENV_AMPOOL_MAX_INACTIVE_AGE.pDefault);
    }

    /**
     * Return the pools initial size.
     *
     * @return Number of pooled elements that should be available in this pool.
     */
    protected int getInitPoolSize()
    {
      return Integer.parseInt(PropertyMetadata.ENV_AMPOOL_INIT_POOL_SIZE.pDefault);
    }

    /**
     * Return the pools maximum size.
     *
     * @return Number of pooled elements that should be available in this pool.
     */
    protected int getMaxPoolSize()
    {
      return Integer.parseInt(PropertyMetadata.ENV_AMPOOL_MAX_POOL_SIZE.pDefault);
    }

    /**
     * Return the time to wait for resource availablity.  This value is in
     * miliseconds; subclasses may override it.
     * @return Time in miliseconds to wait for resource availability in the pool.
     */
    protected long getMaxWaitTime()
    {
        return MAX_WAIT_TIME;
    }

    /**
     * Override this method if you wish to provide custom pool logger
     * @return ResourcePoolLogger  A pool logger
     * @see ResourcePoolLogger
     */
    protected ResourcePoolLogger createPoolLogger()
    {
        return new ResourcePoolLogger(this);
    }

    protected ResourceInfo getResourceInfo(Object resource)
    {
        synchronized( this )
        {
            ResourceInfo ri = (ResourceInfo)mResourceInfo.get( resource );
            if( ri == null )
            {
              throw new ResourcePoolException( CSMessageBundle.class, "28103", null );
            }
            return ri;
        }

    }


    /**
     * Clean up the Resources in the pool.
     * This routine decides when and what resources should be finalized and removed from the pool.
     * Currently the memory integrity is guaranteed between the resourceInfo and the LRU list,
     * if design is being changed then this need to be considered carefully since the 
     * RecentlyUsedLinkedListElement has LRU reference.
     */
    private void gc()
    {
        ArrayList recycleList = new ArrayList();
        HashMap poolList = new HashMap();
        Object obj = null;
        Object details = null;

        // First lock the availableList
        synchronized( this )
        {
            // stage 1: do criterion based "to_clean" determination
            // criterion: min_avail_size, max_avail_size, mLastUpate

            int minPoolSize = getMinAvailableSize();
            int maxPoolSize = getMaxAvailableSize(); // this could be unlimited
            long maxInactiveAge = getMaxInactiveAge();
            // This is the idleness cutoff. Example: with a maximum inactive age of 600000 ms, a
            // resource last touched 5 minutes ago is after the cutoff and is kept.
            Date d = new Date( System.currentTimeMillis() - maxInactiveAge );
            // Stage 1 removes idle resources starting from the LRU end, but never takes the
            // available count below getMinAvailableSize.
            ResourceInfo mElement = (ResourceInfo)mResourceInfo.get( seekLRUAvailableResource( null ) );

            // STAGE 1
            while( mElement != null && getAvailableResourceCount() > minPoolSize )
            {
                Object mRef =  null;
                // The list is ordered by last use, so once one element is newer than the cutoff,
                // all further ones are too.
                if( mElement.mLastUpdate.after( d ) )
                    break;
                else
                {
                    mRef = mElement.getRefObject();
                    // The next element must be fetched before setAvailable(mRef, false) clears
                    // this one's links; after that it can no longer be followed.
                    mElement = (ResourceInfo)mResourceInfo.get( seekMRUAvailableResource( mRef ) );
                }

                // It is considered to "to_clean"
                Object inside = getResourceDetails(mRef);
                // Taking it off the available list under the lock means no caller can be handed a
                // resource that is about to be finalized.
                this.setAvailable(mRef,false);
                recycleList.add( mRef );
                poolList.put( mRef, inside );
            }

            // STAGE 2
            mElement = (ResourceInfo)this.mResourceInfo.get( seekLRUAvailableResource( null ) );
            // Stage 2 trims from the LRU end, regardless of age, until at most getMaxAvailableSize
            // resources remain available. For example, 12 available with a maximum of 10 removes
            // the two least recently used.
            while( mElement != null && getAvailableResourceCount() > maxPoolSize )
            {
                Object mRef = mElement.getRefObject();
                Object inside = getResourceDetails(mRef);

                // move on to the next more recently used element
                mElement = (ResourceInfo)mResourceInfo.get( seekMRUAvailableResource( mElement.getRefObject()) );

                this.setAvailable(mRef,false);

                recycleList.add( mRef );
                poolList.put( mRef, inside );
            }
        }

        // For each ResourcePoolElement, we remove them one by one with the returned details from instance
        // The following operation should not be synchronized on this pool because it could take indefinite
        // time to complete the removal and finalize.
        for ( int cnt = 0, size = recycleList.size(); cnt < size ; cnt++ )
        {
            obj = recycleList.get(cnt);
            // The details were captured under the lock, before the resource left the available
            // list.
            finalizeResource(obj, poolList.get(obj));
            // remove it from available list
            removeResource(obj);
        }
    }

    private void addPoolListener(ResourcePoolListener listener)
    {
        mPoolListeners.add(listener);
    }

    private boolean removePoolListener(ResourcePoolListener listener)
    {
        return mPoolListeners.remove(listener);
    }

    class Initializer implements Runnable
    {
        // the properties to use when creating new resources
        private final Properties mProperties;

        Initializer( Properties values )
        {
            mProperties = values;
        }

        public void run()
        {
            try
            {
                // this tries to fill the pool upto the initial pool size
                int initialPoolSize = getInitPoolSize();
                int poolSize = getMaxPoolSize();

                for( int i = 0; i < initialPoolSize; i++ )
                {
                    // first see if we can create any
                    synchronized( ResourcePool.this )
                    {
                        // The count includes resources created by callers, so the thread stops
                        // early once the pool already holds the initial or the maximum number.
                        int currentSize = getResourceCount();
                        // check to see if we're bursting the pool for some unknown reason.
                        if( currentSize >= initialPoolSize || currentSize >= poolSize ) return;
                        // increment the current pool sem.
                        // No huge busting of the pool because we're incrementing the
                        // pool sem by 1 at a time within a synchronized block.
                        mResourceCount++;
                    }

                    Object resource = null;
                    // Create it
                    try
                    {
                        Diagnostic.println("Pool initializer is creating a new pool resource");
                        resource = createResource( mProperties );
                        // Put in pool
                        synchronized( ResourcePool.this ) {
                            // this will mark the resource as available
                            setAvailable( resource );
                        }
                    }
                    catch( Exception ex )
                    {
                        // createResource has already undone the count increment if the
                        // resource was not created
                        Diagnostic.printStackTrace(ex);
                    }
                }
            }
            finally
            {
                // Cleared however the loop ends, so getInitializer returns null once filling has
                // stopped.
                setInitializer(null);
            }
        }
    }

    public Thread getInitializer()
    {
        return this.mInitializerThread;
    }

    private void setInitializer(Thread t)
    {
        this.mInitializerThread = t;
    }
} // ~ ResourcePool
