package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.xml.ObjectNode;

/**
 * A header of the crosstab (column or row): shows the members of one edge,
 * one layer per row (column header) or column (row header), with their
 * styles from the header style manager, their drill images and their
 * graphic images. Subclasses say which edge they show and how a cell maps
 * to a layer (depth) and slice (index).
 */
public abstract class CrosstabPivotHeader extends PivotHeader
  implements GridViewHeader, GridViewHeaderAttributes
{
  /**
   * @param ct          the crosstab
   * @param model       the header cells
   * @param orientation HORIZONTAL for the column header, VERTICAL for the row header
   */
  public CrosstabPivotHeader(Crosstab ct, TwoDModel model, int orientation)
  {
    super(model, orientation);
    crosstab = ct;
    defaultViewStyle = new ViewStyle(ct, (Appearance)UIManager.get("PivotHeader.DefaultAppearance"));
    // The view style is built on the default style, so the default must exist first.
    viewStyle = new ViewStyle(ct, defaultViewStyle);
    _headerXML = new GridViewHeaderXML(this);
    getGrid().setDefaultPainter(new HeaderPainter(this));
    getGrid().setDefaultInputHandler(new CrosstabHeaderInputHandler(ct));
    // The grid asks this manager for each cell's appearance, so every painted cell goes through
    // getStyle and its cache.
    getGrid().setAppearanceManager(new oracle.bali.ewt.grid.AppearanceManager()
      {
        public Appearance getCellPaintingAppearance(int column, int row)
        {
          return getStyle(column, row);
        }
      });
  }

  /** The edge this header shows. */
  protected abstract int getEdge();
  /** The layer of the member in the given cell. */
  protected abstract int getDepth(int column, int row);
  /** The slice of the member in the given cell. */
  protected abstract int getIndex(int column, int row);
  /** Gives the pivot handles the styles of their layers. */
  protected abstract void refreshPivotHandleStyle();

  /**
   * Sets the labels of the header's layers (its pivot handles).
   */
  public void setAxisLabelModel(OneDModel model)
  {
    getHandleHeader().setModel(model);
    // The pivot handle styles are refreshed after the model changes, so that the new labels get
    // their layers' styles.
    refreshPivotHandleStyle();
  }

  // ---- styles

  public ViewStyle getViewStyle()
  {
    return viewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    viewStyle = new ViewStyle(crosstab, vs);
    clearCache();
    refreshPivotHandleStyle();
    repaint();
  }

  public Appearance getDefaultAppearance()
  {
    return defaultViewStyle;
  }

  /**
   * Returns the style of the member in the given cell: the header's style
   * as the header style manager changes it for that member. Styles are kept
   * until <code>clearCache</code>.
   */
  public ViewStyle getStyle(int column, int row)
  {
    int edge = getEdge();
    int depth = getDepth(column, row);
    int index = getIndex(column, row);
    // info is one reused key. It is set here for the lookup and cloned before it is stored,
    // because the next call overwrites it.
    info.setEdgeDepthIndex(edge, depth, index);
    ViewStyle style = (ViewStyle)styleCache.get(info);
    if (style == null)
    {
      if (crosstab.getGridViewHeaderStyleManager() != null)
      {
        Object metadata = null;
        try
        {
          metadata = crosstab.getCrosstabModel().getDataAccess().getMemberMetadata(edge, depth, index, "longName");
        }
        catch (Exception e)
        {
          // no metadata: the rules get an empty label
        }
        // A null metadata value is passed as an empty string.
        style = crosstab.getGridViewHeaderStyleManager().getMetadataStyle(crosstab,
                     (metadata == null) ? "" : metadata, viewStyle, edge, depth, index);
      }
      // Without a style manager, or when it returns null, the header's own style is used. That
      // fallback is cached too, so the lookup is not repeated.
      if (style == null)
        style = viewStyle;
      // Hashtable takes no null values. The fallback above ensures style is never null here.
      styleCache.put(info.clone(), style);
    }
    return style;
  }

  /**
   * Drops the cached member styles.
   */
  public void clearCache()
  {
    styleCache.clear();
  }

  // ---- drill and graphic images

  /**
   * Returns the image of the given cell's drill state (drillable or
   * drilled), or null when the member cannot be drilled.
   */
  public Image getDrillImage(int column, int row, boolean scaled)
  {
    // When drilling is turned off, no cell gets a drill image.
    if (!crosstab.getCrosstabModel().isDrillingEnabled())
      return null;
    int state;
    try
    {
      Object o = crosstab.getCrosstabModel().getDataAccess().getMemberMetadata(getEdge(),
                   getDepth(column, row), getIndex(column, row), "drillState");
      // A failed lookup, or a state that is missing or not an Integer, gives null, and the member
      // shows no drill image.
      if (!(o instanceof Integer))
        return null;
      state = ((Integer)o).intValue();
    }
    catch (Exception e)
    {
      return null;
    }
    // Only the drillable and drilled states have images.
    if (state != DataDirector.DRILLSTATE_DRILLABLE && state != DataDirector.DRILLSTATE_IS_DRILLED)
      return null;
    return scaled ? crosstab.getScaledDrillImage(state) : crosstab.getDrillImage(state);
  }

  public Image getDrillImage(int column, int row)
  {
    return getDrillImage(column, row, true);
  }

  /**
   * Returns the default image of a drillable member (a plus sign).
   */
  public Image getDrillImage()
  {
    // The image is built once on first use and kept. The field is transient, so after
    // deserialization it is rebuilt here.
    if (drillImage == null)
      drillImage = makeDrillImage(true);
    return drillImage;
  }

  /**
   * Returns the default image of a drilled member (a minus sign).
   */
  public Image getDrilledImage()
  {
    if (drilledImage == null)
      drilledImage = makeDrillImage(false);
    return drilledImage;
  }

  /**
   * Returns an empty image as wide as the drill images, which keeps the
   * labels of members that cannot be drilled in line.
   */
  public Image getBlankImage()
  {
    if (blankImage == null)
      blankImage = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
    return blankImage;
  }

  /**
   * Returns the blank image at the crosstab's zoom.
   */
  public Image getScaledBlankImage()
  {
    // At the default zoom, the unscaled image is returned. The scaled one is kept until
    // setZoomFactor drops it.
    if (zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
      return getBlankImage();
    if (scaledBlankImage == null)
    {
      // Example: zoom 150 gives 11 * 150 / 100 = 16 with integer division. Zoom 5 gives 0, and max
      // raises it to 1, because BufferedImage rejects a zero size.
      int size = Math.max(1, IMAGE_SIZE * zoomFactor / 100);
      scaledBlankImage = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
    }
    return scaledBlankImage;
  }

  /**
   * Returns the graphic image that the given cell's style names, or null.
   */
  public Image getGraphicImage(int column, int row, boolean scaled)
  {
    int index = getStyle(column, row).getGraphicImageIndex();
    // Indexes below 1, including 0, and indexes at or past the image count give null.
    if (index < 1 || index >= crosstab.getGraphicImageCount())
      return null;
    return scaled ? crosstab.getScaledGraphicImage(index) : crosstab.getGraphicImage(index);
  }

  public Image getGraphicImage(int column, int row)
  {
    return getGraphicImage(column, row, true);
  }

  /**
   * Says whether the point x, y (relative to the cell) is on the cell's
   * graphic image, which is its drill-out spot.
   */
  public boolean isDrillOut(int column, int row, int x, int y)
  {
    Image im = getGraphicImage(column, row);
    // The spot spans the image's width from the cell's left edge, with x taken relative to the
    // cell.
    return im != null && x >= 0 && x < im.getWidth(null);
  }

  private Image makeDrillImage(boolean plus)
  {
    BufferedImage im = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
    Graphics g = im.getGraphics();
    g.setColor(Color.gray);
    // With IMAGE_SIZE 11, this draws a gray box from 1 to 9. A black bar runs from 3 to 6 at mid
    // 4. The plus adds the same bar upright.
    g.drawRect(1, 1, IMAGE_SIZE - 3, IMAGE_SIZE - 3);
    g.setColor(Color.black);
    int mid = IMAGE_SIZE / 2 - 1;
    g.drawLine(3, mid, IMAGE_SIZE - 5, mid);
    if (plus)
      g.drawLine(mid, 3, mid, IMAGE_SIZE - 5);
    g.dispose();
    return im;
  }

  // ---- zoom, reset, visibility

  public void setZoomFactor(int zoom)
  {
    zoomFactor = zoom;
    // The scaled blank image was sized for the old zoom, so it is dropped.
    scaledBlankImage = null;
    clearCache();
    repaint();
  }

  public void resetToDefault(int reset)
  {
    viewStyle.resetToDefault(reset);
    clearCache();
    // A reset also brings keepHeaderCellsVisible back to its start value, true.
    setKeepHeaderCellsVisible(true);
  }

  public boolean getKeepHeaderCellsVisible()
  {
    return keepHeaderCellsVisible;
  }

  /**
   * Keeps the labels of cells that span past the view's edge in sight.
   */
  public void setKeepHeaderCellsVisible(boolean keep)
  {
    keepHeaderCellsVisible = keep;
    repaint();
  }

  public int getColumnCount()
  {
    return getGrid().getColumnCount();
  }

  public int getRowCount()
  {
    return getGrid().getRowCount();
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
   * The drill and blank images share this size, so unscaled labels line up whether or not a member
   * can be drilled.
   */
  private static final int IMAGE_SIZE = 11;

  public Crosstab crosstab;
  protected ViewStyle viewStyle;
  protected ViewStyle defaultViewStyle;
  protected int zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
  protected boolean keepHeaderCellsVisible = true;
  /**
   * The keys are EdgeComponentInfo copies (edge, depth, index) and the values are ViewStyle. The
   * cache is cleared on view style, zoom and reset changes.
   */
  private transient Hashtable styleCache = new Hashtable();
  /**
   * This is a scratch key that getStyle reuses for every lookup.
   */
  private transient EdgeComponentInfo info = new EdgeComponentInfo(0, 0, 0);
  private transient Image drillImage;
  private transient Image drilledImage;
  private transient Image blankImage;
  private transient Image scaledBlankImage;
  private GridViewHeaderXML _headerXML;
}
