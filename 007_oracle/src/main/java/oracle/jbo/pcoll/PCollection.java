package oracle.jbo.pcoll;

import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;

public class PCollection implements PCollListener
{
     //These are flags for use in the printNode method
    public static final int      PRINT_NODE_INFO   	= 1;
    public static final int      PRINT_NODE_PERS_INFO 	= 2;
    public static final int      PRINT_NODE_POS_INFO 	= 4;
    public static final int 	 PRINT_NODE_CHECK_LOCK_COUNT = 8;

    // To add to this mask as required

    public static final boolean      mDebugOn       	= true;
    private static final int    DEFAULT_NODE_CAPACITY   	= 100;
    private static final int     MINIMUM_NODE_CAPACITY   = 4;
    private static final int  DEFAULT_MAX_ELEMS_ACTIVE  = 1000;
    private static final int  ACTIVE_OBJ_TAB_CAPACITY	= 10;

    private PCollListener        mListener            	= null;
    private Hashtable         	 mActiveObjsTab     	= null;
    private PCollManager         mManager;              // Back pointer to the manager
    private PCollNode            mRoot;                 // Root of the tree

    private PCollNode            mLRUNode               = null; // Least recently used node
    private PCollNode            mMRUNode               = null; // Most recently used node
    private String               mName;                 // Name of the collection
    private int                  mNodeCapacity;         // Capacity of each tree node
    private int                  mMaxActiveLeafNodes;   // Max number of leaf nodes
    // that can be in memory
    private int                  mNumActiveLeafNodes    = 0; // Number of leaf nodes
    // that are currently in memory
    private boolean 	         mPassivationEnabled 	= true;
    private int                  mCollId                = -1;
    /**
     * Non-persistent node ids count down from here, so the first id handed out is -1, then -2, and
     * so on.
     */
    private long                 mNodeId                = -1;       // for non-persistent collection

    /**
     * Constructor - Construct a new PCollection object.
     *
     * @param manager - the object that manages this collection
     * @param name    - the name of the collection
     * @param nodeCapacity - the maximum number of items that a node may contain
     */
    public PCollection(PCollManager manager,
                       String name, int nodeCapacity)
    {
        this(manager, name, nodeCapacity, -1);
    }

    /**
     * Constructor - Construct a new PCollection object.
     *
     * @param manager - the object that manages this collection
     * @param name    - the name of the collection
     * @param nodeCapacity - the maximum number of items that a node may contain
     * @param maxActiveLeafNodes  - the maximum number of active leaf nodes
     */
    public PCollection(PCollManager manager,
                        String name, int nodeCapacity, int
                        maxActiveLeafNodes)
    {
        this(manager, name, nodeCapacity, maxActiveLeafNodes, -1);
    }

    /**
     * Constructor - Construct a new PCollection object.
     *
     * @param manager - the object that manages this collection
     * @param name    - the name of the collection
     * @param nodeCapacity - the maximum number of items that a node may contain
     * @param maxActiveLeafNodes  - the maximum number of active leaf nodes
     * @param collId - the collection Id
     */
    public PCollection(PCollManager manager,
                           String name, int nodeCapacity, int
                           maxActiveLeafNodes, int collId)
    {
        mManager = manager;
        mName = name;
        if (!getManager().hasPersistMgr())
        {
            // disable lru if no persistent manager
            maxActiveLeafNodes = -1;
            mMaxActiveLeafNodes = -1;
        }

        // Negative capacity selects the default of 100, and 0 to 3 is raised to 4, so a request
        // for 2 gives nodes of 4 items.
        if (nodeCapacity < 0)
        {
            mNodeCapacity = DEFAULT_NODE_CAPACITY;
        }
        else if (nodeCapacity < MINIMUM_NODE_CAPACITY)
        {
            mNodeCapacity = MINIMUM_NODE_CAPACITY;
        }
        else
        {
            mNodeCapacity = nodeCapacity;
        }
        // node capacity must be known before the default leaf limit is derived from it
        setMaxActiveLeafNodes(maxActiveLeafNodes);

        // The id returned by the manager replaces the requested one, and the root is created only
        // after registration.
        mCollId = mManager.register(this, collId);
        mRoot = new PCollNode(this, null, true);
    }

