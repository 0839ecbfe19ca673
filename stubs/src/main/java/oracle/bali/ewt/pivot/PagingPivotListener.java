// Stand-in for the widget kit class oracle.bali.ewt.pivot.PagingPivotListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface PagingPivotListener extends EventListener
{
  public void pivot(PagingPivotEvent e);

  public void swap(PagingPivotEvent e);
}
