package oracle.dss.thin.beans;

import oracle.cabo.ui.AttributeKey;

/**
 * Oracle Thin Client - Constants definitions interface.  This interface
 * contains list of constants which are used for working with Oracle
 * Thin Beans Client.
 *
 */
public interface BIConstants 
{
	/**
   * Attribute key used to locate the Crosstab BIContext
	 */	
	static final String BICONTEXT_ATTR = "biContext";

  /**
   *  Namespace URI for the BI Bean UINode elements
   */
  static final String BI_NAMESPACE = "http://xmlns.oracle.com/bibeans";

  /**
   *  Name for the crosstab UINode
   */  
  static final String CROSSTAB_NAME          = "crosstab";

  /**
   * Name for the table view UINode
   */  
  static final String TABLE_NAME          = "table";
  
  /**
   * Name for the graph View UINode 
   */  
  static final String GRAPH_NAME          = "graph";

  /**
   * Name for the Explorer tree UINode
   */  
  static final String EXPLORER_TREE_NAME         = "explorerTree";

  /**
   * Name for the Explorer detail UINode
   */  
  static final String EXPLORER_DETAIL_NAME       = "explorerDetail";

  /**
   * Name for the Explorer Search UINode
   */  
  static final String EXPLORER_SEARCH_NAME       = "explorerSearch";
  
  /**
   * Name for the saveAs UINode
   */
  static final String SAVEAS_NAME   = "saveAs";
  
  
  /**
   * Name for the Crosstab Cell Border UINode
   */
  static final String CELLBORDER_NAME   = "cellBorder";
  
  /**
   * Name for the View Toolbar UINode
   */
  static final String VIEW_TOOLBAR_NAME   = "viewToolbar";
  
  /**
   * Name for the View Type Tool UINode
   */
  static final String VIEW_TYPE_TOOL_NAME   = "viewTypeTool";
  
  /**
   * Name for the Rotate Tool UINode
   */
  static final String ROTATE_TOOL_NAME   = "rotateTool";
  
  /**
   * Name for the Sort Tool UINode
   */
  static final String SORT_TOOL_NAME   = "sortTool";
  
  /**
   * Name for the Favorite Tool UINode
   */
  static final String FAVORITE_TOOL_NAME   = "favoriteTool";
  
  /**
   * Name for the Export Options UINode
   */
  static final String EXPORT_OPTIONS_NAME  = "exportOptions";

  /**
   * Name for the Print Options UINode
   */
  static final String PRINT_OPTIONS_NAME  = "printOptions";

  /**
   * Name for the Printer Friendly UINode
   */
  static final String PRINTER_FRIENDLY_VIEW_NAME  = "printerFriendlyView";

  /**
   * Name for the Find Member UINode
   */
  static final String FIND_MEMBER_NAME  = "findMember";

  /**
   * Name for the Save Confirmation UINode
   */
  static final String SAVE_CONFIRMATION_NAME  = "saveConfirmation";

  /**
   * Name of the BI Bean JavaScript library
   */
  static final String BI_JSLIB  = "BICore";

  
  /****************************************************
   * BI Bean Query Parameter name constants go here...
   ****************************************************/
  
  /**
   * Prefix for BI-specific Query Parameters
   */
  static final String BI_PREFIX = "bi_";
  
  /**
   * Query Parameter key used to determine the source ID
   * for the event
   */
  static final String SOURCE = "source";
  
  /**
   * Query Parameter key used for the event type
   */
  static final String EVENT = "event";
  
  /**
   * Query Parameter key used for the value typed into a text field or 
   * or the value of selected element.
   */
  static final String VALUE = "value";
  
  /**
   * Query Parameter value used for goto row event
   */
  static final String GOTO_ROW_EVENT = "goto";
  
  /**
   * Query Parameter value used for nav previous cols event
   */
  static final String PREVIOUS_COLS_EVENT = "bi_prevcols";
  
  /**
   * Query Parameter value used for nav next cols event
   */
  static final String NEXT_COLS_EVENT = "bi_nextcols";
  
