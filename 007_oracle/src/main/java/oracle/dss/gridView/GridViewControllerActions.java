package oracle.dss.gridView;

import oracle.dss.dataView.ControllerActions;

/**
 * The gestures a grid view controller reports to its model, besides drill
 * and pivot: drills out of the data body and the headers.
 */
public interface GridViewControllerActions extends ControllerActions
{
  /**
   * A drill-out gesture happened on the data cell at the given column and row.
   */
  void databodyDrillOutGestureHappened(Object source, int column, int row);

  /**
   * A drill-out gesture happened on a header member.
   */
  void headerDrillOutGestureHappened(Object source, int edge, int layer, int slice);
}
