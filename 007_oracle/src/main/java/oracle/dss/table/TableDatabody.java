package oracle.dss.table;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.GridlinePainter;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The data body of the table: the grid of its cells. The body is bound to
 * its table by <code>init</code>.
 */
public class TableDatabody extends Grid
  implements GridViewDatabody, GridViewDatabodyAttributes
{
  public TableDatabody(TableData model)
  {
    super(model);
    // The default style comes from the look and feel's "Grid.DefaultAppearance"; the current style
    // is built on it.
    defaultViewStyle = new ViewStyle(null, (Appearance)UIManager.get("Grid.DefaultAppearance"));
    // Both styles have no view until init gives them the table.
    viewStyle = new ViewStyle(null, defaultViewStyle);
  }

  /**
   * Binds the body to its table: styles, painter, grid lines and input handling.
   */
  public void init(Table t)
  {
    // Until init runs, table and appearanceManager are null; getGraphicImage and clearCache check
    // the manager before using either.
    table = t;
    defaultViewStyle.setView(t);
    viewStyle.setView(t);
    appearanceManager = new TableAppearanceMgr(t, this);
    setAppearanceManager(appearanceManager);
    setDefaultPainter(new GridViewTextPainter(t));
    setHorizontalSeparatorPainter(new GridlinePainter(true, false));
    setVerticalSeparatorPainter(new GridlinePainter(false, false));
    setDefaultInputHandler(new TableDatabodyInputHandler(t));
  }

  public int getID()
  {
    return 9;
  }

  public String getComponentName()
  {
    return "Databody";
  }

  public GridViewData getGridViewData()
  {
    return (GridViewData)getModel();
  }

  public Appearance getDefaultAppearance()
  {
    return defaultViewStyle;
  }

  public ViewStyle getViewStyle()
  {
    return viewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    // The given style is wrapped for this table rather than kept; the caches are dropped so that
    // cells repaint with it.
    viewStyle = new ViewStyle(table, vs);
    clearCache();
    repaint();
  }

  /**
   * Drops the cached data and styles, so that they are fetched again.
   */
  public void clearCache()
  {
    // Both parts are checked for null, because the manager exists only after init.
    if (getGridViewData() != null)
      getGridViewData().clearCache();
    if (appearanceManager != null)
      appearanceManager.clearCache();
  }

  public void resetToDefault(int reset)
  {
    viewStyle.resetToDefault(reset);
    clearCache();
  }

  public void setCellEditingAllowed(boolean b)
  {
    cellEditingAllowed = b;
  }

  /**
   * Whether lines are drawn between the rows (columns) of a big cell, such as
   * the fetch message row.
   */
  public boolean getBigCellHorizontalSeparatorsVisible()
  {
    return bigCellHorizontalSeparatorsVisible;
  }

  public void setBigCellHorizontalSeparatorsVisible(boolean b)
  {
    bigCellHorizontalSeparatorsVisible = b;
    repaint();
  }

  public boolean getBigCellVerticalSeparatorsVisible()
  {
    return bigCellVerticalSeparatorsVisible;
  }

  public void setBigCellVerticalSeparatorsVisible(boolean b)
  {
    bigCellVerticalSeparatorsVisible = b;
    repaint();
  }

  // ---- graphic images and drill out

  /**
   * Returns the graphic image that the given cell's style names, or null.
   */
  public Image getGraphicImage(int column, int row, boolean scaled)
  {
    if (appearanceManager == null)
      return null;
    Appearance a = appearanceManager.getCellPaintingAppearance(column, row);
    if (!(a instanceof ViewStyle))
      return null;
    int index = ((ViewStyle)a).getGraphicImageIndex();
    // Index 0, and any index at or past the count, means no image; valid indices run from 1 to
    // count - 1.
    if (index < 1 || index >= table.getGraphicImageCount())
      return null;
    return scaled ? table.getScaledGraphicImage(index) : table.getGraphicImage(index);
  }

  public Image getGraphicImage(int column, int row)
  {
    // Hit testing and plain lookups use the scaled image.
    return getGraphicImage(column, row, true);
  }

  /**
   * Returns the share of the cell that a data bar fills: the cell's value
   * against the largest value in its column, or 0 for values that are not
   * numbers.
   */
  public float getGraphicBarRatio(int column, int row)
  {
    Object value = getGridViewData().getRawData(column, row);
    if (!(value instanceof Number))
      return 0f;
    // Ratios compare magnitudes. For example, with values 5, -10 and 2, the -10 cell gets 1.0 and
    // the 5 cell gets 0.5.
    double max = 0;
    // Every row of the column is read on each call, so the cost grows with the row count.
    for (int r = 0; r < getRowCount(); r++)
    {
      Object o = getGridViewData().getRawData(column, r);
      if (o instanceof Number)
        max = Math.max(max, Math.abs(((Number)o).doubleValue()));
    }
    // A column with no nonzero number gives 0 instead of dividing by zero.
    return (max == 0) ? 0f : (float)(Math.abs(((Number)value).doubleValue()) / max);
  }

  /**
   * Says whether the point x, y is on the cell's graphic image, which is
   * its drill-out spot. Points past the cell's width are taken as grid
   * coordinates.
   */
  public boolean isDrillOut(int column, int row, int x, int y)
  {
    Image im = getGraphicImage(column, row);
    if (im == null)
      return false;
    Rectangle b = getCellBounds(column, row);
    // An x at or past the cell's width is shifted by the cell's left edge. For example, a cell at
    // 200 with width 80 turns x = 215 into 15.
    if (b != null && x >= b.width)
      x -= b.x;
    // Only x is tested. An image whose width is not yet known gives -1, so no point hits it.
    return x >= 0 && x < im.getWidth(null);
  }

  // ---- XML

  public void setXML(ObjectNode node, String version, int reset)
  {
    PropertyNode p = node.getProperty(a_cellEditingAllowed);
    // A missing property leaves the current setting unchanged.
    if (p != null)
      setCellEditingAllowed(p.getValueAsBoolean());
  }

  public ObjectNode getXML(boolean allProperties)
  {
    ObjectNode node = new ObjectNode("Databody");
    // The default, false, is written only when all properties are asked for.
    if (allProperties || cellEditingAllowed)
      node.addProperty(a_cellEditingAllowed, cellEditingAllowed);
    return node;
  }

  private static final String a_cellEditingAllowed = "cellEditingAllowed";

  protected Table table = null;
  protected ViewStyle viewStyle;
  protected ViewStyle defaultViewStyle;
  protected TableAppearanceMgr appearanceManager = null;
  protected boolean cellEditingAllowed = false;
  protected boolean bigCellHorizontalSeparatorsVisible = true;
  protected boolean bigCellVerticalSeparatorsVisible = true;
}
