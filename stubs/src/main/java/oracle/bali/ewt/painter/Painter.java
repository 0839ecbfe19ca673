// Stand-in for the widget kit class oracle.bali.ewt.painter.Painter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/** Draws something (text, an image, a border) into a rectangle, reading a paint context. */
public interface Painter
{
  public Dimension getPreferredSize(PaintContext context);

  public Dimension getMinimumSize(PaintContext context);

  /** The size wanted within the available width and height. */
  public Dimension getSize(PaintContext context, int availableWidth, int availableHeight);

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
