package oracle.dss.gridView;

import oracle.dss.dataView.DataListener;

/**
 * Hears the drill-out gestures of a grid view, besides the drill, pivot and
 * page events.
 */
public interface GridViewDataListener extends DataListener
{
  /**
   * A header drill-out carries edge, depth and index. See HeaderDrillOutEvent.
   */
  void viewHeaderDrillOut(HeaderDrillOutEvent e);
  void viewDatabodyDrillOut(DatabodyDrillOutEvent e);
}
