/*
 * Reads and writes a table component's saved settings as a tree of ObjectNode, PropertyNode and
 * ContainerNode objects, building on the grid-view handling inherited from GridViewXML. The
 * constructor records default values for the table-specific fetch settings in the d_ fields.
 * setXML walks an incoming node and pushes each property or child object it finds into the
 * TableAttributes, creating rule-based managers when they are needed. getObjectNode does the
 * reverse, writing a value only when it differs from its default unless all properties are
 * requested. resetTableXML copies the stored defaults back onto the table, so the d_ fields must
 * be filled before writing or resetting.
 */
package oracle.dss.table;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.PagingControlAttributes;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewXML;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  The TableXML class manages the XML objects
  used by Table components.
*/
public class TableXML extends GridViewXML  {
    
    /**
         * Release version
         */
        public static final String m_version = "2.4.0.16"; 

  /**
   * Attributes for incrementalFetchEnabled attribute.
   */
  public static final String a_incrementalFetchEnabled = "incrementalFetchEnabled";

  /**
   * Attributes for fetchMessage attribute.
   */
  public static final String a_fetchMessage = "fetchMessage";

  /**
   * Attributes for fetchIncrement attribute.
   */
  public static final String a_fetchIncrement = "fetchIncrement";

  /**
   * Default value for whether the table can
   * fetch data for row and column headers
   * incrementally.
   */  
  protected boolean d_incrementalFetchEnabled;

  /**
   * Default value for the message displayed
   * while headers are fetched incrementally.
   */
  protected String d_fetchMessage;

  /**
   * Default value for how many row and
   * column headers are automatically fetched
   * for each request, one can set a reasonable
   * value for it.
   */
  protected int d_fetchIncrement;

  /**
   * The table whose settings are read and written. It is set once in the constructor and used by
   * every method, and it is cast to GridViewCommon or TableCommon where a manager needs that view
   * of it.
   */
  private TableAttributes _table;

  /**
    * Creates the TableXML object and builds its defaults
    * for the Table.
    * @param table      The associated Table for which the XML object is created.
    */
  public TableXML(TableAttributes table) {
      // The superclass receives the same object; the typed reference kept below reaches the
      // table-specific getters and setters.
      super(table);
      _table = table;
      TableDefaultValues tdv = new TableDefaultValues();
      // Starts from the grid-view default corner color. When the table already has a corner color,
      // its RGB int replaces that default.
      od_cornerComponentColor = GridViewDefaultValues.getCornerComponentColor();
      if (_table.getCornerComponentColor()!=null) {
        od_cornerComponentColor = _table.getCornerComponentColor().getRGB();
      }
      // Fills the d_ fields last, after the corner color is set, so getObjectNode and
      // resetTableXML have defaults to compare against and apply.
      initDefaults(tdv);  
  }

  /**
   * Initializes default values from default defaults - one source of default truth
   * @param tdv TableDefaultValues default values container
   */
  protected void initDefaults(TableDefaultValues tdv) {
    // The superclass fills the inherited defaults first, including d_formatCount,
    // d_toolbarFormatCount and d_zoomFactor, which are used later in this class.
    super.initDefaults(tdv);
    // These three defaults come from static getters, so the tdv instance itself is not read for
    // them.
    d_incrementalFetchEnabled = TableDefaultValues.isIncrementalFetchEnabled();
    d_fetchMessage = TableDefaultValues.getFetchMessage();
    d_fetchIncrement = TableDefaultValues.getFetchIncrement();
  }


