// Stand-in for the widget kit class oracle.bali.ewt.dnd.DropTargetListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener
{
  public void dragEnter(DropTargetDragEvent e);
  public void dragOver(DropTargetDragEvent e);
  public void dropActionChanged(DropTargetDragEvent e);
  public void dragExit(DropTargetEvent e);
  public void drop(DropTargetDropEvent e);
}
