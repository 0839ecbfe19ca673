/*
 * Paints crosstab header cells. The constructor installs a ChoicePainter, which for each cell
 * first draws the header's graphic image on the leading side, except in print or preview mode. It
 * then paints the text through either the inherited wrapping painter or an EnhancedTextPainter,
 * depending on whether the cell's ViewStyle enables word wrap. Both text paths end in
 * drawEnhancedFont, which adds underline, double underline or strikethrough lines sized to the
 * visible text. Cell styles and images come from the owning CrosstabPivotHeader, looked up by the
 * Cell stored under "Cell" in the PaintContext.
 */
package oracle.dss.crosstab;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.PivotHeaderPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.gridView.GridViewWrappingTextPainter;

public class HeaderPainter extends PivotHeaderPainter implements Serializable
{
  //////////////////////////////////////////////////////////////////////////////
  // PUBLIC
  //
  public HeaderPainter(CrosstabPivotHeader h) {
    super(h);
    
    header = h;
    // One-pixel insets; within this class only the right inset is used, as the gap between a
    // graphic image and the text.
    insets = new ImmInsets(1, 1, 1, 1);
    setPainter(new ChoicePainter(this));
  }

  public Painter getWrappedPainter(){
    return super.getWrappedPainter(null);
  }

  //////////////////////////////////////////////////////////////////////////////
  // PROTECTED
  //

  /**
   * handle selected text drawing to handle strikethrough and underline
   */
  protected void drawEnhancedFont (ViewStyle style, PaintContext context, Graphics g,
                                   FontMetrics metrics, String text, int x, int y, 
                                   int availableWidth, float alignmentX) {
    boolean underline = false;
    boolean doubleunderline = false;
    boolean strikethrough = false;       
    if (style != null) {
      underline       = style.isUnderline();
      doubleunderline = style.isDoubleUnderline();
      strikethrough   = style.isStrikeThrough(); 
    }
    // Nothing is drawn unless the style asks for at least one adornment; a null style draws none.
    if ((underline || doubleunderline || strikethrough)) {
      // get the image width
      Cell cell = (Cell)context.getPaintData("Cell");
      int imageWidth = header.getScaledBlankImage().getWidth(null);          
      if(header.getDrillImage(cell.column, cell.row) != null)
        imageWidth = header.getDrillImage(cell.column, cell.row).getWidth(null);
      // trim any leading white spaces in the string before computing the
      // length
      String newString = GridViewUtils.leftTrim(text);
      // Leading spaces are skipped by shifting the lines right by their width: "  Sales" with a
      // 4-pixel space gives a bump of 8 and lines as wide as "Sales".
      int bump = (text.length() - newString.length()) * (metrics.stringWidth(" "));
       
      // Alignment moves x only when the text is narrower than the available space; for example,
      // width 100, text width 60 and alignment 0.5 move x by 20.
      if (alignmentX != 0.0f) {
        int stringWidth = metrics.stringWidth(text);
        
        if (stringWidth < availableWidth) {
          x = (int) (x + (availableWidth - stringWidth) * alignmentX);
        }
      }
      BaseTitle.drawEnhancedAdornments(metrics, g, x + bump, y, 
                                       metrics.stringWidth(newString),
                                       underline, doubleunderline, strikethrough);
    }
  }

