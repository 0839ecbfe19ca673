// Stand-in for the widget kit class oracle.bali.ewt.painter.FixedImagePainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Image;

/** Paints one fixed image. */
public class FixedImagePainter extends ImagePainter
{
  private Image _image;

  public FixedImagePainter(Image image)
  {
    this(image, 0);
  }

  public FixedImagePainter(Image image, int gap)
  {
    super(gap);
    _image = image;
  }

  public void setImage(Image image) { _image = image; }

  protected Image getImageData(PaintContext context)
  {
    return _image;
  }
}
