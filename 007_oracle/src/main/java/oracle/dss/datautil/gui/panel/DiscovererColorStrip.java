package oracle.dss.datautil.gui.panel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.bali.ewt.LWComponent;

/**
 * The coloured strip drawn on the west edge of a wizard page in the
 * Discoverer theme, in place of the page's picture.
 * A Discoverer-style image is a narrow, tall strip; it is stretched over
 * the full height of the page.
 */
public class DiscovererColorStrip extends LWComponent
{
  private Image m_image;

  public DiscovererColorStrip(Image image)
  {
    m_image = image;
  }

  /**
   * Tells whether the image is a Discoverer colour strip: an image at
   * least four times as tall as it is wide.
   */
  public static boolean isDiscovererStyle(Image image)
  {
    if (image == null)
      return false;
    // getWidth(null) gives -1 while the image is still loading, which the width > 0 test rejects.
    // For example 20x80 qualifies and 20x79 does not.
    int width = image.getWidth(null);
    int height = image.getHeight(null);
    return width > 0 && height >= 4 * width;
  }

  public Dimension getPreferredSize()
  {
    int width = (m_image != null) ? m_image.getWidth(null) : 0;
    // Width is never negative even for an unloaded image; height 0 leaves the height to the
    // layout.
    return new Dimension(Math.max(width, 0), 0);
  }

  public void paintComponent(Graphics g)
  {
    // Stretched over the whole component; passing this as observer repaints when the image
    // finishes loading.
    if (m_image != null)
      g.drawImage(m_image, 0, 0, getWidth(), getHeight(), this);
  }
}
