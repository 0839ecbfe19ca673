// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeaderResListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface PivotHeaderResListener extends EventListener
{
  public void headerRowResizing(PivotHeaderEvent e);
  public void headerRowResized(PivotHeaderEvent e);
  public void headerColumnResizing(PivotHeaderEvent e);
  public void headerColumnResized(PivotHeaderEvent e);
}
