// Stand-in for the widget kit class oracle.bali.ewt.graphics.TransparencyFilter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/** Makes the pixels of one color transparent. */
public class TransparencyFilter extends RGBImageFilter
{
  private int _rgb;

  public TransparencyFilter(Color transparent)
  {
    _rgb = transparent.getRGB() & 0xffffff;
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    return ((rgb & 0xffffff) == _rgb) ? (rgb & 0xffffff) : rgb;
  }
}
