// Stand-in for the widget kit class oracle.bali.ewt.painter.AbstractPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/** Base painter: the minimum and the fitted size are the preferred size. */
public abstract class AbstractPainter implements Painter, java.io.Serializable
{
  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public Dimension getSize(PaintContext context, int availableWidth, int availableHeight)
  {
    Dimension d = getPreferredSize(context);
    return new Dimension(Math.min(d.width, availableWidth), Math.min(d.height, availableHeight));
  }

  public abstract void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
