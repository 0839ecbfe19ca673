package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.MessageFormat;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.bicontext.gui.DirTreeCellRenderer;
import oracle.dss.bicontext.gui.DirTreeModel;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.SortableModel;
import oracle.dss.bicontext.gui.TreeSorter;
import oracle.dss.datautil.MeasureDimensionFilter;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDSearchControls;
import oracle.dss.metadataManager.common.MetadataManagerException;

/**
 * This extension of the ItemsTreeShuttlePanel displays and manages the panel that holds 
 * currently available metadata objects for selection.
 */
public class AvailableItemsPanel 
  extends ItemsTreeShuttlePanel {
  
  private static final boolean DEBUG = false;
  private static final boolean CALC = false;
  
  public AvailableItemsPanel(ItemsPanel itemsPanel) {
    super(itemsPanel);
    
    // register an AccessibleDirTreeCellRenderer, this also sets the
    // accessible name
    m_tree.setCellRenderer(new AccessibleDirTreeCellRenderer(m_queryBuilder.getDisplayLabelType()));
    
    // The cell renderer later replaces this name with one built for each rendered cell.
    if (m_tree.getAccessibleContext() != null) {
      m_tree.getAccessibleContext().setAccessibleName(QueryBuilder.getIntlString("availableItems"));
    }

    // turn off the tree's tool tip
    if (m_tree instanceof DirTree) {
      ((DirTree) m_tree).disableToolTip();
    }
    
    // Add the component containing the checkbox
    super.add(getSouthPanel(), BorderLayout.SOUTH);
  }
  
  
  // Create MessageFormat patterns for each type of metadata object;
  private static MessageFormat m_measureFormat = new MessageFormat(QueryBuilder.getIntlString("measureFormat"));
  private static MessageFormat m_dimensionFormat = new MessageFormat(QueryBuilder.getIntlString("dimensionFormat"));
  private static MessageFormat m_hierarchyFormat = new MessageFormat(QueryBuilder.getIntlString("hierarchyFormat"));
  /**
   * Folder format is the fallback for cells that are neither a measure, a dimension nor a
   * hierarchy.
   */
  private static MessageFormat m_folderFormat = new MessageFormat(QueryBuilder.getIntlString("folderFormat"));
  
  // Private widgets
  private JCheckBox m_chkAddDimensions;
  
  private JPanel getNorthPanel() {
    return new JPanel();
  }
  

  /**
   * Build the panel containing the "add dimensions" checkbox
   */
  private JPanel getSouthPanel() {
    
    JPanel pnlSouth = new JPanel();
    pnlSouth.setLayout(new BoxLayout(pnlSouth, BoxLayout.Y_AXIS));
    
    // Add the dimension checkbox that is selected by default

    String strAddDimensions = QueryBuilder.getIntlString("chkAddDimensions");
    // The localized label carries its own mnemonic marker. It is stripped for display and turned
    // into the key code below, so both always come from one string. The box starts selected.
    m_chkAddDimensions = new JCheckBox(StringUtils.stripMnemonic(strAddDimensions), true);
    m_chkAddDimensions.setMnemonic(StringUtils.getMnemonicKeyCode(strAddDimensions));
    pnlSouth.add(m_chkAddDimensions);
    

    
    return pnlSouth;
  }
  
  /**
   * Measures come first, then dimensions, each wrapped in a DefaultMutableTreeNode. Returns null,
   * not an empty array, when there are none or when the metadata manager fails.
   */
  public Object[] getAllItems() {
    
    Object[] objects = null;
    try {
      // Add existing measures to the list of available items
      MDMeasure[] measures = m_queryBuilder.getMetadataManager().getMeasures();
      Vector vObjects = new Vector();
      if ( measures != null ) {
        for (int i = 0; i < measures.length; i++) {
          vObjects.addElement(new DefaultMutableTreeNode(measures[i]));
        }
      }
      
      // Add available new MDDimensions to the list of available items
      MDDimension[] dimensions = m_queryBuilder.getMetadataManager().getDimensions();
      
      if (dimensions != null) {
        for (int i = 0; i < dimensions.length; i++) {
          vObjects.addElement(new DefaultMutableTreeNode(dimensions[i]));
        }
      }
      
      // Empty result stays null.
      if (vObjects.size() > 0) {
        objects = new Object[vObjects.size()];
        vObjects.copyInto(objects);
      }
    } catch (MetadataManagerException mme)      {
      m_queryBuilder.getErrorHandler().error(mme,getClass().getName(),"getAllItems");
    }
    
    return objects;
  }
  
  /**
   * Here we take the selected items and add any associated dimensions if required
   */
  public Object[] getSelectedItems(){
    // Retrieve the original list of items from the tree selection model
    
    Object[] objects = keepFilter(super.getSelectedItems(), new String[]{"Measure","Dimension", "Hierarchy"});
    
    // Add any MDDimension associated to the MDMeasures in the list if required
    if (objects != null && objects.length > 0 && m_chkAddDimensions.isSelected()) {
      // Selected items, in their original order.
      Vector vObjects = new Vector();
      Object object;
      // Dimensions of every selected measure, in order. Duplicates are kept, so two measures
      // sharing a dimension add it twice.
      Vector vDimensions = new Vector(); // new vector
      // for every item in original list, add it to the new object
      // and associate any dimensions if available
      for (int i = 0; i< objects.length; i++) {
        object = objects[i];
        
        // Retrieve the MDObject for the tree node
        MDObject mdObject = Utils.getMDObject(object);
        // Aquire the corresponding MDObject
        MDObject _mdObj;
        try {
          // Look the object up again by ID and use that copy when found. A failed or empty lookup
          // keeps the object taken from the tree node.
          _mdObj = m_queryBuilder.getMetadataManager().getMDObjectByID(mdObject.getObjectID());
          
          if ( _mdObj != null ) {
            mdObject = _mdObj;
          }
          
        } catch (Exception e) {}
        // add dimensions if this is really a measure
        if ( mdObject != null & mdObject instanceof MDMeasure) {
          
          try {
            // Retrieve, if present, the associated MDDimension array
            
            MDDimension[] dimensions = ((MDMeasure) mdObject).getDimensions();
            
            
            // A measure without dimensions contributes none.
            int nDimensionLength = dimensions != null ? dimensions.length : 0;
            
            // for every new dimension, create a new Tree node and insert
            // it into the new vector
            for (int j=0; j<nDimensionLength; j++) {
              DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(dimensions[j]);

              vDimensions.addElement(newNode);
            }
            
            // Make sure the measure node doesn't get lost
              object = new DefaultMutableTreeNode((MDMeasure)mdObject); // replace the original object

          } catch (Exception e) {}
        }
        // A measure is added as the new node wrapping the looked-up measure. Any other item is
        // added unchanged.
        vObjects.addElement(object);
      }
      
      // If no dimensions were found, the filtered selection is returned as it was. The rewrapped
      // measure nodes are then discarded.
      if (vDimensions.size() > 0) {
        
        // Selected items first, then all dimensions. Example: two measures with 3 and 2 dimensions
        // give 2 + 5 = 7 entries.
        objects = new Object[vObjects.size() + vDimensions.size()];
        vObjects.copyInto(objects);
        Object[] o2 = new Object[vDimensions.size()];
        vDimensions.copyInto(o2);
        
        // Dimensions start right after the last selected item.
        System.arraycopy(o2, 0, objects, vObjects.size(), o2.length);
        
      }
    }
    return objects;
  }
  
  /*
   *
   * The following code creates a Dir tree model whose nodes treat
   * Dimensions as folders
   *
   */
  public DefaultMutableTreeNode generateRootNode() {
    
    // Create an Attributes instance which filters the Metadata Manager tree
    // by showing ONLY Measures or Dimensions
    BasicAttributes attributes = new BasicAttributes();
    // One attribute with two values, so the filter matches either type.
    BasicAttribute attribute = new BasicAttribute("object_type", "Measure");
    attribute.add("Dimension");
    attributes.put(attribute);
    attributes.put("Sort",new Boolean(true));
    
    TreeSorter treeSorter = new TreeSorter(new String[]{"Folder","Measure","Dimension"});
    
    MDSearchControls searchControls = new MDSearchControls();
    searchControls.setIgnoreMatchingAttributes(true);
    searchControls.setSearchScope(100);    // level is very very high
    searchControls.setResultFilter(new MeasureDimensionFilter());
    
    // initialize is overridden so that every node in this model is a HierarchyDirTreeNode. That is
    // what lets dimensions open as folders of hierarchies.
    DefaultDirTreeModel model = new DefaultDirTreeModel(m_queryBuilder.getMetadataManager().getMDRoot(),attributes,searchControls,treeSorter,"Root Name","rootIconKey") {
      protected void initialize(Object root, String rootName, String iconName) {
        if (root == null) {
          // A non-null root must already be a HierarchyDirTreeNode, or this cast throws
          // ClassCastException.
          root = new HierarchyDirTreeNode(this, rootName, iconName);
        } else {
          ((HierarchyDirTreeNode)root).setModel(this);
        }
        
        setRoot((TreeNode)root);
      }
    };
    
    // Only the root is returned; the model stays reachable through it.
    return (DefaultMutableTreeNode)model.getRoot();
  }
  
  /**
   * This class supplies an accessible description for the
   * tree nodes based on the type of object within the node
   */
  private static class AccessibleDirTreeCellRenderer extends DirTreeCellRenderer {
    private String m_strDisplayLabelType;
    
    public AccessibleDirTreeCellRenderer (String strDisplayLabelType) {
      super();
      m_strDisplayLabelType = strDisplayLabelType;
    }
    
    public Component getTreeCellRendererComponent(
      JTree tree,
      Object value,
      boolean selected,
      boolean expanded,
      boolean leaf,
      int row,
      boolean hasFocus) {
      // every node is rendered as a leaf
      leaf = true;
      
      // this calls setText() and setIcon()
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
      
      // leaf is forced true above, so the type checks below always run.
      MessageFormat accessibleFormat = m_folderFormat;
      if( leaf ) {
        
        MDObject mdObject = Utils.getMDObject(value);
        if( mdObject instanceof MDMeasure ) {
          accessibleFormat = m_measureFormat;
        } else if( mdObject instanceof MDDimension ) {
          accessibleFormat = m_dimensionFormat;
        } else if( mdObject instanceof MDHierarchy ) {
          accessibleFormat = m_hierarchyFormat;
        }
      }
      // The name is set on the tree itself, so it describes the most recently rendered cell.
      if( getAccessibleContext() != null ) {
        String[] args = { getText() };
        tree.getAccessibleContext().setAccessibleName(accessibleFormat.format(args));
      }

      //
      // now munge text if we are using custom label
      //
      if (m_strDisplayLabelType != null && value != null && value instanceof HierarchyDirTreeNode) {
        SearchResult searchResult = ((HierarchyDirTreeNode)value).getSearchResult();
        if (searchResult != null && searchResult instanceof BISearchResult) {
          Object objectDefinition = ((BISearchResult)searchResult).getObjectDefinition();
          if (objectDefinition != null && objectDefinition instanceof MDObject) {
            setText(((MDObject)objectDefinition).toString(m_strDisplayLabelType));
          }
        }
      }
      
      return this;
    }
    
    /**
     * A renderer is only painted, so it should never take keyboard focus.
     */
    public boolean isFocusTraversable () {
      return false;
    }
  }
  
  
  /**
   * Inner, not static, because child loading reports errors through the enclosing panel's
   * m_queryBuilder.
   */
  class HierarchyDirTreeNode extends DefaultDirTreeNode {
    
    /**
     *
     * Constructor
     * @param rootName the name of this root node
     **/
    public HierarchyDirTreeNode(DirTreeModel model, String rootName, String rootIconName) {
      super(model, rootName, rootIconName);
    }
    
    
    /**
     *
     * Constructor
     * @param entry the searchResult of this node
     * @param parentFullPathName String parent full path name that is needed for when the
     *        tool tip is required
     */
    public HierarchyDirTreeNode(DirTreeModel model, String parentFullPathName, SearchResult entry) {
      super(model, parentFullPathName, entry);
    }
    
    
    /**
     * This method is called to determine if this node is a folder.
     *
     * This method overrides the DefaulDirTreeNode isFolder() in order that
     * Dimensions appear as possible folders
     *
     */
    public boolean isFolder(SearchResult entry) {
      // Decided by this node's own object type; entry is consulted only for other types.
      String strObjectType = getObjectType();
      if (strObjectType != null && strObjectType.equals("Dimension")) {
        return true;
      } else {
        return super.isFolder(entry);
      }
    }
    
    
    /**
     * Inserts the node in order if the model requests ordered insertion,
     * otherwise appends it after the existing children.
     *
     * @param node the tree node to be inserted into the tree
     */
    private void insertNode(DirTreeNode node) {
      // Ordered insertion when the model asks for it, otherwise appended after the last child.
      if (m_model.orderInsert()) {
        orderInsert(node);
      } else {
        insert(node, super.getChildCount());
      }
      
    }
    
    /**
     * This method is used to obtain the child list of this node. We override
     * this method so that a Dimension appearing as a folder lists its
     * hierarchies as children. Otherwise the context is searched.
     *
     */
    protected void getChildList() {
      
      // empty children
      removeAllChildren( );
      
      // Non-dimension nodes load children by searching their directory context. Dimension nodes
      // list their hierarchies directly.
      String strObjectType = getObjectType();
      if (strObjectType == null || !strObjectType.equals("Dimension")) {
        
        getDirContext();
        // Without a context the node is left empty. The child count is not updated and no change
        // event is fired.
        if (m_context == null) {
          return;
        }
        
        // get results from the context
        Attributes _attrs = m_model.getSearchFilters( );
        SearchControls _control = m_model.getSearchControls( );
        
        NamingEnumeration _results = null;
        
        try {
          if (_control != null) {
            // An empty name searches the context itself.
            _results = m_context.search("",_attrs,_control);
          } else {
            _results = m_context.search("",_attrs);
          }
        } catch (NamingException ne) {
          m_queryBuilder.getErrorHandler().error(ne,getClass().getName(),"getToolTipText");
        }
        
        // A failed search leaves _results null, so no children are added.
        while (_results != null && _results.hasMoreElements()) {
          // A result that cannot be turned into a node is skipped silently.
          try {
            
            // cast the next object to be a SearchResult
            SearchResult _result = (SearchResult)_results.next();
            
            // create a HierarchyDirTreeNode for this result
            // pass in the current getFullPathName
            DirTreeNode _node = new HierarchyDirTreeNode(getModel(), m_fullPathName, _result);
            
            // insert the new node
            insertNode(_node);
          } catch (Exception e) {
          }
        }
      }
      else {
        // A node typed "Dimension" must carry an MDDimension as its search result object, or this
        // cast fails.
        MDDimension dimension = (MDDimension)(getSearchResult().getObject());
        // Get the list of available MDHierarchies.
        MDHierarchy[] hierarchies;
        try {
          hierarchies = dimension.getHierarchies();
          
          Attributes _attrs = m_model.getSearchFilters( );
          if (hierarchies != null) {
            for (int i =0; i < hierarchies.length; ++i) {
              // What type of object to use?  SearchResult is abstract
              BISearchResult _result = new BISearchResult(hierarchies[i].toString(), hierarchies[i], _attrs, "Hierarchy");
              
              // Children record this node's full path, as search results do.
              DirTreeNode _node = new HierarchyDirTreeNode(getModel(), m_fullPathName, _result);
              
              insertNode(_node);
            }
          }
        } catch (MetadataManagerException mme) {
          m_queryBuilder.getErrorHandler().error(mme,getClass().getName(),"getChildList");
        }
      }
      // update the child count
      m_children = super.getChildCount();
      
      // notify the model
      m_model.fireTreeStructureChanged(this);
      
      // if the model can sort, then sort it let the model know to keep it sorted
      if (m_model instanceof SortableModel) {
        ((SortableModel)m_model).sort(this, true);
      }
    }
  }
}
