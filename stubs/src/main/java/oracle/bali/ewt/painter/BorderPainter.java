// Stand-in for the widget kit class oracle.bali.ewt.painter.BorderPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import oracle.bali.ewt.util.ImmInsets;

/** A painter that draws a border around the rectangle, leaving the insets for the interior. */
public interface BorderPainter extends Painter
{
  public ImmInsets getInsets(PaintContext context);
}
