package oracle.dss.thin.beans.graph;

/**
 * A helper class that maintains pre-allocated ThinGraphs for later use, in order to 
 * minimize time usually spent creating new instances of ThinGraph. We do this by allocating
 * some at startup and then dispatching instances to clients. If load gets too high,
 * we start blocking clients until an instance is available. However, when the load subsides
 * the total number of ThinGraphs is allowed to shrink back to some static minimum size. This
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
 * ThinGraph objects as requested. <p>
 * When a ThinGraph is released, the pool calls its resetToDefault() method
 * before putting it back in the pool, unless told otherwise.
 * <p>
 */
public class GraphPool extends PoolDispatcher {

    /**
     * Main constructor.
     * @param init_size is the initial pool size
     * @param norm_size is the size above which queue size will be considered in allocation of additional space
     * @param max_size is the absolute maximum size for this pool
     * @param inst_incr is how many more instances to add when pool size changes
     * @param queue_ratio is the ratio of queue size to total instances used as threshold to increase the instances
     */ 
    public GraphPool(int init_size, int norm_size, int max_size, int inst_incr, float queue_ratio) {
        // The factory only ever creates ThinGraphs, and the casts in getThinGraph and release
        // depend on that.
        super(new GraphFactory(), init_size, norm_size, max_size, inst_incr, queue_ratio);
    }

    /**
     * Main constructor - uses default values.
     */
    public GraphPool() {
        // The defaults come from PoolDispatcher: 5 initial, 5 normal, 149 maximum, steps of 2, and
        // a queue ratio of 0.5.
        this(DEF_INITIAL_SIZE, DEF_NORM_SIZE, DEF_MAX_SIZE, DEF_INSTANCE_INCR, DEF_QUEUE_RATIO);
    }
    
    /**
     * Alternate Main constructor.
     * @param init_size is the initial pool size
     * @param norm_size is the size above which queue size will be considered in allocation of additional space
     * @param max_size is the absolute maximum size for this pool
     * @param inst_incr is how many more instances to add when pool size changes
     * @param queue_ratio is the ratio of queue size to total instances used as threshold to increase the instances
     * @param threadClassLoader is an alternate class loader that is set to the new instantiating thread
     */ 
    public GraphPool(int init_size, int norm_size, int max_size, int inst_incr, float queue_ratio, ClassLoader threadClassLoader ) {
        // Instances are created on the pool's own thread, so this loader becomes the context
        // loader for ThinGraph construction.
        super(new GraphFactory(), init_size, norm_size, max_size, inst_incr, queue_ratio, threadClassLoader);
    }

    /**
     * Alternate Main constructor - uses default values.
     * @param threadClassLoader is an alternate class loader that is set to the new instantiating thread
     */
    public GraphPool(ClassLoader threadClassLoader ) {
        this(DEF_INITIAL_SIZE, DEF_NORM_SIZE, DEF_MAX_SIZE, DEF_INSTANCE_INCR, DEF_QUEUE_RATIO, threadClassLoader);
    }

    /**
     * Fetches a ThinGraph from the pool of ThinGraphs.
     * @return a ThinGraph 
     */
    public ThinGraph getThinGraph() {
        // Blocks until a graph is available.
        return (ThinGraph) super.get();
    }

    /**
     * Puts a ThinGraph back in the pool.
     * @param obj is the referenced ThinGraph to return to pool.
     */
    public void release(Object obj) {
        // The one-argument form always resets the graph before pooling it.
        release(obj, true);
    }
        
    /**
     * Puts a ThinGraph back in the pool.
     * @param obj is the referenced ThinGraph to return to pool.
     * @param fReset is whether or not reset on object should be performed.
     */
    public void release(Object obj, boolean fReset) {
        // The reset runs before the pool lock is taken, so a waiting thread never receives a graph
        // that has not been reset. An object that is not a ThinGraph fails here, before the pool
        // is touched.
        if (fReset)
        {
            ((ThinGraph)obj).resetToDefault(ThinGraph.RESET_EVERYTHING);
        }
        // The pool may clean up and drop the graph instead of storing it, when nobody is waiting
        // and the pool is above its normal size.
        super.release(obj);
    }

    /**
     * Static, so the factory holds no reference to the pool.
     */
    private static class GraphFactory implements PoolObjectFactory {

        /**
         * Creates a ThinGraph instance.
         * @return newly created bean
         */ 
        public Object createInstance() {
            // Called on the pool's instance thread, not on the thread that asked for a graph.
            ThinGraph newbie = new ThinGraph();
            return newbie;
        }

        /**
         * Container is retiring this instance, free resources.
         * @param instance is the instance we're finished with
         */ 
        public void cleanup(Object instance) {
            ((ThinGraph)instance).cleanUp();
        }
    }
}
