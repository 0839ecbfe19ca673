// Stand-in for the widget kit class oracle.bali.ewt.painter.TruncatingTextPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.FontMetrics;

/** A text painter that cuts text too wide for its width and ends it with "...". */
public class TruncatingTextPainter extends TextPainter
{
  public TruncatingTextPainter()
  {
    super();
  }

  public TruncatingTextPainter(String dataKey)
  {
    super(dataKey);
  }

  protected String getPaintText(PaintContext context, String text, FontMetrics metrics, int width)
  {
    if (text == null || metrics.stringWidth(text) <= width)
      return text;
    String dots = "...";
    int room = width - metrics.stringWidth(dots);
    int end = text.length();
    while (end > 0 && metrics.stringWidth(text.substring(0, end)) > room)
      end--;
    return text.substring(0, end) + dots;
  }
}
