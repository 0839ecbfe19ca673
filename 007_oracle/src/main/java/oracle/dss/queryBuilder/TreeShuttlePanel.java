package oracle.dss.queryBuilder;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.Utility;

/**
 * Shuttle panel that shows its items in a tree. Subclasses customize the
 * root node and the tree content.
 */
public class TreeShuttlePanel extends ShuttlePanel {

  /** Constant for debugging. */
  private static final boolean DEBUG = false;

  /* Instance variables */
  /** Currently selected dimension */
  protected String m_curDimension;
  /** Root node of tree */
  protected DefaultMutableTreeNode m_dmtnRoot;
  /** Tree */
  protected JTree m_tree;
  /** Tree data model */
  protected TreeModel m_model;
  /** Scroll pane for tree */
  private JScrollPane m_scrollPane;
  /** Popup for tree */
  private JPopupMenu m_jPopupMenu;
  /** Checks if popup menu is visible. */
  private boolean m_bPopupVisible = false;

  /** MDObject associated with this TreeShuttlePanel */
  private MDObject m_mdObject = null;

  /**
   * Constructor.
   * @param queryBuilder Parent QueryBuilder
   * @param curDimension Currently selected dimension.
   */
  public TreeShuttlePanel(QueryBuilder queryBuilder, String curDimension) {
    super(queryBuilder);
    m_curDimension = curDimension;
    // This runs inside the constructor, so subclass overrides of generateRootNode and populateTree
    // run before the subclass's own field initializers.
    initTree(true);
  }

  /**
   * Constructor.
   * @param queryBuilder Parent QueryBuilder
   */
  public TreeShuttlePanel(QueryBuilder queryBuilder) {
    super(queryBuilder);
    initTree(true);
  }

  public TreeShuttlePanel(QueryBuilder queryBuilder, boolean blnShowsRootHandles) {
    super(queryBuilder);
    initTree(blnShowsRootHandles);
  }

  /**
   * This method creates a standard tree with tool tips which shows a list of 
   * dimensions to the selected measure.
   */
  private StandardTree createToolTipTree(DefaultMutableTreeNode rootNode) {
    
    StandardTree toolTipTree = new StandardTree(rootNode) {

      public String getToolTipText(MouseEvent e) {
      
        // For the selected measure, we need to show all of its associated dimensions
        // in a comma-delimited format.
        String strTip = null;
        Point point = e.getPoint();
        TreePath treePath = m_tree.getPathForLocation(point.x, point.y);
      
        // Make sure we hit something on the tree
        if (treePath!=null) {
          MDObject mdObject = 
            Utils.getMDObject((DefaultMutableTreeNode)treePath.getLastPathComponent());
          // If the item is a measure, get its dimensions
          
          if (mdObject instanceof MDMeasure) {
          
            try {
              // The tooltip is the measure's dimensions in comma-delimited form.
              strTip = QueryBuilderUtils.getCommaDelimitedString(((MDMeasure)mdObject).getDimensions());
            }
            catch (MetadataManagerException mme) {
        
              strTip = null;
        
              m_queryBuilder.getErrorHandler().error(
                mme, getClass().getName(), "getToolTipText");
            }
          }
        }
      
        // A null return means no tooltip is shown. That happens off a node, for non-measures, or
        // after a metadata error.
        return strTip;
      }
    };
    
    return toolTipTree;
  }
  
  public void setCurDimension(String newDimension) {

    m_curDimension = newDimension;
  }

  public JTree getTree() {

    return m_tree;
  }

  public String getCurDimension() {

    return m_curDimension;
  }

