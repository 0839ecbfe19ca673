// Stand-in for the widget kit class oracle.bali.ewt.table.TableListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import java.util.EventListener;

/** Told when the focus cell of a grid or table moves. */
public interface TableListener extends EventListener
{
  public void focusCellChanging(TableEvent e);

  public void focusCellChanged(TableEvent e);
}
