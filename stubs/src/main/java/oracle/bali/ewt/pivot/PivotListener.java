// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface PivotListener extends EventListener
{
  public void pivot(PivotEvent e);

  public void swap(PivotEvent e);
}
