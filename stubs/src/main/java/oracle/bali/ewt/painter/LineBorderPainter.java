// Stand-in for the widget kit class oracle.bali.ewt.painter.LineBorderPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;
import oracle.bali.ewt.util.ImmInsets;

/** A one-pixel line around the rectangle, in the given color (the foreground when null). */
public class LineBorderPainter extends AbstractPainter implements BorderPainter
{
  private Color _color;

  public LineBorderPainter(Color color)
  {
    _color = color;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return new ImmInsets(1, 1, 1, 1);
  }

  public java.awt.Dimension getPreferredSize(PaintContext context)
  {
    return new java.awt.Dimension(2, 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(_color != null ? _color : context.getPaintForeground());
    g.drawRect(x, y, width - 1, height - 1);
  }
}
