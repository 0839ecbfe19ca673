// Stand-in for the widget kit class oracle.bali.ewt.model.OneDModelListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.util.EventListener;

public interface OneDModelListener extends EventListener
{
  public void modelChanged(OneDModelEvent e);
}
