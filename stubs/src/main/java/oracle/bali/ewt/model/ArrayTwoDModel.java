// Stand-in for the widget kit class oracle.bali.ewt.model.ArrayTwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

/** A table of cells kept in an array, indexed by column and row. */
public class ArrayTwoDModel extends AbstractTwoDModel
{
  private Object[][] _data;
  private int _columns;
  private int _rows;

  public ArrayTwoDModel(int columns, int rows)
  {
    _columns = columns;
    _rows = rows;
    _data = new Object[columns][rows];
  }

  public int getColumnCount() { return _columns; }
  public int getRowCount() { return _rows; }

  public Object getData(int column, int row)
  {
    if (column < 0 || row < 0 || column >= _columns || row >= _rows)
      return null;
    return _data[column][row];
  }

  public void setData(int column, int row, Object data)
  {
    _data[column][row] = data;
    fireModelEvent(TwoDModelEvent.CELLS_CHANGED, column, 1, row, 1);
  }

  public void setSize(int columns, int rows)
  {
    Object[][] data = new Object[columns][rows];
    for (int c = 0; c < Math.min(columns, _columns); c++)
      System.arraycopy(_data[c], 0, data[c], 0, Math.min(rows, _rows));
    int oldColumns = _columns, oldRows = _rows;
    _data = data;
    _columns = columns;
    _rows = rows;
    if (columns != oldColumns)
      fireModelEvent(columns > oldColumns ? TwoDModelEvent.COLUMNS_INSERTED : TwoDModelEvent.COLUMNS_REMOVED,
                     Math.min(columns, oldColumns), Math.abs(columns - oldColumns));
    if (rows != oldRows)
      fireModelEvent(rows > oldRows ? TwoDModelEvent.ROWS_INSERTED : TwoDModelEvent.ROWS_REMOVED,
                     Math.min(rows, oldRows), Math.abs(rows - oldRows));
  }

  public void addRows(int count) { setSize(_columns, _rows + count); }
  public void removeRows(int count) { setSize(_columns, Math.max(0, _rows - count)); }
  public void addColumns(int count) { setSize(_columns + count, _rows); }
  public void removeColumns(int count) { setSize(Math.max(0, _columns - count), _rows); }

  public Object clone()
  {
    ArrayTwoDModel copy = (ArrayTwoDModel)super.clone();
    copy._data = new Object[_columns][];
    for (int c = 0; c < _columns; c++)
      copy._data[c] = _data[c].clone();
    return copy;
  }
}
