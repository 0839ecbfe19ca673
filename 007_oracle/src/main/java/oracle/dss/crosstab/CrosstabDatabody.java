package oracle.dss.crosstab;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.model.NumericOneDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.GridlinePainter;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The data body of the crosstab: the grid of data cells, with a highlighter
 * along its top (columns) and its left side (rows) that the user selects
 * whole columns and rows with.
 */
public class CrosstabDatabody extends SpreadTable
  implements GridViewDatabody, GridViewDatabodyAttributes
{
  public CrosstabDatabody(Crosstab ct)
  {
    super(ct.getCrosstabModel().getCrosstabDataSource(), null, null);
    crosstab = ct;
    defaultViewStyle = new ViewStyle(ct, (Appearance)UIManager.get("Grid.DefaultAppearance"));
    // The view style is built on the default style, so the default must exist first.
    // getDefaultAppearance returns the default style.
    viewStyle = new ViewStyle(ct, defaultViewStyle);
    appearanceManager = new GridViewAppearanceMgr(ct, this);
    getGrid().setAppearanceManager(appearanceManager);
    getGrid().setDefaultPainter(new GridViewTextPainter(ct));
    getGrid().setHorizontalSeparatorPainter(new GridlinePainter(true, false));
    getGrid().setVerticalSeparatorPainter(new GridlinePainter(false, false));
    // Both highlighters start hidden, as in CrosstabDefaultValues. With false, no header model is
    // built.
    setColumnHighlighterVisible(false);
    setRowHighlighterVisible(false);
  }

  public int getID()
  {
    return 9;
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(GridView.DATABODY);
  }

  public GridViewData getGridViewData()
  {
    return (GridViewData)getModel();
  }

  public AppearanceManager getAppearanceManager()
  {
    return getGrid().getAppearanceManager();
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
    // A new ViewStyle is built on vs for this crosstab. The caches are cleared so that cells pick
    // up the new style.
    viewStyle = new ViewStyle(crosstab, vs);
    clearCache();
    repaint();
  }

  /**
   * Drops the cached data and styles, so that they are fetched again.
   */
  public void clearCache()
  {
    // The model can be null. The appearance cache is cleared either way.
    if (getGridViewData() != null)
      getGridViewData().clearCache();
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

  // ---- separators

  public void setHorizontalSeparatorPainter(Painter p)
  {
    getGrid().setHorizontalSeparatorPainter(p);
  }

  public void setVerticalSeparatorPainter(Painter p)
  {
    getGrid().setVerticalSeparatorPainter(p);
  }

  // ---- graphic images and drill out

  /**
   * Returns the graphic image that the given cell's style names, or null.
   */
  public Image getGraphicImage(int column, int row, boolean scaled)
  {
    // Only a ViewStyle carries an image index, so other appearances give no image.
    Appearance a = appearanceManager.getCellPaintingAppearance(column, row);
    if (!(a instanceof ViewStyle))
      return null;
    int index = ((ViewStyle)a).getGraphicImageIndex();
    // Indexes below 1, including 0, and indexes at or past the crosstab's image count give null.
    if (index < 1 || index >= crosstab.getGraphicImageCount())
      return null;
    return scaled ? crosstab.getScaledGraphicImage(index) : crosstab.getGraphicImage(index);
  }

  public Image getGraphicImage(int column, int row)
  {
    return getGraphicImage(column, row, true);
  }

  /**
   * Returns the share of the cell that a data bar fills: the cell's value
   * against the largest value on screen, or 0 for values that are not numbers.
   */
  public float getGraphicBarRatio(int column, int row)
  {
    Object value = getGridViewData().getRawData(column, row);
    if (!(value instanceof Number))
      return 0f;
    // Only absolute values count, so negative values bar by size. Example: for the column values
    // 5, -20 and 10, the value 10 gives 10/20 = 0.5 and -20 gives 1.0.
    double max = 0;
    // Every row of the column is scanned on each call, so the cost grows with the row count.
    for (int r = 0; r < getGrid().getRowCount(); r++)
    {
      Object o = getGridViewData().getRawData(column, r);
      if (o instanceof Number)
        max = Math.max(max, Math.abs(((Number)o).doubleValue()));
    }
    // A column with only zeros or non-numbers leaves max at 0, and returning 0 avoids dividing by
    // it.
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
    Rectangle b = getGrid().getCellBounds(column, row);
    // An x below the cell's width is read as relative to the cell. A larger x is read as a grid
    // coordinate and shifted by the cell's left edge. Example: for a cell at x 100 with width 80,
    // the point 105 becomes 5.
    if (b != null && x >= b.width)
      x -= b.x;
    return x >= 0 && x < im.getWidth(null);
  }

  // ---- highlighters

  public boolean isRowHighlighterVisible()
  {
    return isRowHeaderVisible();
  }

  public void setRowHighlighterVisible(boolean b)
  {
    if (b)
    {
      // The header model is rebuilt from the current row count each time the highlighter is shown.
      // Hiding the highlighter keeps the old model.
      getRowHeader().setModel(new NumericOneDModel(getGrid().getRowCount()));
      setRowHeaderWidth(crosstab.getHighlighterSize());
    }
    setRowHeaderVisible(b);
  }

  public boolean isColumnHighlighterVisible()
  {
    return isColumnHeaderVisible();
  }

  public void setColumnHighlighterVisible(boolean b)
  {
    if (b)
    {
      // This is the column counterpart: the model is sized to the current column count, and the
      // height comes from the highlighter size.
      getColumnHeader().setModel(new NumericOneDModel(getGrid().getColumnCount()));
      setColumnHeaderHeight(crosstab.getHighlighterSize());
    }
    setColumnHeaderVisible(b);
  }

  /**
   * The body highlighter is the corner between the two others: it selects
   * the whole body.
   */
  public boolean isBodyHighlighterVisible()
  {
    return bodyHighlighterVisible;
  }

  public void setBodyHighlighterVisible(boolean b)
  {
    bodyHighlighterVisible = b;
    repaint();
  }

  public boolean isSelectAllEnabled()
  {
    // Select-all follows the body highlighter, so hiding the corner also turns off selecting the
    // whole body.
    return bodyHighlighterVisible;
  }

  // ---- XML

  public void setXML(ObjectNode node, String version, int reset)
  {
    // When the property is absent, the current value stays.
    PropertyNode p = node.getProperty(a_cellEditingAllowed);
    if (p != null)
      setCellEditingAllowed(p.getValueAsBoolean());
  }

  public ObjectNode getXML(boolean allProperties)
  {
    ObjectNode node = new ObjectNode("Databody");
    // The property is written only when it differs from its default false, unless allProperties
    // asks for every property.
    if (allProperties || cellEditingAllowed)
      node.addProperty(a_cellEditingAllowed, cellEditingAllowed);
    return node;
  }

  private static final String a_cellEditingAllowed = "cellEditingAllowed";

  protected Crosstab crosstab;
  protected ViewStyle viewStyle;
  protected ViewStyle defaultViewStyle;
  protected GridViewAppearanceMgr appearanceManager;
  protected boolean cellEditingAllowed = false;
  protected boolean bodyHighlighterVisible = false;
}
