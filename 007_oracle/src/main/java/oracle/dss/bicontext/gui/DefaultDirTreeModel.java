package oracle.dss.bicontext.gui;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Tree model over a DirContext. Nodes load their children on first expansion. An optional
 * TreeSorter remaps child positions, and failures go to an ErrorHandler. The caller owns the
 * DirContext and must close it.
 */
public class DefaultDirTreeModel implements DirTreeModel, SortableModel, TreeExpansionListener
{
   private DirContext      m_context;
   private ErrorHandler    m_handler;
   private DirTreeNode     m_root = null;
   private boolean         m_allowLeafNodes = false;
   private Attributes      m_filters = null;
   private SearchControls  m_controls;
   private TreeSorter      m_sorter = null;
   private EventListenerList m_listenerList = new EventListenerList();

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param root <code>Object</code> for use as the root
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(Object root, DirContext con, String rootName, String rootIcon)
   {
       // Context and filters are stored before initialize, so they are already in place when the
       // root node is created with a reference to this model.
       setInitialContext(con);
       initialize(root, rootName, rootIcon);
   }

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(DirContext con, String rootName, String rootIcon)
   {
       setInitialContext(con);
       initialize(null, rootName, rootIcon);
   }

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param root <code>Object</code> for use as the root
     * @param filters <code>Attributes</code>search filters to use
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(Object root, DirContext con, Attributes filters, String rootName, String rootIcon)
   {
       setInitialContext(con);
       setSearchFilters(filters);
       initialize(root, rootName, rootIcon);
   }

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param filters <code>Attributes</code>search filters to use
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(DirContext con, Attributes filters, String rootName, String rootIcon)
   {
       setInitialContext(con);
       setSearchFilters(filters);
       initialize(null, rootName, rootIcon);
   }

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param root <code>Object</code> for use as the root
     * @param filters <code>Attributes</code>search filters to use
     * @param controls <code>SearchControls</code> search controls to use
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(Object root, DirContext con, Attributes filters, SearchControls controls, String rootName, String rootIcon)
   {
       setInitialContext(con);
       setSearchFilters(filters);
       setSearchControls(controls);
       initialize(root, rootName, rootIcon);
   }

     /**
     * This constructor takes <code>DirContext</code> and inits
     * the tree components.  Caller is responsible for closing the
     * directory context.
     * @param con <code>DirContext</code> to be used
     * @param filters <code>Attributes</code>search filters to use
     * @param controls <code>SearchControls</code> search controls to use
     * @param sorter <code>TreeSorter</code> sort the resulting tree
     * @param rootName <code>String</code>a label for the root
     * @param rootIcon <code>String</code>initialize root icon
     */
    public DefaultDirTreeModel(DirContext con, Attributes filters,
                               SearchControls controls, TreeSorter sorter, String rootName, String rootIcon)
   {
       setInitialContext(con);
       setSearchFilters(filters);
       setSearchControls(controls);
       // The sorter is attached before the root exists, so it is linked to this model from the
       // start.
       setSorter(sorter);
       initialize(null, rootName, rootIcon);
   }

    /**
     * @return <code>true</code> if new data should be ordered before it's inserted, false otherwise </p>
     */
    public boolean orderInsert()
    {
        // Always false: new children are never ordered before insertion.
        return false;
    }


     /**
     * @return the initialize <code>DirContext</code>
     */
    public DirContext getInitialContext()
   {
       return m_context;
   }

     /**
     * establishes the supplied <code>DirContext</code> for use
     * with this model
     * @param con <code>DirContext</code> to be used
     */
    public void setInitialContext(DirContext con)
   {
       m_context = con;
   }

     /**
     * @param handler the <code>ErrorHandler</code> to be used when
     * an exception is encountered.
     */
    public void addErrorHandler(ErrorHandler handler)
   {
       // A null handler is ignored and the current handler is kept.
       if(handler != null) {
          m_handler = handler;
        }
   }

     /**
     * removes the current error handler and installs the default error handler
     **/
    public void removeErrorHandler()
   {
       // Removing installs a fresh default handler rather than leaving none.
       m_handler = new DefaultDirTreeHandler();
   }

     /**
      * gets the current <code>ErrorHandler</code>, installing the default one if none is set.
     * @return the current <code>ErrorHandler</code>
     */
    private ErrorHandler getErrorHandler()
   {
       // Created lazily, so error reporting always has a handler even if none was added.
       if(m_handler == null) {
          m_handler = new DefaultDirTreeHandler();
        }
       return m_handler;
   }

