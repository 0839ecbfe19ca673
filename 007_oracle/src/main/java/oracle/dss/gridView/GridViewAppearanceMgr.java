package oracle.dss.gridView;

import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * This class manages the appearances for the GridViewDatabody object.  It
 * is used to track and change appearances at the cell level.  For example, 
 * if oracle.dss.util.WaitData is returned as the raw data for a given cell,
 * the default databody style is used for the cell.
 */
public class GridViewAppearanceMgr implements AppearanceManager
{
  /**
   * Constructor
   */
  public GridViewAppearanceMgr(GridView gridView, GridViewDatabody grid)
  {
    this.gridView = gridView;
    this.grid = grid;
    styleCache = new Hashtable();
  }

  /**
   * Returns the Appearance object for the Grid to use to paint the cell at (col, row).
   * This method will return a ViewStyle which can be modified by the application 
   * and then assigned to the current viewstyle via GridViewAppearanceMgr.setAppearance().
   * This method is provided such that it is possible to determine the appearance 
   * currently being used to paint a cell outside of a GridView renderer.
   * @param column column index 
   * @param row row index
   * @return Appearance for the cell at (col, row)
   */
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    // Negative indexes are logged and give null rather than an exception, so callers must handle
    // null.
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(),
          m_method_getcellpaintingappearance);
      return null;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(),
          m_method_getCellPaintingAppearance);
      return null;
    }

    ViewStyle style = null;
    GridViewModel model = gridView.getGridViewModel();

    // test if it is table<==>data case
    int _col = model.getDataFromTableCol(column);
    int _row = model.getDataFromTableRow(row);

    // DataComponentInfo is the internal key
    info.setRowCol(_row, _col);
    style = (ViewStyle)styleCache.get(info);

    if (style == null)
    {
      // performance fix - check that it's a wait data object instead of calling getRawData
      // if it is, get the default style but don't cache it
      // this ensures that any registered style manager is fully honored but performance
      // is still acceptable
      if (gridView.getWaitDataForRow(row) != null)
      {
        return (gridView.getDatabody()).getViewStyle();
      }

      Object object = grid.getGridViewData().getRawData(column, row);

      if (object instanceof WaitData)
      {
        // cache the WaitData against the row
        gridView.setWaitDataForRow(row, (WaitData) object);

        // return the default WaitData formatting
        return (gridView.getDatabody()).getViewStyle();
      }

      // call the data style manager
      try
      {
        /* Pass the edge position indicating the
           number of dimensions which position represents a row. */
        int[] edgePosition = model.getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
        style = model.getGridViewDatabodyStyleManager().getDataStyle(gridView, object,
                                                                     (gridView.getDatabody()).
                                                                     getViewStyle(), row, column, edgePosition);
      }
      catch (EdgeOutOfRangeException e)
      {
      }

      // we have a value back from our data style manager
      // cache it
      if (style != null)
      {
        // The key is cloned because info is a single reused instance whose row and column change
        // on every call. Without the clone, stored keys would change after insertion.
        styleCache.put(info.clone(), style);
      }
    }

    // Only non-null results are cached. A null from the style manager, including after
    // EdgeOutOfRangeException, is recomputed on every call.
    if (style == null)
    {
      // default to the local appearance manager appearance
      style = _getAppearance();
    }

    // apply the edit style provided that editing is available to the current column/row
    if (gridView.isCellEditingAllowed() &&
        gridView.getGridViewController().getGridViewSelectionManager().canEditCell(_row, _col))
    {
      boolean editBackgroundUsed = grid.getViewStyle().isEditBackgroundUsed();
      boolean editForegroundUsed = grid.getViewStyle().isEditForegroundUsed();

      if (editBackgroundUsed || editForegroundUsed)
      {
        // copy the style so that we do not change the cached style
        style = style.copy();

        if (editBackgroundUsed)
          style.setBackground(grid.getViewStyle().getEditBackground());

        if (editForegroundUsed)
          style.setForeground(grid.getViewStyle().getEditForeground());
      }
    }

    // apply the style zoom factor
    if (gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      style = style.scaleStyle(style.getFont());
    }

    // check the locale reading direction
    style.setReadingDirection(
        getReadingDirectionForLocale(gridView.getLocale()));
    // set view so component info can be cached
    style.setView(gridView);
    return style;
  }

  /**
   * Returns a copy of the default appearance of the grid.
   * @return default appearance
   */
  public ViewStyle getAppearance()
  {
    // return a copy of the appearance
    return _getAppearance().copy();
  }

  /**
   * Sets the default appearance for the grid.
   * @param appearance
   */
  public void setAppearance(ViewStyle appearance)
  {
    // copy the input appearance to prevent manipulation of the private object
    _appearance = appearance.copy();
  }

  /**
   * Returns the cell appearance currently being used to paint or stamp the cell at (col, row).
   * This method will return a Grid Cell ViewStyle which can be modified by the application.
   * This method is provided such that it is possible to determine the appearance 
   * currently being used to paint a cell outside of a GridView renderer.
   * @param column column index
   * @param row row index
   * @return Appearance the cell appearance at (col, row)
   */
  public ViewStyle getCellAppearance(int column, int row)
  {
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(),
          m_method_getcellappearance);
      return null;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(),
          m_method_getcellappearance);
      return null;
    }

    // get the current cell painting appearance
    return (ViewStyle)getCellPaintingAppearance(column, row);
  }

  /**
   * Notification that the UI has changed.
   */
  public void updateUI()
  {
  }

  /**
   * Returns or creates the appearance
   */
  private ViewStyle _getAppearance()
  {
    // check if the appearance needs to be created
    if (_appearance == null)
    {
      // Created lazily on first use from the grid's default appearance at that moment.
      _appearance = _createAppearance();
    }
    return _appearance;
  }


  /**
   * Creates the appearance
   */
  private ViewStyle _createAppearance() 
  {
    return new ViewStyle(gridView, grid.getDefaultAppearance());
  }

  /**
   * Clear cached values.
   */
  public void clearCache()
  {
    // check if we are using a style cache
    if (styleCache != null)
    {
      // clear the style cache
      styleCache.clear();
    }
  }

  /**
   * Mandatory empty method from Grid Manager
   */
  public void setGrid(Grid grid)
  {
  }

  /**
   * Mandatory empty method
   */
  public TwoDModelListener getTwoDModelListener()
  {
    return null;
  }

  /**
   * Private method for determining reading direction from locale.
   *
   * @param loc  Locale to use.
   * @return 2 for right-to-left languages, otherwise 1.
   */
  private int getReadingDirectionForLocale(Locale loc)
  {
    if( loc == null)
      loc = Locale.getDefault();

    String language = loc.getLanguage();
      // Locale.getLanguage reports Hebrew as "iw", so both codes are tested.
      if ((language.equals("ar")) || (language.equals("he")) || (language.equals("iw")))
        return 2;
      else
        return 1;
  }

  /**
   * The GridView component using this manager.
   */
  protected GridView gridView = null;

  /**
   * Reference to the Grid component implementation.
   */
  protected GridViewDatabody grid = null;
  
  
  
  private ViewStyle _appearance;

  /**
   * Entries stay until clearCache is called; nothing else here evicts them.
   */
  private transient Hashtable styleCache = null;

  // internal key for appearance style cache
  private transient DataComponentInfo info = new DataComponentInfo(0, 0);

  private static final String m_method_getcellpaintingappearance =
  "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getCellPaintingAppearance =
  "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getcellappearance =
  "getCellAppearance(int column, int row)";
}
