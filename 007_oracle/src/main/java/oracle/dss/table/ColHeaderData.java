package oracle.dss.table;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The items of the table's column header: one cell per column, labelled
 * with its member's long name (the layer of the column edge).
 */
public class ColHeaderData extends HeaderData
{
  public ColHeaderData(Table table)
  {
    super(table, columnCount(table));
  }

  protected Object createItem(int index)
  {
    // Kept final so that the anonymous cell can report its own column.
    final int column = index;
    // The index is a table column; it is turned into a data column for the cell.
    return new TableHeaderCell(table, model.getDataFromTableCol(index))
    {
      protected int getEdge()
      {
        return DataDirector.COLUMN_EDGE;
      }

      public int getColumn()
      {
        return column;
      }

      public int getRow()
      {
        return 0;
      }
    };
  }

  private static int columnCount(Table table)
  {
    TableModel tm = table.getTableModel();
    // With no model or data access, the header starts with no items.
    if (tm == null || tm.getDataAccess() == null)
      return 0;
    try
    {
      // The column edge extent counts data columns; the model gives the matching number of table
      // columns.
      return tm.getTableFromDataColumnCount(tm.getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE));
    }
    catch (EdgeOutOfRangeException e)
    {
      // A bad edge gives an empty header instead of failing construction.
      return 0;
    }
  }
}
