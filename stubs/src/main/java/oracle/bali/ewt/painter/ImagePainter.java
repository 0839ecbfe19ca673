// Stand-in for the widget kit class oracle.bali.ewt.painter.ImagePainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paints the image found in the paint context under its data key, placed
 * by the context's interior alignment.
 */
public class ImagePainter extends AbstractPainter
{
  private String _dataKey;

  public ImagePainter()
  {
    this(0);
  }

  /** The int is the gap kept around the image. */
  public ImagePainter(int gap)
  {
    _gap = gap;
    _dataKey = PaintContext.DEFAULT_DATA_KEY;
  }

  public ImagePainter(String dataKey)
  {
    _dataKey = dataKey;
  }

  public String getDataKey() { return _dataKey; }

  protected Image getImageData(PaintContext context)
  {
    Object o = context.getPaintData(getDataKey());
    return (o instanceof Image) ? (Image)o : null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image image = getImageData(context);
    if (image == null)
      return new Dimension(0, 0);
    int w = image.getWidth(context.getImageObserver());
    int h = image.getHeight(context.getImageObserver());
    return new Dimension(Math.max(w, 0) + 2 * _gap, Math.max(h, 0) + 2 * _gap);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image image = getImageData(context);
    if (image == null)
      return;
    int w = image.getWidth(context.getImageObserver());
    int h = image.getHeight(context.getImageObserver());
    if (w < 0 || h < 0)
      return;
    int ix = x + (int)((width - w) * context.getInteriorAlignmentX());
    int iy = y + (int)((height - h) * context.getInteriorAlignmentY());
    g.drawImage(image, ix, iy, context.getImageObserver());
  }

  private int _gap;
}