     /**
     * This is a bean property.
     * @return true if leaf nodes are allowed.
     */
    public boolean getAllowsLeafNodes()
   {
       return m_allowLeafNodes;
    }

     /**
     * This bean property defines the criterion for including leaf nodes
     * in this tree model.  By default leaf nodes are not included in
     * this tree model.  In order for leaf nodes to be included you must
     * construct a <code>SearchControls</code> that defines a search for
     * Objects.  This constitutes the default behaviour.
     * @param allow <code>true</code> to allow leaf nodes, false otherwise.
    */
    public void setAllowsLeafNodes(boolean allow)
   {
       m_allowLeafNodes = allow;
       // Any change rebuilds the whole tree from a new root. A root, name or icon supplied at
       // construction is replaced.
       contentChanged();
    }

   public void setSorter(TreeSorter sorter)
   {
      m_sorter = sorter;
      // The sorter gets a back-reference to this model; a null sorter disables sorting.
      if(m_sorter != null)
         m_sorter.setModel(this);
    }
    /**
     * @return the currently established filters
     */
    public Attributes getSearchFilters()
    {
        return m_filters;
    }

    /**
     * This bean property alters the behavior associated with <code>setAllowsLeafNodes()</code>.
     * Use this property to define what exists in the directory space.  The default behavior
     * is to return containers (nodes), the use of this method effectively alters this behavior.
     * @param matchingAttrs attributes to establish when searching
     * @see #setSearchControls
     */
    public void setSearchFilters(Attributes matchingAttrs)
    {
       m_filters = matchingAttrs;
    }

    /**
     * @return the search controls to use when searching the directory tree
     */
    public SearchControls getSearchControls()
    {
        return m_controls;
    }

    /**
     * This bean property allows the user to override the default <code>SearchControls</code>.
     * When constructing your own you need to add search attributes by using the filter
     * attributes (<code>setSearchFilters()</code>).  This constitutes the default behaviour.
     * If you decide not to set the filter attributes you must use a <code>SearchControls</code>
     * that establishes <code>SearchControls.OBJECT_SCOPE</code>, other wise a non-specific filter
     * will be applied which ends up searching the entire directory space for matching objects.
     * So, be careful when specifying your <code>SearchControls</code>.
     * @param controls user defined search controls for searching;
     * @see #setSearchFilters
     */
    public void setSearchControls(SearchControls controls)
    {
        m_controls = controls;
    }

    /**
     * This does the real work of initializing the tree.
     * If no root is supplied a new root node is created; otherwise the
     * supplied root is attached to this model.
     * @param root <code>Object</code> whose root must be established while initializing
     * @param rootName <code>String</code> with which to label the root
     * @param iconName <code>String</code> identifying the icon to use
     */
    protected void initialize(Object root, String rootName, String iconName)
    {
       if(root == null){
          // A supplied root must be a DefaultDirTreeNode, otherwise the cast throws
          // ClassCastException. It is rebound to this model.
          root = (Object)new DefaultDirTreeNode(this, rootName, iconName);
        } else {
          ((DefaultDirTreeNode)root).setModel(this);
        }
       setRoot((TreeNode)root);
    }

    /**
     * TreeSorter marks the node or leaf children and sorts them as it processes
     * the requests.  The TreeModel is expected to order the children on the fly
     * by using the indexer and the sorted array.
     *
     * @param node the node whose children are to be sorted
     * @param isAscent <code>true</code> for ascending sorting order
     */
    public void sort(Object node, boolean isAscent)
    {
       // Without a sorter this is a no-op and no event is fired.
       if(m_sorter != null) {
          m_sorter.sort(node, isAscent);
          // Views must re-read all children of the node to pick up the new order.
          fireTreeStructureChanged((DirTreeNode)node);
       }
    }

    /**
     * Returns the sorted child indexes of the node.
     *
     * @param node the node whose children indexes to be returned
     * @return <code>int[]</code> an integer array of indexes
     */
    public int[] getIndexes(Object node)
    {
       DefaultDirTreeNode _sn = (DefaultDirTreeNode)node;
       // Requires a DefaultDirTreeNode.
       return _sn.getIndexes();
    }

     /**
     * Returns the child at the given index, mapped through the sorted
     * indexes when a sorter is set.
     *
     * @param node the node whose child to be returned
     * @param index the position of the child
     * @return <code>Object</code>the child of the node
     */
    public Object getChild(Object node, int index)
    {
       DirTreeNode _sn = null;
       // With a sorter, the view index is mapped through the node's sorted indexes. For example,
       // indexes {2,0,1} map view position 0 to child 2. If indexes are null or too short, the raw
       // index is used.
       if(m_sorter != null) {
          _sn = (DefaultDirTreeNode)node;
          int _nodeIndex = index;
          int[] _indexes = ((DefaultDirTreeNode)_sn).getIndexes();
          if(_indexes != null && _nodeIndex < _indexes.length) {
             _nodeIndex = _indexes[index];
           }
          return _sn.getChildAt(_nodeIndex);
       } else {
          _sn = (DirTreeNode)node;
          return _sn.getChildAt(index);
        }
    }

