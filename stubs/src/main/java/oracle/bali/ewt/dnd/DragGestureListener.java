// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragGestureListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DragGestureListener extends EventListener
{
  public void dragGestureRecognized(DragGestureEvent e);
}
