// Stand-in for the widget kit class oracle.bali.ewt.dnd.DropTargetDropEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetEvent
{
  private java.awt.dnd.DropTargetDropEvent _event;

  public DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent event)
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
  public boolean isLocalTransfer() { return _event.isLocalTransfer(); }
  public void acceptDrop(int action) { _event.acceptDrop(action); }
  public void rejectDrop() { _event.rejectDrop(); }
  public void dropComplete(boolean success) { _event.dropComplete(success); }
}
