// Stand-in for the widget kit class oracle.bali.ewt.dnd.DropTargetEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.util.EventObject;

/** A drag event on a drop target. getSource() is the drop target; its getComponent() is the component under the drag. */
public class DropTargetEvent extends EventObject
{
  private java.awt.dnd.DropTargetEvent _event;

  public DropTargetEvent(java.awt.dnd.DropTargetEvent event)
  {
    super(event.getDropTargetContext().getDropTarget());
    _event = event;
  }

  public java.awt.dnd.DropTargetContext getDropTargetContext()
  {
    return _event.getDropTargetContext();
  }
}