    /**
     * Should be called before making a collection unavailable.
     */
    public void close()
    {
        mManager.unregister(this);
    }

    PCollListener getListener()
    {
        // When no listener has been set, this collection's own PCollListener methods are used.
        return mListener == null? this : mListener;
    }

    public void setListener(PCollListener listener)
    {
        mListener = listener;
    }

    /**
     * Returns the id of this collection.
     * The id is the unique identifier for this collection.
     */
    public final int getId()
    {
        return mCollId;
    }


    /**
     * Returns the name of this collection.
     */
    public String getName()
    {
        return mName;
    }

    /**
     * Enables hashtable (based on persistent ids) for this collection.
     */
    public void enableIdAccess()
    {
        mActiveObjsTab = new Hashtable(ACTIVE_OBJ_TAB_CAPACITY);
        getRoot().addToActiveTabRecurse();
    }


    /**
     * Adds an object to the hashtable (based on persistent ids).
     */
    void addToActiveTab(PCollPersistable obj)
    {
        // Does nothing until enableIdAccess has created the table. An id of 0 means none has been
        // assigned yet, so one is taken from the listener before the object is keyed.
        if (mActiveObjsTab != null)
        {
            long objId = obj.getPersistentId();
            if (objId == 0)
            {
                objId = getListener().getNextObjId();
                obj.setPersistentId(objId);
            }
            mActiveObjsTab.put(new Long(objId), obj);
        }
    }

    /**
     * Removes an object from the hashtable (based on persistent ids).
     */
    void removeFromActiveTab(long objId)
    {
        if (mActiveObjsTab != null)
            mActiveObjsTab.remove(new Long(objId));
    }

    /**
     * returns the active object associated with an id.
     */
    PCollPersistable activeObjWithId(long objId)
    {
        if (mActiveObjsTab != null)
        {
            return (PCollPersistable) mActiveObjsTab.get(new Long(objId));
        }

        return null;
    }


    /**
     * Gets the hashtable (based on persistent ids).
     */
    public Hashtable activeObjsTab()
    {
        return mActiveObjsTab;
    }


    /**
     * Remove a node from the RU (Recently Used) Chain.
     *
     * @param node - the node being removed
     */
    void dropFromRUChain(PCollNode node)
    {
        // Non-leaf nodes are never linked into the chain, so there is nothing to unlink. The
        // node's own prev and next links are left as they are; nodeRecentlyUsed overwrites them
        // when it appends the node.
        if (!node.mIsLeaf) // Only leaf nodes can be on the chain
        {
            return;
        }
        if (node == mLRUNode)
        {
            mLRUNode = node.mNextRUNode;
        }
        if (node == mMRUNode)
        {
            mMRUNode = node.mPrevRUNode;
        }
        if (node.mPrevRUNode != null)
        {
            node.mPrevRUNode.mNextRUNode = node.mNextRUNode;
        }
        if (node.mNextRUNode != null)
        {
            node.mNextRUNode.mPrevRUNode = node.mPrevRUNode;
        }
    }

    /**
     * Method used to move a node to the top of the RU (Recently Used) Chain.
     * Also manages that a maximum number of nodes are active in memory.
     */
    void nodeRecentlyUsed(PCollNode node)
    {
        // The chain runs from mLRUNode through mNextRUNode to mMRUNode. A node that is already
        // most recent needs no relinking.
        if (!node.mIsLeaf || node == mMRUNode)
        {
            return;
        }

        dropFromRUChain(node);
        if (mLRUNode == node)
        {
            mLRUNode = node.mNextRUNode;
        }

        // When the chain is empty, the node becomes both ends.
        if (mLRUNode == null)
        {
            mLRUNode = node;
        }

        if (mMRUNode == null)
        {
            mMRUNode = node;
        }
        else
        {
            mMRUNode.mNextRUNode = node;
            node.mPrevRUNode = mMRUNode;
            node.mNextRUNode = null;
            mMRUNode = node;
        }

        // check active leaf count
        try
        {
            // Locking the node keeps findLRULeafNode from choosing it, so enforcing the limit
            // never passivates the leaf that was just touched. The finally block releases the lock
            // even if passivation throws.
            node.mLockCount++;
            checkActiveLeafLimit();
        }
        finally 
        {
            node.mLockCount--;
        }

    }

