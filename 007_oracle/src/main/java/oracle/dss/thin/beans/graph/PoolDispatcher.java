package oracle.dss.thin.beans.graph;

import java.util.ArrayList;

/**
 * A helper class that maintains pre-allocated objects of a given class for later use,
 * in order to minimize time usually spent creating new instances. We do this by 
 * allocating some at startup and then dispatching instances to clients. If load gets too high,
 * we start blocking clients until an instance is available. However, when the load subsides
 * the total number of objects is allowed to shrink back to some static minimum size. This
 * allows it to get back to our typical low use without consuming all server memory resources
 * if there is caused by sudden load peak.
 * <p>
 * As soon as an instance becomes available, it is immediately used by the client thread
 * waiting for it. Otherwise, we wait/notify until something becomes available.
 * <p>
 * When pool is empty, as objects are requested, new objects are created. In order
 * to avoid the entire overhead of creating new objects each time a single object
 * is requested, this class will assign the creation of new objects to a second thread.
 * This second thread is a separate instance that does nothing but create new
 * objects of the target class. <p>
 * This functionality can be used very generically for any class.
 * Simply change the class of the objects in the pool, and create a new Factory to
 * create those objects. 
 * <p>
 */
public class PoolDispatcher  {

    public static final int DEF_INITIAL_SIZE = 5;
    public static final int DEF_NORM_SIZE = 5;
    /**
     * A hard cap that can be passed by up to inst_incr - 1, because get checks the count before
     * adding a whole step.
     */
    public static final int DEF_MAX_SIZE = 149;
    public static final int DEF_INSTANCE_INCR = 2;
    public static final float DEF_QUEUE_RATIO = (float)0.5;  // when qSize/instances > 0.5, get more

    /**
     * Main constructor. Declares minimum to keep, maximum to allow, amount to increment by.
     * @param factory is the factory to get instances from if we need more
     * @param init_size is the initial pool size
     * @param norm_size is the size above which queue size will be considered in allocation of additional space
     * @param max_size is the absolute maximum size for this pool
     * @param inst_incr is how many more instances to add when pool size changes
     * @param queue_ratio is the ratio of queue size to total instances used as threshold to increase the instances
     * @param threadClassLoader is an alternate class loader that is set to the new instantiating thread
     */
    public PoolDispatcher(PoolObjectFactory factory, int init_size, int norm_size, 
                            int max_size, int inst_incr, float queue_ratio, ClassLoader threadClassLoader ) {
        m_factory = factory;
        m_initSize = init_size;
        m_normSize = norm_size;
        m_maxSize = max_size;
        m_instIncr = inst_incr;
        m_queueRatio = queue_ratio;
        // Counts objects requested as well as those created, so it runs ahead of the pool while
        // the thread is still building them.
        instances = 0;
        // The capacity is only a starting size; the list grows past it.
        pool = new ArrayList(m_normSize);
        // Must exist before requestNewObjects, which hands the count to this thread. The request
        // waits in the thread's counter until start is called.
        m_instanceThread = new NewInstanceThread(this, factory, threadClassLoader);
        // the initial objects are created by the instance thread once it is started
        requestNewObjects(m_initSize);
        // Started last, so the initial request is already waiting when run first reads the
        // counter.
        m_instanceThread.start();
    }

    /**
     * Main constructor - uses default values.
     * @param factory is the factory to get instances from if we need more
     */ 
    public PoolDispatcher(PoolObjectFactory factory) {
        this(factory, DEF_INITIAL_SIZE, DEF_NORM_SIZE, DEF_MAX_SIZE, DEF_INSTANCE_INCR, DEF_QUEUE_RATIO, null);
    }
    /**
     * Alternate Main constructor.  Declares minimum to keep, maximum to allow, amount to increment by.
     * @param factory is the factory to get instances from if we need more
     * @param init_size is the initial pool size
     * @param norm_size is the size above which queue size will be considered in allocation of additional space
     * @param max_size is the absolute maximum size for this pool
     * @param inst_incr is how many more instances to add when pool size changes
     * @param queue_ratio is the ratio of queue size to total instances used as threshold to increase the instances 
     */
    public PoolDispatcher(PoolObjectFactory factory, int init_size, int norm_size, 
                             int max_size, int inst_incr, float queue_ratio) {
        this(factory, init_size, norm_size, max_size, inst_incr, queue_ratio, null);
    }

    /**
     * Alternate Main constructor - uses default values.
     * @param factory is the factory to get instances from if we need more
     * @param threadClassLoader is an alternate class loader that is set to the new instantiating thread
     */ 
    public PoolDispatcher(PoolObjectFactory factory, ClassLoader threadClassLoader ) {
        this(factory, DEF_INITIAL_SIZE, DEF_NORM_SIZE, DEF_MAX_SIZE, DEF_INSTANCE_INCR, DEF_QUEUE_RATIO, threadClassLoader);
    }


    /**
     * Returns an object to the client.
     * @return undifferentiated pool object
     */ 
    synchronized public Object get() {
        Object ret = null;
        // Counts every caller inside get, including this one. It is the numerator of the growth
        // ratio and tells release whether anyone is waiting.
        queue_size++;  // increment for this request
        // check for impending bottleneck
        if (instances < m_maxSize && pool.isEmpty()) {
            // Below the normal size an empty pool always grows. Above it, growth needs the ratio:
            // 3 waiting over 5 instances is 0.6, which is more than 0.5, so 2 more are requested
            // and the count becomes 7.
            if (instances < m_normSize || (float)queue_size / (float)instances > m_queueRatio) {
                requestNewObjects(m_instIncr);
            }
        }
        
        // Any exception, including an interrupt during wait, is swallowed, and get then returns
        // null.
        try {
            // Loops because wait gives up the lock and another waiter may take the object first.
            while (pool.isEmpty()) {
                    wait();
            }
            // Taken from the front, so objects are handed out in the order they arrived.
            ret = pool.get(0);
            pool.remove(0);
        }
        catch (Exception whatever) {
        }
        // Decremented on both the normal and the exception path.
        queue_size--;  // no longer waiting
        return ret;
    }
    
