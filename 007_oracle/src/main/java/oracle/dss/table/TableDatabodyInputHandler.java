/*
 * Intercepts mouse presses on the table's data body. A press with a negative row or column is
 * logged and dropped, a press on the visible incremental fetch row is consumed and turned into a
 * fetch request, and any other press goes to the grid view's default handling.
 */
package oracle.dss.table;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.gridView.GridViewDatabodyInputHandler;

/**
 * The GridView subclass to handle mouse and keyboard events
 *
 */
public class TableDatabodyInputHandler extends GridViewDatabodyInputHandler
{

  public TableDatabodyInputHandler(Table table)
  {
    super(table);
    m_table = table;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (column < 0)
    {
      m_table.getErrorHandler().log("invalid column value",
                               this.getClass().getName(),
                               m_method_mousePressed);
      return;
    }
    if (row < 0)
    {
      m_table.getErrorHandler().log("invalid row value",
                               this.getClass().getName(),
                               m_method_mousePressed);
      return;
    }

    boolean bIncrementalFetch = false;

    // With no inner table there is no fetch row to test, so the press falls through to the default
    // handling.
    if (m_table.getTable() != null)
    {
      // Test for clicking on the visible incremental fetch row
      if (m_table.isIncrementalFetchEnabled() &&
          m_table.getTable().isIncrementalFetchRowVisible() &&
          (row >= (m_table.getTableModel().getTableDataSource().getRowCount() - 1)))
      {
        bIncrementalFetch = true;
        e.consume();
        // The fetch starts at the data source's last row index and asks for the table's fetch
        // increment. For example, with 50 rows a press on row 49 or later triggers it.
        m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(
          grid, m_table.getTableModel().getTableDataSource().getRowCount() - 1,
          m_table.getFetchIncrement());
      }
    }

    if (!bIncrementalFetch)
    {
      super.mousePressed(e, grid, column, row);
    }
  }

  protected Table m_table = null;

  private static final String m_method_mousePressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";
}