  /**
   * Creates the left-hand tree, populates it and adds the tree to the panel.
   */
  private void initTree(boolean blnShowsRootHandles) {
    
    m_dmtnRoot = generateRootNode();

    if (m_dmtnRoot != null) {

      // Directory nodes get a DirTree. Any other root gets a plain JTree with the focus override
      // below.
      if (m_dmtnRoot instanceof DefaultDirTreeNode) {

        m_tree = new DirTree(m_dmtnRoot);

      } else {

        m_tree = new JTree(m_dmtnRoot) {

          protected void processFocusEvent(FocusEvent e) {

            super.processFocusEvent(e);

            // This runs after the default focus handling, so the tree's focus state is current.
            DataUtils.setFocusToFirstSelectedRow(m_tree, e);
          }
        };
      }
    
    }
    else {

      // If no root node yet, then just get a generic tree
      m_tree = new JTree();
    }

    m_model = m_tree.getModel();

    // populateTree sees m_tree and m_model set, but the renderer, selection model and focus
    // listener are not installed yet.
    populateTree();

    m_tree.setCellRenderer(new DatabaseObjectRenderer(m_queryBuilder.getDisplayLabelType()));

    // Every selection change now calls fireFocusEvent on this panel before tree selection
    // listeners are notified.
    m_tree.setSelectionModel(new OverrideValueChangedTreeSelectionModel(this));

    m_tree.addFocusListener(new FocusListener() {

      public void focusGained(FocusEvent e) {

        // This flag is inherited from ShuttlePanel and records only whether the tree currently
        // holds focus.
        m_blnJustGotFocus = true;
      }

      public void focusLost(FocusEvent e) {

        m_blnJustGotFocus = false;
      }
    });

      // The root is hidden, so the first-level children appear as top-level rows.
      configureTree(blnShowsRootHandles);

    m_scrollPane = new JScrollPane(m_tree);

    add(m_scrollPane, "Center");
  }

  /**
   * Generate the root node of this tree. This method may be overridden to
   * customize the root node.
   * By default, it returns a new "Root" root node.
   */
  public DefaultMutableTreeNode generateRootNode() {

    return new DefaultMutableTreeNode("Root");
  }

  /**
   * Populates the tree with data. This method should be overridden by a subclass
   * to customize the tree. This method is called by initTree() after the data
   * model is obtained.
   */
  protected void populateTree() {
  }

  /**
   * Performs tree-specific customization.
   */
  private void configureTree(boolean blnShowsRootHandles) {

    m_tree.setRootVisible(false);

    m_tree.setShowsRootHandles(blnShowsRootHandles);
  }

  /**
   * Returns the selected items in the tree.
   */
  public Object[] getSelectedItems() {

    TreeNode selectedNode = null;
    TreeNode[] selectedNodes = null;
    Vector nodes = new Vector(); 

    // Get the selected nodes from the tree
    if (m_tree.getSelectionCount() > 0) {

      // Do not return the root node unless it is visible.
      TreePath[] paths = m_tree.getSelectionPaths();
      boolean blnRootVisible = m_tree.isRootVisible();
      for (int i = 0; i < paths.length; i++) {
      
        selectedNode = (TreeNode)paths[i].getLastPathComponent();
        // Only the root has no parent here, so this drops just the root when it is hidden.
        if (blnRootVisible || selectedNode.getParent()!=null)
          nodes.addElement(selectedNode);
      }
    }
    
    if (nodes.size() > 0) {
      
      selectedNodes = new TreeNode[nodes.size()];
      int i = 0;
      Enumeration e = nodes.elements();
      while (e.hasMoreElements()) {
        
        selectedNodes[i++] = (TreeNode)e.nextElement();
      }
      return selectedNodes;
    }
    // This is null, not an empty array, when nothing or only the hidden root is selected; callers
    // must check for null.
    return selectedNodes;
  }

  public Object[] getAllItems() {

    return TreeUtils.getNodes(m_dmtnRoot);
  }

  private MemberStep createMemberStep(int[] members) {

    MemberStep memberStep = null;

    // Create a member step
    if (members.length > 0) {

      memberStep = new MemberStep(m_curDimension);

      for (int i = 0; i < members.length; i++) {

        memberStep.addMember(
          (String)m_queryBuilder.getAvailableQueryAccess().getMetadataValue(
            m_queryBuilder.getAvailableQueryAccess().getQueryAccess().getMeasureDimension("dimName"),
            members[i],
            "value"));
      }

      return memberStep;
    }

    return memberStep;
  }

