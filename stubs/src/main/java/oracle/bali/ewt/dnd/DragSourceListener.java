// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSourceListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DragSourceListener extends EventListener
{
  public void dragEnter(DragSourceDragEvent e);
  public void dragOver(DragSourceDragEvent e);
  public void dropActionChanged(DragSourceDragEvent e);
  public void dragExit(DragSourceEvent e);
  public void dragDropEnd(DragSourceDropEvent e);
}