  /**
   * Query Parameter value used for nav previous rows event
   */
  static final String PREVIOUS_ROWS_EVENT = "bi_prevrows";
  
  /**
   * Query Parameter value used for nav next rows event
   */
  static final String NEXT_ROWS_EVENT = "bi_nextrows";

  /**
   * Query Parameter value used for column nav event
   */
  static final String COLNAV  = "bi_colnav";

  /**
   * Query Parameter value used for row nav event
   */
  static final String ROWNAV  = "bi_rownav";

  /**
   * Query Parameter value used for slice type
   */
  static final String NAV_SLICE = "s";

  /**
   * Query Parameter value used for layer type
   */
  static final String NAV_LAYER = "l";
  
  /**
   * Query Parameter value used for init event
   */
  static final String INIT_EVENT = "bi_init";
  
  /**
   * Query Parameter value used for rotate event
   */
  static final String ROTATE_EVENT = "bi_rotate";
  
  /**
   * Query Parameter value used for measure layout event
   */
  static final String MEASURE_LAYOUT_EVENT = "bi_measrl";
  
  /**
   * Query Parameter value used for drill event
   */
  static  final String DRILL_EVENT = "bi_drill";
  
  /**
   * Query Parameter value used for page event
   */
  static final String PAGE_EVENT = "bi_page";
  
  /**
   * Query Parameter value used for export event
   */
  static final String EXPORT_EVENT = "bi_export";

  /**
   * Query Parameter value used for save event
   */
  static final String SAVE_EVENT = "bi_save";
  
  /**
   *  Query Parameter value used for data drill event
   */
  static final String DATADRILL_EVENT = "bi_dataDrill";
  
  /**
   *  Query Parameter value used for header drill event
   */
  static final String HEADERDRILL_EVENT = "bi_headerDrill";

  /**
   * Query Parameter value used for showing the Find Member view
   */
  static final String INIT_FIND_MEMBER_EVENT = "bi_initFM";

  /**
   * Query Parameter value used for showing the Printer Friendly view
   */
  static final String INIT_PRINTER_FRIENDLY_VIEW_EVENT  = "bi_initPFV";
  
  /**
   * Query Parameter value for selecting an object
   */
  static final String SELECT_OBJECT_EVENT = "bi_select";

  /**
   * Query Parameter value used for filtering folders in the tree
   */
  static final String FILTER_EVENT = "bi_filter";

  /**
   * Query Parameter value used for selecting a folder
   */
  static final String SELECT_FOLDER_EVENT = "bi_selFolder";

  /**
   *  Query Parameter value used for deleting objects
   */
  static final String DELETE_EVENT  = "bi_delete";

  /**
   *  Query Parameter value used for searching explorer
   */
  static final String SEARCH_EVENT  = "bi_search";

  /**
   *  Query Parameter value used for expanding folders
   */
  static final String EXPAND_FOLDER_EVENT = "bi_expand";

  /**
   *  Query Parameter value used for collapsing folders
   */
  static final String COLLAPSE_FOLDER_EVENT = "bi_collapse";
	
	/**
	 * Query Parameter value used for applying a favorite
	 */
	static final String APPLY_FAVORITE_EVENT = "bi_applyFav";
  
  /**
   * Query Parameter value used for sort event
   */
  static final String SORT_EVENT = "bi_sort";

  /**
   * Query Parameter value used for view type changed event
   */
  static final String VIEW_TYPE_CHANGED_EVENT = "bi_viewType";

  /**
   * Query Parameter value used for hiding toolbar tools
   */
  static final String HIDE_TOOLS_EVENT = "bi_hideTools";

  /**
   * Query Parameter value used for showing toolbar tool
   */
  static final String SHOW_TOOL_EVENT = "bi_showTool";

  /**
   * Query Parameter value used for cancelling out of a toolbar tool
   */
  static final String CANCEL_EVENT = "bi_cancel";
	
  /**
   * Query Parameter key used for origin item name
   */
  static final String ORIGIN = "bi_origin";
  
