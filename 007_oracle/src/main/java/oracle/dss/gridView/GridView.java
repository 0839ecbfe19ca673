package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;

/**
 * Abstract grid presentation built on Dataview. It holds sizing limits, autofit settings, zoomed
 * image sets and HTML output settings. Subclasses supply the table, headers and databody.
 * Component IDs 9..20 extend Dataview's IDs, and GRIDVIEW_END is one past the last.
 */
abstract public class GridView extends Dataview
    implements UIGridView, Formattable, ViewFormatCallback, GridViewCommon
{
  // Dataview components to add.
  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATABODY               = 9;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int COL_HEADER             = 10;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int ROW_HEADER             = 11;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_CELL              = 12;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATABODY_HIGHLIGHTER   = 13;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_COLUMN            = 14;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_ROW               = 15;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_CELL_RANGE        = 16;


  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int COL_HEADER_RANGE       = 17;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int ROW_HEADER_RANGE       = 18;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_COLUMN_RANGE      = 19;

  /**
   * Datapresentation component id: used by getComponentFromID/getIdFromComponent
   * @include
   */
  public static final int DATA_ROW_RANGE         = 20;

  /**
   * The ending enum value
   */
  protected static final int GRIDVIEW_END           = DATA_ROW_RANGE + 1; // 21

  private static boolean DEBUG = false;

  // Language-sensitive strings in GridViewBundle.properties
  private ResourceBundle localStrings = null;

  //Numeric data format when truncated constants
  /**
   * Numeric data format when truncated.
   * Fill with hashmarks (#)
   * @include
   */
  public static final int FILL_WITH_HASHMARKS      = 0;

  /**
   * Numeric data format when truncated.
   * Truncated without ellipsis
   * @include
   */
  public static final int TRUNCATE_WITHOUT_ELLIPSIS = 1;

  /**
   * Numeric data format when truncated.
   * Truncated with ellipsis (...)
   * @include
   */
  public static final int TRUNCATE_WITH_ELLIPSIS     = 2;

  // Numeric data format when truncated Strings
  public static final String fill_with_hashmarks = "FILL_WITH_HASHMARKS";
  public static final String truncate_without_ellipsis = "TRUNCATE_WITHOUT_ELLIPSIS";
  public static final String truncate_with_ellipsis = "TRUNCATE_WITH_ELLIPSIS";

  // Autofit scopes
  /**
   * autofit scope - none
   * @include
   */
  public static final int AUTOFIT_SCOPE_NONE = 0;

  /**
   * autofit scope - adjust row heights as needed to prevent text wrapping
   * @include
   */
  public static final int AUTOFIT_SCOPE_ROW_HEIGHTS = 0x1;

  /**
   * autofit scope - adjust column widths as needed to prevent text truncation
   * @include
   */
  public static final int AUTOFIT_SCOPE_COLUMN_WIDTHS = 0x2;

  /**
   * autofit scope - adjust column header row heights as needed to prevent
   * text wrapping
   * @include
   */
  public static final int AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS = 0x4;

  /**
   * autofit scope - adjust row header column widths as needed to prevent text
   * truncation
   * @include
   */
  public static final int AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS = 0x8;

  /**
   * autofit scope - all
   * @include
   */
  public static final int AUTOFIT_SCOPE_ALL = 0xff;

  // the following are combinations of the above
  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS = 0x3;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS = 0x6;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS = 0xa;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS = 0x5;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS = 0x9;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS = 0xc;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS = 0x7;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS = 0xb;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS = 0xe;

  /**
   * @exclude
   */
  public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS = 0xd;

  // Autofit scope Strings
  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_none                         = "AUTOFIT_SCOPE_NONE";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_row_heights                  = "AUTOFIT_SCOPE_ROW_HEIGHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_column_widths                = "AUTOFIT_SCOPE_COLUMN_WIDTHS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_column_header_row_heights    = "AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_row_header_column_widths     = "AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_all                          = "AUTOFIT_SCOPE_ALL";

  // the following are combinations of the above
  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_rowhts                = "AUTOFIT_SCOPE_COLWDS_ROWHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_colhdrrowhts          = "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_rowhdrcolwds          = "AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_rowhts_colhdrrowhts          = "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_rowhts_rowhdrcolwds          = "AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colhdrrowhts_rowhdrcolwds    = "AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_rowhts_colhdrrowhts   = "AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_rowhts_rowhdrcolwds   = "AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_colwds_colhdrrowhts_rowhdrcolwds = "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS";

  /**
   * row heights/column widths autofit setting
   * @exclude
   */
  public static final String autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds = "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS";

  // attributes
  protected GridViewModel      gridViewModel = null;
  protected GridViewController gridViewController = null;
  protected GridViewEdit       editListener =  new GridViewEdit(this);
  protected boolean            cellEditingAllowed           = GridViewDefaultValues.isCellEditingAllowed();
  protected int                cellMaxHeight                = GridViewDefaultValues.getCellMaxHeight();
  protected int                cellMinHeight                = GridViewDefaultValues.getCellMinHeight();
  protected int                cellMaxWidth                 = GridViewDefaultValues.getCellMaxWidth();
  protected int                cellMinWidth                 = GridViewDefaultValues.getCellMinWidth();
  protected int                m_iAutoFitRowCount           = GridViewDefaultValues.getAutoFitRowCount();
  protected AutoFitRowRangeCallback m_autoFitRowRangeCallback = null;
  protected int                m_iAutoFitScope              = GridViewDefaultValues.getAutoFitScope();
  protected boolean            m_bManualRowSizingEnabled     = GridViewDefaultValues.isManualRowSizingEnabled();
  protected boolean            m_bManualColumnSizingEnabled  = GridViewDefaultValues.isManualColumnSizingEnabled();
  protected int                zoomFactor                   = GridViewDefaultValues.getZoomFactor();
  /**
   * setGrid3D consults this flag before recomputing row heights.
   */
  protected boolean            updateHeights = true;
  /**
   * True so the first paint scrolls to the desired start cell. modelDataAvailable sets it again
   * for new data.
   */
  protected boolean            m_bMustReScroll = true;
  protected int                m_lDesiredStartColumn = 0;
  protected int                m_lDesiredStartRow    = 0;
  protected int                numericDataFormat = GridViewDefaultValues.getTruncatedNumericDataFormat();
  /**
   * Snapshot drawn by paint() while in print/preview mode. It is null otherwise.
   */
  protected Image              offscreenImage = null;

  // Scroll pane
  protected JScrollPane    scrollBox = null;

  // Drill and graphic images, their paths and their zoom-scaled copies
  protected Vector drillImages = null;
  /**
   * Parallel to drillImages. "" marks an image that was set directly rather than from a path.
   */
  protected Vector m_drillImagePaths = null;
  protected Vector graphicImages = null;
  protected Vector m_graphicImagePaths = null;
  /**
   * Kept in step with the originals only when zoom is not the default.
   */
  protected Vector scaledDrillImages = null;
  protected Vector scaledGraphicImages = null;
  protected Image  m_backgroundImage = null;
  protected String m_backgroundImagePath = GridViewDefaultValues.getBackgroundImagePath();
  protected boolean m_dataFormattedSupported = false;
  protected boolean m_dataRatioSupported = false;
  protected boolean m_dataViewStyleSupported = false;
  protected boolean m_metaDrillSupported = false;
  protected boolean m_metaLonglabelSupported = false;
  /**
   * Integer indices of hidden columns and rows. resetToDefault unhides each one before replacing
   * the vectors.
   */
  protected Vector  invisibleColumn = new Vector();
  protected Vector  invisibleRow = new Vector();
  protected int     m_banding = GridViewDefaultValues.getBanding();
  protected int     m_htmlColumnSizing = GridViewDefaultValues.getHTMLColumnSizing();
  protected int     m_htmlRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
  protected int     m_htmlColumnBlockSize = GridViewDefaultValues.getHTMLColumnBlockSize();
  protected Integer m_htmlTableCellPadding = GridViewDefaultValues.getHTMLTableCellPadding();
  protected String  m_htmlTableWidth = GridViewDefaultValues.getHTMLTableWidth();
  protected int     m_htmlTextInputSize = GridViewDefaultValues.getHTMLTextInputSize();
  protected int     m_formatCount = 0;
  protected int     m_toolbarFormatCount = 0;
  protected Vector  m_UIFormats;

  /**
   * Prepended verbatim to every image path. It is transient, so it is not serialized.
   */
  protected transient String m_baseImageURI = "";

  /**
   * Image loaded by the most recent setImagePath call, or null for an empty path.
   */
  private transient Image m_pathImage = null;

  /**
   * Return codes of isSelectionNumberOrDate.
   */
  protected final static int NUMBER_DATE    = 0;
  protected final static int DATE_ONLY      = 1;
  protected final static int NUMBER_ONLY    = 2;

  // Names of the subcomponents
  /**
   * Name of the ColHeader subcomponent
   * @include
   */
  public  static final String COL_HEADER_NAME           = "ColumnHeader";
  /**
   * Name of the RowHeader subcomponent
   * @include
   */
  public  static final String ROW_HEADER_NAME           = "RowHeader";
  /**
   * Name of the DataCell subcomponent
   * @include
   */
  public  static final String DATA_CELL_NAME            = "DataCell";
  /**
   * Name of the DatacellRange subcomponent
   * @include
   */
  public  static final String DATA_CELL_RANGE_NAME      = "DataCellRange";
  /**
   * Name of the DatabodyHighlighter subcomponent
   * @include
   */
  public  static final String DATABODY_HIGHLIGHTER_NAME = "DatabodyHighlighter";
  /**
   * Name of the DataRow subcomponent
   * @include
   */
  public  static final String DATA_ROW_NAME             = "DataRow";
  /**
   * Name of the DataColumn subcomponent
   * @include
   */
  public  static final String DATA_COLUMN_NAME          = "DataColumn";
  /**
   * Name of the ColHeaderRange subcomponent
   * @include
   */
  public  static final String COL_HEADER_RANGE_NAME     = "ColumnHeaderRange";
  /**
   * Name of the RowHeaderRange subcomponent
   * @include
   */
  public  static final String ROW_HEADER_RANGE_NAME     = "RowHeaderRange";
  /**
   * Name of the Databody subcomponent
   * @include
   */
  public  static final String DATABODY_NAME             = "Databody";
  /**
   * Name of the DataColumnRange subcomponent
   * @include
   */
  public  static final String DATA_COLUMN_RANGE_NAME    = "DataColumnRange";
  /**
   * Name of the DataRowRange subcomponent
   * @include
   */
  public  static final String DATA_ROW_RANGE_NAME       = "DataRowRange";
  /**
   * @exclude
   */
  public static final String INVISIBLE_COLUMNS_NAME    = "InvisibleColumns";
  /**
   * @exclude
   */
  public static final String INVISIBLE_ROWS_NAME       = "InvisibleRows";
  /**
   * @exclude
   */
  public static final String SIZING_MANAGER_NAME       = "SizingManager";
  /**
   * @exclude
   */
  public static final String DRILL_IMAGES_PATHS_NAME   = "DrillImagesPaths";
  /**
   * @exclude
   */
  public static final String GRAPHIC_IMAGES_PATHS_NAME = "GraphicImagesPaths";
  /**
   * @exclude
   */
  public static final String IMAGE_PATH_NAME           = "ImagePath";

  // Alternate names for compatibility with legacy Grid
  /**
   * Alternate name for Col Header - compatibility with Grid
   * @exclude
   */
  public  final static String col_header                = "COL_HEADER";
  /**
   * Alternate name for Row Header - compatibility with Grid
   * @exclude
   */
  public  final static String row_header                = "ROW_HEADER";
  /**
   * Alternate name for Data Body - compatibility with Grid
   * @exclude
   */
  public  final static String databody                  = "DATABODY";

  // Method signatures used in error reporting
  private static final String m_method_applyCSSStyleDefaults =
      "static void applyCSSStyleDefaults(GridViewCommon view, CSSStyleDefaults defaults)";
  /**
   * Method signatures passed to the error handler to identify where a problem was logged.
   */
  private static final String m_method_setgridcolor =
      "setGridColor (Color color)";
  private static final String m_method_setVGridcolor =
      "setVGridColor (Color color)";
  private static final String m_method_setHGridcolor =
      "setHGridColor (Color color)";
  private static final String m_method_getGridColor =
      "getGridColor()";
  private static final String m_method_getVGridColor =
      "getVGridColor()";
  private static final String m_method_getHGridColor =
      "getHGridColor()";
  private static final String m_method_isGrid3D =
      "isGrid3D()";
  private static final String m_method_setcellmaxheight =
      "setCellMaxHeight (int height)";
  private static final String m_method_setcellmaxwidth =
      "setCellMaxWidth (int width)";
  private static final String m_method_setcellminheight =
      "setCellMinHeight (int height)";
  private static final String m_method_setcellminwidth =
      "setCellMinWidth (int width)";
  private static final String m_method_setgraphicimage =
      "setGraphicImage(int index, Image image, boolean bSetFromPath)";
  private static final String m_method_settruncatednumericdataformat =
      "setTruncatedNumericDataFormat (int format)";
  private static final String m_method_setdesiredstartrow =
      "setDesiredStartRow (int row)";
  private static final String m_method_setdesiredstartcolumn =
      "setDesiredStartColumn (int column)";
  private static final String m_method_getcolumnwidth =
      "getColumnWidth(int index)";
  private static final String m_method_getrowheight =
      "getRowHeight(int index)";
  private static final String m_method_formatChanged =
      "formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
  private static final String m_method_autoFitColumnWidth =
      "autoFitColumnWidth(int column)";
  private static final String m_method_autoFitRowHeight =
      "autoFitRowHeight(int row)";
  private static final String m_method_setAutoFitRowCount =
      "setAutoFitRowCount(int rowCount)";
  private static final String m_method_getAutoFitRowRange =
      "getAutoFitRowRange()";
  private static final String m_method_setAutoFitScope =
      "setAutoFitScope(int scope)";
  private static final String m_method_setLocale =
      "setLocale (Locale loc)";
  private static final String m_method_GridView =
      "GridView()";
  private static final String m_method_setViewFormat =
      "setViewFormat(ViewFormat vf)";
  private static final String m_method_updateSizes =
          "updateSizes(int type)";
  private static final String m_method_setBaseImageURI =
      "void setBaseImageURI(String baseImageURI)";
  private static final String m_method_setImagePath =
      "Image setImagePath(int index, String path, Vector imagePathsVector)";
  private static final String m_method_getImagePath =
      "String getImagePath(int index, Vector imagePathsVector)";
  private static final String m_method_setDrillImagePath =
      "void setDrillImagePath(int index, String path)";
  private static final String m_method_getDrillImagePath =
      "String getDrillImagePath(int index)";
  private static final String m_method_setBackgroundImagePath =
      "void setBackgroundImagePath(String path)";

  // Cached GridView class used to look up image resources
  static Class gridViewClass;

  /**
   * Loads the string bundle for the component's locale, or the default bundle when there is none.
   * If the bundle is missing, the error is logged and localStrings stays null. Image vectors start
   * empty so counts and setters never see null.
   */
  public GridView()
   {
    super();
    // Ensure intl strings retrieved from appropriate resource file.
    try
     {
      if (getLocale() != null)
        localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle",getLocale());
      else
        localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
     }
    catch (MissingResourceException mre)
     {
      getErrorHandler().error(mre, getClass().getName(), m_method_GridView);
      localStrings = null;
     }

    // The paging control is added as a subcomponent before its visibility and position are taken
    // from Dataview defaults.
    pagingControl = new GridViewPagingControl(this, getGridViewModel());
    addSubcomponent(pagingControl);
    pagingControl.setVisible(DataviewDefaultValues.isPagingControlVisible());
    positionPagingControl(DataviewDefaultValues.getPagingControlPosition());

    // create vectors for drill and graphic images and paths
    drillImages = new Vector();
    m_drillImagePaths = new Vector();
    graphicImages = new Vector();
    m_graphicImagePaths = new Vector();
    scaledDrillImages = new Vector();
    scaledGraphicImages = new Vector();
   }
  /**
   * Get the gridview's Model as set by setGridViewModel(). May be null.
   * @return the gridview's model
   */
  public GridViewModel getGridViewModel()
   {
    return gridViewModel;
   } //End getGridViewModel()
  /**
   * Set the gridview's Model.
   * @param m the GridViewModel reference
   */
  public void setGridViewModel(GridViewModel m)
   {
    // Dataview receives the model first. The property change carries the previous and new model.
    super.setModel(m);
    GridViewModel oldModel = gridViewModel;
    this.gridViewModel = m;
    firePropertyChange(this, "GridViewModel", oldModel, gridViewModel);
   } //End setGridViewModel()
  /**
   * Set the gridview's Controller.
   * @param c the GridViewController reference
   */
  public void setGridViewController(GridViewController c)
   {
    // Dataview receives the controller first. The property change carries the previous and new
    // controller.
    super.setController(c);
    GridViewController oldController = gridViewController;
    this.gridViewController = c;
    firePropertyChange(this, "GridViewController", oldController, gridViewController);
   } //End setGridViewController()
  /**
   * Get the gridview's Controller as set by setGridViewController(). May be
   * null.
   * @return the gridview's controller
   */
  public GridViewController getGridViewController()
   {
    return gridViewController;
   } //End getGridViewController()
  /**
   * Get the gridview's grid view format manager (to set formatting rules).
   * @return the format manager
   */
  public GridViewFormatManager getGridViewFormatManager()
   {
    if (getGridViewModel() != null)
      return getGridViewModel().getGridViewFormatManager();
    else
      return null;
   } //End getGridViewFormatManager()

  /**
   * Set the gridview's grid view format manager (to set formatting rules).
   * @param m the format manager
   */
  public void setGridViewFormatManager(GridViewFormatManager m)
   {
    // Without a model nothing is stored and no event fires.
    if (gridViewModel != null)
     {
      GridViewFormatManager oldFm = gridViewModel.getGridViewFormatManager();
      gridViewModel.setGridViewFormatManager(m);
      firePropertyChange(this, "GridViewFormatManager", oldFm, m);
     }
   } //End setGridViewFormatManager()
  /**
   * Get the gridview's selection manager
   * @return the selection manager
   */
  public GridViewSelectionManager getGridViewSelectionManager()
   {
    if (getGridViewController() != null)
      return getGridViewController().getGridViewSelectionManager();
    else
      return null;
   } //End getGridViewSelectionManager()
  /**
   * Get the gridview's sizing manager
   * @return the sizing manager
   */
  public GridViewSizingManager getGridViewSizingManager()
   {
    if (getGridViewController() != null)
      return getGridViewController().getGridViewSizingManager();
    else
      return null;
   } //End getGridViewSizingManager()
  /**
   * Get the gridview's header style manager (to set header colors/fonts/etc)
   * @return the header style manager
   */
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
   {
    if (getGridViewModel() != null)
      return getGridViewModel().getGridViewHeaderStyleManager();
    else
      return null;
   } //End getGridViewHeaderStyleManager()
  /**
   * Get the gridview's dataview style manager (to set data colors/fonts/etc)
   * @return the datbase style manager
   */
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
   {
    if (getGridViewModel() != null)
      return getGridViewModel().getGridViewDatabodyStyleManager();
    else
      return null;
   } //End getGridViewDatabodyStyleManager()
  /**
   * Set the gridview's header style manager (to set header colors/fonts/etc)
   * @param m the header style manager
   */
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager m)
   {
    // Without a model nothing is stored and no event fires.
    if (gridViewModel != null)
     {
      GridViewHeaderStyleManager oldStyle =
        gridViewModel.getGridViewHeaderStyleManager();
      gridViewModel.setGridViewHeaderStyleManager(m);
      firePropertyChange(this, "GridViewHeaderStyleManager", oldStyle, m);
     }
   } //End setGridViewHeaderStyleManager()
  /**
   * Set the gridview's dataview style manager (to set data colors/fonts/etc)
   * @param m the databody style manager
   */
  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager m)
   {
    // Without a model nothing is stored and no event fires.
    if (gridViewModel != null)
     {
      GridViewDatabodyStyleManager oldStyle =
        gridViewModel.getGridViewDatabodyStyleManager();
      gridViewModel.setGridViewDatabodyStyleManager(m);
      firePropertyChange(this, "GridViewDatabodyStyleManager", oldStyle, m);
     }
   } //End setGridViewDatabodyStyleManager()
  /**
   * Used internally for metadata style changes such as updating header styles.
   */
  public void metadataStyleChanged()
   {
    // Header caches are cleared first so the recomputed heights and widths measure the new styles.
    getRowHeader().clearCache();
    getColumnHeader().clearCache();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    updateColumnWidth();
    repaint();

    updatePagingControlStyles();
   } // end metadataStyleChanged
  /**
   * Used internally for data  style changes such as updating data styles.
   */
  public void dataStyleChanged()
   {
    // The databody cache is cleared first so the recomputed sizes measure the new data styles.
    getDatabody().clearCache();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    updateColumnWidth();
    repaint();

    updatePagingControlStyles();
   } // end dataStyleChanged
  /**
   * Override this method to update column width.
   */
  abstract public void updateColumnWidth();


  /**
   * Used internally for new format info.
   */
  public void dataFormatChanged()
   {
    // A model with a data source is required. Both caches are cleared so formatted values are
    // rebuilt.
    getGridViewModel().clearMetadataCache();
    getGridViewModel().getGridViewDataSource().clearCache(); // clears format
   }

  /**
   * Set the locale for localization.
   */
  public void setLocale(Locale loc)
   {
    super.setLocale(loc);

    try
     {
      // A null locale selects the default-locale bundle. A missing bundle is logged and leaves
      // localStrings null.
      if (loc != null)
        localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle",loc);
      else
        localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
     }
    catch (MissingResourceException mre)
     {
      getErrorHandler().error(mre, getClass().getName(), m_method_setLocale);
      localStrings = null;
     }

    if (getViewFormat() != null)
     {
      getViewFormat().setLocale(loc);
     }
    if (getGridViewModel() != null &&
        getGridViewModel().getViewFormat() != null)
     {
      getGridViewModel().getViewFormat().setLocale(loc);
     }
    // Cached formatted values depend on the locale, so the format manager is told to recompute
    // them.
    GridViewFormatManager rf = getGridViewFormatManager();
    if (rf != null)
      rf.valueFormatChanged();
   } //End setLocale()
  /**
   * set the ViewFormat that controls things like number formats, negative number format,
   * data scaling and layout orientation
   */
  public void setViewFormat(ViewFormat vf)
   {
    // A null format is logged and the current format is kept.
    if (vf == null)
     {
      getErrorHandler().log("invalid ViewFormat", getClass().getName(), m_method_setViewFormat);
      return;
     } // endif

    // Without a model this is a no-op. With one, the model must have a format manager and a data
    // source.
    if (gridViewModel != null)
     {
      ViewFormat oldVf = gridViewModel.getViewFormat();
      gridViewModel.setViewFormat(vf);
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();
      getGridViewModel().getGridViewDataSource().clearCache(); // clears format
      repaint();
      firePropertyChange(this, "ViewFormat", oldVf, vf);
     }
   } //End setViewFormat()
  /**
   * Retrieve the ViewFormat that controls things like number formats,
   * negative number formats, data scaling and layout orientation
   */
  public ViewFormat getViewFormat()
   {
    if (gridViewModel != null)
      return gridViewModel.getViewFormat();
    else
      return null;
   } //End getViewFormat()

  /**
   * IDs outside 0..37 are logged and ignored. Without a model nothing is refreshed and no event
   * fires.
   */
  public void formatChanged(int attributeId, String attributeName,
      Object oldValue, Object newValue)
   {
    // valid attribute ids are 0 through 37
    if (attributeId < 0|| attributeId > 37)
    {
      getErrorHandler().log("invalid view style attribute", getClass().getName(), m_method_formatChanged);
      return;
    }
    if (getGridViewModel() != null)
    {
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();
      getGridViewModel().getGridViewDataSource().clearCache(); // clears format
      repaint();
      firePropertyChange(this, attributeName, oldValue, newValue);
    } //endif
  }



  /**
   * Get the pixel height of the grid view table.
   *
   * @return the height in pixels of the data view.
   */
  public int getPresentationHeight()
   {
    // Measures the table component only, not titles or the paging control.
    return getGridViewTable().getBounds().height;
   } //End getPresentationHeight()

  /**
   * Get the pixel width of the grid view table.
   *
   * @return the width in pixels of the data view.
   */
  public int getPresentationWidth()
   {
    return getGridViewTable().getBounds().width;
   } //End getPresentationWidth()

  /**
   * Retrieve the "language sensitive" string out of the PropertiesBundle.
   * @param key String key
   * @return the string corresponding to the key
   */
  protected String getIntlGridViewString(String key)
   {
    return getIntlString(key, localStrings);
   } //End getIntlGridViewString()
  /**
   * Gets the currently selected object in the <I>GridView</I>.
   *
   * @return an instance of a <I>ComponentHandle</I> class.
   * Could be null if no selection has been done.
   * @see ComponentHandle
   */
  public ComponentHandle getSelectedObject()
   {
    // Reads the controller field directly, so a controller must be set.
    return gridViewController.getSelectedObject();
   } //End getSelectedObject()
  /**
   * Set the visibility of the dataview.
   *
   * @param visible whether or not to display the dataview
   */
  public void setVisible(boolean visible)
   {
    // The old value is read before the change so the event reports it.
    boolean old = isVisible();
    super.setVisible(visible);
    firePropertyChange(this, "Visible", new Boolean(old), new Boolean(visible));
   } //End setVisible()
  /**
   * Get the visibility of the dataview as set by setVisible().
   *
   * @return whether or not to display the dataview
   */
  public boolean isVisible()
   {
     return super.isVisible();
   } //End isVisible()
  /**
   * Set the visible status of the horizontal grid lines in the data body.
   * @param visible whether or not the horizontal lines in the grid should be
   *                displayed
   */
  abstract public void setHGridVisible(boolean visible);
  /**
   * Get the visible status of the horizontal grid lines in the data body as
   * set by setHGridVisible(). This is dependent on the GridlinePainters in the
   * GridViewDatabodyStyle object.
   * @return whether or not the horizontal grid lines are to be displayed.
   */
  abstract public boolean isHGridVisible();
  /**
   * Set the visible status of the vertical grid lines in the data body.
   * @param visible whether or not the vertical lines in the grid should be
   *                displayed
   */
  abstract public void setVGridVisible(boolean visible);
  /**
   * Get the visible status of the vertical grid lines in the data body as
   * set by setVGridVisible(). This is dependent on the GridlinePainters in the
   * GridViewDatabodyStyle object.
   * @return whether or not the vertical grid lines are to be displayed.
   */
  abstract public boolean isVGridVisible();
  /**
   * Set the visible status of the column header in the grid view.
   * @param visible whether or not the column header should be displayed.
   */
  abstract public void setColumnHeaderVisible(boolean visible);
  /**
   * Get the visible status of the column header in the grid view as set by
   * setColumnHeaderVisible().
   * @return whether or not the column header is to be displayed.
   */
  abstract public boolean isColumnHeaderVisible();
  /**
   * Set the visible status of the row header in the grid view.
   * @param visible whether or not the row header should be displayed.
   */
  abstract public void setRowHeaderVisible(boolean visible);
  /**
   * Get the visible status of the row header in the grid view as set by
   * setRowHeaderVisible().
   * @return whether or not the row header is to be displayed.
   */
  abstract public boolean isRowHeaderVisible();
  /**
   * Set the color to be used for grids and 3D lines in grid.
   * @param color the color used for grids and 3D lines
   */
  public void setGridColor(Color color)
   {
    if (color == null)
     {
      getErrorHandler().log("invalid color", getClass().getName(), m_method_setgridcolor);
      return;
     }

    // Nothing happens without a databody. Colors are compared by reference, so a distinct Color
    // with the same RGB still counts as a change and repaints.
    if (getDatabody() != null)
     {
      // The current grid color is read from the horizontal painter only.
      Color oldValue = getGridColor();
      if (oldValue != color)
       {
        Painter painter = null;
        painter = getDatabody().getHorizontalSeparatorPainter();
        if (painter != null && painter instanceof GridlinePainter)
          ((GridlinePainter)painter).setColor(color);
        else
          getErrorHandler().log("horizontal GridlinePainter not set",
               getClass().getName(), m_method_setgridcolor);
        // Both painters are updated independently. A missing horizontal painter is logged but does
        // not stop the vertical one being set.
        painter = getDatabody().getVerticalSeparatorPainter();
        if (painter != null && painter instanceof GridlinePainter)
          ((GridlinePainter)painter).setColor(color);
        else
           getErrorHandler().log("vertical GridlinePainter not set",
            getClass().getName(), m_method_setgridcolor);

        repaint();
        firePropertyChange(this, "GridColor", oldValue, color);
       }
     }
   } //End setGridColor()
  /**
   * Get the color to be used for grid lines as set by setGridColor().
   * @return the color of the grid lines
   */
  public Color getGridColor()
   {
    // Returns null when there is no databody or the horizontal painter is not a GridlinePainter.
    Color color = null;
    if (getDatabody() != null)
     {
      Painter painter = null;
      painter = getDatabody().getHorizontalSeparatorPainter();
      if (painter != null && painter instanceof GridlinePainter)
        color = ((GridlinePainter) painter).getColor();
      else
        getErrorHandler().log("horizontal GridlinePainter not set",
            getClass().getName(), m_method_getGridColor);
     }
    return color;
   } //End getGridColor()
  /**
   * Set the color to be used for vertical grids in grid.
   * @param color the color used for vertical grid lines
   */
  public void setVGridColor(Color color)
   {
    // Unlike setGridColor, this needs a databody, does not check color for null, does not repaint
    // and fires no property change.
    Painter painter = getDatabody().getVerticalSeparatorPainter();
    if (painter != null && painter instanceof GridlinePainter)
      ((GridlinePainter)painter).setColor(color);
    else
      getErrorHandler().log("vertical GridlinePainter not set",
          getClass().getName(), m_method_setVGridcolor);
   } //End setVGridColor()
  /**
   * Set the color to be used for horizontal grids in grid.
   * @param color the color used for horizontal grid lines
   */
  public void setHGridColor(Color color)
   {
    // Same contract as setVGridColor, applied to the horizontal painter.
    Painter painter = getDatabody().getHorizontalSeparatorPainter();
    if (painter != null && painter instanceof GridlinePainter)
      ((GridlinePainter)painter).setColor(color);
    else
      getErrorHandler().log("horizonal GridlinePainter not set",
          getClass().getName(), m_method_setHGridcolor);
   } //End setHGridColor()
  /**
   * Get the color to be used for vertical grid lines as set by setVGridColor().
   * @return the color of the vertical grid lines
   */
  public Color getVGridColor()
   {
    Color color = null;
    if (getDatabody() != null)
     {
      Painter painter = null;
      painter = getDatabody().getVerticalSeparatorPainter();
      if (painter != null && painter instanceof GridlinePainter)
        color = ((GridlinePainter) painter).getColor();
      else
        getErrorHandler().log("vertical GridlinePainter not set",
            getClass().getName(), m_method_getVGridColor);
     }
    return color;
   } //End getVGridColor()
  /**
   * Get the color to be used for horizontal grid lines as set by setHGridColor().
   * @return the color used for grid lines
   */
  public Color getHGridColor()
   {
    Color color = null;
    if (getDatabody() != null)
     {
      Painter painter = null;
      painter = getDatabody().getHorizontalSeparatorPainter();
      if (painter != null && painter instanceof GridlinePainter)
        color = ((GridlinePainter) painter).getColor();
      else
        getErrorHandler().log("horizontal GridlinePainter not set",
            getClass().getName(), m_method_getHGridColor);
     }
    return color;
   } //End getHGridColor()
  /**
   * Set the orientation of the separation lines of the rows and columns to be 3D (raised).
   * @param b display or not the 3D lines
   */
  public void setGrid3D(boolean b)
   {
    // Both separator painters are replaced with new GridlinePainter instances. The previous
    // painters' colors are not passed to them. Row heights are recomputed only while updateHeights
    // is true.
    if (getDatabody() != null)
     {
      boolean oldValue = isGrid3D();
      if (oldValue != b)
       {
        getDatabody().setHorizontalSeparatorPainter(new GridlinePainter(true, b));
        getDatabody().setVerticalSeparatorPainter(new GridlinePainter(false, b));
        if (updateHeights)
          updateRowHeights();
        repaint();
        firePropertyChange(this, "Grid3D", new Boolean(oldValue), new Boolean(b));
       }
     }
   } //End setGrid3D()
  /**
   * Get whether or not the orientation of the separation lines of the rows and
   * columns is set to 3D
   * @return whether or not the 3D lines are being displayed, false if grid line
   * painter is null
   */
  public boolean isGrid3D()
   {
    // Returns false when there is no databody or no GridlinePainter.
    boolean bIs3D = false;
    if (getDatabody() != null)
     {
      Painter painter = null;
      painter = getDatabody().getHorizontalSeparatorPainter();
      if (painter != null && painter instanceof GridlinePainter)
        bIs3D = ((GridlinePainter) painter).is3D();
      else
        getErrorHandler().log("horizontal GridlinePainter not set",
            getClass().getName(), m_method_isGrid3D);
     }
    return bIs3D;
   } //End isGrid3D()

  /**
   * Set the zoom factor of the gridview.
   */
  abstract public void setZoomFactor(int factor);
  /**
   * Get the zoom factor of the gridview.
   */
  public int getZoomFactor()
   {
    return zoomFactor;
   } // end getZoomFactor
  /**
   * Method to set the background image behind the cells.
   * @param image The image to be set
   */
  public void setBackgroundImage(Image image)
   {
    // An image set directly clears the stored background path.
    setBackgroundImage(image, false);
   } // end setBackgroundImage
  /**
   * Method to set the background image behind the cells.
   * @param image The image to be set
   * @param bSetFromPath Boolean flag to set image using image path
   */
  protected void  setBackgroundImage(Image image, boolean bSetFromPath)
   {
     // When the image came from a path, the path already recorded by setBackgroundImagePath is
     // kept.
     m_backgroundImage = image;

    if (!bSetFromPath)
     {
      m_backgroundImagePath = "";
     } // endif
   } // end setBackgroundImage
  /**
   * Retrieves image for background if one is set.
   * Returns NULL if no image is set.
   */
  public Image getBackgroundImage()
   {
     return m_backgroundImage;
   } // end getBackgroundImage
  /**
   * Method to set the background image using a path String
   * @param path The path to the image
   */
  public void setBackgroundImagePath(String path)
   {
     if (path == null)
      {
       getErrorHandler().log("null path", getClass().getName(),
          m_method_setBackgroundImagePath);
       return;
      } // endif

     // An empty path clears both the image and the stored path, and nothing is loaded.
     Image image = null;
     // allow for "" string to reset to default
     if (path.equals(""))
      {
       m_backgroundImagePath = path;
       setBackgroundImage(image,true);
       return;
      } // endif

     // The base URI is prepended verbatim with no separator added. Example: base "css/spec/" plus
     // "bg.gif" gives "css/spec/bg.gif", but base "css/spec" gives "css/specbg.gif".
     String totalPath = new StringBuffer().append(getBaseImageURI()).
       append(path).toString();

     // first try the path as a URL
     URL url = null;
     // The combined path is first tried as a URL. A MalformedURLException is ignored and the path
     // is then looked up as a class resource relative to GridView.
     try
      {
       url = new URL(totalPath);
       image = getToolkit().getImage(url);
      } // end try
     catch (MalformedURLException murle)
      {
      } // end catch

     if (image == null)
      image = ImageUtils.getImageResource(
        gridViewClass==null ? (gridViewClass = classForName("oracle.dss.gridView.GridView")) : gridViewClass,
        totalPath);
     // When no image is found or it fails to load, a "not loaded" placeholder is shown instead.
     // The requested path is still recorded below.
     if (image == null)
      {
       getErrorHandler().log("null image", getClass().getName(),
          m_method_setBackgroundImagePath);
       image = ImageUtils.getNotLoadedImage();
       ImageUtils.loadImage(image); // prevent problems in construction
      } // end if
     else if (!ImageUtils.loadImage(image))
      {
       getErrorHandler().log("unable to load image", getClass().getName(),
          m_method_setBackgroundImagePath);
       image = ImageUtils.getNotLoadedImage();
       ImageUtils.loadImage(image); // prevent problems in construction
      } // end else

     // The path is kept even when loading failed, so getBackgroundImagePath reports what was asked
     // for, not what is shown.
     m_backgroundImagePath = path;
     setBackgroundImage(image, true);
   } // end setBackgroundImagePath
  /**
   * Return the string representing the path to the background image.
   */
  public String getBackgroundImagePath()
   {
     return m_backgroundImagePath;
   } // end getBackgroundImagePath

  /**
   * Nothing is painted while m_stopRepaints is set, that is, while model data is pending.
   */
  public void paint(Graphics g)
   {
    if (m_stopRepaints) return;

    if (!printOrPreviewMode)
     {
      // Scroll to the desired start cell once
      if (mustReScroll())
       {
        // The flag is cleared before scrolling, so the scroll to the desired start cell happens
        // once per data change even if scrolling triggers another paint.
        setMustReScroll(false);
        // Check for proper startColumn or startRow
        if (getDesiredStartColumn() >= 0 &&
            getDesiredStartColumn() <  gridViewModel.getGridViewDataSource().getColumnCount())
          getGridViewTable().setFirstColumnOnScreen(getDesiredStartColumn());
        if (getDesiredStartRow() >= 0 &&
            getDesiredStartRow() < gridViewModel.getGridViewDataSource().getRowCount())
          getGridViewTable().setFirstRowOnScreen(getDesiredStartRow());
       } //endif

      super.paint(g);
     }
    else
     {
      // In print/preview mode only the snapshot taken by setPrintOrPreviewMode is drawn.
      g.drawImage(offscreenImage,0,0,null);
     }
   }

  /**
   * set the maximum cell height
   * @param height the maximum cell height
   */
  public void setCellMaxHeight(int height)
   {
    // Negative values are rejected. The min and max bounds are each checked only against 0, and an
    // event fires only on an actual change.
    if (height < 0)
     {
      getErrorHandler().log("invalid cell maximum height", getClass().getName(), m_method_setcellmaxheight);
      return;
     }
    int old = getCellMaxHeight();
    if (height != old)
     {
      cellMaxHeight = height;
      firePropertyChange(this, "CellMaxHeight", new Integer(old), new Integer(height));
     }
   } //End setCellMaxHeight()
  /**
   * Get the maximum cell height as set by setCellMaxHeight().
   * @return the maximum cell height
   */
  public int getCellMaxHeight()
   {
    return cellMaxHeight;
   } //End getCellMaxHeight()
  /**
   * Set the minimum cell height
   * @param height the minimum cell height
   */
  public void setCellMinHeight(int height)
   {
    if (height < 0)
     {
      getErrorHandler().log("invalid cell minimum height", getClass().getName(), m_method_setcellminheight);
      return;
     }
    int old = getCellMinHeight();
    if (height != old)
     {
      cellMinHeight = height;
      firePropertyChange(this, "CellMinHeight", new Integer(old), new Integer(height));
     }
   } //End setCellMinHeight()
  /**
   * Get the minimum cell height as set by setCellMinHeight().
   * @return the minimum cell height
   */
  public int getCellMinHeight()
   {
    return cellMinHeight;
   } //End getCellMinHeight()
  /**
   * Set the maximum cell width
   * @param width the maximum cell width
   */
  public void setCellMaxWidth(int width)
   {
    if (width < 0)
     {
      getErrorHandler().log("invalid cell maximum width", getClass().getName(), m_method_setcellmaxwidth);
      return;
     }
    int old = getCellMaxWidth();
    if (width != old)
     {
      cellMaxWidth = width;
      firePropertyChange(this, "CellMaxWidth", new Integer(old), new Integer(width));
     }
   } //End setCellMaxWidth()
  /**
   * Get the maximum cell width as set by setCellMaxWidth().
   * @return the maximum cell width
   */
  public int getCellMaxWidth()
   {
    return cellMaxWidth;
   } //End getCellMaxWidth()
  /**
   * Set the minimum cell width
   * @param width the minimum cell width
   */
  public void setCellMinWidth(int width)
   {
    if (width < 0)
     {
      getErrorHandler().log("invalid cell minimum width", getClass().getName(), m_method_setcellminwidth);
      return;
     }
    int old = getCellMinWidth();
    if (width != old)
     {
      cellMinWidth = width;
      firePropertyChange(this, "CellMinWidth", new Integer(old), new Integer(width));
     }
   } //End setCellMinWidth()
  /**
   * Get the minimum cell width as set by setCellMinWidth().
   * @return the minimum cell width
   */
  public int getCellMinWidth()
   {
    return cellMinWidth;
   } //End getCellMinWidth()
   /**
    * Set the enable status of the gridview
    * @param enabled whether or not gridview is enabled
    */
  public void setEnabled(boolean enabled)
   {
    // Title, subtitle and footnote are cast to their concrete classes, so the Dataview must hold
    // those types.
    boolean old = isEnabled();
    super.setEnabled(enabled);
    getGridViewTable().setEnabled(enabled);
    ((Title)getDataviewTitle()).setEnabled(enabled);
    ((Subtitle)getDataviewSubtitle()).setEnabled(enabled);
    ((Footnote)getDataviewFootnote()).setEnabled(enabled);
    firePropertyChange(this, "Enabled", new Boolean(old), new Boolean(enabled));
   } //End setEnabled()
  /**
   * Get the width of the specified column.
   *
   * @param index the index of the column to retrieve the width for. The index
   * is in the view coordinate system.
   * @return the width of the specified column in pixels, as reported by the
   * sizing manager
   */
  public int getColumnWidth(int index)
   {
    // A negative index returns 0 after logging. Upper bounds are left to the sizing manager, so a
    // controller is required.
    if (index < 0 )
     {
      getErrorHandler().log("invalid column index", getClass().getName(), m_method_getcolumnwidth);
      return 0;
     }
    return getGridViewSizingManager().getColumnWidth(index);
   } //End getColumnWidth()
  /**
   * Set the width of the specified column.
   *
   * @param column the index of the column to set the width for. The column
   * index is in view coordinates
   * @param width width of column (use -1 for default)
   */
  abstract public void setColumnWidth(int column, int width);
  /**
   * Method in engine to generate a call from the row heights to avoid
   * performance issues due to row header updating.
   */
  abstract public void updateRowHeights();
  /**
   * Method in engine to generate a call from the column heights to avoid
   * performance issues due to column header updating.
   */
  abstract public void updateColumnHeaderRowHeights();
  /**
   * Get the height of the specified row.
   * @param index the index of row to retrieve the height for.
   * @return the height of the specified row in pixels, as reported by the
   * sizing manager
   */
  public int getRowHeight(int index)
   {
    // A negative index returns 0 after logging. Upper bounds are left to the sizing manager, so a
    // controller is required.
    if (index < 0)
     {
      getErrorHandler().log("invalid row index", getClass().getName(), m_method_getrowheight);
      return 0;
     }
    return getGridViewSizingManager().getRowHeight(index);
   } //End getRowHeight()

  /**
   * Set the height of the specified row.
   * @param row The row index
   * @param height The new height
   */
   abstract public void setRowHeight(int row, int height);

  /**
   * Automatically fits the grid columns (or rows if it's a transposed grid) to
   * fit the longest string in each column (row).
   */
  abstract public void autoFit();
  /**
   * Set the number of rows to autofit.
   *
   * @param rowCount The number of rows to auto fit.
   */
  public void setAutoFitRowCount(int rowCount)
   {
    // Counts below 1 are rejected and the previous count stays.
    if (rowCount < 1)
     {
      getErrorHandler().log("invalid rowCount", this.getClass().getName(), m_method_setAutoFitRowCount);
      return;
     }

    m_iAutoFitRowCount = rowCount;
   } //End setAutoFitRowCount
  /**
   * Get the auto fit row count as set by setAutoFitRowCount.
   * @return number of rows to auto fit.
   */
  public int getAutoFitRowCount()
   {
    return m_iAutoFitRowCount;
   } //End getAutoFitRowCount
  /**
   * Set the callback that determines the range of rows used for autofit.
   *
   * @param callback object used to callback to determine autofit range.
   */
  public void setAutoFitRowRangeCallback(AutoFitRowRangeCallback callback)
   {
    // A null callback makes autofit fall back to getAutoFitRowCount() rows from the first visible
    // row.
    m_autoFitRowRangeCallback = callback;
   } //End setAutoFitRowRangeCallback()
  /**
   * Get the AutoFitRowRangeCallback as set by setAutoFitRowRangeCallback().
   * @return the callback that determines the scope of autofit
   */
  public AutoFitRowRangeCallback getAutoFitRowRangeCallback()
   {
    return m_autoFitRowRangeCallback;
   } //End getAutoFitRowRangeCallback()

  /**
   * Set the scope for autofit. This is a bitwise OR of the the autofit scope
   * flags. e.g. <code>GridView.AUTOFIT_SCOPE_COLUMN_WIDTHS |
   * GridView.AUTOFIT_SCOPE_ROW_HEIGHTS</code>
   *
   * @param scope Controls what properties (row heights and/or column widths
   * and/or column header row heights and/or row header column widths)
   * will be adjusted. AUTOFIT_SCOPE_NONE turns off autofit
   */
  public void setAutoFitScope(int scope)
   {
    // A scope is accepted when it sets at least one of the four scope bits, or is exactly
    // AUTOFIT_SCOPE_NONE. Example: 0x10 is rejected and leaves the old scope. 0x11 is accepted and
    // stored with the extra bit intact. AUTOFIT_SCOPE_ALL (0xff) passes through its low bits.
    if (((scope & AUTOFIT_SCOPE_ROW_HEIGHTS) <= 0) &&
        ((scope & AUTOFIT_SCOPE_COLUMN_WIDTHS) <= 0) &&
        ((scope & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS) <= 0) &&
        ((scope & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS) <= 0) &&
        (scope != AUTOFIT_SCOPE_NONE))
     {
      getErrorHandler().log("invalid scope", this.getClass().getName(), m_method_setAutoFitScope);
      return;
     }

    m_iAutoFitScope = scope;
   } //End setAutoFitScope
  /**
   * Get the auto fit scope as set by setAutoFitScope().
   * @return Returns the row height and column width scope of auto fit.
   */
  public int getAutoFitScope()
   {
    return m_iAutoFitScope;
   } //End getAutoFitScope
  /**
   * Converts a String with an autofit scope String value to an int value.
   * @param string String with autofit scope value i.e. AUTOFIT_SCOPE_NONE
   * @return int value of autofit scope
   */
  public static int convertAutoFitScopeToInt(String string)
   {
    // check autofit scope String value
    if (string.equals(GridView.autofit_scope_none))
      return (GridView.AUTOFIT_SCOPE_NONE);
    else if (string.equals(GridView.autofit_scope_row_heights))
      return (GridView.AUTOFIT_SCOPE_ROW_HEIGHTS);
    else if (string.equals(GridView.autofit_scope_column_widths))
      return (GridView.AUTOFIT_SCOPE_COLUMN_WIDTHS);
    else if (string.equals(GridView.autofit_scope_column_header_row_heights))
      return (GridView.AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS);
    else if (string.equals(GridView.autofit_scope_row_header_column_widths))
      return (GridView.AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS);
    else if (string.equals(GridView.autofit_scope_all))
      return (GridView.AUTOFIT_SCOPE_ALL);
    // the following are combinations of the above
    else if (string.equals(GridView.autofit_scope_colwds_rowhts))
      return (GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS);
    else if (string.equals(GridView.autofit_scope_colwds_colhdrrowhts))
      return (GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS);
    else if (string.equals(GridView.autofit_scope_colwds_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS);
    else if (string.equals(GridView.autofit_scope_rowhts_colhdrrowhts))
      return (GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS);
    else if (string.equals(GridView.autofit_scope_rowhts_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS);
    else if (string.equals(GridView.autofit_scope_colhdrrowhts_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS);
    else if (string.equals(GridView.autofit_scope_colwds_rowhts_colhdrrowhts))
      return (GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS);
    else if (string.equals(GridView.autofit_scope_colwds_rowhts_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS);
    else if (string.equals(GridView.autofit_scope_colwds_colhdrrowhts_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS);
    else if (string.equals(GridView.autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds))
      return (GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS);
    else
      return (-1);
   } //End convertAutoFitScopeToInt
  /**
   * Converts an int with an autofit scope int value to a string.
   * @param scope int value of autofit scope
   * @return String value of autofit scope
   */
  public static String convertAutoFitScopeToString(int scope)
   {
    // Values without a case fall back to the NONE string, so the conversion does not round-trip
    // for them. Example: 0xf, all four bits, maps to "AUTOFIT_SCOPE_NONE", not
    // "AUTOFIT_SCOPE_ALL". The reverse converter returns -1 for unknown strings.
    String string = autofit_scope_none;
    switch (scope)
      {
        case AUTOFIT_SCOPE_NONE :               string = autofit_scope_none;
          break;

        case AUTOFIT_SCOPE_ROW_HEIGHTS :               string = autofit_scope_row_heights;
          break;

        case AUTOFIT_SCOPE_COLUMN_WIDTHS :               string = autofit_scope_column_widths;
          break;

        case AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS :               string = autofit_scope_column_header_row_heights;
          break;

        case AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS :               string = autofit_scope_row_header_column_widths;
          break;

        case AUTOFIT_SCOPE_ALL :               string = autofit_scope_all;
          break;

        case AUTOFIT_SCOPE_COLWDS_ROWHTS :               string = autofit_scope_colwds_rowhts;
          break;

        case AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS :               string = autofit_scope_colwds_colhdrrowhts;
          break;

        case AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS :               string = autofit_scope_colwds_rowhdrcolwds;
          break;

        case AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS :               string = autofit_scope_rowhts_colhdrrowhts;
          break;

        case AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS :               string = autofit_scope_rowhts_rowhdrcolwds;
          break;

        case AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS :               string = autofit_scope_colhdrrowhts_rowhdrcolwds;
          break;

        case AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS :               string = autofit_scope_colwds_rowhts_colhdrrowhts;
          break;

        case AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS :               string = autofit_scope_colwds_rowhts_rowhdrcolwds;
          break;

        case AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS :               string = autofit_scope_colwds_colhdrrowhts_rowhdrcolwds;
          break;

        case AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS :               string = autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds;
          break;


      }

    return string;
   } //End convertAutoFitScopeToString
  /**
   * Perform the autosizing of the column widths of row heights as set.
   *
   * @param type 0: row heights, 1: column widths, 2: column header row heights,
   *             3: row header column widths
   */
  public void updateSizes(int type)
   {
    // Type 1 changes column widths, so column header row heights and row heights are recomputed
    // after it. Type 3 changes row header widths, so row heights follow. Any other type is logged
    // and ignored.
    switch (type)
     {
     case 0: // row heights
       sizeRowHeights();
       break;

     case 1: // column widths
       sizeColumnWidths();
       updateColumnHeaderRowHeights();
       updateRowHeights();
       break;

     case 2: // column header row heights
       sizeColumnHeaderRowHeights();
       break;

     case 3: // row header column widths
       sizeRowHeaderColumnWidths();
       updateRowHeights();
       break;

     default:
       getErrorHandler().log("invalid type", getClass().getName(), m_method_updateSizes);
       break;
     }
   } // end updateSizes
  /**
   * Calls the autoFit() method if AutoFitScope is set to true for any type.
   * This method is called prior to writing out for printing or for JPEG/PNG/HTML
   * file generations.
   */
  abstract public void doSizing();

  /**
   * Method to size the column header row.
   */
  abstract public void sizeColumnHeaderRowHeights(); // end sizeColumnHeaderRowHeights

  /**
   * Method to size column widths.
   */
  abstract public void sizeColumnWidths(); // end sizeColumnWidths

  /**
   * Method to size row header column widths
   */
  abstract public void sizeRowHeaderColumnWidths(); // end sizeRowHeaderColumnWidths
  /**
   * Method to size row heights.
   */
  abstract public void sizeRowHeights(); // end sizeRowHeights
  /**
   * Abstract method to set the specified column visible.
   *
   * @param column the column whose visibility is to be set.
   *   This column is in view coordinates
   * @param visible whether or not the column should be visible.
   */
  abstract public void setColumnVisible(int column, boolean visible);
  /**
   * Abstract method to set the specified row visible.
   *
   * @param row the row whose visibility is to be set
   * @param visible whether or not the row should be visible.
   * @see #setColumnVisible(int, boolean)
   */
  abstract public void setRowVisible(int row, boolean visible);
  /**
   * Abstract method to get visibility of the specified row.
   *
   * @param row the row index
   * @return true if row visible, else false.
   */
  abstract public boolean isRowVisible(int row);
  /**
   * Abstract method to get visibility of the specified column.
   *
   * @param column the column index
   * @return true if column visible, else false.
   */
  abstract public boolean isColumnVisible(int column);
  /**
   * Set the format for numeric data when it needs to be truncated.
   *
   * @param format Can be either
   *   <ul>
   *   <li><code><I>GridView.FILL_WITH_HASHMARKS</I></code></li>
   *   <li><code><I>GridView.TRUNCATE_WITHOUT_ELLIPSIS</I></code></li>
   *   <li><code><I>GridView.TRUNCATE_WITH_ELLIPSIS</I></code></li>
   *   </ul>
   */
  public void setTruncatedNumericDataFormat(int format)
   {
    // Only 0..2 are accepted. Repaint and the event happen even when the format is unchanged.
    if( (format < GridView.FILL_WITH_HASHMARKS) ||
        (format > GridView.TRUNCATE_WITH_ELLIPSIS) )
     {
      getErrorHandler().log("invalid truncated numeric data format", getClass().getName(), m_method_settruncatednumericdataformat);
      return;
     }

    int oldFormat = getTruncatedNumericDataFormat();

    this.numericDataFormat = format;

    repaint();
    firePropertyChange(this, "TruncatedNumericDataFormat", new Integer(oldFormat), new Integer(format));
   } //End setTruncatedNumericDataFormat()
  /**
   * Get the format for numeric data when it needs to be truncated as set by
   * setTruncatedNumericDataFormat().
   *
   * @return one of the int constants represented above for the 3 modes.
   */
  public int getTruncatedNumericDataFormat()
   {
    return numericDataFormat;
   } //End getTruncatedNumericDataFormat
  /**
   * Get the subcomponent of the GridView responsible for presenting and
   * editing table data.
   */
  abstract public GridViewDatabody           getDatabody();
  /**
  * Get the subcomponent of the dataview responsible for Table behavior
  * and presentation.
  */
  abstract public GridViewTable  getGridViewTable();
  /**
   * Get the subcomponent of the GridView responsible for presenting the
   * column header.
   */
  abstract public GridViewHeader getColumnHeader();
  /**
   * Get the subcomponent of the GridView responsible for presenting the
   * row header.
   */
  abstract public GridViewHeader getRowHeader();
  /**
   * Set the Graphic Image present in cells for the specified row
   * @param index the row index of the image to be set
   * @param image the image to be set
   */
  public void setGraphicImage(int index, Image image)
   {
     setGraphicImage(index,image,false);
   }
  /**
   * Set the Graphic Image present in cells for the specified row
   * @param index the row index of the image to be set
   * @param image the image to be set
   * @param bSetFromPath Boolean flag to indicate this was called
   *                     from setGraphicImagePath
   */
  protected void setGraphicImage(int index, Image image, boolean bSetFromPath)
   {
    // Negative indices are rejected. Unlike drill images, index 0 is allowed.
    if (index < 0)
     {
      getErrorHandler().log("index is less than 0 ", getClass().getName(), m_method_setgraphicimage);
      return;
     }

    if (graphicImages == null)
     {
      graphicImages = new Vector();
      // A scaled vector exists only when zoom is not the default. scaleImages() rebuilds it when
      // zoom changes.
      if (zoomFactor != DEFAULT_ZOOM_FACTOR)
       {
        scaledGraphicImages = new Vector();
       }
     }
    if (m_graphicImagePaths == null)
     {
      m_graphicImagePaths = new Vector();
     }

    if (index >= graphicImages.size())
     {
      // setSize pads with nulls. Example: index 3 on an empty vector gives size 4 with slots 0..2
      // null, and getGraphicImageCount then reports 4.
      graphicImages.setSize(index+1); //get a Vector initialized with null the index
      if (zoomFactor != DEFAULT_ZOOM_FACTOR)
       {
        scaledGraphicImages.setSize(index+1);
       }
     }
    if (index >= m_graphicImagePaths.size())
     {
      m_graphicImagePaths.setSize(index+1);
     }
    Image oldImage = (Image)graphicImages.elementAt(index);
    graphicImages.setElementAt(image, index);

    if (zoomFactor != DEFAULT_ZOOM_FACTOR)
     {
      if (image != null)
       {
        // The scaled size comes from the image's current width and height with no observer. The
        // copy is loaded immediately so it is ready to paint.
        Image sImage = image.getScaledInstance(DataviewUtils.scaleByZoom(image.getWidth(null), zoomFactor),
                                DataviewUtils.scaleByZoom(image.getHeight(null), zoomFactor), Image.SCALE_DEFAULT);
        ImageUtils.loadImage(sImage);
        scaledGraphicImages.setElementAt(sImage, index);
       }
      else
        scaledGraphicImages.setElementAt(null, index);
     } //endif

    // A direct set blanks the stored path. A set coming from setGraphicImagePath keeps it.
    if (!bSetFromPath && (m_graphicImagePaths != null &&
        index < m_graphicImagePaths.size()))
     {
      m_graphicImagePaths.setElementAt("", index);
     } //endif

    // Column header row heights and row heights are recomputed after each image change, then the
    // view repaints.
    firePropertyChange(this, "GraphicImage", oldImage, image);
    // update column header heights to ensure size for icon images
    updateColumnHeaderRowHeights();
    // resize icon images when reset is called
    updateRowHeights();
    repaint();
   } //End setGraphicImage()
  /**
   * Get the Icon image present in cells for the specified index
   * @param index the row index of the icon to be retrieved
   */
  public Image getGraphicImage(int index)
   {
    if (index >= 0 && index< graphicImages.size())
      return (Image)graphicImages.elementAt(index);
    getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector", getClass().getName(), "getGraphicImage()");
    return null;
   } //End getGraphicImage()
  /**
   * Set the graphic image using a path String. GridView
   * will store the image path.
   * @param index the row index of the graphic to be set
   * @param path The path to the image
   */
  public void setGraphicImagePath(int index, String path)
   {
    Image image = null;
    // The path is validated and stored first. Nothing changes when setImagePath returns false.
    if (setImagePath(index, path, m_graphicImagePaths, image))
      setGraphicImage(index,m_pathImage,true);
   } // end setGraphicImagePath
  /**
   * Return the graphic image String path for a representing graphic
   * at the specified index.
   * @param index the row index of the graphic to be retrieved
   */
  public String getGraphicImagePath(int index)
   {
     return getImagePath(index,m_graphicImagePaths);
   } // end getGraphicImagePath
  /**
   * Set the base image URI used to prefix the image path to load unique
   * images per grid. This base image URI also applies to the background image
   * as well as drill and graphic images. For example if you load two grids
   * and want one grid to use 'css/spinax/down1.gif' as one of its drill images and
   * 'css/spec/down1.gif' as another grid's drill images(instead of the default one located in
   * 'css/yellow_square/down1.gif'),
   * You can do the following:<BR>
   * <code>
   *   aGridView.setBaseImageURI(somepath/css/spinax);<BR>
   *   aOtherGridView.setBaseImageURI(somepath/css/spec);<BR>
   * </code>
   * @param baseImageURI String that represents the base URI to locate all the images
   * for the GridView (including background, graphic, and drill)
   */
  public void setBaseImageURI(String baseImageURI)
   {
    // Null is rejected. An empty string is allowed and means paths are used as given.
    if (baseImageURI == null)
     {
      getErrorHandler().log("null baseImageURI", getClass().getName(), m_method_setBaseImageURI);
      return;
     }

     m_baseImageURI = baseImageURI;
   } // end setBaseImageURI
  /**
   * Return the String that represents the base URI to locate all the images
   * for the GridView (including background, graphic, and drill)
   */
  public String getBaseImageURI()
   {
     return m_baseImageURI;
   } // end getBaseImageURI
  /**
   * Generic method used to set the image path for a specified index and
   * load the image from that path.
   * @param index the row or column index of the image to be set
   * @param path String containing the path to the image
   * @param imagePathsVector Vector that stores the paths for a
   *                         particular image type
   * @param image overwritten locally with the loaded image
   * @return true if the path was stored
   */
  protected boolean setImagePath(int index, String path,
                              Vector imagePathsVector, Image image)
   {
    // A negative index or null path returns false and stores nothing, so the caller skips setting
    // the image.
    if (index < 0)
     {
      getErrorHandler().log("index is less than 0 ", getClass().getName(), m_method_setImagePath);
      return false;
     }

    if (path == null)
     {
      getErrorHandler().log("null path", getClass().getName(), m_method_setImagePath);
      return false;
     }

    // A null vector is replaced only in this local parameter. The caller's field is left
    // untouched.
    if (imagePathsVector == null)
     {
      imagePathsVector = new Vector();
     }

    // The paths vector is padded with nulls up to index so setElementAt cannot go out of range.
    if (index >= imagePathsVector.size())
     {
      imagePathsVector.setSize(index+1);
     } // endif

    image = null;
    m_pathImage = null;

    // allow for "" string to reset to "no image"
    if (path.equals(""))
     {
      imagePathsVector.setElementAt(path, index);
      return true;
     } // endif

    String totalPath = new StringBuffer().append(getBaseImageURI()).
      append(path).toString();

    // first try the path as a URL
    URL url = null;
    try
     {
      url = new URL(totalPath);
      image = getToolkit().getImage(url);
     } // end try
    catch (MalformedURLException murle)
     {
     } // end catch

    if (image == null)
      image = ImageUtils.getImageResource(
        gridViewClass==null ? (gridViewClass = classForName("oracle.dss.gridView.GridView")) : gridViewClass,
        totalPath);
    if (image == null)
     {
      getErrorHandler().log("null image", getClass().getName(), m_method_setImagePath);
      image = ImageUtils.getNotLoadedImage();
      ImageUtils.loadImage(image); // prevent problems in construction
     } // end if
    else if (!ImageUtils.loadImage(image))
     {
      getErrorHandler().log("unable to load image", getClass().getName(), m_method_setImagePath);
      image = ImageUtils.getNotLoadedImage();
      ImageUtils.loadImage(image); // prevent problems in construction
     } // end else

    // The path is recorded even when a placeholder replaced the image.
    imagePathsVector.setElementAt(path, index);
    m_pathImage = image;
    return true;
   } // end setImagePath
  /**
   * Generic method used to retrieve the String that represents
   * the image specified at a particular index from a
   * specific Vector.
   * @param index the row or column index of the image to be retrieved
   * @param imagePathsVector Vector that stores the paths for
   * a particular image type
   */
  protected String getImagePath(int index, Vector imagePathsVector)
   {
    // An in-range slot that is null or not a String reads as "". An invalid index returns null
    // after logging, so "" and null mean different things to callers.
    if (index >= 0 && index< imagePathsVector.size())
     {
       String path = "";
       Object obj = imagePathsVector.elementAt(index);
       if ((obj != null) && (obj instanceof String))
         path = (String)obj;
       return path;
     }
    getErrorHandler().log("index is less than 0 or greater than the size of image paths vector", getClass().getName(), m_method_getImagePath);
    return null;
   } // end getImagePath
  /**
   * Get the scaled Graphic Image present in cells for the specified column.
   * @param index the row or column index of the scaledGraphicImage to be retrieved
   */
  public Image getScaledGraphicImage(int index)
   {
    // Bounds are checked against graphicImages. At default zoom the original image is returned,
    // otherwise the scaled copy.
    if (index >= 0 && index< graphicImages.size())
     {
      if (zoomFactor == DEFAULT_ZOOM_FACTOR)
        return (Image)graphicImages.elementAt(index);
      else
        return (Image)scaledGraphicImages.elementAt(index);
      }
    getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector", getClass().getName(), "getScaledGraphicImage()");
    return null;
   } //End getScaledGraphicImage()
  /**
   * Get the number of graphic images available.
   */
  public int getGraphicImageCount()
   {
    // The count includes null padding slots created by setGraphicImage.
    return graphicImages.size();
   } //End getGraphicImageCount ()

  /**
   * Set the drill image into the drill image vector for the specified row.<br>
   * Note: Setting the Drill Up or Drill Down to null
   * will set it to default because his image is required.
   * @param index the row index of the image to be set
   * @param image the image to be set. Can be null
   */
  public void setDrillImage(int index, Image image)
   {
    setDrillImage(index, image, false);
   } // end setDrillImage
  /**
   * Set the drill image into the drill image vector for the specified row.<br>
   * Note: Setting the Drill Up or Drill Down to null
   * will set it to default because his image is required.
   * @param index the row index of the image to be set
   * @param image the image to be set. Can be null
   * @param bSetFromPath Boolean flag to indicate this was called
   *                     from setDrillImagePath
   */
  protected void setDrillImage(int index, Image image, boolean bSetFromPath)
   {
    _setDrillImage(index,image, bSetFromPath);
    // update column header heights to ensure size for drill images
    updateColumnHeaderRowHeights();
    // resize images when reset is called
    updateRowHeights();
    repaint();
   } //End setDrillImage()
  /**
   * Set the drill image into the drill image vector for the specified row.<br>
   * This method is used when setting the drill icons directly on the UIGridView or
   * the UIGridViewHelper. This method does not call updateColumnHeaderRowHeights(),
   * updateRowHeights(), or repaint(). If you call this _setDrillImage, remember to call
   * the methods yourself.<br>
   * Note: Setting the Drill Up or Drill Down to null
   * will set it to default because his image is required.
   * @param index the row index of the drill image to be set
   * @param image the image to be set
   */
  protected void _setDrillImage(int index, Image image)
   {
    _setDrillImage(index,image,false);
   } //End _setDrillImage()
  /**
   * Set the drill image into the drill image vector for the specified row.<br>
   * This method is used when setting the drill icons directly on the UIGridView or
   * the UIGridViewHelper. This method does not call updateColumnHeaderRowHeights(),
   * updateRowHeights(), or repaint(). If you call this _setDrillImage, remember to call
   * the methods yourself.<br>
   * Note: Setting the Drill Up or Drill Down to null
   * will set it to default because his image is required.
   * @param index the row index of the drill image to be set
   * @param image the image to be set
   * @param bSetFromPath Boolean flag to indicate this was called
   *                     from setDrillImagePath
   */
  protected void _setDrillImage(int index, Image image, boolean bSetFromPath)
   {
    // Drill image indices start at 1, and index 0 is always rejected, so slot 0 of the drill
    // vectors stays null.
    if (index <= 0)
     {
      getErrorHandler().log("index is less than or equal to 0 ", getClass().getName(), "_setDrillImage()");
      return;
     }

    if (drillImages == null)
     {
      drillImages = new Vector();
      if (zoomFactor != DEFAULT_ZOOM_FACTOR)
       {
        scaledDrillImages = new Vector();
       }
     }

    if (m_drillImagePaths == null)
     {
      m_drillImagePaths = new Vector();
     }

    if (index >= drillImages.size())
     {
      drillImages.setSize(index+1); //get a Vector initialized with null at the index
      if (zoomFactor != DEFAULT_ZOOM_FACTOR)
       {
        scaledDrillImages.setSize(index+1);
       }
     }

    if (index >= m_drillImagePaths.size())
     {
      m_drillImagePaths.setSize(index+1);
     }

    Image oldImage = (Image)drillImages.elementAt(index);
    // A null image at index 1 or 2 is replaced by the subclass's default drill or drilled image,
    // so those two slots never end up null. Other indices keep the null.
    if (image == null)
     {
      if (index == 1)
        image = getDefaultDrillImage();
      else if (index == 2)
        image = getDefaultDrilledImage();
     }

    drillImages.setElementAt(image, index);

    // At non-default zoom the scaled vector is kept in step with drillImages. At default zoom
    // getScaledDrillImage returns the originals instead.
    if (zoomFactor != DEFAULT_ZOOM_FACTOR)
     {
      if (image != null)
       {
        Image sImage = image.getScaledInstance(DataviewUtils.scaleByZoom(image.getWidth(null), zoomFactor),
                                 DataviewUtils.scaleByZoom(image.getHeight(null), zoomFactor), Image.SCALE_DEFAULT);
        ImageUtils.loadImage(sImage);
        scaledDrillImages.setElementAt(sImage, index);
       }
      else
        scaledDrillImages.setElementAt(null, index);
     } //endif

    // A direct set blanks the stored path so getDrillImagePath does not report a path for an image
    // that did not come from it.
    if (!bSetFromPath && (m_drillImagePaths != null &&
        index < m_drillImagePaths.size()))
     {
      m_drillImagePaths.setElementAt("", index);
     } //endif

    firePropertyChange(this, "DrillImage", oldImage, image);
   } //End _setDrillImage()
  /**
   * Get the drill image into the drill image vector for the specified row.
   * @param index the row index of the drill image to be retrieved
   * @return the drill image or null if there is no image set
   */
  public Image getDrillImage(int index)
   {
    if (index >= 1 && index < drillImages.size())
      return (Image)drillImages.elementAt(index);
    getErrorHandler().log("index is less than 1 or greater than the size of drill images vector", getClass().getName(), "getDrillImage()");
    return null;
   } //End getDrillImage()
  /**
   * Get the default drill image. Abstract.
   */
  abstract protected  Image getDefaultDrillImage();
  /**
   * Get the default drilled image. Abstract.
   */
  abstract protected Image getDefaultDrilledImage();
  /**
   * Set the drill image using a path String. GridView
   * will store the image path.
   * @param index the row index of the drill image to be set
   * @param path The path to the image
   */
  public void setDrillImagePath(int index, String path)
   {
    // Only 0 is rejected here. Negative indices are rejected inside setImagePath.
    if( index == 0 )
     {
      getErrorHandler().log("index is 0", getClass().getName(), m_method_setDrillImagePath);
      return;
     }

    Image image = null;
    // setImagePath stores the path first. setDrillImage is then told the call came from a path so
    // that stored path is not blanked.
    if (setImagePath(index,path,m_drillImagePaths,image))
      setDrillImage(index,m_pathImage,true);
   } // end setDrillImagePath
  /**
   * Return the drill image String path for a representing drill
   * image at the specified index.
   * @param index the row index of the drill image to be retrieved
   */
  public String getDrillImagePath(int index)
   {
     // Index 0 returns null directly. Negative and too-large indices return null through
     // getImagePath.
     if( index == 0 )
      {
       getErrorHandler().log("index is 0", getClass().getName(), m_method_getDrillImagePath);
       return null;
      }

     return getImagePath(index,m_drillImagePaths);
   } // end getDrillImagePath
  /**
   * Get the scaled drill image present in drillImages vectors
   * for the specified column.
   * @param index the row index of the drill image to be retrieved
   */
  public Image getScaledDrillImage(int index)
   {
    if (index >= 1 && index< drillImages.size())
     {
      if (zoomFactor == DEFAULT_ZOOM_FACTOR)
        return (Image)drillImages.elementAt(index);
      else
        return (Image)scaledDrillImages.elementAt(index);
     }
    getErrorHandler().log("index is less than 1 or greater than the size of drill images vector", getClass().getName(), "getDrillImage()");
    return null;
   } //End getScaledDrillImage()
  /**
   * Get the number of drill images available.
   */
  public int getDrillImageCount()
   {
    // The count includes slot 0 and any padding, which are null. Example: after setDrillImage(2,
    // img) on empty vectors the count is 3.
    return drillImages.size();
   } //End getDrillImageCount ()
  /**
   * This notifies the gridview that the model's data is available.
   */
  public void modelDataAvailable(DataAvailableEvent e)
   {
    // event type 1 suspends repainting until the data is available
    if (e.getType() == 1)
     {
      // A type-1 event only suspends painting. Any other type resumes it and tells every manager
      // that the data source changed.
      m_stopRepaints = true;
      return;
     }
    else
      m_stopRepaints = false;

    // Clear out sizing manager cache
    if (getGridViewSizingManager() != null)
      getGridViewSizingManager().dataSourceChanged();

    // Tell format manager data source changed
    if (getGridViewFormatManager() != null)
      getGridViewFormatManager().dataSourceChanged();

    // Tell header style manager data source changed
    if (getGridViewHeaderStyleManager() != null)
      getGridViewHeaderStyleManager().dataSourceChanged();

    // Tell databody style manager data source changed
    if (getGridViewDatabodyStyleManager() != null)
      getGridViewDatabodyStyleManager().dataSourceChanged();

    // Tell selection manager data source changed
    if (getGridViewSelectionManager() != null)
      getGridViewSelectionManager().dataSourceChanged();

    // Tell rollover manager data source changed
    if (getRolloverTextManager() != null)
      getRolloverTextManager().dataSourceChanged();

    // The scroll position resets to the top-left cell. Setting mustReScroll makes the next paint
    // apply it.
    setDesiredStartColumn(0);
    setDesiredStartRow(0);
    setMustReScroll(true);
    super.modelDataAvailable(e);
   } //End modelDataAvailable()
  /**
   * @return true if cells may be edited. If this returns false
   * no editing is possible.
   */
  public boolean isCellEditingAllowed()
   {
    return cellEditingAllowed;
   } //End isCellEditingAllowed()
  /**
   * Method to allow cell editing. If possible we might allow the user to edit
   * a particular cell by invoking this method with value = true, or call it
   * with value = false to disable editing
   */
  abstract public void setCellEditingAllowed(boolean allowed);
  /**
   * Automatically fits the specified column to the size of the count widest objects
   * in the column.  Width will not exceed maximum column width boundary.
   *
   * @param column the column to fix width for in view coordinates
   * @return width in pixels that was set
   */
   public int autoFitColumnWidth(int column)
    {
     // The column is validated against the data source's column count, and a model is required. An
     // empty row range, for example end -1 with no rows, returns -1 before anything is measured.
     if ((column >= 0 &&
          column < getGridViewModel().getGridViewDataSource().getColumnCount()))
      {
       Range range = getAutoFitRowRange();
       int startRow = range.begin;
       int endRow = range.end;
       if (endRow < startRow)
        {
         getErrorHandler().log("invalid row range", getClass().getName(),
            m_method_autoFitColumnWidth);
         return -1;
        } //endif

       // calculates width of column depending on clip state
       int[] widths = calcAutoFitColumnWidths(column, column, startRow, endRow);

       // send callback with number of rows used for width calculations
       if (getAutoFitRowRangeCallback() != null)
         getAutoFitRowRangeCallback().endAutoFit();


       // Set the calculated column widths to the sizing manager's preferred
       // widths.
       if (widths == null)
         return -1;

       // The measured width becomes the sizing manager's preferred width for that column, and the
       // same value is returned.
       getGridViewSizingManager().setPreferredColumnWidth(column,widths[0]);

       return widths[0];
      } //endif
      else
      {
        getErrorHandler().log("invalid column index", getClass().getName(), m_method_autoFitColumnWidth);
        return -1;
      } //endelse
    }
  /**
   * Automatically fits the specified row to the size of the maximum height
   * required by any cell in the row.  Height will not exceed maximum row
   * height boundary.
   *
   * @param row the row index to determine Height for
   * @return Height in pixels that was set
   */
   public int autoFitRowHeight(int row)
    {
     // The row must be within the data source's row count. The measured height becomes the sizing
     // manager's preferred row height.
     if (row >= 0 && row < getGridViewModel().getGridViewDataSource().getRowCount())
      {
         // calculates and resets height of rows depending on clip state
         int[] heights = calcAutoFitRowHeights(row, row);

         // Set the calculated row heights to the sizing manager's preferred
         // heights.
         getGridViewSizingManager().setPreferredRowHeight(row,heights[0]);
         return heights[0];
      } // endif
      else
      {
        getErrorHandler().log("invalid row index", getClass().getName(), m_method_autoFitRowHeight);
        return -1;
      } //endelse
    }

  /**
   * Use this method to register as a GridViewDataListener
   * to be notified whenever there have been changes that
   * need to be persisted of data elements
   * @param l the listener to add
   */
  public void addGridViewDataListener(GridViewDataListener l)
   {
    // Listeners are registered on the current model only. Without a model the call does nothing.
    if (gridViewModel != null)
      gridViewModel.addGridViewDataListener(l);
   } //End addGridViewDataListener()
  /**
   * Use this method to deregister as a GridViewDataListener
   */
  public void removeGridViewDataListener(GridViewDataListener l)
   {
    if (gridViewModel != null)
    gridViewModel.removeGridViewDataListener(l);
   } //End removeGridViewDataListener()
  /**
   * Get the scrollPane.
   * @return the scrollpane
   */
  public JScrollPane getScrollPane()
   {
    return scrollBox;
   } //getScrollPane()

  /**
   * Clear everything and build a brand new grid using prototypes.
   */
  public void resetToDefault()
   {
    // The no-argument form resets at level 2.
    resetToDefault(RESET_EVERYTHING);
   } //resetToDefault()

  /**
   * Clear everything and build a brand new grid using prototypes using the
   * argument to determine how much to reset.
   * @param reset value from 0 (reset nothing) to 4 indicating the extent of the reset
   */
  public void resetToDefault(int reset)
  {
    // Only levels 0..4 are valid, and 0 is logged and does nothing. The XML state is reset before
    // Dataview's own reset runs.
    if (reset < RESET_MIN|| reset > RESET_MAX)
    {
      getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    if (reset == RESET_NONE)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    ((GridViewXML)getViewXML()).resetGridViewXML();
    super.resetToDefault(reset);

    // Levels 1 and 3 also clear the rule bundles of all three managers, install a fresh ViewFormat
    // and reset sizing. Managers, model and controller must exist for these calls.
    if (reset == RESET_XML_PROPERTIES_CUSTOM || reset == RESET_XML_PROPERTIES)
    {
      // clear the managers' bundles, then reset the view format and sizing
      getGridViewDatabodyStyleManager().setUIBundle(this, null);
      getGridViewDatabodyStyleManager().setBundles(this, null);
      getGridViewHeaderStyleManager().setUIBundle(this, null);
      getGridViewHeaderStyleManager().setBundles(this, null);
      getGridViewFormatManager().setUIBundle(this, null);
      getGridViewFormatManager().setBundles(this, null);
      ViewFormat vf = new ViewFormat();
      setViewFormat(vf);
      getGridViewSizingManager().reset();
    }

    // At every level the paging control is hidden and all background, drill and graphic images and
    // paths are dropped.
    pagingControl.setVisible(false);
     // set image properties back to default
    m_backgroundImage = null;
    m_backgroundImagePath = "";

    // create vectors for drill and graphic images and paths
    drillImages = new Vector();
    m_drillImagePaths = new Vector();
    graphicImages = new Vector();
    m_graphicImagePaths = new Vector();
    scaledDrillImages = new Vector();
    scaledGraphicImages = new Vector();

    // First set each invisible column or row back to visible, then clear vectors
    for (int j = 0; j < invisibleColumn.size(); j++)
    {
      // Hidden columns and rows are made visible again before the lists are replaced, so no index
      // stays hidden once its record is gone.
      setColumnVisible(((Integer)invisibleColumn.elementAt(j)).intValue(), true);
    }
    for (int j = 0; j < invisibleRow.size(); j++)
    {
      setRowVisible(((Integer)invisibleRow.elementAt(j)).intValue(), true);
    }
    invisibleColumn = new Vector();
    invisibleRow = new Vector();
  }

  /**
   * Converts string to Dataview component ID.
   * Internal use only.
   */
  public int convertComponentTypeToInteger(String type)
   {
    // Legacy Grid names are consulted only when Dataview does not recognise the type.
    int compType = super.convertComponentTypeToInteger(type);
    if (compType != -1)
      return compType;

    // currently Grid legacy names ONLY
    if (type.equals(databody))
      return DATABODY;
    if (type.equals(col_header))
      return COL_HEADER;
    if (type.equals(row_header))
      return ROW_HEADER;

    return -1;
   } //End convertComponentTypeToInteger()
  /**
   * Converts a Dataview component ID to string
   * Internal use only.
   */
  public String convertComponentTypeToString(int type)
   {
    // Only the three legacy IDs are named here. Any other ID unknown to Dataview gives null.
    String compType = super.convertComponentTypeToString(type);
    if (compType != null)
      return compType;

    switch(type)
     {
      case DATABODY:
        return "DATABODY";
      case COL_HEADER:
        return "COL_HEADER";
      case ROW_HEADER:
        return "ROW_HEADER";
      default:
        return null;
     }
   } //End convertComponentTypeToString()

  /**
   * Method to set the color of the corner component which
   * is the actual component housed within the corner on
   * GridView. This can be set via a style.
   */
  abstract public void setCornerComponentColor(Color color);
  /**
   * Return the color of the corner component. This value
   * is specified via a style.
   */
  abstract public Color getCornerComponentColor();
  /**
   * Method to set the default color of the corner component which
   * is the actual component housed within the corner on
   * GridView. This can be set via a style in between default
   * and engine color otherwise
   */
  abstract public void setDefaultCornerComponentColor(Color color);

  /**
   * Enables manual row sizing.
   * The method does not invoke updateRowHeight().
   * @param enabled Controls the status of the manual row sizing feature.
   */
  abstract public void setManualRowSizingEnabled(boolean enabled);
  /**
   * Checks if manual row sizing operation is enabled.
   * @return a boolean indicating if manual row sizing is enabled.
   */
  public boolean  isManualRowSizingEnabled()
   {
    return m_bManualRowSizingEnabled;
   } //End isManualRowSizingEnabled

  /**
   * Enables manual column sizing.
   * The method does not invoke updateColumnWidth().
   * @param enabled Controls the status of the manual column sizing feature.
   */
  abstract public void setManualColumnSizingEnabled(boolean enabled);
  /**
   * Checks if manual column sizing operation is enabled.
   * @return a boolean indicating if manual column sizing is enabled.
   */
  public boolean  isManualColumnSizingEnabled()
   {
    return m_bManualColumnSizingEnabled;
   } //End isManualColumnSizingEnabled

  /**
   * Sets the swapping of rows or columns in the grid and paging component.
   * @param swap if true then allows swapping of rows of columns
   * depending on orientation of grid, if false then disables swapping of
   * rows or columns depending on orientation
   */
  public void setSwapAllowed(boolean swap)
   {
    // Requires both the table and the paging component. Otherwise nothing changes and no event
    // fires. The old value is read from the table.
    if (getGridViewTable() != null &&
        getPagingControl().getPagingComponent() != null)
     {
      boolean oldSwapAllowed = getGridViewTable().isSwapAllowed();
      getGridViewTable().setSwapAllowed(swap);
      getPagingControl().getPagingComponent().setSwapAllowed(swap);
      firePropertyChange(this, "SwapAllowed", new Boolean(oldSwapAllowed), new Boolean(swap));
     }
   } // end setSwapAllowed

  /**
   * Returns the swapping of rows or columns in the grid and paging component.
   * @return boolean if true then allows swapping of rows of columns
   * depending on orientation of grid, if false then disables swapping of
   * rows or columns depending on orientation
   */
  public boolean isSwapAllowed()
   {
    if (getGridViewTable() != null)
      return getGridViewTable().isSwapAllowed();
    return false;
   } // end isSwapAllowed

  /**
   * @exclude
   */
  protected boolean mustReScroll()
   {
    return m_bMustReScroll;
   } //End mustReScroll()

  /**
   * @exclude
   */
  protected void setMustReScroll(boolean b)
   {
     m_bMustReScroll = b;
   } //End setMustReScroll()

  /**
   * @exclude
   */
  protected void firePropertyChange(Object obj, String propName, Object oldValue, Object newValue)
   {
    // The source argument is not used. Events fire only when bound support exists.
    if (boundSupport != null)
      boundSupport.firePropertyChange(propName, oldValue, newValue);
   } //firePropertyChange()

  protected void copyGrid(GridViewDatabody to, GridViewDatabody from)
   {
    DataviewUtils.copyStyleProperties(to, from);
   } //End copyGrid()

  /**
   * Determine the row height(s) for autofit and reset the row heights.
   * @param startRow Lowest subscript Row to calculate.
   * @param endRow Highest subscript Row to calculate.
   */
  protected abstract int[] calcAutoFitRowHeights(int startRow, int endRow);
  /**
   * Entering the mode builds a snapshot image at the current size, created once per entry.
   * paint(offg) runs before printOrPreviewMode is set, so it takes the live-painting branch and
   * fills the snapshot. With the flag set first, paint would only draw the snapshot into itself.
   */
  protected void setPrintOrPreviewMode(boolean bool)
   {
     Graphics offg = null;
     if (bool)
      {
       Dimension size = getSize();
       if (offscreenImage == null)
        {
         offscreenImage = createImage(size.width,size.height);
        } // endif
       if (offscreenImage != null)
        {
         offg = offscreenImage.getGraphics();
         offg.setClip(0,0,size.width,size.height);
         paint(offg);
        } // endif
       // From here until the mode is left, paint() only draws this snapshot and does no live
       // painting or rescrolling.
       printOrPreviewMode = bool;
      } // endif
     else
      {
       printOrPreviewMode = bool;
       if (offg != null)
        {
         offg.dispose();
        } // endif
       // Dropping the snapshot means the next entry captures a fresh image at whatever size the
       // view has then.
       offscreenImage = null;
      } // end else
   } // end setPrintorPreviewMode
  /**
   * Returns if the current grid is in print/preview mode.
   */
  public boolean isPrintOrPreviewMode()
   {
     return printOrPreviewMode;
   } // end isPrintOrPreviewMode
  /**
   * Set the scrolling start row.
   */
  protected void setDesiredStartRow(int r)
   {
    // Only negative rows are rejected here. paint() checks the upper bound against the data.
    if (r < 0)
     {
      getErrorHandler().log("invalid start row", getClass().getName(), m_method_setdesiredstartrow);
      return;
     }
    m_lDesiredStartRow = r;
   } //End setDesiredStartRow()
  /**
   * Get the paint scrolling start row as set by setDesiredStartRow
   * @return the desired start row
   */
  protected int getDesiredStartRow()
   {
    return m_lDesiredStartRow;
   } //End getDesiredStartRow()
  /**
   * Set the paint scrolling start column.
   * @param c the desired start column
   */
  protected void setDesiredStartColumn(int c)
   {
    // Only negative columns are rejected here. paint() checks the upper bound against the data.
    if (c < 0)
     {
      getErrorHandler().log("invalid start column", getClass().getName(), m_method_setdesiredstartcolumn);
      return;
     }
    m_lDesiredStartColumn = c;
   } //End setDesiredStartColumn()
  /**
   * Get the paint scrolling start column as set by setDesiredStartColumn
   * @return the desired start column
   */
  protected int getDesiredStartColumn()
   {
    return m_lDesiredStartColumn;
   } //End getDesiredStartColumn()

  /**
   * Converts an int to an HTML hexadecimal String, i.e. #FF0000 means
   * and int of 0xFF0000
   * @param value the RGB value
   * @return String
   */
  public static String toHexString(int value)
   {
    // pad to six hex digits so every color is a valid HTML color
    String hexStr = Integer.toHexString((value & 0xFFFFFF) | 0x1000000).substring(1);
    // The mask keeps only the 24 RGB bits, and OR-ing in bit 24 forces seven hex digits before the
    // first one is cut off. Example: 0xFF becomes 0x10000FF, then "10000ff", then "0000ff",
    // returned as "#0000ff". Digits come out lowercase.
    String poundStr = "#";
    StringBuffer buff = new StringBuffer(poundStr);
    buff.append(hexStr);
    return buff.toString();
   } // end toHexString

  /**
   * Converts a String representation of a hex number to an
   * int
   */
  public static int hexStringToInt(String str)
   {
    // The first character is dropped unconditionally, so input must start with '#'. "#0000ff"
    // gives 255, while "ff" loses a digit and gives 15. Non-hex text throws NumberFormatException.
    String noPound = str.substring(1);
    return Integer.parseInt(noPound,16);
   } // end hexStringToInt

  /**
   * Returns component identified by ID.
   * Internal use only.
   */
  public Object getComponentFromID(int ID)
   {
    // Dataview's IDs are resolved first, and this switch only handles IDs it left unresolved.
    // PAGE_HEADER and PAGE_ITEM both map to the paging component.
    Object comp = super.getComponentFromID(ID);
    if (comp != null)
      return comp;

    switch(ID)
    {
      case DATABODY:
        return getDatabody();
      case COL_HEADER:
        return getColumnHeader();
      case ROW_HEADER:
        return getRowHeader();
      case PAGE_CONTROL: // paging control
        return getPagingControl();
      case PAGE_HEADER: // paging component
      case PAGE_ITEM:
        return getPagingControl().getPagingComponent();
      // A new Cell(0,0) is returned on every call. It only marks the data cell ID and is not a
      // live cell.
      case DATA_CELL:
        // need to send a cell back to distinguish for legacy
        return new Cell(0,0);
      // Highlighter, row, column and range IDs have no single component here and yield null.
      // applyCSSStyleDefaults logs and skips them.
      case DATABODY_HIGHLIGHTER:
      case DATA_COLUMN:
      case DATA_ROW:
      default:
        return null;
    }
  } //End getComponentFromID()

  /**
   * @exclude
   * dataview new method
   */
  protected String getNameFromID(int ID)
  {
    // Dataview's names take precedence, so these only apply to IDs it does not name.
    String name = super.getNameFromID(ID);
    if (name != null)
      return name;

    switch (ID)
    {
      case DATA_CELL: return DATA_CELL_NAME;
      case DATABODY_HIGHLIGHTER: return DATABODY_HIGHLIGHTER_NAME;
      case DATA_COLUMN: return DATA_COLUMN_NAME;
      case DATA_ROW: return DATA_ROW_NAME;
      case COL_HEADER: return COL_HEADER_NAME;
      case ROW_HEADER: return ROW_HEADER_NAME;
      case DATA_CELL_RANGE: return DATA_CELL_RANGE_NAME;
      case DATA_COLUMN_RANGE: return DATA_COLUMN_RANGE_NAME;
      case DATA_ROW_RANGE: return DATA_ROW_RANGE_NAME;
      case COL_HEADER_RANGE: return COL_HEADER_RANGE_NAME;
      case ROW_HEADER_RANGE: return ROW_HEADER_RANGE_NAME;
      case DATABODY: return DATABODY_NAME;
    }
    return null;
  }

  /**
   * @exclude
   * governed by all autofit methods to determine which rows to autofit.
   */
  protected Range getAutoFitRowRange()
   {
    // Picks the rows that autofit measures. Without a callback it takes getAutoFitRowCount() rows
    // starting at the first row on screen. If that runs past the last row, it slides back so the
    // count is kept where possible. Example: first row 95, count 10, 100 rows gives 95..104, which
    // shifts by 5 to 90..99. With 5 rows it becomes 0..4. With 0 rows the end is -1 while begin is
    // 0, and callers treat end < begin as invalid. A model must be set.
    Range range = null;
    int firstRowOnScreen = 0;
    if (getGridViewTable() != null)
      firstRowOnScreen = getGridViewTable().getFirstRowOnScreen();
    if (firstRowOnScreen < 0)
      firstRowOnScreen = 0;
    int totalRowCount = getGridViewModel().getGridViewDataSource().getRowCount();
    // send callback with number of rows used for width calculations
    if (getAutoFitRowRangeCallback() != null)
     {
      // The Range returned by the callback is adjusted in place. It is only clamped to 0 and the
      // last row, never shifted to keep a count. A null Range is logged and the default range
      // below is used instead.
      range = getAutoFitRowRangeCallback().startAutoFit(firstRowOnScreen);
      if (range != null)
       {
        // check values
        if (range.begin < 0)
          range.begin = 0;
        if (range.end > (totalRowCount - 1))
          range.end = totalRowCount - 1;
        return range;
       } //endif
      else
        getErrorHandler().log("null RowRange", getClass().getName(), "getAutoFitRowRange()");
     } //endif

    if (range == null)
     {
      range = new Range();
      range.begin = firstRowOnScreen;
      // Use AutoFitRowCount to determine range when Callback not used
      range.end = range.begin + getAutoFitRowCount() - 1;
     } //endif

    // modify range (use AutoFitRowCount if possible)
    if (range.end > (totalRowCount - 1))
     {
      int offset = range.end - (totalRowCount - 1);
      range.end = totalRowCount - 1;
      if ((range.begin - offset) < 0)
        range.begin = 0;
      else
        range.begin = range.begin - offset;
     } //endif

    return range;
   } //getAutoFitRowRange
  /**
   * Determine the column width(s) for autofit and reset the column widths.
   * @param firstColumn Lowest subscript Column to calculate.
   * @param lastColumn Highest subscript Column to calculate.
   * @param startRow Lowest subscript Row to calculate.
   * @param endRow Highest subscript Row to calculate.
   */
  protected abstract int[] calcAutoFitColumnWidths(int firstColumn, int lastColumn,
    int startRow, int endRow);
  /**
   * * @exclude
   * checks if one of the autofit scopes is true
   */
  protected boolean isAnythingAutoFit()
   {
    // Only the four scope bits count. NONE, or a scope holding only higher bits, means no autofit.
    if (((getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEIGHTS) > 0) ||
        ((getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_WIDTHS) > 0) ||
        ((getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS) > 0) ||
        ((getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS) > 0))
      return true;
    else
      return false;
   }
  /**
   * @exclude dataview new method
   */
  protected void setDataUnformattedSupported(boolean supported)
   {
    super.setDataUnformattedSupported(supported);
   } //End setDataUnformattedSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setDataFormattedSupported(boolean supported)
   {
    m_dataFormattedSupported = supported;
   } //End setDataFormattedSupported()

  /**
   * @exclude
   * internal use only
   */
  protected boolean isDataFormattedSupported()
   {
    return m_dataFormattedSupported;
   } //End isDataFormattedSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setDataRatioSupported(boolean supported)
   {
    m_dataRatioSupported = supported;
   } //End setDataRatioSupported()

  /**
   * @exclude
   * internal use only
   */
  public boolean isDataRatioSupported()
   {
    return m_dataRatioSupported;
   } //End isDataRatioSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setDataViewStyleSupported(boolean supported)
   {
    m_dataViewStyleSupported = supported;
   } //End setDataViewStyleSupported()

  /**
   * @exclude
   * internal use only
   */
  public boolean isDataViewStyleSupported()
   {
    return m_dataViewStyleSupported;
   } //End isDataViewStyleSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setDataViewFormatSupported(boolean supported)
   {
    m_dataViewFormatSupported = supported;
   } //End setDataViewFormatSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setMetadataLongLabelSupported(boolean supported)
   {
    super.setMetadataLongLabelSupported(supported);
   } //End setMetadataLongLabelSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setMetadataShortLabelSupported(boolean supported)
   {
    super.setMetadataShortLabelSupported(supported);
   } //End setMetadataShortLabelSupported()

  /**
   * @exclude
   * internal use only
   */
  protected void setMetadataDrillSupported(boolean supported)
   {
    m_metaDrillSupported = supported;
   } //End setMetadataDrillSupported()
  /**
   * @exclude
   * internal use only
   */
  public boolean isMetadataDrillSupported()
   {
    return m_metaDrillSupported;
   } //End isMetadataDrillSupported()

  /**
   * @exclude
   * dataview new method
   */
  protected void setMetadataViewStyleSupported(boolean supported)
   {
    m_metaViewStyleSupported = supported;
   } //End setMetadataViewStyleSupported()

  /**
   * @exclude dataview new method
   */
  protected void setLayerMetaShortLabelSupported(boolean supported)
   {
    super.setLayerMetaShortLabelSupported(supported);
   } //End setLayerMetaShortLabelSupported()

  /**
   * @exclude dataview new method
   */
  protected void setLayerMetaLongLabelSupported(boolean supported)
   {
    super.setLayerMetaLongLabelSupported(supported);
   } //End setLayerMetaLongLabelSupported()

  /**
   * Set the columns/rows that are to be hidden, given as a space separated
   * list of indices.
   * @param column True:These are columns,  False:These are rows
   * @param str String that contains the list of column(s) or row(s) that should be
   * hidden.
   */
  public void setRowOrColumnVisible(boolean column, String str)
   {
    // Parses a space-separated list of indices and hides each one, whatever the name suggests.
    // Example: "2 5  7" hides 2, 5 and 7. Repeated spaces are tolerated. A non-integer token
    // throws NumberFormatException. A null string does nothing.
    if (str != null)
     {
      boolean doSet = true;
      while (doSet)
       {
        String tmp = getNextNumber(str);
        if (tmp == null)
         {
          doSet = false;
          continue;
         }
        // Cutting at the first space keeps the space itself, and getNextNumber trims it on the
        // next pass. Once no space remains the string becomes empty and the loop ends.
        str = str.trim();
        int index = str.indexOf(" ");
        if (index == -1)
          str = "";
        else
          str = str.substring(index, str.length());
        if (column)
          setColumnVisible(new Integer(tmp).intValue(), false);
        else
          setRowVisible(new Integer(tmp).intValue(), false);
       } //endwhile
     } //endif
   } // end setRowOrColumnVisible
  /**
   * Used to scale the original non-zoom images.
   */
  protected void scaleImages()
   {
    // Rebuilds the scaled vectors only at non-default zoom. At default zoom the scaled getters
    // return the originals, so any old scaled vectors go unused.
    if (zoomFactor != DEFAULT_ZOOM_FACTOR)
     {
      scaledDrillImages = new Vector();
      scaleImages(drillImages, scaledDrillImages);
      scaledGraphicImages = new Vector();
      scaleImages(graphicImages, scaledGraphicImages);
     }
   } // end scaleImages()

  /**
   * Used to scale the original non-zoom images
   */
  protected void scaleImages(Vector originalImages, Vector scaledImages)
   {
    if (originalImages != null)
     {
      // The scaled vector gets the same size as the originals. Null originals leave null slots,
      // keeping indices aligned.
      scaledImages.setSize(originalImages.size());
      for (int i = 0; i < originalImages.size(); i++)
       {
        Image oldImage = (Image)originalImages.elementAt(i);
        if (oldImage != null)
         {
          // keep scaled sizes at least one pixel
          int scaleWidth = DataviewUtils.scaleByZoom(oldImage.getWidth(null),zoomFactor);
          // Image.getScaledInstance rejects a zero width or height, so tiny images at small zoom
          // are kept at least 1 pixel.
          if (scaleWidth <= 0)
            scaleWidth = 1;
          int scaleHeight = DataviewUtils.scaleByZoom(oldImage.getHeight(null),zoomFactor);
          if (scaleHeight <= 0)
            scaleHeight = 1;
          Image sImage = oldImage.getScaledInstance(scaleWidth,
                                                    scaleHeight,
                                                    Image.SCALE_DEFAULT);
          ImageUtils.loadImage(sImage);
          scaledImages.setElementAt(sImage, i);
         } //end if
       } // end for
     } //end if
   } // end scaleImages

  protected void addRule(UIBundle manager, Rule rule)
   {
     // The static helper lets any GridViewCommon add a rule, not only GridView subclasses.
     _addRule(this,manager,rule);
   } // end addRule

  // static helper methods
  public static void _addRule(GridViewCommon gridView, UIBundle manager, Rule rule)
   {
    // An empty manager gets a new RuleBundle. The bundle is always set back on the manager so the
    // change is applied to the view.
    RuleBundle ruleBundle = manager.getUIBundle();
    if (ruleBundle == null)
     {
       ruleBundle = new RuleBundle();
     }// end ifelse
    // add the rule and set rule(s) back on the GridView
    ruleBundle.addRule(rule);
    manager.setUIBundle(gridView, ruleBundle);
  } // end _addRule

  /**
   * Get the next number from the list.
   * @param str space separated list of numbers.
   */
  private String getNextNumber(String str)
   {
    // Returns the first token of the trimmed string, or null when nothing is left. The caller's
    // string is not changed.
    str = str.trim();
    int index = str.indexOf(" ");
    if (index == -1)
     {
      if (str.length() == 0)
        return null;
      else
        index = str.length();
     }
    String tmp = str.substring(0, index);
    tmp = tmp.trim();
    return tmp;
   } // end getNumber



  /**
   * The vector is stored by reference, and resetToDefault expects it to hold Integer indices.
   */
  public void setInvisibleColumn (Vector col)
   {
    invisibleColumn = col;
   } // end setInvisibleColumn

    public Vector getInvisibleColumn ()
     {
      return invisibleColumn;
     } //end getInvisibleColumn

	    /**
	     * The vector is stored by reference, and resetToDefault expects it to hold Integer
	     * indices.
	     */
	    public void setInvisibleRow (Vector row)
     {
      invisibleRow = row;
     } // end setInvisibleRow

    public Vector getInvisibleRow ()
     {
      return invisibleRow;
     } //end getInvisibleRow

    /**
     * This method exists to set style properties from a CSSStyleDefaults object
     *   onto the usual GridView style properties.
     */
    public static void applyCSSStyleDefaults(GridViewCommon view, CSSStyleDefaults defaults)
    {
      // A null view returns silently, since there is no view whose error handler could log it.
      if (view == null)
       return;

      if (defaults == null)
      {
        view.getErrorHandler().log("null CSSStyleDefaults object", view.getClass().getName(), m_method_applyCSSStyleDefaults);
        return;
      }

      // set the style properties for each component using the user defaults
      // and any component styles from the CSS
      int[] compIDs = defaults.getComponentIDs();
      if (compIDs == null)
      {
        view.getErrorHandler().log("null array of component IDs", view.getClass().getName(), m_method_applyCSSStyleDefaults);
        return;
      }
      Object component = null;
      for (int index=0; index<compIDs.length; index++)
      {
        component = view.getComponentFromID(compIDs[index]);
        if (component == null)
        {
          view.getErrorHandler().log("null component", view.getClass().getName(), m_method_applyCSSStyleDefaults);
          continue;
        }
        if (!(component instanceof Styleable))
        {
          view.getErrorHandler().log("component not a Styleable", view.getClass().getName(), m_method_applyCSSStyleDefaults);
          continue;
        }

        Styleable styleable = (Styleable)component;
        // The CSS defaults are merged into a clone, not the component's own style object. The
        // result is installed through setViewStyle.
        ViewStyle viewStyle = (ViewStyle)styleable.getViewStyle().clone();
        ViewStyle cssDefaults = defaults.getCSSDefaults(compIDs[index]);
        if (cssDefaults == null)
        {
          view.getErrorHandler().log("null ViewStyle", view.getClass().getName(), m_method_applyCSSStyleDefaults);
          continue;
        }

        // when CSS has defaults merge defaults with
        // any defaults that were already on the component
        viewStyle.mergeDefaults(cssDefaults);
        styleable.setViewStyle(viewStyle);
        // Special case: the corner takes the column header's CSS background
        // when the merged style does not use a background
        if (compIDs[index] == COL_HEADER &&
            cssDefaults.isBackgroundUsed() &&
            !viewStyle.isBackgroundUsed())
        {
          view.setDefaultCornerComponentColor(cssDefaults.getBackground());
        }
      }

    }
    /**
     * These HTML and banding settings are plain fields, with no validation, repaint or property
     * change.
     */
    public void setBanding(int banding)
     {
      m_banding = banding;
     }
    public int getBanding()
     {
      return m_banding;
     }
    public void setHTMLColumnSizing(int htmlColumnSizing)
     {
      m_htmlColumnSizing = htmlColumnSizing;
     }
    public int getHTMLColumnSizing()
     {
      return m_htmlColumnSizing;
     }
    public void setHTMLRowBlockSize(int size)
     {
      m_htmlRowBlockSize = size;
     }
    public int getHTMLRowBlockSize()
     {
      return m_htmlRowBlockSize;
     }
    public void setHTMLColumnBlockSize(int size)
     {
      m_htmlColumnBlockSize = size;
     }
    public int getHTMLColumnBlockSize()
     {
      return m_htmlColumnBlockSize;
     }
    public Integer getHTMLTableCellPadding()
     {
      return m_htmlTableCellPadding;
     }
    public void setHTMLTableCellPadding(Integer padding)
     {
      m_htmlTableCellPadding = padding;
     }
    public String getHTMLTableWidth()
     {
      return m_htmlTableWidth;
     }
    public void setHTMLTableWidth(String width)
     {
      m_htmlTableWidth = width;
     }
    public void setHTMLTextInputSize(int size)
     {
      m_htmlTextInputSize = size;
     }
    public int getHTMLTextInputSize()
     {
      return m_htmlTextInputSize;
     }

    public int getUIFormatCount()
     {
      return m_formatCount;
     }
    public void setUIFormatCount(int count)
     {
      m_formatCount = count;
     }
    public int getToolbarUIFormatCount()
     {
      return m_toolbarFormatCount;
     }
    public void setToolbarUIFormatCount(int count)
     {
      m_toolbarFormatCount = count;
     }
    public void setUIFormats(Vector formats)
     {
      m_UIFormats = formats;
     }
    public Vector getUIFormats()
     {
      return m_UIFormats;
     }


  /**
   * Returns whether the selected data holds numbers, dates or both.
   * @return NUMBER_DATE, DATE_ONLY, NUMBER_ONLY based on the selection info
   */
  protected int isSelectionNumberOrDate(ComponentHandle componentHandle)
  {
    // Scans the unformatted values covered by the handle and reports whether they hold numbers,
    // dates or both. Only java.sql.Date instances count as dates. A cell that throws on read is
    // skipped. Scanning stops once both kinds are seen. If neither kind is found, including for
    // handle types not listed here, the result is NUMBER_ONLY.
    DataAccess dataAccess = getModel().getDataAccess();
    boolean hasDate = false;
    boolean hasNumber = false;

    if (componentHandle instanceof DataRangeComponentHandle)
    {
      DataComponentInfo[] ci = ((DataRangeComponentHandle)componentHandle).getLocationList();
      for (int i = 0; i < ci.length; i++)
      {
        try
        {
          Object value = dataAccess.getValue(ci[i].getRow(), ci[i].getColumn(), "dataUnformatted");
          if (value instanceof Date)
            hasDate = true;
          if (value instanceof Number)
            hasNumber = true;
        }
        catch (Exception ex)
        {
        }
        if (hasNumber && hasDate)
          break;
      }
    }
    else if (componentHandle instanceof DataComponentHandle)
    {
      Object value = null;
      try
      {
        value = dataAccess.getValue(((DataComponentHandle)componentHandle).getRow(), ((DataComponentHandle)componentHandle).getColumn(), "dataUnformatted");
      }
      catch (Exception ex)
      {
      }
      if (value instanceof Date)
        hasDate = true;
      if (value instanceof Number)
        hasNumber = true;
    }
    else if (componentHandle instanceof ColumnComponentHandle)
    {
      int column = ((ColumnComponentInfo)componentHandle.getComponentInfo()).getColumn();
      try
      {
        // As used here, edge extent 1 bounds the row index and edge extent 0 bounds the column
        // index.
        int rowNumber = dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);
        for (int i = 0; i < rowNumber; i++)
        {
          try
          {
            Object value = dataAccess.getValue(i, column, "dataUnformatted");
            if (value instanceof Date)
              hasDate = true;
            if (value instanceof Number)
              hasNumber = true;
          }
          catch (Exception ex)
          {
          }
          // This break leaves only the inner loop. In the range branches the outer loop continues
          // over the remaining entries.
          if (hasNumber && hasDate)
            break;
        }
      }
      catch (Exception ex)
      {
      }
    }
    else if (componentHandle instanceof RowComponentHandle)
    {
      int row = ((RowComponentInfo)componentHandle.getComponentInfo()).getRow();
      try
      {
        int columnNumber = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
        for (int i = 0; i < columnNumber; i++)
        {
          try
          {
            Object value = dataAccess.getValue(row, i, "dataUnformatted");
            if (value instanceof Date)
              hasDate = true;
            if (value instanceof Number)
              hasNumber = true;
          }
          catch (Exception ex)
          {
          }
          if (hasNumber && hasDate)
            break;
        }
      }
      catch (Exception ex)
      {
      }
    }
    else if (componentHandle instanceof ColumnRangeComponentHandle)
    {
      ColumnComponentInfo[] ci = ((ColumnRangeComponentHandle)componentHandle).getLocationList();
      for (int columnIndex=0; columnIndex<ci.length; columnIndex++)
      {
        int column = ci[columnIndex].getColumn();
        try
        {
          int rowNumber = dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);
          for (int i = 0; i < rowNumber; i++)
          {
            try
            {
              Object value = dataAccess.getValue(i, column,
                                                 "dataUnformatted");
              if (value instanceof Date)
                hasDate = true;
              if (value instanceof Number)
                hasNumber = true;
            }
            catch (Exception ex)
            {
            }
            if (hasNumber && hasDate)
              break;
          }
        }
        catch (Exception ex)
        {
        }
      }
    }
    else if (componentHandle instanceof RowRangeComponentHandle)
    {
      RowComponentInfo[] ci = ((RowRangeComponentHandle)componentHandle).getLocationList();
      for (int rowIndex=0; rowIndex<ci.length; rowIndex++)
      {
        int row = ci[rowIndex].getRow();
        try
        {
          int columnNumber = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
          for (int i = 0; i < columnNumber; i++)
          {
            try
            {
              Object value = dataAccess.getValue(row, i,
                                                 "dataUnformatted");
              if (value instanceof Date)
                hasDate = true;
              if (value instanceof Number)
                hasNumber = true;
            }
            catch (Exception ex)
            {
            }
            if (hasNumber && hasDate)
              break;
          }
        }
        catch (Exception ex)
        {
        }
      }
    }

    if ((hasDate) && (hasNumber))
      return (NUMBER_DATE);
    if (hasDate)
      return(DATE_ONLY);
    return(NUMBER_ONLY);

  } // end isSelectionNumberOrDate(ComponentHandle)
  public abstract void applyViewStyle(ComponentHandle componentHandle,
                              ViewStyle viewStyle);
  public abstract void applyViewFormat(ComponentHandle componentHandle,
                              ViewFormat viewFormat);
  public abstract ViewStyle getComponentViewStyle(ComponentHandle componentHandle);
  public abstract ViewFormat getComponentViewFormat(ComponentHandle componentHandle);

  /**
   * ClassNotFoundException becomes an unchecked NoClassDefFoundError so the lazy lookups in
   * expressions need no try block.
   */
  static Class classForName(String className)
   {
    try
     {
      return Class.forName(className);
     }
    catch (ClassNotFoundException r)
     {
      throw new NoClassDefFoundError(r.getMessage());
     } //end try
   } // end classForName

 } //End GridView class
