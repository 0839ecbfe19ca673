// Stand-in for the widget kit class oracle.bali.ewt.grid.CellInputHandler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An input handler that can also edit a cell: startEdit puts an editor over
 * it, commitEdit returns the edited value, cancelEdit drops it. A double
 * click or typing starts an edit of an editable cell.
 */
public class CellInputHandler extends GridInputHandler
{
  public void startEdit(Grid grid, int column, int row, Object data)
  {
  }

  /** The edited value (stored in the model by the grid), or null for no change. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return null;
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
  }

  /** Whether the edited value differs from the cell's. */
  public boolean isDirty(Grid grid, int column, int row)
  {
    return false;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() == 2 && grid.isCellEditable(column, row))
      grid.startCellEdit(column, row);
  }
}
