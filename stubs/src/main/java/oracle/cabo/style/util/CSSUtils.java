// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style.util;

import java.awt.Color;

/**
 * CSS helpers.
 */
public class CSSUtils
{
  /**
   * The CSS value of a color: #rrggbb; null for null.
   */
  public static String getColorValue(Color color)
  {
    if (color == null)
      return null;
    return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
  }
}
