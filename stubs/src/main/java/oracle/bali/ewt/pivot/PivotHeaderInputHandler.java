// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeaderInputHandler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Component;
import java.awt.event.MouseEvent;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;

/**
 * Input over the cells of a pivot header: a press selects the cell, a
 * double click on a cell asks the pivot table for a drill (DRILL_REQUEST).
 */
public class PivotHeaderInputHandler extends CellInputHandler
{
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() != 2 || column < 0 || row < 0 || e.isConsumed())
      return;
    PivotHeader header = getHeader(grid);
    PivotTable table = getPivotTable(grid);
    if (header != null && table != null)
    {
      Object data = grid.getModel().getData(column, row);
      if (data instanceof AbstractPivotHeaderCell)
      {
        column = ((AbstractPivotHeaderCell)data).getColumn();
        row = ((AbstractPivotHeaderCell)data).getRow();
      }
      table.fireDrillEvent(new DrillEvent(header, DrillEvent.DRILL_REQUEST, header.getOrientation(), column, row));
    }
  }

  /** The pivot header the grid belongs to, or null. */
  protected PivotHeader getHeader(Grid grid)
  {
    for (Component c = grid; c != null; c = c.getParent())
      if (c instanceof PivotHeader)
        return (PivotHeader)c;
    return null;
  }

  protected PivotTable getPivotTable(Grid grid)
  {
    for (Component c = grid; c != null; c = c.getParent())
      if (c instanceof PivotTable)
        return (PivotTable)c;
    return null;
  }
}
