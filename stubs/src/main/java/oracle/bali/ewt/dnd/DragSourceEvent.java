// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSourceEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.util.EventObject;

public class DragSourceEvent extends EventObject
{
  private java.awt.dnd.DragSourceEvent _event;

  public DragSourceEvent(java.awt.dnd.DragSourceEvent event)
  {
    super(event.getSource());
    _event = event;
  }

  public DragSourceContext getDragSourceContext()
  {
    return new DragSourceContext(_event.getDragSourceContext());
  }

  public java.awt.Point getLocation() { return _event.getLocation(); }
}
