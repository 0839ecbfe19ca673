// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeaderPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Dimension;
import java.awt.Graphics;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;

/**
 * Paints a pivot header cell: the wrapped painter (text by default) for the
 * cell's content.
 */
public class PivotHeaderPainter extends AbstractPainter
{
  private PivotHeader _header;
  private Painter _painter;

  public PivotHeaderPainter(PivotHeader header)
  {
    _header = header;
    _painter = new TextPainter();
  }

  public PivotHeader getPivotHeader() { return _header; }

  public void setPainter(Painter painter)
  {
    _painter = painter;
  }

  public Painter getPainter() { return _painter; }

  /** The painter used for the cell's content in the context (the one set by setPainter). */
  public Painter getWrappedPainter(PaintContext context)
  {
    return _painter;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Painter p = getWrappedPainter(context);
    return (p == null) ? new Dimension(0, 0) : p.getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Painter p = getWrappedPainter(context);
    return (p == null) ? new Dimension(0, 0) : p.getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Painter p = getWrappedPainter(context);
    if (p != null)
      p.paint(context, g, x, y, width, height);
  }
}
