package oracle.dss.table;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.gridView.GridViewEdit;

/**
* The GridView subclass to handle mouse and keyboard events
 */
public class TableEdit extends GridViewEdit
{
  /**
   * This constructor creates the default edit object used by the Table
   *
   * @see oracle.dss.gridView.GridViewEdit#GridViewEdit(GridViewCommon)
   */
  protected TableEdit(Table table)
  {
    super(table);
    m_table = table;
  }

  /**
   * Default implementation of the mouse pressed action
   *
   * This implementation detects whether the press is on the incremental
   * fetch row and if so, consumes the event and triggers an incremental
   * fetch instead of the default handling.
   *
   * @see oracle.bali.ewt.grid.GridInputHandler#mousePressed(MouseEvent, Grid, int, int)
   */
  public void mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)
  {
     // argument check
     if (row < 0)
     {
       // Row is checked before column, so a press with both indices negative logs only the row
       // message.
       m_table.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mousepressed);
       return;
     }
     if (column < 0)
     {
       m_table.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mousepressed);
       return;
     }

     boolean bIncrementalFetch = false;

     // With no inner table both handlers fall straight through to the inherited behaviour.
     if (m_table.getTable() != null)
     {
       // Test for clicking on the visible incremental fetch row
       if (m_table.isIncrementalFetchEnabled()                                   &&
           m_table.getTable().isIncrementalFetchRowVisible() &&
           (row >= (m_table.getTableModel().getTableDataSource().getRowCount() - 1)))
       {
         bIncrementalFetch = true;
         mouseEvent.consume();
         // The fetch starts at the index of the last data-source row and passes the table's fetch
         // increment.
         m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(
           grid, m_table.getTableModel().getTableDataSource().getRowCount() - 1,
           m_table.getFetchIncrement());
       }
     }

     if (!bIncrementalFetch)
     {
       super.mousePressed(mouseEvent, grid, column, row);
     }
  }

  /**
   * Default implementation of the mouse clicked action
   *
   * This implementation detects whether the mouse click is on the incremental
   * fetch row and if so, consumes the click and skips the default handling.
   *
   * @see oracle.bali.ewt.grid.GridInputHandler#mouseClicked(java.awt.event.MouseEvent, Grid, int, int)
   */
  public void mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row)
  {
     // argument check
     if (row < 0)
     {
       m_table.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mouseclicked);
       return;
     }
     if (column < 0)
     {
       m_table.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mouseclicked);
       return;
     }

     boolean bIncrementalFetch = false;

     if (m_table.getTable() != null)
     {
       // Test for clicking on the visible incremental fetch row
       if (m_table.isIncrementalFetchEnabled()                                   &&
           m_table.getTable().isIncrementalFetchRowVisible() &&
           (row >= (m_table.getTableModel().getTableDataSource().getRowCount() - 1)))
       {
         // A click on the fetch row is only consumed; the fetch was already started by the press,
         // so the click does not start a second one.
         bIncrementalFetch = true;
         mouseEvent.consume();
       }
     }

     if (!bIncrementalFetch)
     {
       super.mouseClicked(mouseEvent, grid, column, row);
     }
  }

  protected Table m_table = null;

  /**
   * These strings name the methods in error-log entries and should match the signatures they
   * describe.
   */
  private static final String m_method_mouseclicked = "mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row)";

  private static final String m_method_mousepressed = "mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)";
}