    /**
     * Finds the least recently used leaf node which is not locked.
     *
     * @return a leaf node or null if nothing found.
     */
    PCollNode findLRULeafNode()
    {
        PCollNode node = mLRUNode;
        // A tree that is a single leaf root is never passivated through the chain.
        if (node == mRoot) 
        {
            return null;
        }
        
        while ((node != null) && (node.mLockCount > 0))
        { // find first unlocked node
            node = node.mNextRUNode;
        }

        return node;
    }

    void incrNumActiveLeafNodes()
    {
        mNumActiveLeafNodes++;
    }

    void decrNumActiveLeafNodes()
    {
        mNumActiveLeafNodes--;
    }

    /**
     * Method used to passivate the least recently used leaf node.
     *
     * @return true if a node was passivated.
     */
    boolean passivateLRULeafNode()
    {
        PCollNode origFirstNode = null;
        // A node that cannot be passivated is moved to the MRU end, so the next pass sees a
        // different candidate. Meeting the first candidate again means every unlocked leaf has
        // been tried once.
        for (;;)
        {
            PCollNode node = findLRULeafNode();
            if (node == null) 
            {
               return false; // nothing to passivate
            }

            if (origFirstNode == null) 
            {
                origFirstNode = node;
            }
            else if (origFirstNode == node)
            {
                return false; // gone all the way around the ring!
            }

            if (node.passivate())
            { // passivate the node
                PCollNode parent = node.mParent;
                // Passivation climbs while every element of a parent is passivated, and it stops
                // below the root, so the root always stays in memory.
                while ((parent != mRoot) && // NOT Root!
                       (parent.mNumPassivatedElems == parent.mElems.size()))
                { // all elements of parent are passivated!

                    parent.passivate(); // passivate the parent
                    parent = parent.mParent; // handle next parent!
                }
                return true;
            }
            //Couldn't passivate this node - try another
            nodeRecentlyUsed(node);
        }
    }

    /**
     * Implements the PCollListener interface for the getNextObjId method.
     */
    public long getNextObjId()
    {
          return getManager().getNextObjId(getId());
    }

    /**
     * Implements the PCollListener interface for the beforePassivateElement method.
     */
    public void beforePassivateElement(PCollPersistable obj)
    {

    }

    /**
     * Implements the PCollListener interface for the afterActivateElement method.
     */
    public void afterActivateElement(PCollPersistable obj)
    {

    }

    /**
     * Return the next node ID
     */
    long getNextNodeId()
    {
        long retnodeid;

        // Persistent collections take node ids from the manager. Otherwise the post-decrement
        // returns the current negative id and moves to the next one.
        if (getManager().isPersistent())
        {
            retnodeid = getManager().getPersistentNextNodeId(getId());
        }
        else
        {
            retnodeid = mNodeId--;
        }

        return retnodeid;
    }


    /**
     * Check that the quota of active leaf nodes is not breached.
     * This method will try to passivate as many nodes as necessary.
     */
    void checkActiveLeafLimit()
    {
        if (isPassivationEnabled())
        {
            // A negative limit disables the quota. The loop ends when the count is within the
            // limit, or when no leaf could be passivated.
            while (mMaxActiveLeafNodes >= 0)
            {
                if ((mNumActiveLeafNodes <= mMaxActiveLeafNodes) || !passivateLRULeafNode())
                {
                    break;
                }
            }
	        // Reached with a count still over the limit only when passivation gave up. That is
	        // reported, not thrown.
	        if ((mMaxActiveLeafNodes >= 0) && (mNumActiveLeafNodes > mMaxActiveLeafNodes))
	        {
            		Diagnostic.println("passivateLRULeafNode ret false, #activeLeaves: "+mNumActiveLeafNodes+", #maxActiveLeaves: "+mMaxActiveLeafNodes);
	        }
         }
    }