  /**
   * Inserts items into the tree.
   */
  protected void insertNode(Object newItem) {

    // newItem is a DefaultMutableTreeNode whose userObject is a MDObject (to be added
    // to the right-hand tree)

    // Make sure we are not trying to insert an object that already exists in the tree
    DefaultMutableTreeNode newNode = (DefaultMutableTreeNode)newItem;
    // Duplicates are skipped with no report to the caller.
    if (TreeUtils.contains(m_dmtnRoot, newNode))
      return; // Duplicate -- do not insert

    // If item came from BIContext
    Object userObject = newNode.getUserObject();
    if (userObject instanceof BISearchResult) {

      Object objectDefinition = ((BISearchResult)userObject).getObjectDefinition();
      // The tree holds the object definition, not the search result that wrapped it.
      newNode = new DefaultMutableTreeNode(objectDefinition);

      // If this is a calculation, make sure it's persistence object is filled.
      if (objectDefinition instanceof MDMeasure) {

        MDMeasure mdMeasure = (MDMeasure)objectDefinition;
        String strSubObjectType = mdMeasure.getSubObjectType();

        if (strSubObjectType != null && strSubObjectType.equals("Calculation")) {

          try {

            // The return value is ignored; the call is made only so the calculation's persistence
            // object gets loaded. On failure the error is reported and the node is still inserted.
            mdMeasure.getUserObject("Persistence Object", "PERSISTENCE");

          }
          catch (MetadataManagerException mme) {

            m_queryBuilder.getErrorHandler().error(
              mme, getClass().getName(), "insertNode");
          }
        }
      }
    }
    else {

      // Insert a copy of the node rather than the original node.
      newNode = (DefaultMutableTreeNode)newNode.clone();
    }

    // Insert the item at the correct sorted location in the tree (alphabetized within object type)
    int intSortedIndex = getSortedIndex(newNode, m_dmtnRoot);
    // The node is inserted directly on the root, so the model is told separately. The index passed
    // must be the one used here.
    m_dmtnRoot.insert(newNode, intSortedIndex);

    ((DefaultTreeModel)m_model).nodesWereInserted(m_dmtnRoot,
      new int[]{intSortedIndex});

    // Make sure the root is expanded
    m_tree.expandPath(new TreePath(m_dmtnRoot.getPath()));
  }

  /**
   * Get the sorted index for the new node.
   * Enumerator can take a long time for a large tree.<br>
   * Assumption
   * <blockquote>
   * <ul>
   * <li>The children of the root node are sorted in groups off object classes.
   * <li>The children of a group are sorted in alphabetical order.
   * </ul>
   * </blockquote><br><br>
   * The alphabetical order is ignored for measures.
   */
  protected int getSortedIndex(DefaultMutableTreeNode srcNode, DefaultMutableTreeNode root) {

    // srcNode must carry a non-null user object. Groups are keyed by the exact runtime class.
    Class objectClass = srcNode.getUserObject().getClass();

    DefaultMutableTreeNode node;
    boolean blnClassFound = false;

    // If measure and no existing nodes of type measure, then use first index
    if (srcNode.getUserObject() instanceof MDMeasure) {

      boolean blnHasMeasures = false;
      // The preorder walk covers the root and every descendant, not just direct children. If no
      // measure exists anywhere, measures go first at index 0.
      Enumeration e = root.preorderEnumeration(); // Top-down search
      while (e.hasMoreElements()) {

        DefaultMutableTreeNode child = (DefaultMutableTreeNode)e.nextElement();
        Object childObj = child.getUserObject();
        blnHasMeasures = childObj instanceof MDMeasure;
        if (blnHasMeasures) break;
      }

      if (!blnHasMeasures)
        return 0;
    }

    // For measures, simply add to the end of the measures section (no alphabetical sort)
    if (objectClass == MDMeasure.class) {

      int count = root.getChildCount();
      for (int n=count-1; n>=0; n--) {

        node = (DefaultMutableTreeNode)root.getChildAt(n);

        if (objectClass == node.getUserObject().getClass())
          return n+1;
      }

      // Measures may exist only below the first level, in which case none matches here and the new
      // measure still goes first.
      return 0;
    }
    else {
      // For non-measures, new node is sorted within group

      Enumeration e = root.children(); // Gets all children of this level

      while (e.hasMoreElements()) {

        node = (DefaultMutableTreeNode)e.nextElement();

        if (objectClass == node.getUserObject().getClass()) {
          // current class is found
          blnClassFound = true;
          // Names are compared by toString with case-sensitive String.compareTo. With a group
          // "Cost", "Sales", the name "Profit" returns the index of "Sales".
          if (srcNode.toString().compareTo(node.toString()) < 0)
            return root.getIndex(node);
        }
        else if (blnClassFound)
          return root.getIndex(node);
      }
    }

    // This is reached when the class has no group yet, or when the new name sorts last in the
    // final group.
    return root.getChildCount();
  }

