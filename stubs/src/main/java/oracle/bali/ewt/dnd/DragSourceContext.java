// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSourceContext, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Cursor;

/** The running drag, as the drag source sees it. */
public class DragSourceContext
{
  private java.awt.dnd.DragSourceContext _context;

  DragSourceContext(java.awt.dnd.DragSourceContext context)
  {
    _context = context;
  }

  public void setCursor(Cursor c) { _context.setCursor(c); }
  public Cursor getCursor() { return _context.getCursor(); }
  public java.awt.Component getComponent() { return _context.getComponent(); }
  public int getSourceActions() { return _context.getSourceActions(); }
}
