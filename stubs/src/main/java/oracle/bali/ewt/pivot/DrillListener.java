// Stand-in for the widget kit class oracle.bali.ewt.pivot.DrillListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface DrillListener extends EventListener
{
  public void headerCellDrill(DrillEvent e);

  public void headerCellDrillRequest(DrillEvent e);
}