  /**
   * Inserts items into the tree.
   */
  public void insertItems(Object[] newItems) {

    if (newItems != null) {

      for (int i=0; i<newItems.length; i++) {

        insertNode(newItems[i]);
      }
    }
  }

  /**
   * Removes the given node from the tree and selects a neighbouring node.
   */
  protected void removeNode(Object oldItem) {

    DefaultMutableTreeNode oldNode = null;

    oldNode = (DefaultMutableTreeNode)oldItem;

    if (oldNode != null && oldNode != m_dmtnRoot) {

      TreeNode treeNode = oldNode.getParent();

      if (treeNode!=null) {

        MutableTreeNode parent = (MutableTreeNode)treeNode;
        // The index is read before removal, because afterwards the node no longer belongs to the
        // parent.
        int index = parent.getIndex(oldNode);

        // Remove it and pass along the change to the data model
        ((DefaultTreeModel)m_model).removeNodeFromParent(oldNode);
        ((DefaultTreeModel)m_model).nodesWereRemoved(oldNode.getParent(),
          new int[]{index}, new Object[]{oldNode});

        // After removing a node, we want to select another node that is not removed
        MutableTreeNode newSelection;
        // For example, if the parent had 3 children and index 2 was removed, 2 remain, index 2 >=
        // 2 and child 1 is selected. When no children remain, the parent is selected, and that may
        // be the hidden root.
        if (parent.getChildCount() == 0)
          // If there is no more children for the parent, select the parent.
          newSelection = parent;
        else if (index >= parent.getChildCount()) {
          // If the removed node was at the end, set the previous node selected (i.e., index-1).
          newSelection = (MutableTreeNode)parent.getChildAt(index-1);
        }
        else
          // Otherwise, set the node with the index of the removed node selected.
          newSelection = (MutableTreeNode)parent.getChildAt(index);
        TreePath rootToIndexNode = new TreePath(((DefaultTreeModel)m_model).getPathToRoot(newSelection)); 
        m_tree.setSelectionPath(rootToIndexNode);
      }
    }
  }

  /**
   * Removes the selected items in the list.
   */
  public void removeSelectedItems() {

    Object[] oldItems = null;

    oldItems = getSelectedItems();

    if (oldItems != null) {

      // Each removal replaces the selection. Because of the reverse order, the last call, on the
      // first selected node, decides where the selection ends up.
      for (int i=oldItems.length-1; i>=0; i--) {

        removeNode(oldItems[i]);
      }
    }
  }

  /**
   * Removes all items from the list.
   */
  public void removeAllItems() {

    TreeUtils.removeNodes(m_tree, m_dmtnRoot);
  }

  /**
   * Expands all the nodes in the tree from the fixed root node down to the end.
  */
  public void expandAllFromRoot() {

    allExpanding(m_dmtnRoot);
  }

  /**
   * Expand all from parent to the end using depth-first.
   */
  private void allExpanding(DefaultMutableTreeNode parent) {

    DefaultMutableTreeNode thisNode = null;

    // Top Down search

    for (Enumeration e=parent.preorderEnumeration(); e.hasMoreElements();) {

      thisNode = (DefaultMutableTreeNode)e.nextElement();
      // Preorder expands each parent before its children. expandPath on a leaf has no effect.
      nodeExpanding(thisNode);
    }
  }

