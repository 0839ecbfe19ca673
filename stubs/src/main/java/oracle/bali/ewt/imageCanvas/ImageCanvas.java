// Stand-in for the widget kit class oracle.bali.ewt.imageCanvas.ImageCanvas, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import oracle.bali.ewt.LWComponent;

/** Shows an image, centered. */
public class ImageCanvas extends LWComponent
{
  private Image _image;

  public ImageCanvas()
  {
    this(null);
  }

  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public void setImage(Image image)
  {
    Image old = _image;
    _image = image;
    firePropertyChange("image", old, image);
    revalidate();
    repaint();
  }

  public Image getImage() { return _image; }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet() || _image == null)
      return super.getPreferredSize();
    Insets in = getInsets();
    return new Dimension(Math.max(0, _image.getWidth(this)) + in.left + in.right,
                         Math.max(0, _image.getHeight(this)) + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (_image == null)
      return;
    int w = _image.getWidth(this), h = _image.getHeight(this);
    if (w < 0 || h < 0)
      return;
    g.drawImage(_image, (getWidth() - w) / 2, (getHeight() - h) / 2, this);
  }
}
