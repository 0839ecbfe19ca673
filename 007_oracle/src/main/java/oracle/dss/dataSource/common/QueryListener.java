/*
 * Declares the callbacks a query listener gets for the query's events. Most come in pairs, such as
 * layoutChanging and layoutChanged or cellsSubmitting and cellsSubmitted. The query helpers read
 * the resulting data access from the events passed to dataChanged and dataAvailable.
 */
package oracle.dss.dataSource.common;

import java.util.EventListener;

/**
 * Listens for the events of a query.
 */
public interface QueryListener extends EventListener
{
  public void dataAvailable(DataAvailableEvent e);
  public void dataChanged(DataChangedEvent e);
  public void dataChanging(DataChangingEvent e);
  public void dimensionalityChanged(DimensionalityChangedEvent e);
  public void drillRequested(DrillRequestedEvent e);
  public void drillRequesting(DrillRequestingEvent e);
  public void layoutChanged(LayoutChangedEvent e);
  public void layoutChanging(LayoutChangingEvent e);
  public void nullStatus(NullStatusEvent e);
  public void selectionChanged(SelectionChangedEvent e);
  public void selectionChanging(SelectionChangingEvent e);
  public void stateChanging(StateChangingEvent e);
  public void stateChanged(StateChangedEvent e);
  public void undoAvailable(UndoAvailableEvent e);
  public void cellOverriding(CellOverridingEvent e);
  public void cellOverridden(CellOverriddenEvent e);
  public void cellsSubmitting(CellsSubmittingEvent e);
  public void cellsSubmitted(CellsSubmittedEvent e);
}
