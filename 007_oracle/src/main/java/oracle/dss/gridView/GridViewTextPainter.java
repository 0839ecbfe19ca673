package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.painter.TruncatingTextPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;

public  class GridViewTextPainter extends GridViewWrappingTextPainter
                                  implements Serializable
{
  private TruncTextPainter truncPainter;
  private EnhancedTextPainter textPainter;
  private GraphicImagePainter imagePainter;
  private GridView gridView;
  private ImmInsets insets;
  private static final String	m_method_getsize = "getSize(PaintContext context, int availableWidth,int availableHeight)";

   public GridViewTextPainter( GridView view )
   {
        gridView = view;

        // Painter appropriate for truncated data.  (Instantiated but not necessarily used.)
        truncPainter = new TruncTextPainter( this );

        // Painter for enhanced font effects.
        textPainter = new EnhancedTextPainter( this );

        imagePainter = new GraphicImagePainter();
        insets = new ImmInsets( 1, 1, 1, 1 );
   }

   /**
    * @param g The <code>Graphics</code> instance that the text will be painted onto.
    * @param x
    * @param y
    * @param width
    */
   protected void drawEnhancedFont( PaintContext context, Graphics g, FontMetrics metrics, String str, int x, int y, int width, float alignmentX )
   {
       ViewStyle app = (ViewStyle) context.getPaintData("Appearance" );

       boolean underline = app.isUnderline();
       boolean doubleUnderline = app.isDoubleUnderline();
       boolean strikeThrough = app.isStrikeThrough();

       // The decorations are drawn over text the caller has already painted. y is the text
       // baseline, so underline and strike-through offsets are measured from it.
       if( underline || doubleUnderline || strikeThrough )
       {
           // Recomputes the string actually shown, which may be shortened to fit the width, so the
           // lines span only the visible text.
           str = getPaintText(context, str, metrics, width );
           int stringWidth = metrics.stringWidth( str );

           /*Check for Horizontal justification. */
           if (alignmentX != 0.0f && stringWidth < width)
                 x = (int) (x + (width - stringWidth) * alignmentX);

           if( app.getVerticalJustify() == 2 )
               y -= 3; // Extra three (4 - 1 offset +2) pixel to take care of underlines.

           // Underline and double underline exclude each other, and underline wins when both are
           // set. Strike-through can combine with either.
           if( underline )
               g.drawLine( x, y + 2, x+stringWidth, y+2 );
           else if( doubleUnderline )
           {
               g.drawLine( x, y + 2, x+stringWidth, y+2 );
               g.drawLine( x, y + 4, x+stringWidth, y+4 );
           }

           if( strikeThrough )
               g.drawLine( x, y - (metrics.getAscent() / 2), x+stringWidth, y - (metrics.getAscent() / 2) );
       }
   }

    /**
     * @param context the context in which this painter is being called
     * @param availableWidth the width that this element is assigned
     * @param availableHeight the height this element is assigned
     *
     * @return Dimension object which will be used as the allotted size to paint
     * the object into
     */
    public Dimension getSize( PaintContext context,
                              int availableWidth,
                              int availableHeight )
    {

        String    arg        = m_method_getsize;
        String   message    = null;

        // A null context is logged and yields an empty size instead of throwing.
        if (context == null)
        {
            message    = "invalid paint context";
            this.gridView.getErrorHandler().log(message,this.getClass().getName(),arg);
            return new Dimension(0,0);
        }
        ViewStyle app = (ViewStyle) context.getPaintData("Appearance" );
        // Sizing uses the wrapping superclass when word wrap is on and the single-line painter
        // otherwise, matching the choice made in paint and paintText.
        if( app.isWordWrapEnabled() )
            return super.getSize( context, availableWidth, availableHeight );

        return textPainter.getSize(context,availableWidth,availableHeight);

    } //getSize()

   /**
    * @param str
    * @param mnemonicIndex
    * @param g The <code>Graphics</code> instance that the text will be painted onto.
    * @param x
    * @param y
    * @param width
    */
   protected int paintText( PaintContext context, Graphics g, FontMetrics metrics, String str, int x, int y, int width, float alignmentX, int mnemonicIndex )
   {
       int retVal = 0;

       ViewStyle app = (ViewStyle) context.getPaintData("Appearance" );

       if( app.isWordWrapEnabled() )
           retVal = super.paintText( context, g, metrics, str, x, y, width, alignmentX, mnemonicIndex );
       else retVal = textPainter.paintText( context, g, metrics, str, x, y, width, alignmentX, mnemonicIndex );
       // Whitespace-only text gets no decorations, so blank cells show no stray lines.
       if( str.trim().length() == 0 )
           return retVal;
       drawEnhancedFont( context, g, metrics, str, x, y, width, alignmentX );

       return retVal;
   }

    /**
    * Paints the painter at the specified location with the given width and
    * height.
    *
    * @param context the context in which this painter is being called
    * @param g the <code>Graphics</code> object to paint into
    * @param x the left-most position to paint this element
    * @param y the top-most position to paint this element
    * @param width the assigned width
    * @param height the assigned height
    */
   public void paint( PaintContext context, Graphics g, int x, int y,
                      int width, int height )
   {
       ViewStyle app = (ViewStyle)context.getPaintData("Appearance" );

       // Lets draw the graphic.
       Cell cell = (Cell)context.getPaintData("Cell");

       Image im = gridView.getDatabody().getGraphicImage( cell.column, cell.row );
       // The image is skipped in print and preview mode, which leaves the full width for the bar
       // and the text.
       if (im != null && !gridView.isPrintOrPreviewMode())
       {
            imagePainter.setImage( im );

            Dimension d = imagePainter.getPreferredSize( context );

            // Reading direction 1 is treated as left to right, so the image sits on the left and
            // the text moves right past it. Otherwise the image sits at the right edge and only
            // the width shrinks.
            boolean l2r = (context.getReadingDirection() == 1 );
            if (l2r)
           {
                imagePainter.paint( context, g, x, y, d.width, height );
                x += d.width;
                width -= d.width;
           }
            else
           {
            imagePainter.paint( context, g, x+width-d.width, y, d.width, height );
                width -= d.width;
           }
            // A gap of insets.right (1 pixel) separates the image from the bar and text. In
            // right-to-left layout this also moves x right by one.
            x += insets.right;
            width -= insets.right;
        }
            // Lets draw the graph bars.
            if( app.isGraphicBarVisible() )
            {
                float f = gridView.getDatabody().getGraphicBarRatio( cell.column, cell.row );

                if( f > 0.0f )
                {
                    Color oldColor = g.getColor();
                    Color newColor = null;
                    if( app.isGraphicBarColorUsed() )
                        newColor = app.getGraphicBarColor();
                    else
                        newColor = calculateDefaultBarColor( context );
                    g.setColor( newColor );
                    int x1 = x;

                    // Example: a width of 100 and a ratio of 0.25 give a 25-pixel bar. With
                    // horizontal justify 2 the bar starts at x + 75, so it hugs the right edge.
                    int barWidth = (int)(width * f);

                    // Take Horizontal justification into account
                    if( app.getHorizontalJustify() == 2 )
                        x1 += width - barWidth;

                    g.fillRect( x1, y, barWidth, height );
                    // Restores the previous color so the text is drawn in its normal color.
                    g.setColor( oldColor );
                }
            }

        // Check this guy out -- we will set the truncPainter appropriately if its a Number, else
        // we will draw using the base method.
        FontMetrics metrics = g.getFontMetrics();
        Object data = gridView.getGridViewModel().getGridViewDataSource().getRawData(cell.column, cell.row);

        // Null raw data paints no text, although the image and bar may already have been drawn.
        if( data == null )
            return;

        if( data instanceof Number )
        {
            // Check the size
            Dimension size = textPainter.getSize( context, width, height );
            int textWd     = size.width;

            // Only numbers that do not fit use the truncated-number setting: 0 draws hashes, 1
            // paints the full text anyway, and 2 uses the truncating painter. Any other value
            // paints no text.
            if (textWd > width)
            {
                    if( gridView.getTruncatedNumericDataFormat() == 0 )
                    {
                      // Fill the available width with as many hashes as fit.
                      StringBuffer buffString = new StringBuffer();
                      String hashString = buffString.toString();
                      String oneHash = "#";
                      // Builds the longest run of '#' that stays narrower than the width. With
                      // 6-pixel hashes and a width of 20, three hashes (18 pixels) are drawn. If
                      // not even one hash fits, the string stays empty.
                      while((metrics.stringWidth(hashString) + metrics.stringWidth(oneHash)) < width)
                      {
                          buffString.append('#');
                          hashString = buffString.toString();
                          if(metrics.stringWidth(hashString) >= width) break;
                      }
                      float alignmentX = context.getInteriorAlignmentX();
                      float alignmentY = context.getInteriorAlignmentY();

                      if( alignmentY != 0.0f )
                      {
                          int stringHeight = metrics.getHeight();
                          if (stringHeight < height)
                              y = (int)(y + (height - stringHeight) * alignmentY);
                      }
                      // Moves y to the baseline, as the wrapping painter does, so the decoration
                      // offsets below match drawEnhancedFont.
                      y += metrics.getAscent();
                      int stringWidth = metrics.stringWidth( hashString );
                            /*Check for Horizontal justification. */
                            if (alignmentX != 0.0f)
                            {
                                if (stringWidth < width)
                                    x = (int) (x + (width - stringWidth) * alignmentX);
                            }

                            g.drawString( hashString, x, y );
                            if( app.getVerticalJustify() == 2 )
                                y -= 3; // Extra three (4 - 1 offset +2) pixel to take care of underlines.

                            if( app.isUnderline() )
                                g.drawLine( x, y + 2, x+stringWidth, y+2 );
                            else if( app.isDoubleUnderline() )
                            {
                                g.drawLine( x, y + 2, x+stringWidth, y+2 );
                                g.drawLine( x, y + 4, x+stringWidth, y+4 );
                            }

                            if( app.isStrikeThrough() )
                                g.drawLine( x, y - (metrics.getAscent() / 2), x+stringWidth, y - (metrics.getAscent() / 2) );

                            // Returns here so the regular painters do not draw the number over the
                            // hashes.
                            return;
                    }

                    if( gridView.getTruncatedNumericDataFormat() == 1 )
                        textPainter.paint( context, g, x, y, width, height );
                    else if( gridView.getTruncatedNumericDataFormat() == 2 )
                        truncPainter.paint( context, g, x, y, width, height );
            }
            else
            {

                // Call base class.  Handles fit case.
                textPainter.paint( context, g, x, y, width, height );
            }
        }
        else
        {
            if( app.isWordWrapEnabled() )
                super.paint( context, g, x, y, width, height );
            else textPainter.paint( context, g, x, y, width, height );
        }
   }

    //
   // private helper methods
  //
   /*
   * Creates a default color for painting a graphic bar by
   * averaging out the foreground and background colors
   */
   private Color calculateDefaultBarColor(PaintContext context)
   {
     Color background = context.getPaintBackground();
     Color foreground = context.getPaintForeground();
     // Each channel is the average of the two colors; a white background and black foreground give
     // (127, 127, 127).
     int rValue = (background.getRed()+foreground.getRed())/2;
     int gValue = (background.getGreen()+foreground.getGreen())/2;
     int bValue = (background.getBlue()+foreground.getBlue())/2;
     return new Color(rValue,gValue,bValue);
   }

    //
  // Inner classes
  //

    private static class TruncTextPainter extends TruncatingTextPainter
    {
        /**
         * Both inner painters call back into the owner so that truncated and unwrapped text get
         * the same decorations as wrapped text.
         */
        private final GridViewTextPainter owner;

        public TruncTextPainter( GridViewTextPainter owner )
        { this.owner = owner; }

        protected int paintText( PaintContext context, Graphics g, FontMetrics metrics, String str, int x, int y, int width, float alignmentX, int mnemonicIndex )
        {
            int retVal = super.paintText( context, g, metrics, str, x, y, width, alignmentX, mnemonicIndex );
            owner.drawEnhancedFont( context, g, metrics, str, x, y, width, alignmentX );
            return retVal;
        }
    }

    private static class EnhancedTextPainter extends TextPainter
    {
        private final GridViewTextPainter owner;

        public EnhancedTextPainter( GridViewTextPainter owner )
        {
            this.owner = owner;
        }

        protected int paintText( PaintContext context, Graphics g, FontMetrics metrics, String str, int x, int y, int width, float alignmentX, int mnemonicIndex )
        {
            int retVal = super.paintText( context, g, metrics, str, x, y, width, alignmentX, mnemonicIndex );
            owner.drawEnhancedFont( context, g, metrics, str, x, y, width, alignmentX );
            return retVal;
        }
    }

    private class GraphicImagePainter extends ImagePainter
    {
        private Image image;

        public GraphicImagePainter() { super( 0 ); }

        public void setImage( Image _im )
        {
            this.image = _im;
        }

        protected Image getImageData( PaintContext context )
        {
            return image;
        }
    }
}
