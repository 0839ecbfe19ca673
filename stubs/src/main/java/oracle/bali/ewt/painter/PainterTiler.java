// Stand-in for the widget kit class oracle.bali.ewt.painter.PainterTiler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/** Repeats a painter across and down the whole rectangle (for backgrounds). */
public class PainterTiler extends AbstractPainter
{
  private Painter _painter;

  public PainterTiler(Painter painter)
  {
    _painter = painter;
  }

  public Painter getWrappedPainter() { return _painter; }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (_painter == null)
      return;
    Dimension tile = _painter.getPreferredSize(context);
    if (tile.width <= 0 || tile.height <= 0)
      return;
    Rectangle clip = g.getClipBounds();
    Graphics g2 = g.create();
    g2.clipRect(x, y, width, height);
    for (int ty = y; ty < y + height; ty += tile.height)
      for (int tx = x; tx < x + width; tx += tile.width)
        if (clip == null || clip.intersects(tx, ty, tile.width, tile.height))
          _painter.paint(context, g2, tx, ty, tile.width, tile.height);
    g2.dispose();
  }
}