    /**
     * checks if passivation is enabled.
     *
     * @return true if passivation is enabled.
     */
    public boolean isPassivationEnabled()
    {
        return mPassivationEnabled;
    }

    /**
     * Method to enable or disable passivation.
     */
    public void setPassivationEnabled(boolean value)
    {
        mPassivationEnabled = value;
    }

    /**
     * Method to passivate whole collection.
     *
     * @return root Id
     */
    public long passivate()
    {
        // Returns the root node id when the whole branch was passivated, and 0 otherwise.
        return getRoot().passivateBranch() ? mRoot.mNodeId : 0L;
    }

    /**
     * Activates the collection from the root node with the given id.
     */
    public void activate(long collId)
    {
      try
      {
      PCollNode newRoot = (PCollNode) PCollNode.activateElemWithId(this, collId);

      // The node must be a root: no siblings on either side and parent id 0. Otherwise message
      // 28039 is thrown.
      if ((newRoot == null) ||
          (newRoot.getLeftSib(true) != null) ||
          (newRoot.getRightSib(true) != null) ||
          (newRoot.getPCollParentId()!= 0L))
        {
            // throw invalid collection exception
            PCollException.throwException(Class.forName("oracle.jbo.CSMessageBundle"), "28039", new Object[]
                { getName(), new Integer(getId()), new Long(collId) }, null);

        }
        // The chain and leaf count of the old tree are discarded before the new root is
        // registered.
        mLRUNode = null;
        mMRUNode = null;
        mNumActiveLeafNodes = 0;
        if (mActiveObjsTab != null)
        {
            // new created hash table
            mActiveObjsTab = new Hashtable(ACTIVE_OBJ_TAB_CAPACITY);
            newRoot.addToActiveTabRecurse();
        }
        // The activated node is attached to this collection before it is put on the chain or
        // counted.
        newRoot.mColl = this;
        nodeRecentlyUsed( newRoot );
        // Only a leaf root counts toward the active leaf quota.
        if (newRoot.mIsLeaf)
        {
            incrNumActiveLeafNodes();
        }

        addToActiveTab( newRoot );
        mRoot = newRoot;
      }
      catch (Throwable t)
      {
        // Passes on Class.forName's checked exceptions and the thrown PCollException unchanged,
        // without declaring them.
        throw sneakyThrow(t);
      }
    }

    /**
     * Method to set directly the PersistManager's commitThreshhold
     *
     */
    public void setCommitThreshhold(int threshhold)
    {
        PersistManager pm = getPersistManager();
        if (pm != null) 
        {
            pm.setCommitThreshhold(threshhold);
        }
    }

    /**
     * Returns the number of active leaf nodes.
     *
     * @return the number of active leaf nodes.
     */
    public int getNumActiveLeafNodes()
    {
        return mNumActiveLeafNodes;
    }

    /**
     * Returns the maximum number of active leaf nodes.
     *
     * @return the maximum number of active leaf nodes.
     */
    public int getMaxActiveLeafNodes()
    {
        return mMaxActiveLeafNodes;
    }

    /**
     * Sets the maximum number of active leaf nodes.
     *
     * @param maxActiveLeafNodes - the maximum number of active leaf nodes.
     */
    public void setMaxActiveLeafNodes(int maxActiveLeafNodes)
    {
        // Without a persistent manager the requested value is ignored.
        if (getManager().hasPersistMgr())
        {
            if (maxActiveLeafNodes == 0) 
            {
                // 0 means "derive from capacity": 1000 / 100 gives 10 leaves, 1000 / 4 gives 250,
                // and a capacity above 1000 gives 0, which is raised to 1.
                maxActiveLeafNodes = (DEFAULT_MAX_ELEMS_ACTIVE/mNodeCapacity);
                if (maxActiveLeafNodes <= 0)
                { // at least one active node
                    maxActiveLeafNodes = 1;
                }
            }

            mMaxActiveLeafNodes = maxActiveLeafNodes;
        }
    }