     /**
     * @return the number of children the parent node has
     */
     public int getChildCount(Object node)
     {
       DirTreeNode _sn = (DirTreeNode)node;
       return _sn.getChildCount();
     }

     /**
     * @return the index of the child within the parent node
     */
    public int getIndexOfChild(Object parent, Object child)
    {
       // Returns the child's view position: with a sorter, the node's own position is mapped back
       // through the sorted indexes, as the inverse of getChild.
       int _rawIndex = ((DirTreeNode)parent).getIndex((DirTreeNode)child);
       if(m_sorter != null && _rawIndex >= 0) {
          int[] _indexes = ((DefaultDirTreeNode)parent).getIndexes();
          if(_indexes != null) {
             for(int i = 0; i < _indexes.length; i++) {
                if(_indexes[i] == _rawIndex) {
                   return i;
                }
             }
          }
       }
       return _rawIndex;
    }

     /**
     * Adds the tree model listener
     */
    public void addTreeModelListener(TreeModelListener l)
    {
       // EventListenerList stores listeners keyed by class. The key is resolved once by name and
       // cached in a static field, and it matches TreeModelListener.class.
       m_listenerList.add(treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")), l);
    }

     /**
     * removes the tree model listener
     */
    public void removeTreeModelListener(TreeModelListener l)
    {
       m_listenerList.remove(treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")), l);
    }

     /**
     * fires tree changed events
     */
    public void fireTreeNodeChanged(DirTreeNode node)
    {
       Object[] _listeners = m_listenerList.getListenerList();
       TreeModelEvent _evt = null;
       // The listener array holds (class, listener) pairs, so step by 2 from the last pair.
       // Listeners added most recently are notified first.
       for(int i = _listeners.length - 2; i >=0; i-=2) {
          if(_listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
             if(_evt == null) {
                // The event is built once and only if a matching listener exists. The node must be
                // a DefaultMutableTreeNode to supply its path.
                _evt = new TreeModelEvent(this, ((DefaultMutableTreeNode)node).getPath());
             }
             ((TreeModelListener)_listeners[i+1]).treeNodesChanged(_evt);
          }
       }
    }

     /**
     * fires tree changed events
     */
    public void fireTreeNodeInserted(DirTreeNode node, int index)
    {
       Object[] _listeners = m_listenerList.getListenerList();
       TreeModelEvent _evt = null;
       for(int i = _listeners.length - 2; i >=0; i-=2) {
          if(_listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
             if(_evt == null) {
                // Reports a single inserted child at index, relative to node, with no child
                // objects attached.
                _evt = new TreeModelEvent(this, ((DefaultMutableTreeNode)node).getPath(), new int[]{index}, null);
             }
             ((TreeModelListener)_listeners[i+1]).treeNodesInserted(_evt);
          }
       }
    }

     /**
     * fires tree changed events
     */
    public void fireTreeNodesRemoved(DirTreeNode node, int[] indexes)
    {
       Object[] _listeners = m_listenerList.getListenerList();
       TreeModelEvent _evt = null;
       for(int i = _listeners.length - 2; i >=0; i-=2) {
          if(_listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
             if(_evt == null) {
                // The event path is the parent node, and indexes are the removed children's former
                // positions in it.
                _evt = new TreeModelEvent(this, ((DefaultMutableTreeNode)node).getPath(), indexes, null);
             }
             ((TreeModelListener)_listeners[i+1]).treeNodesRemoved(_evt);
          }
       }
    }

     /**
     * fires tree changed events
     */
    public void fireTreeStructureChanged(DirTreeNode node)
    {
       Object[] _listeners = m_listenerList.getListenerList();
       TreeModelEvent _evt = null;
       for(int i = _listeners.length - 2; i >=0; i-=2) {
          if(_listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
             if(_evt == null) {
                _evt = new TreeModelEvent(this, ((DefaultMutableTreeNode)node).getPath());
             }
             ((TreeModelListener)_listeners[i+1]).treeStructureChanged(_evt);
          }
       }
    }

     /**
     * @param treepath which points to the changed object
     * @param obj the new object to be written
     */
    public void valueForPathChanged(TreePath treepath, Object obj)
    {
       // The edited path must end in a DefaultDirTreeNode. Renaming the root is ignored.
       DefaultDirTreeNode _node = (DefaultDirTreeNode)treepath.getLastPathComponent();
       if(!_node.isRoot()) {
          DirContext _context = ((DirTreeNode)_node.getParent()).getDirContext();
          String _name = _node.getName();
          try {
             // Renames in the directory first, relative to the parent's context. On failure the
             // error is reported, and the node name and views stay unchanged.
             _context.rename(_name, obj.toString());
          } catch (Exception ne ) {
               getErrorHandler().error(ne, this.getClass().getName(), "valueForPathChanged");
               return;
            }
          // The local name is updated only after the directory rename succeeded.
          _node.setName(obj.toString());
          fireTreeNodeChanged(_node);
          // Both events are fired, so views update the label and also re-read the subtree.
          fireTreeStructureChanged(_node);
       }
     }

     public boolean isLeaf(Object node)
     {
       DirTreeNode _sn = (DirTreeNode)node;
       return _sn.isLeaf();
     }

    /**
     * this function completely reconstructs the tree
     */
    public void contentChanged()
   		    {
		       newTree();
		    }

     /**
     * This method repaints the nodes under the supplied node
     * @param node <code>DirTreeNode</code> pointing to
     * the node to start repainting from.
     */
    private void repaintObject(DirTreeNode node)
   		    {
	           fireTreeStructureChanged(node);
     		}

    /**
     * This method starts a new tree when called
     */
    private void newTree()
   		   {
	           // The rebuilt root always gets an empty label and the "root" icon.
	           DirTreeNode _root = new DefaultDirTreeNode(this, "", "root");
	           // The root is set before refreshing because refreshTree reads it back through
	           // getRoot.
	           setRoot(_root);
	           refreshTree();
		   }

    /**
     * This method reloads the node from the directory service - used to refresh the tree.
     */
	private void refreshNode(DirTreeNode node)
	{
	   node.load();
	   // After loading from the directory, views must re-read the node's subtree.
	   repaintObject(node);
	}

     /**
     * reload the tree
     */
	private void refreshTree()
	{
	   refreshNode((DirTreeNode)getRoot());
	}

     /**
      * get the root node
     * @return the root node
     */
    public Object getRoot()
    {
       return m_root;
    }

     /**
     * set the root of the tree
     * @param root is the node to set as root
     */
    public void setRoot(TreeNode root)
   		   {
		       // The root must be a DirTreeNode, otherwise the cast throws ClassCastException. No
		       // event is fired here, so callers decide when views refresh.
		       m_root = (DirTreeNode)root;
		   }

     /**
     * do nothing for collapsing events
     */
    public void treeCollapsed(TreeExpansionEvent evt)
   		   {
		   }

     /**
     * handle tree expansion events
     */
    public void treeExpanded(TreeExpansionEvent evt)
   		   {
		       TreePath _path = evt.getPath();
		       DirTreeNode _node = (DirTreeNode)_path.getLastPathComponent();
		       // Only nodes not yet loaded hit the directory, so re-expanding a loaded node costs
		       // nothing.
		       if(!_node.isLoaded()) {
		          try {
		             _node.load();
		          } catch (Exception pmre) {
		                Throwable _e = null;
                        // For BI exceptions the wrapped previous exception is reported instead of
                        // the wrapper.
                        if(pmre instanceof BIException){
                            _e = ((BIException)pmre).getPreviousException();
                        }else{
                            _e = pmre;
                        }
		                getErrorHandler().error(_e, this.getClass().getName(), "treeExpanded");
		          }
		       }
		   }

    class DefaultDirTreeHandler extends DefaultErrorHandler
    {
         public void error(Throwable e, String _class, String routine)
        {
           // Naming failures are shown in a modal error dialog titled with the exception class
           // name. All others go to the default handler.
           if((e instanceof NamingException)) {
              JOptionPane.showMessageDialog(new JFrame(),
                                            e.getLocalizedMessage(), e.getClass().getName(),
                                            JOptionPane.ERROR_MESSAGE);
            } else {
                super.error(e, _class, routine);
           }
        }

     }
 /**
  * Turns the checked ClassNotFoundException into an Error, so listener methods need no throws
  * clause.
  */
 static Class classForName(String s)
    {
       try {
          return Class.forName(s);
       } catch (ClassNotFoundException classnotfoundexception) {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

/**
 * Unsynchronized cache. At worst concurrent first calls resolve the same class twice and store the
 * same Class.
 */
static Class treeModelListenerClass;
 }
