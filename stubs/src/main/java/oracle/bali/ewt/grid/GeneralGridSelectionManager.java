// Stand-in for the widget kit class oracle.bali.ewt.grid.GeneralGridSelectionManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.beans.PropertyVetoException;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * The usual grid selection: cells, rows or columns, one or many. A change
 * is offered to the grid's vetoable "selection" listeners, then made and
 * told to its property change listeners.
 */
public class GeneralGridSelectionManager implements GridSelectionManager, java.io.Serializable
{
  private Grid _grid;
  private TwoDSelection _selection = TwoDSelection.getEmptySelection();
  private boolean _multiple = true;
  private boolean _rowsOnly;

  public GeneralGridSelectionManager()
  {
  }

  public GeneralGridSelectionManager(boolean multiple)
  {
    _multiple = multiple;
  }

  /** A manager that selects one whole row at a time. */
  public static GridSelectionManager createSingleRowSelectionManager()
  {
    GeneralGridSelectionManager m = new GeneralGridSelectionManager(false);
    m._rowsOnly = true;
    return m;
  }

  public void setGrid(Grid grid) { _grid = grid; }

  public TwoDSelection getSelection() { return _selection; }

  public boolean isMultipleSelectionAllowed() { return _multiple; }

  public void setSelection(TwoDSelection selection) throws PropertyVetoException
  {
    if (selection == null)
      selection = TwoDSelection.getEmptySelection();
    if (_rowsOnly && !selection.isEmpty() && selection.getSingleCell() != null)
      selection = new TwoDSelection(selection.getSingleCell().row, true);
    TwoDSelection old = _selection;
    if (old.equals(selection))
      return;
    if (_grid != null)
      _grid.fireSelectionVetoableChange(old, selection);
    _selection = selection;
    if (_grid != null)
      _grid.selectionChanged(old, selection);
  }

  public void addSelection(TwoDSelection selection) throws PropertyVetoException
  {
    if (selection == null || selection.isEmpty())
      return;
    if (!_multiple || _selection.isEmpty())
    {
      setSelection(selection);
      return;
    }
    TwoDSelection merged = (TwoDSelection)_selection.clone();
    merged.add(selection);
    setSelection(merged);
  }

  public void deselectAll() throws PropertyVetoException
  {
    setSelection(TwoDSelection.getEmptySelection());
  }

  public void selectAll() throws PropertyVetoException
  {
    if (_grid == null || _grid.getColumnCount() == 0 || _grid.getRowCount() == 0)
      return;
    TwoDSelection all = new TwoDSelection();
    all.addCellRange(new CellRange(0, 0, _grid.getColumnCount() - 1, _grid.getRowCount() - 1));
    setSelection(all);
  }
}