    /**
     * Returns the manager of this collection.
     */
    public PCollManager getManager()
    {
        return mManager;
    }

    PersistManager getPersistManager()
    {
        // A negative leaf limit means LRU paging is off, and then no persist manager is returned.
        // Callers here check for null before using it.
        return mMaxActiveLeafNodes < 0? null : getManager().getPersistManager();
    }

    public Connection getConnection()
    {
        return mManager.getConnection();
    }

    /**
     * Returns the number of objects that may be stored in any one node.
     *
     * @return the number of objects that may be stored in any one node.
     */
    public int getNodeCapacity()
    {
        return mNodeCapacity;
    }

    /**
     * Method to get the root node of this collection.
     *
     * @return the root node of this collection.
     */
    PCollNode getRoot()
    {
        return mRoot;
    }

    /**
     * Sets a new value for the root of this collection.
     *
     * @param newRoot - the new root for this collection.
     */
    void setRoot(PCollNode newRoot)
    {
        // The new root is put on the chain before it replaces mRoot. Its parent is cleared because
        // a root has none.
        nodeRecentlyUsed(newRoot);
        mRoot = newRoot;
        mRoot.mParent = null;
    }

    /**
     * Check whether to 'trim' the tree from the top.
     * If the root no longer has 2 or more children, the
     * tree is trimmed by removing the root and
     * making its child the new root.
     *
     * @return true, if trimmed.
     */
    boolean checkTrimFromTop()
    {
        /*
         * If we have more than one immediate child of the root then we don't
         * trim anything
         */
        boolean trimmed = false;
        // A non-leaf root with one child adds only a level, so the child becomes the root and the
        // old root's id is dropped from the id table.
        if (!mRoot.mIsLeaf && mRoot.mElems.size() == 1)
        { // Trim is required!
            Diagnostic.print("$$removed root$$ id=" + mRoot.mNodeId);
            removeFromActiveTab(mRoot.mNodeId);
            PCollNode newRoot = (PCollNode) mRoot.mElems.elementAt(0);
            setRoot(newRoot);
            trimmed = true;
            Diagnostic.println(", new root=" + mRoot.mNodeId);
        }

        return trimmed;
    }

   /**
     * returns the total number of active leaf nodes
     */
    long countActiveLeafNodes(PCollNode node)
    {
        long leaves = 0L;

        if (node.mIsLeaf)
            return 1L;

        for (int i = 0; i < node.mElems.size(); i++)
        {
            Object obj = node.mElems.elementAt(i);

            // PersistentMarker entries stand for passivated children and are not counted. Only
            // in-memory leaves add 1 each.
            if (!(obj instanceof PersistentMarker))
            {
                if (obj instanceof PCollNode)
                    leaves += countActiveLeafNodes((PCollNode) obj);
            }

        }
        return leaves;
    }



    /**
     * Check the active objects hash table for consistency.
     *
     * @param out - the stream to print the table to.
     */
    void checkActiveObjsTab(PrintWriter out)
    {
        if (mActiveObjsTab != null)
        {
            Enumeration objectsTab = mActiveObjsTab.keys();
            while (objectsTab.hasMoreElements())
            {
                Long objId = (Long)objectsTab.nextElement();
                PCollPersistable obj = (PCollPersistable) mActiveObjsTab.get(objId);

                Diagnostic.ASSERT(objId.longValue() == obj.getPersistentId(), "Key in active tab (" +
                        objId + ") does not match object id (" + obj.getPersistentId() + ")");

                Diagnostic.ASSERT(mRoot.isInTree(obj), "Object " + obj + " of id (" +
                        obj.getPersistentId() + ") not found in tree");
            }
        }
    }

