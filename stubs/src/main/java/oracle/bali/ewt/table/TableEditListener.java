// Stand-in for the widget kit class oracle.bali.ewt.table.TableEditListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  public void cellEditing(TableEvent e);

  public void cellEdited(TableEvent e);
}
