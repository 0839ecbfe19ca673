/*
 * Holds the GridView's default property values as protected static final fields prefixed d_, and
 * exposes each one through a getter that returns it unchanged. It extends DataviewDefaultValues.
 * Every getter is static except isDrillingEnabled, which needs an instance.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.DataviewDefaultValues;

/**
 * A class representing the default values of a <code>GridView</code>.
 *
 * <P> The default values of all <code>GridView</code> state properties are 
 * specified in this file. Refer to the appropriate items in the API 
 * documentation for detailed information.
 *
 */
public class GridViewDefaultValues extends DataviewDefaultValues
{

	/**
	 * Users cannot resize rows by default but can resize columns. The two matching static getters
	 * below return these flags.
	 */
	protected static final boolean d_manualRowSizingEnabled = false;
	protected static final boolean d_manualColumnSizingEnabled = true;
  protected static final boolean d_drillingEnabled = true;
	protected static final int d_autoFitRowCount = 20;
	protected static final int d_autoFitScope = 0x00FF;

	protected static final String d_backgroundImagePath = "";
	/**
	 * Both the start row and the start column default to zero.
	 */
	protected static final int d_startRow = 0;
	protected static final int d_startColumn = 0;
	protected static final boolean d_hGridVisible = true;
	protected static final boolean d_vGridVisible = true;
  protected static final int d_zoomFactor = 100;
	/**
	 * The corner and grid colours are separate constants that hold the same value, so changing one
	 * does not change the other.
	 */
	protected static final int d_cornerComponentColor = -3355444;
	protected static final boolean d_cellEditingAllowed = false;
	protected static final boolean d_visible = true;
	protected static final int d_gridColor = -3355444;
	protected static final boolean d_grid3D = false;
  /**
   * Height and width share the same bounds: a minimum of 0 and a maximum of 32767 for each.
   */
  protected static final int d_cellMaxHeight = 32767;
  protected static final int d_cellMinHeight = 0;
  protected static final int d_cellMaxWidth = 32767;
  protected static final int d_cellMinWidth = 0;
  protected static final boolean d_enabled = true;
  protected static final int d_truncatedNumericDataFormat = 0;
  protected static final boolean d_columnHeaderVisible = true;
  protected static final boolean d_rowHeaderVisible = true;
  protected static final boolean d_swapAllowed = true; /* true means swap allowed */
  protected static final int d_banding = 1;
  /**
   * The HTML row block size (25) and column block size (6) are independent constants. Each is read
   * through its own getter.
   */
  protected static final int d_htmlColumnSizing = 0;
  protected static final int d_htmlRowBlockSize = 25; 
	protected static final int d_htmlColumnBlockSize = 6;

	public static boolean isManualRowSizingEnabled() { return d_manualRowSizingEnabled; }

  public static boolean isManualColumnSizingEnabled() { return d_manualColumnSizingEnabled; }

  /**
   * This specifies whether drilling is supported for all dimensions
   */
  public boolean isDrillingEnabled() { return d_drillingEnabled; }
  
	public static int getAutoFitRowCount() { return d_autoFitRowCount; }
	
	public static int getAutoFitScope() { return d_autoFitScope; }
	
	public static String getBackgroundImagePath() { return d_backgroundImagePath; }
	
	public static int getBanding() { return d_banding; }

	public static int getStartRow() { return d_startRow; }
	
  public static int getStartColumn() { return d_startColumn; }
	
  public static boolean isHGridVisible() { return d_hGridVisible; }
	
  public static boolean isVGridVisible() { return d_vGridVisible; }

  public static int getZoomFactor() { return d_zoomFactor; }
	
	public static int getCornerComponentColor() { return d_cornerComponentColor; }
	
	public static boolean isCellEditingAllowed() { return d_cellEditingAllowed; }
	
  public static boolean isVisible() { return d_visible; }
	
	public static int getGridColor() { return d_gridColor; }
	
	public static boolean isGrid3D() { return d_grid3D; }
	
  public static int getCellMaxHeight() { return d_cellMaxHeight; }
	
  public static int getCellMinHeight() { return d_cellMinHeight; }
	
  public static int getCellMaxWidth() { return d_cellMaxWidth; }
	
  public static int getCellMinWidth() { return d_cellMinWidth; }
	
  public static boolean isEnabled() { return d_enabled; }
	
	public static int getTruncatedNumericDataFormat() { return d_truncatedNumericDataFormat; }

  public static boolean isColumnHeaderVisible() { return d_columnHeaderVisible; }
	
  public static boolean isRowHeaderVisible() { return d_rowHeaderVisible; }
	
  public static boolean isSwapAllowed() { return d_swapAllowed; }

  public static int getHTMLColumnSizing() { return d_htmlColumnSizing; }

  public static int getHTMLRowBlockSize() { return d_htmlRowBlockSize; }

  public static int getHTMLColumnBlockSize() { return d_htmlColumnBlockSize; }

  /**
   * Returns the same Integer instance on every call, so all callers share one object rather than
   * getting fresh copies.
   */
  public static Integer getHTMLTableCellPadding() { return d_htmlTableCellPadding; }

  /**
   * The default HTML table width is null, so callers must handle a null result.
   */
  public static String getHTMLTableWidth() { return d_htmlTableWidth; }

  public static int getHTMLTextInputSize() { return d_htmlTextInputSize; }

  public static boolean isDatabodyVisible() { return d_databodyVisible; }

  public static int getSizingMgrDefaultColumnWidth() { return d_sizingMgrDefaultColumnWidth; }

  public static int getSizingMgrDefaultRowHeight() { return d_sizingMgrDefaultRowHeight; }

  public static int getSizingMgrDefaultColHeaderRowHeight() { return d_sizingMgrDefaultColHeaderRowHeight; }

  public static int getSizingMgrDefaultRowHeaderColWidth() { return d_sizingMgrDefaultRowHeaderColWidth; }

  /**
   * Both the UI format count and the toolbar format count default to zero.
   */
  public static int getUIFormatCount() { return d_formatCount; }

  public static int getToolbarUIFormatCount() { return d_toolbarFormatCount; }


  /**
   * These fields sit below the getters that read them. That works because a getter reads its field
   * only when called, after the class has been initialised.
   */
  protected static final Integer d_htmlTableCellPadding = new Integer(3);
  protected static final String d_htmlTableWidth = null;
	protected static final int d_htmlTextInputSize = 10;
  protected static final boolean d_databodyVisible = true;
  /**
   * All four sizing manager defaults are 10: column width, row height, column header row height
   * and row header column width.
   */
  protected static final int d_sizingMgrDefaultColumnWidth = 10;
  protected static final int d_sizingMgrDefaultRowHeight = 10;
  protected static final int d_sizingMgrDefaultColHeaderRowHeight = 10;
  protected static final int d_sizingMgrDefaultRowHeaderColWidth = 10;
  protected static final int d_formatCount = 0;
  protected static final int d_toolbarFormatCount = 0;
}