  /**
   * Query Parameter key used for from item name
   */
  static final String FROM = "bi_from";
  
  /**
   * Query Parameter key used for to item name
   */
  static final String TO = "bi_to";
  
  /**
   * Query Parameter key used for rotate operation
   */
  static final String OPERATION = "bi_op";
  
  /**
   * Rotate operation for swapping columns/rows
   */
  static final String SWAP = "swap";
  
  /**
   * Rotate operation for moving columns/rows
   */
  static final String MOVE = "move";
  
  /** 
   * Rotate operation for moving an item before another item
   */
  static final char MOVE_BEFORE = '0';

  /**
   * Rotate operation for moving an item after another item
   */
  static final char MOVE_AFTER = '1';
  
  /**
   * Query Parameter keys used for the measure layout items
   */
  static final String MEASURE_PREFIX = "bi_m";
  /**
   * Must equal the number of MEASUREn keys declared below (MEASURE0 to MEASURE4). Raising it
   * without adding MEASURE5 leaves a slot with no named key. As a compile-time constant, its value
   * is copied into the classes that read it, so they need recompiling when it changes.
   */
  static final int MEASURE_ITEM_LIMIT = 5;
  /**
   * Resolves to "bi_mn". The letter suffix keeps the count key distinct from the per-slot keys,
   * whose suffix is a digit.
   */
  static final String MEASURE_ITEM_NUM = MEASURE_PREFIX + "n";
  
  /**
   * Concatenating a constant String with an int literal is still a compile-time constant, so this
   * is "bi_m0" and MEASURE4 is "bi_m4". Building MEASURE_PREFIX + i for i from 0 to
   * MEASURE_ITEM_LIMIT - 1 produces exactly these keys.
   */
  static final String MEASURE0 = MEASURE_PREFIX + 0;
  static final String MEASURE1 = MEASURE_PREFIX + 1;
  static final String MEASURE2 = MEASURE_PREFIX + 2;
  static final String MEASURE3 = MEASURE_PREFIX + 3;
  static final String MEASURE4 = MEASURE_PREFIX + 4;
  
  /**
   * Query Parameter key used for edge type
   */
  static final String EDGE = "bi_edge";
  
  /**
   * Query Parameter key used for layer index
   */
  static final String LAYER = "bi_layer";
  
  /**
   * Query Parameter key used for slice index
   */
  static final String SLICE = "bi_slice";

  /**
   * Query Parameter key used for flag (expand, collapse, filter)
   */
  static final String FLAG = "bi_flag";
	
  /**
   * Query Parameter key used for row index
   */
  static final String ROW = "bi_row";
  
  /**
   * Query Parameter key used for column index
   */
  static final String COLUMN = "bi_col";

  /**
   * Key used for passing the full path name in explorer actions
   */
  static final String FULL_PATH_NAME = "bi_fpName";

  /**
   * Key used for the object type in explorer actions
   */
  static final String OBJECT_TYPE = "bi_oType";
  
  /**
   * Key used for the filter type in explorer actions
   */
  static final String FILTER_TYPE = "bi_fType";

  /**
   * Key used for the location in explorer actions
   */
  static final String LOCATION = "bi_loc";

  /**
   * Key used for the search string in explorer actions
   */
  static final String SEARCH_STRING = "bi_str";

  /**
   * Key used for the search criterion in explorer actions
   */
  static final String SEARCH_CRITERION = "bi_crt";

  /**
   * Key used to identify dimension to render in Find Member view
   */
  static final String DIMENSION = "bi_dim";

	/**
	 *  Key used to identify whether or not a folder is a Favorite
	 */
	static final String FAVORITE = "bi_fav";

	/**
	 *  Key used to identify the name of an object to save in Favorites
	 */
	static final String SAVE_NAME = "bi_sName";

	/**
	 *  Key used to identify the description of an object to save in Favorites
	 */
	static final String DESCRIPTION = "bi_desc";

	/**
	 *  Key used to identify the keywords for an object to save in Favorites
	 */
	static final String KEYWORDS = "bi_keys";
	
