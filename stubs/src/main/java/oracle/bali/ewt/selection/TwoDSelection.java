// Stand-in for the widget kit class oracle.bali.ewt.selection.TwoDSelection, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.selection;

import java.util.ArrayList;
import oracle.bali.share.collection.Range;

/**
 * A selection in a grid: whole rows, whole columns and ranges of cells, plus
 * a single (anchor) cell.
 */
public class TwoDSelection implements Cloneable, java.io.Serializable
{
  private OneDSelection _rows;
  private OneDSelection _columns;
  private ArrayList _cells = new ArrayList();
  private Cell _single;

  public TwoDSelection()
  {
    this(null, null, -1, -1);
  }

  /** A selection of the one cell. */
  public TwoDSelection(int column, int row)
  {
    this(null, null, column, row);
    if (column >= 0 && row >= 0)
      _cells.add(new CellRange(column, row, column, row));
  }

  /** A selection of one whole row (isRow true) or one whole column. */
  public TwoDSelection(int index, boolean isRow)
  {
    this(isRow ? new OneDSelection(index) : null, isRow ? null : new OneDSelection(index), -1, -1);
  }

  public TwoDSelection(OneDSelection rows, OneDSelection columns, int singleColumn, int singleRow)
  {
    _rows = (rows == null) ? new OneDSelection() : rows;
    _columns = (columns == null) ? new OneDSelection() : columns;
    _single = (singleColumn >= 0 && singleRow >= 0) ? new Cell(singleColumn, singleRow) : null;
  }

  public TwoDSelection(int singleColumn, int singleRow, CellRange[] ranges)
  {
    this(null, null, singleColumn, singleRow);
    if (ranges != null)
      for (int i = 0; i < ranges.length; i++)
        _cells.add(ranges[i]);
  }

  /** A new empty selection. */
  public static TwoDSelection getEmptySelection()
  {
    return new TwoDSelection();
  }

  /** Adds the rows, columns and cells of the other selection to this one. */
  public void add(TwoDSelection other)
  {
    Range[] r = other._rows.getRanges();
    for (int i = 0; i < r.length; i++)
      _rows.addRange(r[i].getLowerLimit(), r[i].getUpperLimit());
    r = other._columns.getRanges();
    for (int i = 0; i < r.length; i++)
      _columns.addRange(r[i].getLowerLimit(), r[i].getUpperLimit());
    _cells.addAll(other._cells);
    if (_single == null)
      _single = other._single;
  }

  public OneDSelection getRowSelection() { return _rows; }
  public OneDSelection getColumnSelection() { return _columns; }

  public void addCellRange(CellRange range)
  {
    _cells.add(range);
    if (_single == null)
      _single = range.getLowerLimit();
  }

  /** The ranges of cells, or null when no cell range is selected. */
  public CellRange[] getCellRanges()
  {
    if (_cells.isEmpty())
      return null;
    return (CellRange[])_cells.toArray(new CellRange[_cells.size()]);
  }

  /** The single (anchor) cell, or null. */
  public Cell getSingleCell()
  {
    if (_single != null)
      return (Cell)_single.clone();
    if (!_cells.isEmpty())
      return ((CellRange)_cells.get(0)).getLowerLimit();
    return null;
  }

  public boolean containsCell(int column, int row)
  {
    if (_rows.contains(row) || _columns.contains(column))
      return true;
    for (int i = 0; i < _cells.size(); i++)
      if (((CellRange)_cells.get(i)).contains(column, row))
        return true;
    return false;
  }

  public boolean containsRow(int row) { return _rows.contains(row); }
  public boolean containsColumn(int column) { return _columns.contains(column); }

  public boolean isEmpty()
  {
    return _rows.isEmpty() && _columns.isEmpty() && _cells.isEmpty();
  }

  public Object clone()
  {
    TwoDSelection copy = new TwoDSelection((OneDSelection)_rows.clone(), (OneDSelection)_columns.clone(), -1, -1);
    copy._cells = new ArrayList(_cells);
    copy._single = (_single == null) ? null : (Cell)_single.clone();
    return copy;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TwoDSelection))
      return false;
    TwoDSelection s = (TwoDSelection)o;
    return s._rows.equals(_rows) && s._columns.equals(_columns) && s._cells.equals(_cells);
  }

  public int hashCode() { return _cells.hashCode(); }

  public String toString() { return "TwoDSelection[rows=" + _rows + ",columns=" + _columns + ",cells=" + _cells + "]"; }
}
