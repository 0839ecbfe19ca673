package oracle.dss.table;

import java.awt.image.RGBImageFilter;

/**
 * Turns every pixel of an image black, keeping its transparency.
 */
class BlackFilter extends RGBImageFilter
{
  BlackFilter()
  {
    // The result does not depend on x and y, so palette entries can be filtered directly.
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    // Keeps the alpha byte and clears red, green and blue.
    return rgb & 0xff000000;
  }
}
