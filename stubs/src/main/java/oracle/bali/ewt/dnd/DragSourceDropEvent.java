// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSourceDropEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

public class DragSourceDropEvent extends DragSourceEvent
{
  private java.awt.dnd.DragSourceDropEvent _event;

  public DragSourceDropEvent(java.awt.dnd.DragSourceDropEvent event)
  {
    super(event);
    _event = event;
  }

  public boolean getDropSuccess() { return _event.getDropSuccess(); }
  public int getDropAction() { return _event.getDropAction(); }
}