  private static class ChoicePainter extends GridViewWrappingTextPainter
  {
    public ChoicePainter(HeaderPainter owner)
    {
      this.owner = owner;

      textPainter  = new EnhancedTextPainter(owner, this);
      imagePainter = owner.new GraphicImagePainter();
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      // Minimum size follows the same wrap choice as paint, so sizing and drawing agree.
      if (_shouldWrap(_convertContextToStyle(context))) {
        return super.getMinimumSize(context);
      }
      return textPainter.getMinimumSize(context);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      Image im;
      Cell cell = (Cell)context.getPaintData("Cell");
      
      im = owner.header.getGraphicImage(cell.column, cell.row);

      // Images are left out in print and preview mode, which leaves the full width to the text.
      if ((im != null) && (! owner.header.crosstab.isPrintOrPreviewMode()))
      {
        imagePainter.setImage(im);

        Dimension d = imagePainter.getPreferredSize(context);
        // Reading direction 1 puts the image at the left and moves x past it; otherwise the image
        // sits at the right edge and only the width shrinks.
        boolean l2r = (context.getReadingDirection() == 1);

        if (l2r)
        {
          imagePainter.paint(context, g, x, y, d.width, height);

          x     += d.width;
          width -= d.width;
        }
        else
        {
          imagePainter.paint(context, g, x + width - d.width, y, d.width, height);

          width -= d.width;
        }

        // The right inset is taken in both directions, so the text loses one more pixel of width
        // after an image.
        x     += owner.insets.right;
        width -= owner.insets.right;
      }

      ViewStyle style =
        owner.header.getStyle(cell.column, cell.row);

      if (_shouldWrap(style)) {
        super.paint(context, g, x, y, width, height);
      } else {
        textPainter.paint(context, g, x, y, width, height);
      }
    }

    protected int paintText(PaintContext context, Graphics g, FontMetrics metrics,
                            String text, int x, int y, int availableWidth,
                            float alignmentX, int mnemonicIndex)
    {
      int retVal;
      ViewStyle style = _convertContextToStyle(context);

      // The wrap choice is made for each cell from its own style, so neighbouring cells can paint
      // differently.
      if (_shouldWrap(style))
        retVal = super.paintText(context, g, metrics, text, x, y,
                                 availableWidth, alignmentX, mnemonicIndex);
      else
        retVal = textPainter.paintText(context, g, metrics, text, x, y,
                                       availableWidth, alignmentX, mnemonicIndex);
      // if text only contains white spaces, do not underline or strikethrough
      if (text.trim().length() == 0)
        return retVal;

      owner.drawEnhancedFont(style, context, g, metrics, text, x, y, 
                             availableWidth, alignmentX);
      return retVal;
    }

    // Look up the ViewStyle of the cell stored in the passed in
    // PaintContext, or return null if there is no context.
    ViewStyle _convertContextToStyle(PaintContext context) {
      if (context != null) {
        Cell c = (Cell)context.getPaintData("Cell");
        return owner.header.getStyle(c.column, c.row);
      } else {
        return null;
      }
    }

    private boolean _shouldWrap(ViewStyle style) {
      // A null style means no cell was known, so the header's overall ViewStyle decides.
      return (style == null ? owner.header.getViewStyle().isWordWrapEnabled() : style.isWordWrapEnabled());
    }

    private EnhancedTextPainter     textPainter;
    private GraphicImagePainter   imagePainter;
    private final HeaderPainter owner;
  }

  /**
   * Created through owner.new in ChoicePainter; it keeps only the image most recently passed to
   * setImage, which getImageData returns.
   */
  private class GraphicImagePainter extends ImagePainter
  {
    public GraphicImagePainter()
    {
      super(0);
    }

    public void setImage(Image ig)
    {
      image = ig;
    }

    protected Image getImageData(PaintContext context)
    {
      return image;
    }

    private Image image;
  }

  /**
   * EnhancedText painter draws strikethrough and underline if needed.
   */
  private static class EnhancedTextPainter extends TextPainter
  {   
    ChoicePainter hostPainter;
    public EnhancedTextPainter(HeaderPainter owner, ChoicePainter _host)
    {
      this.owner = owner;
      hostPainter = null;
      hostPainter = _host;
    }
    protected int paintText(PaintContext context, Graphics g,
                            FontMetrics metrics, String text,
                            int x, int y, int availableWidth,
                            float alignmentX, int mnemonicIndex)
    {
      // The style is looked up through the host ChoicePainter, so both text paths read it the same
      // way; the adornments are drawn after the base text.
      ViewStyle style = hostPainter._convertContextToStyle(context);
      int retVal = super.paintText(context, g, metrics, text, x, y,
                                   availableWidth, alignmentX, mnemonicIndex);

      owner.drawEnhancedFont(style, context, g, metrics, text, x, y,
                             availableWidth, alignmentX);
      return (retVal);
    }
    private final HeaderPainter owner;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // PRIVATE
  //

  // the owning header
  protected CrosstabPivotHeader header = null;
  private ImmInsets insets;
}
