package oracle.dss.table;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.gridView.GridViewWrappingTextPainter;

/**
 * Paints a table header cell in this order: the optional drill image, the optional graphic image,
 * then the text. The text is either wrapped by the superclass or truncated by TruncTextPainter,
 * chosen per cell from its style's word-wrap flag.
 */
public class HeaderPainter extends GridViewWrappingTextPainter
    implements Serializable
{
  /**
   * Construct a HeaderPainter for a given table header.
   * <p>
   * @param h The table header whose contents are to be painted.
   */
  public HeaderPainter(TableHeader h)
  {
    header = h;
    insets = new ImmInsets(1, 1, 1, 1);
    // The truncating painter holds this painter so that its text drawing can still add this
    // header's underline and strikethrough adornments.
    truncPainter = new TruncTextPainter(this);
    imagePainter = new GraphicImagePainter();
  }

  /**
   * Return the minimum size of a given PaintContext displaying the contents of
   * the header cell.
   * <p>
   * @param context The paint context whose minimum size is to be determined.
   */
  @Override
  public Dimension getMinimumSize(PaintContext context)
  {
    // This must make the same wrap decision as paint for the same cell, or the cell would be sized
    // for one layout and drawn in the other.
    if (_shouldWrap(_convertContextToStyle(context)))
    {
      return super.getMinimumSize(context);
    }
    else
    {
      return truncPainter.getMinimumSize(context);
    }
    
  }

  /**
   * Paint the content of the header cell.
   * <p>
   * @param context The paint context whose content is to be painted.
   * @param g The graphics drawing context to paint into.
   * @param x The x coordinate of the bounds to paint the content.
   * @param y The y coordinate of the bounds to paint the content.
   * @param width The width of the bounds to paint the content.
   * @param height The height of the bounds to paint the content.
   */
  @Override
  public void paint(PaintContext context, Graphics g, int x, int y,
                    int width, int height)
  {
    // Draw the drill-down icons if necessary
    Object o = context.getPaintData("Cell");
    // The "Cell" paint data must be a TableHeaderCell. A missing entry raises
    // NullPointerException, and any other type raises ClassCastException.
    TableHeaderCell   cell = (TableHeaderCell) o;
    int               index = cell.getIndex();
    Image             im = header.getDrillImage(index);

    // Determine whether to draw image on right or left according to
    // reading direction
    if (im != null && header.table.isPrintOrPreviewMode() == false)
    {
      imagePainter.setImage(im);

      Dimension d = imagePainter.getPreferredSize(context);

      // reading direction 1 is left-to-right
      boolean l2r = (context.getReadingDirection() == 1);

      if (l2r)
      {
        // Left-to-right: the image sits at the left edge and the text starts after it. For
        // example, with x=10, width=100 and a 16-pixel image, the image covers 10..26 and the text
        // gets x=26, width=84.
        imagePainter.paint(context, g, x, y, d.width, height);
        x += d.width;
        width -= d.width;
      }
      else
      {
        // Right-to-left: the image sits flush with the right edge, so only the width shrinks and
        // the text keeps its left origin. With x=10, width=100 and a 16-pixel image, the image
        // starts at 94.
        imagePainter.paint(context, g, (x + width) - d.width, y, d.width, height);
        width -= d.width;
      }
    }

    // Insets are applied after the drill image is placed, so the drill image touches the cell
    // border while the graphic image and text are inset. With insets of 1, the width and height
    // each lose 2.
    x += insets.left;
    y += insets.top;
    width -=  (insets.left + insets.right);
    height -=  (insets.top + insets.bottom);

    // Now draw the custom icon if necessary

    Image gim = header.getGraphicImage(index);

    if (gim != null && header.table.isPrintOrPreviewMode() == false)
    {
      imagePainter.setImage(gim);

      Dimension d = imagePainter.getPreferredSize(context);

      // reading direction 1 is left-to-right
      boolean l2r = (context.getReadingDirection() == 1);

      if (l2r)
      {
        imagePainter.paint(context, g, x, y, d.width, height);
        x += d.width;
        width -= d.width;
      }
      else
      {
        imagePainter.paint(context, g, (x + width) - d.width, y, d.width, height);
        width -= d.width;
      }

      // Whatever the reading direction, x advances and width shrinks by insets.right after a
      // graphic image. Nothing clamps width or height, so images plus insets wider than the cell
      // leave the text painters a zero or negative width.
      x += insets.right;
      width -= insets.right;
    }
    // Paint wrapped or truncated text depending on the word-wrap setting
    ViewStyle style = header.getStyle(index);
    if (_shouldWrap(style))
    {
      super.paint(context, g, x, y, width, height);
    }
    else // no wrap
    {
      truncPainter.paint(context, g, x, y, width, height);
    }
  }

  /**
   * Return the String data of the table header cell.
   * <p>
   * @param context The paint context for which string data is needed.
   */
  @Override
  protected String getStringData(PaintContext context)
  {
    // The cell data must be a String, or the cast throws.
    Object o = context.getPaintData(this.getDataKey());
    TableHeaderCell headerCell = (TableHeaderCell)o;
    
    return (String)headerCell.getData();
  }

  /**
   * Draws underline, double underline and strikethrough for text already painted at x, y. Nothing
   * is drawn when style is null or all three flags are off.
   */
  protected void drawEnhancedFont(ViewStyle style,
                                  PaintContext context, Graphics g,
                                  FontMetrics metrics,
                                  String text, int x, int y,
                                  int availableWidth,
                                  float alignmentX)
  {
    boolean underline = false;
    boolean doubleunderline = false;
    boolean strikethrough = false;

    if (style != null)
    {
      underline = style.isUnderline();
      doubleunderline = style.isDoubleUnderline();
      strikethrough = style.isStrikeThrough();
    }

    if (underline || doubleunderline || strikethrough)
    {
      Object o = context.getPaintData("Cell");
      TableHeaderCell   cell = (TableHeaderCell) o;
      int               index = cell.getIndex();
      int imageWidth = header.getScaledBlankImage().getWidth(null);

      if (header.getDrillImage(index) != null)
      {
        imageWidth = header.getDrillImage(index).getWidth(null);
      }
      // The adornment line spans only the text after its leading spaces, and bump moves its start
      // past them. For "  Sales" with a 4-pixel space, bump is 8 and the line is as long as
      // "Sales".
      String newString =  GridViewUtils.leftTrim(text);

      // offset the adornment past the leading spaces
      int bump = (text.length() - newString.length())*
        metrics.stringWidth(" ");

      // For a non-zero alignment the text painter's offset is reproduced so the line sits under
      // the text. With available width 100, text width 40 and alignment 0.5, x moves by 30. Text
      // as wide as the space or wider gets no shift.
      if (alignmentX != 0.0f)
      {
        int stringWidth = metrics.stringWidth(text);
        if (stringWidth < availableWidth)
        {
          x = (int)( x + (availableWidth - stringWidth) * alignmentX);
        }
      }

      BaseTitle.drawEnhancedAdornments(metrics, g,
                                        x + bump, y,
                                        metrics.stringWidth(newString),
                                        underline,
                                        doubleunderline, strikethrough);
    }

  }


  @Override
  protected int paintText(PaintContext context, Graphics g,
                          FontMetrics metrics, String text, int x, int y,
                          int availableWidth, float alignmentX,
                          int mnemonicIndex)
  {
    ViewStyle styleWrapper = _convertContextToStyle(context);
    int retVal = -1;
    if (_shouldWrap(styleWrapper))
      retVal = super.paintText(context, g, metrics, text, x, y, availableWidth,
                               alignmentX, mnemonicIndex);
    else
      retVal = truncPainter.paintText(context, g, metrics, text, x, y, availableWidth,
                                      alignmentX, mnemonicIndex);

    // No adornments for blank strings
    if (text.trim().length() == 0)
    {
      return (retVal);
    }

    drawEnhancedFont(styleWrapper, context, g, metrics, text, x, y,
                     availableWidth, alignmentX);

    return retVal;
  }


  /**
   * Package-private so TruncTextPainter resolves the same per-cell style. Returns null only for a
   * null context, and then the header-wide style decides wrapping.
   */
  ViewStyle _convertContextToStyle(PaintContext context)
  {
    if (context != null)
    {
      Object o = context.getPaintData("Cell");
      TableHeaderCell   cell = (TableHeaderCell) o;
      int      index = cell.getIndex();
      return header.getStyle(index);
    }
    return null;
  }

  private boolean _shouldWrap(ViewStyle style)
  {
    // A null cell style falls back to the word-wrap flag of the header-wide view style.
    return (style == null) ? header.getViewStyle().isWordWrapEnabled() : style.isWordWrapEnabled();
  }

  // Helper classes
  /**
   * Helper class for painting non-wrapped header text together with its
   * underline and strikethrough adornments.
   */
  private static class TruncTextPainter extends TextPainter
  {
    // the enclosing HeaderPainter
    private final HeaderPainter headerPainter;

    public TruncTextPainter(HeaderPainter headerPainter)
    {
      this.headerPainter = headerPainter;
    }

    @Override
    protected int paintText(PaintContext context, Graphics g,
                            FontMetrics metrics, String text, int x, int y,
                            int availableWidth, float alignmentX,
                            int mnemonicIndex)
    {
      // Use the enclosing instance to reference the correct method defined
      // within HeaderPainter and not recursively call the overriding method
      // from TruncTextPainter.
      ViewStyle styleWrapper = headerPainter._convertContextToStyle(context);

      // Drawing to the graphics object must be handled by TextPainter.
      int retVal = super.paintText(context, g, metrics, text, x, y,
                                      availableWidth, alignmentX,
                                      mnemonicIndex);

      // Draw the underline
      headerPainter.drawEnhancedFont(styleWrapper, context, g, metrics,
                                     text, x, y, availableWidth, alignmentX);
      return retVal;
    }

    /**
     * Return the String data of the table header cell.
     */
    @Override
    protected String getStringData(PaintContext context)
    {
      Object                o = context.getPaintData(this.getDataKey());
      TableHeaderCell       headerCell = (TableHeaderCell)o;

      return (String)headerCell.getData();
    }
  }

  /**
   * Helper class for painting the drill and graphic images.
   */
  private class GraphicImagePainter extends ImagePainter
  {
    public GraphicImagePainter()
    {
      super(0);
    }

    /**
     * The painter is shared by the drill and graphic images. Each setImage must precede the
     * getPreferredSize and paint calls it is meant for, because the last image set stays in use.
     */
    public void setImage(Image ig)
    {
      image = ig;
    }

    @Override
    protected Image getImageData(PaintContext context)
    {
      return image;
    }

    private Image  image = null;
  }


  protected TableHeader header = null;
  protected Painter painter = null;

  private ImmInsets insets;
  private TruncTextPainter truncPainter;
  private GraphicImagePainter imagePainter;


}
