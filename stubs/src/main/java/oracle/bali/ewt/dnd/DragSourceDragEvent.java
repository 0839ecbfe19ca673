// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSourceDragEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

public class DragSourceDragEvent extends DragSourceEvent
{
  private java.awt.dnd.DragSourceDragEvent _event;

  public DragSourceDragEvent(java.awt.dnd.DragSourceDragEvent event)
  {
    super(event);
    _event = event;
  }

  public int getDropAction() { return _event.getDropAction(); }
  public int getUserAction() { return _event.getUserAction(); }
  public int getTargetActions() { return _event.getTargetActions(); }
  public int getGestureModifiers() { return _event.getGestureModifiers(); }
}
