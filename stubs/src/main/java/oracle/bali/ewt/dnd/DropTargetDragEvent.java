// Stand-in for the widget kit class oracle.bali.ewt.dnd.DropTargetDragEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DropTargetDragEvent extends DropTargetEvent
{
  private java.awt.dnd.DropTargetDragEvent _event;

  public DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent event)
  {
    super(event);
    _event = event;
  }

  public Point getLocation() { return _event.getLocation(); }
  public DataFlavor[] getCurrentDataFlavors() { return _event.getCurrentDataFlavors(); }
  public boolean isDataFlavorSupported(DataFlavor f) { return _event.isDataFlavorSupported(f); }
  public int getDropAction() { return _event.getDropAction(); }
  public int getSourceActions() { return _event.getSourceActions(); }
  public Transferable getTransferable() { return _event.getTransferable(); }
  public void acceptDrag(int action) { _event.acceptDrag(action); }
  public void rejectDrag() { _event.rejectDrag(); }
}
