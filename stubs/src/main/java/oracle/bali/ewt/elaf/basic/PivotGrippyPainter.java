// Stand-in for the widget kit class oracle.bali.ewt.elaf.basic.PivotGrippyPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.elaf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/** The grip drawn on a pivot header item to show it can be dragged: dots, across or down. */
public class PivotGrippyPainter extends AbstractPainter
{
  private static final PivotGrippyPainter _ACROSS = new PivotGrippyPainter(false);
  private static final PivotGrippyPainter _DOWN = new PivotGrippyPainter(true);

  private boolean _vertical;

  private PivotGrippyPainter(boolean vertical)
  {
    _vertical = vertical;
  }

  public static Painter getPainter(boolean vertical)
  {
    return vertical ? _DOWN : _ACROSS;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _vertical ? new Dimension(8, 12) : new Dimension(12, 8);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(Color.gray);
    for (int i = 2; i < (_vertical ? height : width) - 2; i += 3)
      if (_vertical)
        g.fillRect(x + width / 2 - 1, y + i, 2, 2);
      else
        g.fillRect(x + i, y + height / 2 - 1, 2, 2);
  }
}
