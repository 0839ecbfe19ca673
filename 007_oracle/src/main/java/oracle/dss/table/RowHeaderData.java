/*
 * Supplies the row header's items, each made only when first asked for. The count is the data
 * access's row edge extent, mapped through the table model. Each item is a header cell on the row
 * edge, in column 0, at its own row.
 */
package oracle.dss.table;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The items of the table's row header: one cell per row, on the row edge.
 */
public class RowHeaderData extends HeaderData
{
  public RowHeaderData(Table table)
  {
    super(table, rowCount(table));
  }

  protected Object createItem(int index)
  {
    final int row = index;
    return new TableHeaderCell(table, model.getDataFromTableRow(index))
    {
      protected int getEdge()
      {
        return DataDirector.ROW_EDGE;
      }

      public int getColumn()
      {
        return 0;
      }

      public int getRow()
      {
        return row;
      }
    };
  }

  private static int rowCount(Table table)
  {
    TableModel tm = table.getTableModel();
    if (tm == null || tm.getDataAccess() == null)
      return 0;
    try
    {
      // A missing model, a missing data access or an out-of-range edge gives an empty header.
      return tm.getTableFromDataRowCount(tm.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE));
    }
    catch (EdgeOutOfRangeException e)
    {
      return 0;
    }
  }
}
