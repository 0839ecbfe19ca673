package oracle.dss.gridView;

import oracle.dss.dataView.DrillEvent;
import oracle.dss.dataView.PageEvent;
import oracle.dss.dataView.PivotEvent;

/**
 * A <code>GridViewDataListener</code> that does nothing, to extend when only
 * some of the events matter.
 */
public class GridViewDataListenerAdapter implements GridViewDataListener
{
  /**
   * Every method is empty, so a subclass overrides only the events it needs and the others are
   * ignored.
   */
  public void viewPivotRequesting(PivotEvent e) {}
  public void viewPivotRequested(PivotEvent e) {}
  public void viewDrillRequesting(DrillEvent e) {}
  public void viewDrillRequested(DrillEvent e) {}
  public void viewPageRequesting(PageEvent e) {}
  public void viewPageRequested(PageEvent e) {}
  /**
   * These are the two drill-out events that a plain DataListener does not hear.
   */
  public void viewHeaderDrillOut(HeaderDrillOutEvent e) {}
  public void viewDatabodyDrillOut(DatabodyDrillOutEvent e) {}
}
