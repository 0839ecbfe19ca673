package oracle.dss.gridView;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.SelectionManager;

/**
 * Decides what the user may select and edit in a grid view.
 */
public interface GridViewSelectionManager extends SelectionManager
{
  /**
   * Says whether components of the grid view may be selected at all.
   */
  boolean canSelectComponents(GridView gridView);

  /**
   * Says whether the given component may be selected.
   */
  boolean canSelectComponent(GridView gridView, ComponentHandle handle);

  /**
   * Says whether the data cell at the given data row and column may be edited.
   */
  boolean canEditCell(int row, int column);

  /**
   * Says whether the data cell at the given data row and column may be selected.
   */
  boolean canSelectCell(int row, int column);

  /**
   * Says whether the given data row may be selected.
   */
  boolean canSelectRow(int row);

  /**
   * Says whether the given data column may be selected.
   */
  boolean canSelectColumn(int column);

  /**
   * Cell methods take row before column, and all indices are data indices. A table index must
   * first pass through GridViewModel.getDataFromTableRow or getDataFromTableCol.
   */
  void dataSourceChanged();

  /**
   * A copy is made through clone. This can throw, as for the other managers.
   */
  Object clone() throws CloneNotSupportedException;
}
