package oracle.dss.table;

import oracle.bali.ewt.header.Header;
import oracle.dss.gridView.GridView;
import oracle.dss.util.DataDirector;

/**
 * The column header of the table: one item per column, on edge 0.
 */
public class ColHeader extends TableHeader
{
  public ColHeader(ColHeaderData model)
  {
    super(model, Header.HORIZONTAL);
  }

  public int getID()
  {
    return GridView.COL_HEADER;
  }

  public String getComponentName()
  {
    return "ColumnHeader";
  }

  protected int getEdge()
  {
    return DataDirector.COLUMN_EDGE;
  }

  /**
   * The column argument gives the depth (edge layer) and the row argument gives the index.
   */
  protected int getDepth(int column, int row)
  {
    return column;
  }

  protected int getIndex(int column, int row)
  {
    return row;
  }

  /**
   * The header's items are its columns.
   */
  public int getColumnCount()
  {
    return getItemCount();
  }

  /**
   * There is one row whatever the item count, even with no items.
   */
  public int getRowCount()
  {
    // one row, each header item is one column
    return 1;
  }
}
