// Stand-in for the widget kit class oracle.bali.ewt.pivot.CollapseListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface CollapseListener extends EventListener
{
  public void collapse(CollapseEvent e);
}