	/**
	 *  Key used to identify save overwrite action from the Save Confirmation view
	 */
	static final String SAVE_OVERWRITE = "bi_overwrite";
	
	/**
	 *  Key used to identify yes save overwrite action from the Save Confirmation view
	 */
	static final String SAVE_OVERWRITE_YES = "yes";
	
	/**
	 *  Key used to identify no save overwrite action from the Save Confirmation view
	 */
	static final String SAVE_OVERWRITE_NO = "no";


  /**
   * Key used to identify the tool associated with the event to render
   */
  static final String TOOL = "bi_tool";

  /**
   * Key used to identify the view type
   */
  static final String VIEW_TYPE = "bi_vt";

  /**
   * Key used to identify the graph type
   */
  static final String GRAPH_TYPE = "bi_gt";

  /**
   * Key used to identify the graph subtype
   */
  static final String GRAPH_SUBTYPE = "bi_gst";

  /**
   * Key used to identify the dimension to use for sort
   */
  static final String SORT_DIMENSION = "bi_sd";

  /**
   * Key used to identify the criterion to sort members by
   */
  static final String SORT_CRITERION = "bi_sc";

  /**
   * Key used to identify the qualifier for the sort action
   */
  static final String SORT_QUALIFIER = "bi_sq";

  /**
   * Key used to identify the order to sort members by
   */
  static final String SORT_ORDER = "bi_so";

  /**
   * Key used to identify the page range in the Print dialog
   */
  static final String PAGE_RANGE = "bi_pr";

  /**
   * Key used to identify the export format for the Export Options dialog
   */
  static final String EXPORT_FORMAT = "bi_exf";

  /**
   * Key used to identify the paper size for the Print dialog
   */
  static final String PRINT_PAPER_SIZE = "bi_pps";

  /**
   * Key used to identify the paper orientation for the Print dialog
   */
  static final String PRINT_PAPER_ORIENTATION = "bi_ppo";

  /**
   * Key used to identify the column block size for the Print dialog
   */
  static final String PRINT_COLUMN_BLOCK_SIZE = "bi_pcb";

  /**
   * Key used to identify the row block size for the Print dialog
   */
  static final String PRINT_ROW_BLOCK_SIZE = "bi_prb";
  
  /**
   * Styles and element names for the thin component
   */
  static final String GRIDVIEW_CORNER_COMPONENT_STYLE = "OraBICornerComponent";
  /**
   * The column header styles come in four forms that differ only by the suffix Right, Bottom or
   * BottomRight, and the row header styles repeat the same suffix set. Like every String constant
   * here, the value is inlined into callers at compile time, so renaming a style means recompiling
   * its users.
   */
  static final String GRIDVIEW_COLUMN_HEADER_STYLE = "OraBIColumnHeader";
  static final String GRIDVIEW_COLUMN_HEADER_RIGHT_STYLE = "OraBIColumnHeaderRight";
  static final String GRIDVIEW_COLUMN_HEADER_BOTTOM_STYLE = "OraBIColumnHeaderBottom";
  static final String GRIDVIEW_COLUMN_HEADER_BOTTOMRIGHT_STYLE = "OraBIColumnHeaderBottomRight";
  static final String GRIDVIEW_ROW_HEADER_STYLE = "OraBIRowHeader";
  static final String GRIDVIEW_ROW_HEADER_BOTTOM_STYLE = "OraBIRowHeaderBottom";
  static final String GRIDVIEW_ROW_HEADER_RIGHT_STYLE = "OraBIRowHeaderRight";
  static final String GRIDVIEW_ROW_HEADER_BOTTOMRIGHT_STYLE = "OraBIRowHeaderBottomRight";
  /**
   * Only the headers get edge variants. The databody has just a plain and a Band form.
   */
  static final String GRIDVIEW_DATABODY_STYLE = "OraBIDatabody";
  static final String GRIDVIEW_DATABODY_BAND_STYLE = "OraBIDatabodyBand";