  /** Set options for all table objects from an XML object.
    * @param node   An ObjectNode that contains the XML definition.
    * @param reset  How the objects are reset to their default property values.
    */  
  public void setXML(ObjectNode node, int reset) {
    // These locals are shared across sections; objectNode, index and path are reused by both
    // image-path loops and by the UIFormats loop.
    PropertyNode pNode;
    ObjectNode objectNode;
    ContainerNode container;
    int index;
    String path;
    String version;
    // Default is the latest version unless the node provides one
    version = TableXML.m_version;
    // The version is read before anything else so it can be passed to each child's setXML along
    // with reset. When the node has no version property, this class's own version constant is
    // used.
    pNode = node.getProperty("version");
    if (pNode != null) version = pNode.getValueAsString();    
    // The inherited grid-view properties are read first; this call gets neither the version nor
    // the reset mode.
    super.setXML(node);
    // Each fetch property is applied only when it is present, so absent ones leave the table's
    // current value untouched. For example, a node holding only fetchIncrement changes just the
    // increment.
    pNode = node.getProperty(a_incrementalFetchEnabled);
    if (pNode != null) {
      _table.setIncrementalFetchEnabled( pNode.getValueAsBoolean() );
    }
    pNode = node.getProperty(a_fetchMessage);
    if (pNode != null) {
      _table.setFetchMessage( pNode.getValueAsString() );
    }
    pNode = node.getProperty(a_fetchIncrement);
    if (pNode != null) {
      _table.setFetchIncrement( pNode.getValueAsInteger() );
    }
    // The null check skips any component that is not described in the node, leaving that
    // component's current settings as they are.
    ObjectNode columnHeader = node.getPropertyValueAsObjectNode("ColumnHeader",true);
    if (columnHeader != null) {
      ((GridViewHeaderAttributes)_table.getComponentFromID(GridView.COL_HEADER)).setXML(columnHeader, version, reset);
    }
    ObjectNode tableDatabody = node.getPropertyValueAsObjectNode("Databody",true);
    if (tableDatabody != null) {
      ((GridViewDatabodyAttributes)_table.getComponentFromID(GridView.DATABODY)).setXML(tableDatabody, version, reset);
    }
    // A rule-based style manager is created only when the XML describes one and the table has
    // none. If the table already holds a manager of another type, the instanceof check skips this
    // section instead of replacing it.
    ContainerNode databodyRuleStyles = node.getContainer("DatabodyStyleManager");
    if (databodyRuleStyles != null) {
      if (_table.getGridViewDatabodyStyleManager()==null) {
        _table.setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
      }
      if (_table.getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles) { 
        ((GridViewDatabodyRuleStyles)_table.getGridViewDatabodyStyleManager()).setXML(databodyRuleStyles, (GridViewCommon)_table, version, reset);
      }
    }
    ObjectNode footnote = node.getPropertyValueAsObjectNode("DataviewFootnote",true);
    if (footnote != null) {
      ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_FOOTNOTE)).setXML(footnote, version, reset);
    }
    ObjectNode subtitle = node.getPropertyValueAsObjectNode("DataviewSubtitle",true);
    if (subtitle != null) {
      ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_SUBTITLE)).setXML(subtitle, version, reset);
    }
    ObjectNode title = node.getPropertyValueAsObjectNode("DataviewTitle",true);
    if (title != null) {
      ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_TITLE)).setXML(title, version, reset);
    }
    // Each ImagePath entry carries an index and a path. Entries whose path is null or empty are
    // skipped, so the table keeps whatever it had at that index. For example, index 3 with path
    // "a.gif" calls setDrillImagePath(3, "a.gif").
    container = node.getContainer("DrillImagesPaths");
    if (container != null) {
      Enumeration containedObject = container.getContainedObject("ImagePath");
      PropertyNode indexNode;  
      PropertyNode pathNode;
      while(containedObject.hasMoreElements()) {
        objectNode = (ObjectNode)containedObject.nextElement();
        indexNode = objectNode.getProperty("index");
        pathNode  = objectNode.getProperty("path");
        path = pathNode.getValueAsString();        
        if (path != null && path.length()>0) {
          index = indexNode.getValueAsInteger();
          _table.setDrillImagePath(index, path);
        }
      }
    }
    // Same on-demand pattern as the style managers: a GridViewRuleFormatter is created only if
    // none exists, and a formatter of another type is left alone.
    container = node.getContainer("FormatManager");
    if (container != null) {
      if (_table.getGridViewFormatManager()==null) {
        _table.setGridViewFormatManager(new GridViewRuleFormatter());
      }
      if (_table.getGridViewFormatManager() instanceof GridViewRuleFormatter) {
        ((GridViewRuleFormatter)_table.getGridViewFormatManager()).setXML(container, (GridViewCommon)_table, version, reset);
      }
    }
    // Read the same way as the drill images, with empty or null paths skipped.
    container = node.getContainer("GraphicImagesPaths");
    if (container != null) {
      Enumeration containedObject = container.getContainedObject("ImagePath");
      PropertyNode indexNode;  
      PropertyNode pathNode;
      while(containedObject.hasMoreElements()) {
        objectNode = (ObjectNode)containedObject.nextElement();
        indexNode = objectNode.getProperty("index");
        pathNode  = objectNode.getProperty("path");
        path = pathNode.getValueAsString();
        if (path != null && path.length()>0) {
          index = indexNode.getValueAsInteger();
          _table.setGraphicImagePath(index, path);
        }
      }
    }  
    // Header styles follow the same create-if-missing, skip-if-other-type rule as the databody
    // styles.
    container = node.getContainer("HeaderStyleManager");
    if (container != null) {
      if (_table.getGridViewHeaderStyleManager()==null) {
        _table.setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
      }
      if (_table.getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles) { 
        ((GridViewHeaderRuleStyles) _table.getGridViewHeaderStyleManager()).setXML(container, (GridViewCommon)_table, version, reset);
      }
    }  
    // A missing property surfaces as NoSuchPropertyException and is caught. A present value is
    // passed through unparsed, in the space-separated index form that getObjectNode writes. The
    // boolean true selects columns.
    try {
      String invisibleColumn = node.getPropertyValueAsString("InvisibleColumns");
      _table.setRowOrColumnVisible(/* column */true, invisibleColumn);  
    } catch(NoSuchPropertyException e) {
      // invisible rows and columns are optional
    }    
    // Same handling as for columns, with false selecting rows.
    try {
      String invisibleRow = node.getPropertyValueAsString("InvisibleRows");
      _table.setRowOrColumnVisible(/* row */false, invisibleRow);
    } catch(NoSuchPropertyException e) {
      // invisible rows and columns are optional
    }    
    // Paging control, row header and sizing manager are read the same way as the other child
    // objects.
    ObjectNode pagingControl = node.getPropertyValueAsObjectNode("PageHeader",true);
    if (pagingControl != null) {
      ((PagingControlAttributes)_table.getComponentFromID(Dataview.PAGE_CONTROL)).setXML(pagingControl, version, reset);
    }
    ObjectNode rowHeader = node.getPropertyValueAsObjectNode("RowHeader",true);
    if (rowHeader != null) {
      ((GridViewHeaderAttributes)_table.getComponentFromID(GridView.ROW_HEADER)).setXML(rowHeader, version, reset);
    }
    ObjectNode sizingRules = node.getPropertyValueAsObjectNode("SizingManager",true);
    if (sizingRules != null) {
      if (_table.getTableSizingManager()==null) {
        // The sizing manager is built around the table itself, and its setXML takes only the node,
        // with no version or reset mode.
        _table.setTableSizingManager(new TableRuleSizing((TableCommon)_table));
      }
      if (_table.getTableSizingManager() instanceof TableRuleSizing) {
        ((TableRuleSizing) _table.getTableSizingManager()).setXML(sizingRules);
      }
    }    
      // The two format counts are applied only when present.
      pNode = node.getProperty("formatCount");
      if (pNode != null) _table.setUIFormatCount(pNode.getValueAsInteger());      
      pNode = node.getProperty("toolbarFormatCount");
      if (pNode != null) _table.setToolbarUIFormatCount(pNode.getValueAsInteger());
      // Each contained object, in document order, becomes a new UIFormat, and the whole list
      // replaces the table's formats in one call. An empty container therefore sets an empty
      // Vector.
      ContainerNode UIFormatsNode = node.getContainer("UIFormats");
      if (UIFormatsNode != null) {
          Enumeration containedObject = UIFormatsNode.getContainedObject();
          Vector formats = new Vector();
          while(containedObject.hasMoreElements()) {
              objectNode = (ObjectNode)containedObject.nextElement();
              UIFormat format = new UIFormat(); 
              format.setXML(objectNode);
              formats.addElement(format); 
          }
          _table.setUIFormats(formats);
      }            
    // ViewFormat is read only when the table already has a view format. None is created from the
    // XML, so a ViewFormat entry is ignored for a table without one.
    if (_table.getViewFormat()!=null) {
      ObjectNode viewFormatNode = node.getPropertyValueAsObjectNode("ViewFormat",true);
      if (viewFormatNode != null) {
          _table.getViewFormat().setXML(viewFormatNode, version, reset);
      }
    }
  }

  /** Obtain an object node describing the table.
   * @param allProperties   Specifies whether to include all properties
   * or just the non-default properties.
   */
  public ObjectNode getObjectNode(boolean allProperties) {
    // The root is named "Table", and its version is always written so that setXML can pass it to
    // each child reader.
    ObjectNode node = new ObjectNode("Table");
    node.addProperty("version", TableXML.m_version);
    // The superclass adds the inherited grid-view properties into this same node before the
    // table-specific ones.
    super.getObjectNode(node, allProperties); 
    // Each fetch value is written when allProperties is true or when it differs from the default
    // captured by initDefaults. A table still at its default increment writes no fetchIncrement
    // unless all properties are requested.
    if (allProperties || _table.isIncrementalFetchEnabled()!=d_incrementalFetchEnabled) {
      node.addProperty(a_incrementalFetchEnabled, _table.isIncrementalFetchEnabled());
    }
    if (allProperties || !d_fetchMessage.equals(_table.getFetchMessage())) {
      node.addProperty(a_fetchMessage, _table.getFetchMessage());
    }
    if (allProperties || _table.getFetchIncrement()!=d_fetchIncrement) {
      node.addProperty(a_fetchIncrement, _table.getFetchIncrement());
    }
    // Each child component is asked for its own node with the same flag; a null result means
    // nothing is added for it.
    ObjectNode columnHeaderNode = ((GridViewHeaderAttributes)_table.getComponentFromID(GridView.COL_HEADER)).getXML(allProperties);
    if (columnHeaderNode!=null)
      node.addProperty(columnHeaderNode);
    ObjectNode tableDataBodyNode = ((GridViewDatabodyAttributes)_table.getComponentFromID(GridView.DATABODY)).getXML(allProperties);
    if (tableDataBodyNode!=null)
      node.addProperty(tableDataBodyNode);
    // Only GridViewDatabodyRuleStyles managers are written; a manager of any other type, or none,
    // adds nothing.
    Object ruleManager = _table.getGridViewDatabodyStyleManager();
    if (ruleManager != null && ruleManager instanceof GridViewDatabodyRuleStyles) {
     ObjectNode styleManagerNode = ((GridViewDatabodyRuleStyles)ruleManager).getXML(allProperties, (GridViewCommon)_table);
     if (styleManagerNode!=null)
       node.addProperty(styleManagerNode);
    }
    ObjectNode footnoteNode = ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_FOOTNOTE)).getXML(allProperties);
    if (footnoteNode!=null)
      node.addProperty(footnoteNode);
    ObjectNode subtitleNode = ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_SUBTITLE)).getXML(allProperties);
    if (subtitleNode!=null) 
      node.addProperty(subtitleNode);
    ObjectNode titleNode = ((BaseTitleAttributes)_table.getComponentFromID(Dataview.DATAVIEW_TITLE)).getXML(allProperties);
    if (titleNode!=null)
      node.addProperty(titleNode);
    // The container is built before the loop but attached only if at least one path is non-empty,
    // so an empty DrillImagesPaths element is never written.
    ContainerNode drillImagesPathsNode = new ContainerNode("DrillImagesPaths");
    boolean bDrillImagesPathsNodeExists = false;
    // drill image paths are written starting at index 1
    int count = _table.getDrillImageCount();
    for (int i = 1; i < count; i++) {
      ObjectNode imagePathNode = new ObjectNode("ImagePath");
      if (imagePathNode != null) {
        String path = _table.getDrillImagePath(i);
        if (path != null && path.length() > 0) {
          imagePathNode.addProperty("index", i);
          imagePathNode.addProperty("path", path);
          bDrillImagesPathsNodeExists = true;
          drillImagesPathsNode.addContainedObject(imagePathNode);
        }
      }
    }
    if (bDrillImagesPathsNodeExists) {
        node.addContainer(drillImagesPathsNode);
    }
    ruleManager = _table.getGridViewFormatManager();
    if (ruleManager != null && ruleManager instanceof GridViewRuleFormatter) { 
      ObjectNode formatManagerNode =  ((GridViewRuleFormatter)ruleManager).getXML(allProperties, (GridViewCommon)_table);
      if (formatManagerNode!=null)
        node.addProperty(formatManagerNode);
    }
    // Graphic image paths are scanned from index 0, unlike drill images, and the container is
    // again attached only if an entry was added.
    ContainerNode graphicImagesPathsNode = new ContainerNode("GraphicImagesPaths");
    boolean bGraphicImagesPathsNodeExists = false;
    count = _table.getGraphicImageCount();
    for (int i = 0; i < count; i++) {
      ObjectNode imagePathNode = new ObjectNode("ImagePath");
      if (imagePathNode != null) {
        String path = _table.getGraphicImagePath(i);
        if (path != null && path.length() > 0) {
          imagePathNode.addProperty("index", i);
          imagePathNode.addProperty("path", path);
          bGraphicImagesPathsNodeExists = true;
          graphicImagesPathsNode.addContainedObject(imagePathNode);
        }
      }
    }
    if (bGraphicImagesPathsNodeExists) {
        node.addContainer(graphicImagesPathsNode);
    }
    // Only rule-based header style managers are serialized.
    ruleManager = _table.getGridViewHeaderStyleManager();
    if (ruleManager != null && ruleManager instanceof GridViewHeaderRuleStyles) {
        ObjectNode styleManagerNode = ((GridViewHeaderRuleStyles)ruleManager).getXML(allProperties, (GridViewCommon)_table);
        if (styleManagerNode!=null) {
          node.addProperty(styleManagerNode);
        }
    }
    // invisible columns and rows are stored as space-separated indexes
    int size = (_table.getInvisibleColumn()==null)?0:_table.getInvisibleColumn().size();
    // The indexes are joined with single spaces. For example, invisible columns 2, 5 and 7 give "2
    // 5 7", the same string setXML passes back to setRowOrColumnVisible.
    String tmp = "";
    if(size > 0) {
      tmp = "";
      for(int i=0; i<size; i++) {
        int ival = ((Integer) (_table.getInvisibleColumn().elementAt(i))).intValue();
        if (tmp == "")
          tmp += ival;
        else
          tmp += " " + ival;
      }

      // Written only when at least one column is invisible, whatever the value of allProperties.
      node.addProperty("InvisibleColumns", tmp, false);
    }

    // Rows reuse tmp, so it is reset to empty before joining the row indexes.
    size = (_table.getInvisibleRow()==null)?0:_table.getInvisibleRow().size();
    if(size > 0) {
      tmp = "";
      for(int i=0; i<size; i++) {
        int ival = ((Integer) (_table.getInvisibleRow().elementAt(i))).intValue();
        if (tmp == "")
          tmp += ival;
        else
          tmp += " " + ival;
      }

      node.addProperty("InvisibleRows", tmp, false);
    }
    // Paging control and row header are added only when their getXML returns a node.
    ObjectNode pagingControl = ((PagingControlAttributes)_table.getComponentFromID(Dataview.PAGE_CONTROL)).getXML(allProperties);
    if (pagingControl != null) {
      node.addProperty(pagingControl);
    }
    ObjectNode rowHeaderNode = ((GridViewHeaderAttributes)_table.getComponentFromID(GridView.ROW_HEADER)).getXML(allProperties); 
    if (rowHeaderNode!=null)
      node.addProperty(rowHeaderNode);    
    // Only TableRuleSizing managers are written, and their getXML receives only the flag.
    ruleManager = _table.getTableSizingManager();
    if (ruleManager != null && ruleManager instanceof TableRuleSizing) {
      ObjectNode sizingManagerNode = ((TableRuleSizing)ruleManager).getXML(allProperties);
      if (sizingManagerNode!=null) 
        node.addProperty(sizingManagerNode);
    }
    // Both format counts are compared against the inherited defaults and written only when they
    // differ; allProperties does not force them out.
    if (_table.getUIFormatCount()!=d_formatCount) {
      node.addProperty("formatCount",_table.getUIFormatCount());
    }
    if (_table.getToolbarUIFormatCount()!=d_toolbarFormatCount) {
      node.addProperty("toolbarFormatCount",_table.getToolbarUIFormatCount());
    }
    // The UIFormats container is written whenever the table's format list exists, even if the list
    // is empty; formats that return a null node are skipped.
    if (_table.getUIFormats()!=null) {
        ContainerNode UIFormatsNode = new ContainerNode("UIFormats");
        ObjectNode formatNode;
        int formatCount = _table.getUIFormats().size();
        for (int formatIndex=0;formatIndex< formatCount;formatIndex++) {
              formatNode = ((UIFormat)_table.getUIFormats().elementAt(formatIndex)).getObjectNode();
              if (formatNode != null) UIFormatsNode.addContainedObject(formatNode);
        }
        node.addContainer(UIFormatsNode);              
    }    
    // The view format is asked for its own node with the same flag, and is added only when it
    // returns one.
    if (_table.getViewFormat()!=null) {
      ObjectNode viewFormatNode = _table.getViewFormat().getXML(allProperties);
      if (viewFormatNode != null)
        node.addProperty(viewFormatNode);
    }    
    // The returned node can be passed back to setXML, which reads the same names and index
    // formats.
    return node;
  }

  /**
   * Puts the fetch settings and zoom factor back to their defaults. Only RESET_XML_PROPERTIES and
   * RESET_EVERYTHING rebuild the defaults first, which also refreshes the inherited ones through
   * super.initDefaults; any other mode reuses the values captured earlier. In every mode the four
   * values are then applied to the table.
   */
  public void resetTableXML(int reset) {
    if ((reset == Dataview.RESET_XML_PROPERTIES) || (reset == Dataview.RESET_EVERYTHING))
      initDefaults(new TableDefaultValues());
    _table.setIncrementalFetchEnabled(d_incrementalFetchEnabled);
    _table.setFetchMessage(d_fetchMessage);
    _table.setFetchIncrement(d_fetchIncrement);
    // The zoom factor default is inherited and is set by the superclass's initDefaults.
    _table.setZoomFactor(d_zoomFactor);    
  }
}
