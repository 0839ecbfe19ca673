package oracle.dss.dataView;

/**
 * Told of pivot, drill and page requests of a view, before (may consume) and after.
 */
public interface DataListener extends java.util.EventListener {
  /**
   * Each pair shares one event type, so the Requesting and Requested calls see the same kind of
   * event.
   */
  void viewPivotRequesting(PivotEvent e);
  void viewPivotRequested(PivotEvent e);
  void viewDrillRequesting(DrillEvent e);
  void viewDrillRequested(DrillEvent e);
  void viewPageRequesting(PageEvent e);
  void viewPageRequested(PageEvent e);
}
