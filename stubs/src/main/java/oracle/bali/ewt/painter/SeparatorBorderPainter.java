// Stand-in for the widget kit class oracle.bali.ewt.painter.SeparatorBorderPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import javax.swing.SwingConstants;
import oracle.bali.ewt.util.ImmInsets;

/**
 * A separator line of the given thickness: across when vertical is false,
 * down when it is true. It runs through the middle when the alignment is
 * SwingConstants.CENTER (0), along the bottom or right edge otherwise.
 */
public class SeparatorBorderPainter extends AbstractPainter implements BorderPainter
{
  private int _thickness;
  private boolean _vertical;
  private int _alignment;
  private Painter _wrapped;

  public SeparatorBorderPainter(int thickness, boolean vertical, int alignment)
  {
    this(null, thickness, vertical, alignment);
  }

  public SeparatorBorderPainter(Painter wrapped, int thickness, boolean vertical, int alignment)
  {
    _wrapped = wrapped;
    _thickness = thickness;
    _vertical = vertical;
    _alignment = alignment;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return _vertical ? new ImmInsets(0, 0, 0, _thickness) : new ImmInsets(0, 0, _thickness, 0);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = (_wrapped == null) ? new Dimension(0, 0) : _wrapped.getPreferredSize(context);
    if (_vertical)
      return new Dimension(d.width + _thickness, d.height);
    return new Dimension(d.width, d.height + _thickness);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    ImmInsets in = getInsets(context);
    if (_wrapped != null)
      _wrapped.paint(context, g, x, y, width - in.left - in.right, height - in.top - in.bottom);
    Color c = context.getPaintForeground();
    g.setColor(c == null ? Color.gray : c.brighter());
    if (_vertical)
    {
      int lx = (_alignment == SwingConstants.CENTER) ? x + (width - _thickness) / 2 : x + width - _thickness;
      g.fillRect(lx, y, _thickness, height);
    }
    else
    {
      int ly = (_alignment == SwingConstants.CENTER) ? y + (height - _thickness) / 2 : y + height - _thickness;
      g.fillRect(x, ly, width, _thickness);
    }
  }
}
