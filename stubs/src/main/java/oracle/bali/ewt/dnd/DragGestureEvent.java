// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragGestureEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.util.EventObject;

/** A recognized drag gesture; wraps the AWT event and starts the drag through it. */
public class DragGestureEvent extends EventObject
{
  private java.awt.dnd.DragGestureEvent _event;

  public DragGestureEvent(java.awt.dnd.DragGestureEvent event)
  {
    super(event.getSource());
    _event = event;
  }

  public java.awt.Component getComponent() { return _event.getComponent(); }
  public Point getDragOrigin() { return _event.getDragOrigin(); }
  public InputEvent getTriggerEvent() { return _event.getTriggerEvent(); }
  public int getDragAction() { return _event.getDragAction(); }

  public void startDrag(Cursor cursor, Transferable transferable, DragSourceListener listener)
  {
    _event.startDrag(cursor, transferable, DragSource.wrap(listener));
  }

  public void startDrag(Cursor cursor, Image image, Point offset, Transferable transferable,
                        DragSourceListener listener)
  {
    _event.startDrag(cursor, image, offset, transferable, DragSource.wrap(listener));
  }
}
