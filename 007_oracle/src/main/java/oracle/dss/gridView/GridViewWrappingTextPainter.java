package oracle.dss.gridView;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;

/**
 * Text painter that wraps to the available width. The last wrap result is reused while the text,
 * width and metrics stay the same.
 */
public class GridViewWrappingTextPainter extends TextPainter
{
  private TextWrapper _wrapper;
  private WrappedText _wrappedText;

  // PUBLIC METHODS / CONSTRUCTORS
  public GridViewWrappingTextPainter()
  {
    this(WordWrapper.getTextWrapper());
  }

  public GridViewWrappingTextPainter(TextWrapper wrapper)
  {
    _wrapper = wrapper;
  }

  // OVERRIDE OF TextPainter
  public Dimension getSize(
     PaintContext context,
     int          availableWidth,
     int          availableHeight)
    {
      // the size is primarily based on the size of the text
      int width = 0;
      int height = 0;

      Font font = context.getPaintFont();
      if (font == null)
        return new Dimension(width, height);

      FontMetrics metrics = context.getFontMetrics(font);
      if (metrics == null)
        return new Dimension(width, height);

      String text = getStringData(context);
      if (text == null)
        return new Dimension(width, height);

      WrappedText wrappedText = _getWrappedText(text, availableWidth, metrics, context.getPaintLocale());
      int numLines = wrappedText.getLineCount();

      // A single line reports its true width, while several lines report the whole available
      // width. The height leaves out the last line's leading: 3 lines of height 15 with leading 2
      // give 43.
      width = (numLines == 1) ? metrics.stringWidth(text) : availableWidth;
      height = numLines * metrics.getHeight() - metrics.getLeading();

      return new Dimension(width, height);
    }

  public void paint(
     PaintContext context,
     Graphics     g,
     int          x,
     int          y,
     int          width,
     int          height)
    {
      String text = getStringData(context);
      if (text == null)
        return;

      FontMetrics metrics = g.getFontMetrics();

      WrappedText wrappedText = _getWrappedText(text, width, metrics,
                                                context.getPaintLocale());
      int numLines = wrappedText.getLineCount();

      float alignmentX = context.getInteriorAlignmentX();
      float alignmentY = context.getInteriorAlignmentY();
      // bottom is the last pixel row inside the bounds.
      int bottom = y + height - 1;

      if( alignmentY != 0.0f )
      {
        // determine the extra space along the y-axis, which is where
        // there might be a difference between the painter's size and
        // the passed-in size
        int stringHeight = numLines * metrics.getHeight();
        if (stringHeight < height)
          y = (int)(y + (height - stringHeight) * alignmentY);
      }
      // reset y to the baseline.  Doing it here allow us to track the
      // last painted y without having to re-get the font metrics
      y += metrics.getAscent();

      int lineHeight = metrics.getHeight();

      for( int i = 0;i<numLines;i++)
      {
        String lineText = wrappedText.getLine(i);

        // If the next line would cross the bottom, this line and the following one are joined and
        // cut to fit the width, so the last visible line shows as much text as fits.
        if( y + lineHeight > bottom && i < numLines - 1)
        {
          // If the vertical room left in our bounds isn't enough to accomodate
          // a line of text, but there are more lines after this, then we need
          // to append the next line to get text that can actually fit.
          lineText = getPaintText(context, lineText+wrappedText.getLine(i+1), metrics, width);
        }
        paintText( context, g, metrics, lineText, x, y, width, alignmentX, -1);
        y += lineHeight;

        // Drawing stops once the baseline passes the bottom, and any lines after that are not
        // drawn.
        if( y > bottom )
          break;
      }
    }

  // INTERNAL METHODS
  private synchronized WrappedText _getWrappedText(
     String      text,
     int         width,
     FontMetrics metrics,
     Locale      locale)
    {
      // Reads the field once so the checks and the return use the same object. The method is
      // synchronized on the painter, so callers never see a half-updated cache.
      WrappedText wrappedText = _wrappedText;
      if( (wrappedText == null)
          || (wrappedText.getWrapWidth() != width)
          || (wrappedText.getText() != text)
          || (wrappedText.getFontMetrics() != metrics) )
      {
        wrappedText = _wrappedText = new WrappedText(text,
                                                  _wrapper,
                                                  width,
                                                  metrics,
                                                  locale,
                                                  false);
      }
      return wrappedText;
    }
}
