package oracle.dss.table;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridViewController;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The controller of a table.
 */
public interface TableController extends GridViewController
{
  void setGridViewSelectionManager(GridViewSelectionManager m);
  TableSizingManager getTableSizingManager();
  void setTableSizingManager(TableSizingManager m);

  /**
   * Marks whether the user is selecting cells (as opposed to headers).
   */
  void setSelectingCells(boolean selecting);

  /**
   * Selects the given component; returns whether it was selected.
   */
  boolean setSelectedObject(ComponentHandle c, boolean special);

  /**
   * Tells the listeners that the given component was resized.
   */
  void fireComponentSized(Object source, ComponentHandle id);

  /**
   * Stops hearing the table; it is called before the controller is dropped.
   */
  void cleanUp();

  /**
   * Returns a controller bound to the given table; the caller casts the result.
   */
  Object cloneForNewView(Table v);
}
