// Stand-in for the widget kit class oracle.bali.ewt.table.TableResizeListener, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import java.util.EventListener;

public interface TableResizeListener extends EventListener
{
  public void columnResizing(TableEvent e);
  public void columnResized(TableEvent e);
  public void rowResizing(TableEvent e);
  public void rowResized(TableEvent e);
}
