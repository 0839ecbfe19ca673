package oracle.dss.table;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.xml.ObjectNode;

/**
 * A header of the table (column or row): one item per column or row, with
 * its style from the header style manager, its drill image and its graphic
 * image. The header is bound to its table by <code>init</code>.
 */
public abstract class TableHeader extends Header
  implements GridViewHeader, GridViewHeaderAttributes
{
  /**
   * @param model       the header cells
   * @param orientation HORIZONTAL for the column header, VERTICAL for the row header
   */
  public TableHeader(OneDModel model, int orientation)
  {
    super(model, orientation);
    // The header's own style is built on the default style, which starts from the look-and-feel's
    // "Header.DefaultAppearance".
    defaultViewStyle = new ViewStyle(null, (Appearance)UIManager.get("Header.DefaultAppearance"));
    viewStyle = new ViewStyle(null, defaultViewStyle);
    _headerXML = new GridViewHeaderXML(this);
  }

  /**
   * Binds the header to its table: styles, painter and input handling.
   */
  public void init(Table t)
  {
    // The table is set first. The refreshHeaderStyle call at the end needs it, since getStyle
    // skips the style manager while the table is null.
    table = t;
    defaultViewStyle.setView(t);
    viewStyle.setView(t);
    setDefaultPainter(new HeaderPainter(this));
    setItemInputHandler(new TableHeaderInputHandler(t));
    refreshHeaderStyle();
  }

  /** The edge this header shows. */
  protected abstract int getEdge();
  /** The position along the edge of the item in the given cell. */
  protected abstract int getDepth(int column, int row);
  protected abstract int getIndex(int column, int row);

  // ---- styles

  public ViewStyle getViewStyle()
  {
    return viewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    // The copy is bound to the table. Cached item styles were built on the old style, so the cache
    // is cleared before styles are given out again.
    viewStyle = new ViewStyle(table, vs);
    clearCache();
    refreshHeaderStyle();
  }

  public Appearance getDefaultAppearance()
  {
    return defaultViewStyle;
  }

  /**
   * Returns the style of the given item: the header's style as the header
   * style manager changes it for that item. Styles are kept until
   * <code>clearCache</code>.
   */
  ViewStyle getStyle(int index)
  {
    if (table == null)
      return viewStyle;
    // Styles are keyed by the item's position in the data, which the table model maps from the
    // screen index.
    int depth = dataIndex(index);
    info.setRowCol(getEdge(), depth);
    ViewStyle style = (ViewStyle)styleCache.get(info);
    if (style == null)
    {
      if (table.getGridViewHeaderStyleManager() != null)
      {
        // An item that is not a TableHeaderCell, or has null data, is passed "" as its label, so
        // the manager never gets a null label.
        Object label = null;
        Object item = getModel().getData(index);
        if (item instanceof TableHeaderCell)
          label = ((TableHeaderCell)item).getData();
        style = table.getGridViewHeaderStyleManager().getMetadataStyle(table,
                  (label == null) ? "" : label, viewStyle, getEdge(), depth, 0);
      }
      // With no manager, or a manager that returns null, the header's own style is used, and it is
      // still cached.
      if (style == null)
        style = viewStyle;
      // A copy of the key is stored because info is reused for every lookup. Storing info itself
      // would let a later lookup change a key already in the table.
      styleCache.put(info.clone(), style);
    }
    return style;
  }

  /**
   * Gives every item its style.
   */
  public void refreshHeaderStyle()
  {
    // Every item is looked up, so after clearCache the style manager is asked once per item.
    for (int i = 0; i < getItemCount(); i++)
      setItemAppearance(i, getStyle(i));
    repaint();
  }

  public void clearCache()
  {
    styleCache.clear();
  }

  /**
   * Marks the given item as pressed (painted selected) or not.
   */
  public void setItemPaintState(boolean pressed, int index)
  {
    // Only one item can be pressed at a time; -1 means none.
    pressedItem = pressed ? index : -1;
    repaint();
  }

  /**
   * The paint context of an item carries its header cell (under "Cell",
   * which the header painter reads) and shows a pressed item as armed.
   */
  public PaintContext getItemPaintContext(int item)
  {
    PaintContext pc = super.getItemPaintContext(item);
    if (pc instanceof ComponentPaintContext)
    {
      ComponentPaintContext cpc = (ComponentPaintContext)pc;
      cpc.setPaintData("Cell", getModel().getData(item));
      // Armed is added to the state the superclass gives, not set in its place.
      if (item == pressedItem)
        cpc.setPaintState(cpc.getPaintState() | PaintContext.STATE_ARMED);
    }
    return pc;
  }

  // ---- drill and graphic images

  private int dataIndex(int index)
  {
    // Any edge other than the column edge is mapped as rows.
    return (getEdge() == DataDirector.COLUMN_EDGE) ? table.getTableModel().getDataFromTableCol(index)
                            : table.getTableModel().getDataFromTableRow(index);
  }

  /**
   * Returns the drill state of the given item, or -1 when it has none.
   */
  int getDrillState(int index)
  {
    // The drill state is -1 while the header is unbound or while the table model has drilling off,
    // so no drill image is shown.
    if (table == null || !table.getTableModel().isDrillingEnabled())
      return -1;
    Object cell = getModel().getData(index);
    // Items that are not HeaderCells have no drill state.
    return (cell instanceof HeaderCell) ? ((HeaderCell)cell).getDrillState() : -1;
  }

  /**
   * Returns the image of the given item's drill state (drillable or
   * drilled), or null when it cannot be drilled.
   */
  public Image getDrillImage(int index, boolean scaled)
  {
    int state = getDrillState(index);
    // Any other state, -1 included, gets no image, which also makes isDrill false.
    if (state != DataDirector.DRILLSTATE_DRILLABLE && state != DataDirector.DRILLSTATE_IS_DRILLED)
      return null;
    return scaled ? table.getScaledDrillImage(state) : table.getDrillImage(state);
  }

  public Image getDrillImage(int index)
  {
    return getDrillImage(index, true);
  }

  /** The default image of a drillable item (a plus sign). */
  public Image getDrillImage()
  {
    // The image is made on first use and kept.
    if (drillImage == null)
      drillImage = makeDrillImage(true);
    return drillImage;
  }

  /** The default image of a drilled item (a minus sign). */
  public Image getDrilledImage()
  {
    if (drilledImage == null)
      drilledImage = makeDrillImage(false);
    return drilledImage;
  }

  /** An empty image as wide as the drill images. */
  public Image getBlankImage()
  {
    if (blankImage == null)
      blankImage = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
    return blankImage;
  }

  public Image getScaledBlankImage()
  {
    // At the default zoom the unscaled blank image is used.
    if (zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
      return getBlankImage();
    if (scaledBlankImage == null)
    {
      // zoomFactor is read as a percent of 11 pixels, with a floor of 1. For example, zoom 150
      // gives 16, and zoom 5 gives 0, which is raised to 1.
      int size = Math.max(1, IMAGE_SIZE * zoomFactor / 100);
      scaledBlankImage = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
    }
    return scaledBlankImage;
  }

  /**
   * Returns the graphic image that the item's style names, or null.
   */
  public Image getGraphicImage(int index, boolean scaled)
  {
    if (table == null)
      return null;
    int i = getStyle(index).getGraphicImageIndex();
    // Index 0 and indexes at or past the table's image count mean no image. Valid indexes run from
    // 1 to count - 1.
    if (i < 1 || i >= table.getGraphicImageCount())
      return null;
    return scaled ? table.getScaledGraphicImage(i) : table.getGraphicImage(i);
  }

  protected Image getGraphicImage(int index)
  {
    return getGraphicImage(index, true);
  }

  /**
   * Says whether the point x, y of the item is on its drill image, which
   * the painter puts at the item's start.
   */
  public boolean isDrill(int index, int x, int y)
  {
    Image im = getDrillImage(index);
    if (im == null)
      return false;
    // The hit area runs from the item's start over the image width plus 2 pixels. With an image 11
    // wide, it covers x from start to start + 12.
    int start = getItemBounds(index).x;
    return x >= start && x < start + im.getWidth(null) + 2;
  }

  /**
   * Says whether the point x, y of the item is on its graphic image, which
   * is its drill-out spot (painted after the drill image).
   */
  public boolean isDrillOut(int index, int x, int y)
  {
    Image im = getGraphicImage(index);
    if (im == null)
      return false;
    Image di = getDrillImage(index);
    // The graphic image starts after the drill image and its 2-pixel gap, or at the item's start
    // when there is no drill image.
    int start = getItemBounds(index).x + ((di != null) ? di.getWidth(null) + 2 : 0);
    return x >= start && x < start + im.getWidth(null);
  }

  private Image makeDrillImage(boolean plus)
  {
    BufferedImage im = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
    Graphics g = im.getGraphics();
    g.setColor(Color.gray);
    // The box spans pixels 1 to 9 on each side of the 11-pixel image.
    g.drawRect(1, 1, IMAGE_SIZE - 3, IMAGE_SIZE - 3);
    g.setColor(Color.black);
    // mid is 4. The bar runs from 3 to 6 at row 4, and the plus sign's upright runs the same span
    // at column 4.
    int mid = IMAGE_SIZE / 2 - 1;
    g.drawLine(3, mid, IMAGE_SIZE - 5, mid);
    if (plus)
      g.drawLine(mid, 3, mid, IMAGE_SIZE - 5);
    g.dispose();
    return im;
  }

  // ---- zoom and reset

  public void setZoomFactor(int zoom)
  {
    zoomFactor = zoom;
    // The scaled blank image has the old size, so it is dropped and remade on next use. Cached
    // styles are cleared as well.
    scaledBlankImage = null;
    clearCache();
    repaint();
  }

  public void resetToDefault(int reset)
  {
    // Cached styles were built on the old values, so the cache is cleared. Items get new styles at
    // the next refreshHeaderStyle.
    viewStyle.resetToDefault(reset);
    clearCache();
  }

  // ---- XML

  public void setXML(ObjectNode node, String version, int reset)
  {
    _headerXML.setXML(node, version, reset);
  }

  public ObjectNode getXML(boolean allProperties)
  {
    return _headerXML.getXML(allProperties);
  }

  /**
   * This is the side of the default drill and blank images, in pixels.
   */
  private static final int IMAGE_SIZE = 11;

  protected Table table = null;
  protected ViewStyle viewStyle;
  protected ViewStyle defaultViewStyle;
  protected int zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
  /**
   * -1 means no item is pressed.
   */
  protected int pressedItem = -1;
  // the key of the style cache, reused
  protected transient DataComponentInfo info = new DataComponentInfo(0, 0);
  /**
   * Item styles are keyed by edge and data position, and emptied by clearCache.
   */
  private transient Hashtable styleCache = new Hashtable();
  private transient Image drillImage;
  private transient Image drilledImage;
  private transient Image blankImage;
  private transient Image scaledBlankImage;
  private GridViewHeaderXML _headerXML;
}
