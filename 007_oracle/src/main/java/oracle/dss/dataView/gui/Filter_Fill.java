package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Replaces pixels that are exactly opaque 0x009999 with the chosen color. A null color makes them
 * fully transparent.
 */
public class Filter_Fill extends RGBImageFilter
{
  public Filter_Fill()
  {
    canFilterIndexColorModel = true;
  }

  public void setColor(Color c)
  {
    _color = c != null ? c.getRGB() : 0x00000000; // we use a non intensive color, if null
  }

  public int filterRGB(int x, int y, int rgb)
  {
    // Exact match only, alpha included. Every other pixel passes through.
    if (rgb == _sCOLOR) {
        return _color;
    } 
    return rgb;
  }
  private int _color;
  private int _sCOLOR=new Color(0,0x99,0x99).getRGB(); // Default fill color is 009999
}
