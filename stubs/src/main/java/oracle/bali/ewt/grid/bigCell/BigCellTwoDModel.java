// Stand-in for the widget kit class oracle.bali.ewt.grid.bigCell.BigCellTwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid.bigCell;

import java.util.HashMap;
import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;

/**
 * A table where one cell object may cover a block of columns and rows (a
 * "big cell"): storeCell puts it at every position of the block, getData
 * gives the object stored at a position. The cells are kept sparsely, so a
 * subclass may report other counts than the ones given here.
 */
public class BigCellTwoDModel extends AbstractTwoDModel
{
  private HashMap _cells = new HashMap();
  private int _columns;
  private int _rows;

  public BigCellTwoDModel(int columns, int rows)
  {
    _columns = columns;
    _rows = rows;
  }

  public int getColumnCount() { return _columns; }
  public int getRowCount() { return _rows; }

  /** The stored cell at the position, or null. */
  public Object getData(int column, int row)
  {
    return getRealData(column, row);
  }

  /** The stored cell at the position, or null. */
  public Object getRealData(int column, int row)
  {
    return _cells.get(_key(column, row));
  }

  public void setData(int column, int row, Object data)
  {
    storeCell(column, 1, row, 1, data);
    fireModelEvent(TwoDModelEvent.CELLS_CHANGED, column, 1, row, 1);
  }

  /** Stores the cell at every position of the block. */
  protected void storeCell(int column, int columnSpan, int row, int rowSpan, Object cell)
  {
    for (int c = column; c < column + columnSpan; c++)
      for (int r = row; r < row + rowSpan; r++)
        if (cell == null)
          _cells.remove(_key(c, r));
        else
          _cells.put(_key(c, r), cell);
  }

  /** Forgets every stored cell. */
  public void clearCells()
  {
    _cells.clear();
  }

  public void addRows(int count)
  {
    _rows += count;
    fireModelEvent(TwoDModelEvent.ROWS_INSERTED, _rows - count, count);
  }

  public void removeRows(int count)
  {
    count = Math.min(count, _rows);
    _rows -= count;
    fireModelEvent(TwoDModelEvent.ROWS_REMOVED, _rows, count);
  }

  public void addColumns(int count)
  {
    _columns += count;
    fireModelEvent(TwoDModelEvent.COLUMNS_INSERTED, _columns - count, count);
  }

  public void removeColumns(int count)
  {
    count = Math.min(count, _columns);
    _columns -= count;
    fireModelEvent(TwoDModelEvent.COLUMNS_REMOVED, _columns, count);
  }

  public Object clone()
  {
    BigCellTwoDModel copy = (BigCellTwoDModel)super.clone();
    copy._cells = (HashMap)_cells.clone();
    return copy;
  }

  private static Long _key(int column, int row)
  {
    return Long.valueOf(((long)column << 32) | (row & 0xffffffffL));
  }
}
