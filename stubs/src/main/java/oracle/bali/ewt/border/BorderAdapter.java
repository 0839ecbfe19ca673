// Stand-in for the widget kit class oracle.bali.ewt.border.BorderAdapter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.border.Border;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.util.ImmInsets;

/** A Swing border drawn by a border painter. */
public class BorderAdapter implements Border, java.io.Serializable
{
  private BorderPainter _painter;

  public BorderAdapter(BorderPainter painter)
  {
    _painter = painter;
  }

  public BorderPainter getBorderPainter() { return _painter; }

  public Insets getBorderInsets(Component c)
  {
    ImmInsets i = _painter.getInsets(new ComponentPaintContext(c));
    return new Insets(i.top, i.left, i.bottom, i.right);
  }

  public boolean isBorderOpaque() { return false; }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    _painter.paint(new ComponentPaintContext(c), g, x, y, width, height);
  }
}
