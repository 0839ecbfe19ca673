package oracle.dss.table;

import oracle.dss.gridView.GridViewControllerActions;

/**
 * The gestures a table controller reports to its model, besides the grid
 * view ones.
 */
public interface TableControllerActions extends GridViewControllerActions
{
  /**
   * The user asked for more rows; returns whether the fetch goes ahead.
   */
  boolean incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement);
}