    /**
     * Puts an object in the pool, or discards it when nobody is waiting and
     * the pool is above its normal size.
     * @param obj is the object to return to pool.
     */
    synchronized public void release(Object obj) {
        // Shrinks only when nobody is waiting and the count is above normal. With a normal size of
        // 5 and 7 instances, one release drops the count to 6 and cleans up that object.
        if(queue_size == 0 && instances > m_normSize)
        {
            instances--;
            // Time to cleanup the object
            m_factory.cleanup(obj);
        } else {
            pool.add(obj);
            // One object wakes one waiter.
            notify();
        }

    }

    /**
     * Dump size information to a string and return. Useful for debugging.
     * @return is the status at a specific time.
     */ 
    synchronized public String dump() {
        // Synchronized so the three numbers come from the same moment.
        return new String("Available objects: " + pool.size() + 
                  "; queue size: " + queue_size +
                  "; total objects: " + instances);
    }
    
    //*** private class members follow
    private ArrayList pool = null;
    /**
     * Read and written only while holding this dispatcher's lock.
     */
    private int queue_size = 0;
    /**
     * Covers objects in the pool, objects handed out, and objects still waiting to be created.
     */
    private int instances;             // total instances in the system
    private NewInstanceThread m_instanceThread;         // thread that gets more when we need them
    private PoolObjectFactory m_factory;
    private int m_initSize;
    private int m_normSize;
    private int m_maxSize;
    private int m_instIncr;
    private float m_queueRatio;
    
    //*********************************************************************************
    private static class NewInstanceThread extends Thread {
    
        /**
         * Daemon status is never set here, so it is inherited from the thread that builds the
         * dispatcher.
         */
        NewInstanceThread(PoolDispatcher dispatcher, PoolObjectFactory factory, ClassLoader loader) {
            m_dispatcher = dispatcher;
            m_factory = factory;
            m_loader = loader;
        }
        /**
         * Request that more instances be created.
         * @param total is the number of additional objects to create
         */
        synchronized void addInstances(int total) {
            // Requests add up, so several requests made before the thread wakes are handled in one
            // pass.
            m_newInstances += total;
            notify();
        }
            
        /**
        * This method is called by Java when the Thread is started. It waits for a request to create
         * new instances. When first created, it is notified to create an initial pool of objects.
        */ 
        public void run() {
            // Set the context class loader
            if (m_loader != null)
            {
                try
                {
                    // A SecurityException is ignored and the thread keeps the loader it inherited.
                    Thread.currentThread().setContextClassLoader(m_loader);
                }
                catch (SecurityException sec)
                {
                    
                }
            }
            int newinstances = 0;
            boolean interrupted = false;
            while (!interrupted) {
                try {
                    synchronized(this) { 
                        // Take and clear under this thread's lock, so a request arriving during
                        // creation is kept for the next pass.
                        newinstances = m_newInstances;
                        m_newInstances = 0;
                        if ( newinstances == 0) {
                            // After waking, newinstances is still 0, so the loop goes round and
                            // reads the counter again. This also covers spurious wakeups.
                            wait();
                        }
                    }
                    // Creation runs outside this thread's lock, so addInstances is never blocked
                    // by a slow factory. Each object is pooled as soon as it is made, so a waiter
                    // can take the first one early.
                    for (int i = 0; i < newinstances; i++) {              
                        try {
                            m_dispatcher.addObjectToPool(m_factory.createInstance());
                        }
                        catch (Exception failed) {
                            // A failed creation is printed and taken off the count; the rest of
                            // the batch is still created.
                            failed.printStackTrace();
                            m_dispatcher.creationFailed();
                        }
                    }
                }
                catch (InterruptedException ie) {
                    // Only an interrupt ends this loop, and nothing in this class interrupts the
                    // thread.
                    interrupted = true;
                }
                catch (Exception whatever)
                {
                    // Any other failure is printed and the loop goes on.
                    whatever.printStackTrace();
                }
            }
        }
    
        private int m_newInstances = 0;
        private PoolDispatcher m_dispatcher;
        private PoolObjectFactory m_factory;
	// Used as the context class loader when the thread is run
	private ClassLoader m_loader;
    }
        
    //*** private member methods follow
    /**
     * Adds an object to pool.
     * @param obj is the reference object to add
     */ 
    synchronized private void addObjectToPool(Object obj) {
        // Called from the instance thread; it takes the dispatcher lock so it can add and notify
        // together.
        pool.add(obj);
        notify();
    }

    /**
     * Takes a requested object that could not be created off the count.
     */
    synchronized private void creationFailed() {
        instances--;
    }

    /**
     * Create new instances in separate thread.
     * @param num is the number to create.
     */ 
    private void requestNewObjects(int num) {

        // Counted at request time, so get sees pending objects and does not request them twice.
        // This method does no locking itself, so callers must hold the dispatcher lock or be the
        // constructor.
        instances += num;  // eventually, we're going to get them
        m_instanceThread.addInstances(num);

    }
}