  /**
   * Convert the node to path and expand on that path.
   */
  private void nodeExpanding(DefaultMutableTreeNode node) {

    TreePath rootPath = new TreePath(((DefaultTreeModel)m_model).getPathToRoot(node));

    m_tree.expandPath(rootPath);
  }

  /**
   * Collapses all the nodes in the tree from the end up to the fixed root node.
  */
  public void collapseAllToRoot() {

    allCollapsing(m_dmtnRoot);
  }

  /**
   * Collapse all nodes below parent, bottom up.
   */
  public void allCollapsing(DefaultMutableTreeNode parent) {

    DefaultMutableTreeNode thisNode = null;

    // Bottom Up search

    for (Enumeration e=parent.postorderEnumeration(); e.hasMoreElements();) {

      thisNode = (DefaultMutableTreeNode)e.nextElement();

      // The root is never collapsed, so its hidden children stay shown. Postorder collapses
      // children before their parents.
      if (thisNode != m_dmtnRoot)
        nodeCollapsing(thisNode);
    }
  }

  /**
   * Convert the node to path and collapse on that path.
   */
  private void nodeCollapsing(DefaultMutableTreeNode node) {

    TreePath rootPath = new TreePath(((DefaultTreeModel)m_model).getPathToRoot(node));

    m_tree.collapsePath(rootPath);
  }

  public String getTitle() {

    return QueryBuilder.getIntlString("titleConditions");
  }

  protected void fireTreeSelectionEvent(TreeSelectionEvent tse) {
  }

  public void clearSelection() {

    m_tree.clearSelection();
  }

  public boolean setActive(boolean b) {

    // Always allow the user to change to this tab.
    return true;
  }

  /**
   * Set the root node in the tree to generateRootNode().
   */
  public void refreshTree() {

    m_dmtnRoot = generateRootNode();
    ((DefaultTreeModel)m_model).setRoot(m_dmtnRoot);
  }

  /**
   * Set popup menu visibility.
   *
   */
  public void setPopupVisible(boolean bVisible) {

    m_bPopupVisible = bVisible;
  }

  /**
   * Check if popup menu is visible.
   * 
   */
  public boolean getPopupVisible() {

    return m_bPopupVisible;
  }

  /**
   * Tells whether the model has at least one selectable item (whether it will be displayed or not
   * in the list).
   */
  public boolean isSelectableItemPresent() {

    // Only direct children of the root count, whether or not they are displayed.
    if (m_model != null)
      return m_model.getChildCount(m_model.getRoot()) > 0;
    else
      return false;
  }

  /**
   * Keeps only objects whose type is in the list of acceptable object types.
   * 
   * @param objects Selected objects that should be filtered according
   *                to the valid object types.
   * @param validObjectTypes Acceptable object types.
   */
  public Object[] keepFilter(Object[] objects, String[] validObjectTypes) {

    if (objects != null && objects.length > 0) {

      MDObject mdObject;
      Vector validObjects = new Vector();
      for (int i = 0; i < objects.length; i++) {

        // Check if object is valid
        mdObject = Utils.getMDObject(objects[i]);
        // Objects with no MDObject, or whose type is not listed, are dropped.
        if (mdObject != null && Utils.contains(validObjectTypes, mdObject.getObjectType())) {
        
          validObjects.addElement(objects[i]);  // keep object
        }
      }

      return Utility.copyVectorToArray(validObjects);
    }

    // For null or empty input this returns null; otherwise it returns the copied array of kept
    // objects.
    return null;
  }

  private static class OverrideValueChangedTreeSelectionModel extends DefaultTreeSelectionModel {

    private final TreeShuttlePanel panel;

    private OverrideValueChangedTreeSelectionModel(TreeShuttlePanel shuttlePanel) {
      super();
      this.panel = shuttlePanel;
    }

    protected void fireValueChanged(TreeSelectionEvent tse) {
      // The focus event is fired first, so selection listeners see its effects.
      panel.fireFocusEvent();
      super.fireValueChanged(tse);
    }
  }
}
