// Stand-in for the widget kit class oracle.bali.ewt.graphics.FontUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.graphics;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

public final class FontUtils
{
  private FontUtils() {}

  /** The average character width of the font. */
  public static int getAverageWidth(Font font)
  {
    if (font == null)
      return 0;
    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
    String sample = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    return Math.max(1, fm.stringWidth(sample) / sample.length());
  }

  public static FontMetrics getFontMetrics(Font font)
  {
    return Toolkit.getDefaultToolkit().getFontMetrics(font);
  }
}
