// Stand-in for the widget kit class oracle.bali.ewt.grid.bigCell.BigCellTwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid.bigCell;

import java.util.HashMap;
import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.pivot.BigCell;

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

  /** Stores a big cell: one cell object covering the block, showing the data. */
  public void setBigCellData(int column, int columnSpan, int row, int rowSpan, Object data)
  {
    storeCell(column, columnSpan, row, rowSpan, new BigCell(column, columnSpan, row, rowSpan, data));
    fireModelEvent(TwoDModelEvent.CELLS_CHANGED, column, columnSpan, row, rowSpan);
  }

  /** Adds rows at the end. */
  public void addRows(int count)
  {
    addRows(_rows, count);
  }

  /** Adds rows before the index; the stored cells of later rows move down. */
  public void addRows(int index, int count)
  {
    _shift(false, index, count);
    _rows += count;
    fireModelEvent(TwoDModelEvent.ROWS_INSERTED, index, count);
  }

  /** Removes rows at the end. */
  public void removeRows(int count)
  {
    removeRows(Math.max(0, _rows - count), count);
  }

  public void removeRows(int index, int count)
  {
    count = Math.max(0, Math.min(count, _rows - index));
    _shift(false, index + count, -count);
    _rows -= count;
    fireModelEvent(TwoDModelEvent.ROWS_REMOVED, index, count);
  }

  public void addColumns(int count)
  {
    addColumns(_columns, count);
  }

  public void addColumns(int index, int count)
  {
    _shift(true, index, count);
    _columns += count;
    fireModelEvent(TwoDModelEvent.COLUMNS_INSERTED, index, count);
  }

  public void removeColumns(int count)
  {
    removeColumns(Math.max(0, _columns - count), count);
  }

  public void removeColumns(int index, int count)
  {
    count = Math.max(0, Math.min(count, _columns - index));
    _shift(true, index + count, -count);
    _columns -= count;
    fireModelEvent(TwoDModelEvent.COLUMNS_REMOVED, index, count);
  }

  /**
   * Moves the stored cells at or after index along columns (or rows) by
   * delta; cells moved before index + delta (removed ones) are dropped.
   */
  private void _shift(boolean columns, int index, int delta)
  {
    if (delta == 0 || _cells.isEmpty())
      return;
    HashMap moved = new HashMap();
    for (java.util.Iterator it = _cells.entrySet().iterator(); it.hasNext();)
    {
      java.util.Map.Entry e = (java.util.Map.Entry)it.next();
      long k = ((Long)e.getKey()).longValue();
      int c = (int)(k >> 32), r = (int)k;
      int pos = columns ? c : r;
      if (pos >= index)
        pos += delta;
      else if (delta < 0 && pos >= index + delta)
        continue;
      moved.put(columns ? _key(pos, r) : _key(c, pos), e.getValue());
    }
    _cells = moved;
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
