package oracle.dss.crosstab;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridViewController;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The controller of a crosstab.
 */
public interface CrosstabController extends GridViewController
{
  void setGridViewSelectionManager(GridViewSelectionManager m);
  CrosstabSizingManager getCrosstabSizingManager();
  void setCrosstabSizingManager(CrosstabSizingManager m);

  /**
   * Marks whether the user is selecting cells (as opposed to headers).
   */
  void setSelectingCells(boolean selecting);

  /**
   * Selects the given component; returns whether it was selected.
   */
  boolean setSelectedObject(ComponentHandle c, boolean special);

  /**
   * The id names the part of the crosstab that was sized.
   */
  void fireComponentSized(Object source, ComponentHandle id);

  void cleanUp();

  /**
   * The result is typed Object, so callers cast it to the controller type they need for v.
   */
  Object cloneForNewView(Crosstab v);
}
