// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotTableSelection, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.selection.TwoDSelection;

/** The selections of a pivot table: column header, row header and data grid. */
public class PivotTableSelection implements Cloneable, java.io.Serializable
{
  private TwoDSelection _column;
  private TwoDSelection _row;
  private TwoDSelection _grid;

  public PivotTableSelection(TwoDSelection columnHeader, TwoDSelection rowHeader, TwoDSelection grid)
  {
    _column = (columnHeader == null) ? new TwoDSelection() : columnHeader;
    _row = (rowHeader == null) ? new TwoDSelection() : rowHeader;
    _grid = (grid == null) ? new TwoDSelection() : grid;
  }

  /** The selection in the column pivot header. */
  public TwoDSelection getColumnSelection() { return _column; }

  /** The selection in the row pivot header. */
  public TwoDSelection getRowSelection() { return _row; }
  public TwoDSelection getGridSelection() { return _grid; }

  public boolean isEmpty()
  {
    return _column.isEmpty() && _row.isEmpty() && _grid.isEmpty();
  }

  public Object clone()
  {
    return new PivotTableSelection((TwoDSelection)_column.clone(), (TwoDSelection)_row.clone(),
                                   (TwoDSelection)_grid.clone());
  }
}