    /**
     * Check the RU chain for consistency.
     *
     * @param out - the stream to print the chain to.
     */
    void checkRUChain(PrintWriter out)
    {
        PCollNode node = mLRUNode;
        PCollNode pnode = null;

        long activeleaves = countActiveLeafNodes( mRoot );

        long num = 0L;
        // An empty chain fails this check, so it is only meaningful once the tree has a leaf.
        Diagnostic.ASSERT(mLRUNode != null, "LRU node is null");

        while (node != null)
        {
            Diagnostic.ASSERT(node.mPrevRUNode == pnode, "mPrevRUNode problem");

            if (node.mNextRUNode != null)
            {
                Diagnostic.ASSERT(node.mNextRUNode.mPrevRUNode == node, "mNextRUNode problem");
            }

            String info = node.getNodeInfo();
            if (out != null)
            {
                out.println("Node id=" + node.mNodeId + ", indx=" + num + ": " + info);
            }
            Diagnostic.ASSERT(node.mIsLeaf, "Non leaf found on RU chain");

            pnode = node;
            node = node.mNextRUNode;
            num++;
        }

        // Three counts must agree: the tree walk, the chain walk and mNumActiveLeafNodes.
        Diagnostic.ASSERT(activeleaves == num, "Count from countActiveLeafNodes (" + activeleaves + 
                          ") different from count through RU chain (" + num + ")");
        Diagnostic.ASSERT(num == mNumActiveLeafNodes, "Count of active leaf nodes (" + mNumActiveLeafNodes + 
                          ") different from count through RU chain (" + num + ")");
    }

    /**
     * Prints the active object hash table to the output stream.
     *
     * @param out - the output stream.
     */
    public void printActiveObjsTab(PrintWriter out)
    {
        try
        {
            checkActiveObjsTab(out);
        }
        finally
        {
            if (out != null)
                out.flush();
        }
    }

    /**
     * Prints the RU chain to the output stream.
     *
     * @param out - the output stream.
     */
    public void printRUChain(PrintWriter out)
    {
        try
        {
            checkRUChain(out);
        }
        finally
        {
            if (out != null)
                out.flush();
        }
    }

    /**
     * Prints the entire collection to the output stream.
     *
     * @param out - the output stream.
     */
    public void printColl(PrintWriter out)
    {
        printColl(out, 0);
    }

    /**
     * Prints the entire collection to the output stream.
     *
     * @param out - the output stream.
     * @param nodeInfo If nodeInfo != 0 then extra information on each node is printed.
     */
    public void printColl(PrintWriter out, int nodeInfo)
    {
        try
        {
            mRoot.printNode(out, nodeInfo);
        }
        finally
        {
            if (out != null)
                out.flush();
        }
        // The checks run with a null writer, so they only assert and print nothing.
        checkRUChain(null); //this is a bit excessive
        checkActiveObjsTab(null); //this is a bit excessive
    }


    /**
     * Adds an object to the end of the collection, i.e. at the last position.
     *
     * @param obj - the object to be added.
     */
    public void addElement(PCollPersistable obj)
    {
        // Note we expect concurrency to be taken care of by the calling
        // program
        mRoot.addObject(obj);
    }

    /**
     * Returns the object at a given position.
     *
     * @param position - the position of the object to be found.
     * @return - the object at the specified position.
     */
    public PCollPersistable elementAt(long position)
    {
        return mRoot.objectAt(position);
    }

     /**
     * Returns the id of the object at a given position.
     *
     * @param position - the position of the object to be found.
     * @return id - the id of the object
     */
    public long idAt(long position)
    {
        return mRoot.idAt(position);
    }
        
    /**
     * Returns an array of persistent ids of the objects in a collection
     * whose key attribute matches the value set for the key.
     *
     * @param indx - the key index
     * @param key - the value of the key.
     * @return an array of ids
     */
    public long[] idsWithKey(int indx, Object key)
    {
        PersistManager pm = getPersistManager();
        return (pm == null)? new long[0] : pm.retrieveIdsWithKey(indx,key,getId());
    }
        
