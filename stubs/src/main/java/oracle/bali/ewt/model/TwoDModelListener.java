// Stand-in for the widget kit class oracle.bali.ewt.model.TwoDModelListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.util.EventListener;

public interface TwoDModelListener extends EventListener
{
  public void modelChanged(TwoDModelEvent e);
}
