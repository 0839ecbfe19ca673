// Stand-in for the widget kit class oracle.bali.ewt.graphics.ImageUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.net.URL;
import javax.swing.GrayFilter;

/**
 * Image loading: images are read as resources of a class; an image that is
 * missing or cannot be read gives the shared not-loaded image.
 */
public final class ImageUtils
{
  private ImageUtils() {}

  private static Image _notLoaded;
  private static final Component _TRACKER_COMPONENT = new Component() {};

  /** The image shown for one that could not be loaded: a small red cross. */
  public static synchronized Image getNotLoadedImage()
  {
    if (_notLoaded == null)
    {
      BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
      java.awt.Graphics g = img.getGraphics();
      g.setColor(java.awt.Color.red);
      g.drawLine(2, 2, 13, 13);
      g.drawLine(13, 2, 2, 13);
      g.dispose();
      _notLoaded = img;
    }
    return _notLoaded;
  }

  /** The image named relative to the class (as Class.getResource), loaded fully. */
  public static Image getImageResource(Class cls, String name)
  {
    if (cls == null || name == null)
      return getNotLoadedImage();
    URL url = cls.getResource(name);
    if (url == null)
      return getNotLoadedImage();
    Image image = Toolkit.getDefaultToolkit().createImage(url);
    return loadImage(image) ? image : getNotLoadedImage();
  }

  /** Waits until the image is loaded; false when it failed to load. */
  public static boolean loadImage(Image image)
  {
    if (image == null)
      return false;
    if (image instanceof BufferedImage)
      return true;
    MediaTracker tracker = new MediaTracker(_TRACKER_COMPONENT);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
    return !tracker.isErrorID(0);
  }

  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    if (image == null)
      return null;
    Image filtered = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), filter));
    loadImage(filtered);
    return filtered;
  }

  /** A grayed copy of the image, for disabled controls. */
  public static Image createDisabledImage(Image image)
  {
    if (image == null)
      return null;
    Image gray = GrayFilter.createDisabledImage(image);
    loadImage(gray);
    return gray;
  }
}