    /**
     * Returns the object with the given persistent id.
     *
     * @param id - the id of the object to get.
     *
     * @return - the object with the id.
     */
    public PCollPersistable elementWithId(long id)
    {
        // Before entry into the method, the collection must contain
        // an active Hashtable, and a valid id as parameter.
        try
        {
        // Lookup by id needs enableIdAccess to have been called (28034) and a positive id (28035).
        if (mActiveObjsTab == null)
        {
          PCollException.throwException(Class.forName("oracle.jbo.CSMessageBundle"), "28034", new Object[]
             { getName(),
               new Integer(getId()) },
               null);
        }

 		if (id <= 0)
        {
        	PCollException.throwException(Class.forName("oracle.jbo.CSMessageBundle"), "28035", new Object[]
            	{ getName(),
              	new Integer(getId()),
              	new Long(id) },
              	null); 
        }


        PCollPersistable m = activeObjWithId(id); // Try table first

        // Objects not in memory are activated from the store by id.
        if (m == null)
        {
            m = PCollNode.activateObjWithId(this, id);
        }

        return m;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }      // End elementWithId

    /**
     * Add an object at a given position, i.e. insert the object before the
     * object already at that position.
     *
     * @param obj      - the object to add.
     * @param position - the position at which to insert the object.
     */
    public void insertElementAt(PCollPersistable obj, long position)
    {
        mRoot.insertObjectAt(obj, position);
    }
    /**
     * Sets the object at a given position to the new object.
     *
     * @param obj     - the new object.
     * @param position - the location to replace.
     */
    public void setElementAt(PCollPersistable obj, long position)
    {
        mRoot.setObjectAt(obj, position);
    }
    /**
     * Removes all the objects from the collection.
     */
    public void removeAllElements()
    {
        // The chain and counter are reset because the old leaves are abandoned together with the
        // old root.
        mLRUNode = null;
        mMRUNode = null;
        mNumActiveLeafNodes = 0;

        // Id access stays enabled across the reset. enableIdAccess replaces this table again and
        // walks the new root.
        if (mActiveObjsTab != null)
            mActiveObjsTab = new Hashtable(ACTIVE_OBJ_TAB_CAPACITY);

        mRoot = new PCollNode(this, null, true);
        // new created hash table

        if (mActiveObjsTab != null) 
        {
            enableIdAccess();
        }

        // Stored rows are deleted only when a persist manager is available.
        PersistManager pm = getPersistManager();
        if (pm != null) 
        {
            pm.deleteAll(getId());
        }
    }
    /**
     * Removes the object at a given position.
     *
     * @param position the position of the object to remove.
     */
    public void removeElementAt(long position)
    {
        // Remove the object from the collection
        mRoot.removeObjectAt(position);
        // Lets trim our tree from the top if we need to. Note this should be
        // done absolutley last, so we dont lose our objects if we trim and
        // contribute to trimming.
        while (checkTrimFromTop())
        {
            // Trimming repeats because removal can leave several single-child levels. For example,
            // root, then one child, then one child, then a leaf takes two trims.
            ;
        }
    }

   /**
     * Returns the index of an object
     *
     * @param obj - the object to get the index for
     * @return - the index of the object in the collection
     */
    public long indexOf(PCollPersistable obj)
    {
        try
        {
        // Requires enableIdAccess (28034). The object is located through its parent node, which
        // may need to be activated.
        if(mActiveObjsTab == null)
        {
          PCollException.throwException(Class.forName("oracle.jbo.CSMessageBundle"), "28034", new Object[]
             { getName(),
               new Integer(getId()) },
               null);
        }


        long nodeId = obj.getPCollParentId();
        PCollNode node = (PCollNode)activeObjWithId(nodeId);

        if (node == null)
        {
            node = (PCollNode)PCollNode.activateObjWithId(this,nodeId);
        }

        if (node != null)
            return node.indexOf(obj);

        // Returned when the parent node can be found neither in memory nor in the store.
        return -1L;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }


    /**
     * Returns number of objects in the collection.
     *
     * @return - the number of objects in the collection.
     */
    public long size()
    {
        // The root's object count covers the whole tree.
        return mRoot.mNumOfObjs;
    }

    /**
     * Rethrows any throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}  // end of class