  /**
   * Cell border styles are split by region, header against databody, rather than by row and column
   * as the header styles are.
   */
  static final String GRIDVIEW_HEADER_CELLBORDER_STYLE = "OraBIHeaderCellBorder";
  static final String GRIDVIEW_DATABODY_CELLBORDER_STYLE = "OraBIDatabodyCellBorder";
  
  /**
   * This and the next style name lack the OraBI prefix used by the other style names here.
   */
  static final String CROSSTAB_NAV_STATUS_STYLE = "OraNavBarViewOnly";

  static final String CROSSTAB_NAV_STYLE = "OraBGAccentLight";

  static final String CROSSTAB_TOP_NAV_BORDER_STYLE = "OraBITopNavBorder";

  static final String CROSSTAB_BOTTOM_NAV_BORDER_STYLE = "OraBIBottomNavBorder";
  

  /**
   * Attribute keys used to locate all the UINodes
   */
  static final AttributeKey CROSSTAB_ATTR             = AttributeKey.getAttributeKey("biCrosstab");  
  /**
   * Unlike the String constants above, AttributeKey fields are not compile-time constants. Each is
   * set once when the interface is initialized, and callers read that shared object. Each name is
   * "bi" plus the matching *_NAME value with its first letter in upper case, e.g. "exportOptions"
   * gives "biExportOptions". BICONTEXT_ATTR, by contrast, is a plain String.
   */
  static final AttributeKey EXPORT_OPTIONS_ATTR       = AttributeKey.getAttributeKey("biExportOptions");
	static final AttributeKey FIND_MEMBER_ATTR          = AttributeKey.getAttributeKey("biFindMember");  
  static final AttributeKey PRINTER_FRIENDLY_VIEW_ATTR = AttributeKey.getAttributeKey("biPrinterFriendlyView");
  static final AttributeKey PRINT_OPTIONS_ATTR        = AttributeKey.getAttributeKey("biPrintOptions");
  /**
   * The field name has a _TOOL suffix that SAVEAS_NAME lacks, but the key string still follows the
   * pattern: "biSaveAs".
   */
  static final AttributeKey SAVEAS_TOOL_ATTR          = AttributeKey.getAttributeKey("biSaveAs");
	static final AttributeKey SAVE_CONFIRMATION_ATTR    = AttributeKey.getAttributeKey("biSaveConfirmation");
  
  static final AttributeKey GRAPH_ATTR                = AttributeKey.getAttributeKey("biGraph");
  /**
   * These two names carry no "bi" prefix and have no matching *_NAME constant.
   */
  static final AttributeKey RENDERMAP_ATTR            = AttributeKey.getAttributeKey("renderMap");
  static final AttributeKey INMEMORY_ATTR             = AttributeKey.getAttributeKey("inMemory");
  
  static final AttributeKey EXPLORER_DETAIL_ATTR      = AttributeKey.getAttributeKey("biExplorerDetail");
  static final AttributeKey EXPLORER_SEARCH_ATTR      = AttributeKey.getAttributeKey("biExplorerSearch");
  static final AttributeKey EXPLORER_TREE_ATTR      = AttributeKey.getAttributeKey("biExplorerTree");
  
  static final AttributeKey TABLE_ATTR                = AttributeKey.getAttributeKey("biTable");  
  static final AttributeKey VIEW_TOOLBAR_ATTR         = AttributeKey.getAttributeKey("biViewToolbar");  
  static final AttributeKey ROTATE_TOOL_ATTR          = AttributeKey.getAttributeKey("biRotateTool");  
  static final AttributeKey VIEW_TYPE_TOOL_ATTR       = AttributeKey.getAttributeKey("biViewTypeTool");  
  static final AttributeKey FAVORITE_TOOL_ATTR        = AttributeKey.getAttributeKey("biFavoriteTool");
  /**
   * cellBorder is the one *_NAME above with no ATTR key here.
   */
  static final AttributeKey SORT_TOOL_ATTR            = AttributeKey.getAttributeKey("biSortTool");

}
