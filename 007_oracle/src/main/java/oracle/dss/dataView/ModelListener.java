/*
 * Receives the model's data notices: changed data, available data, and a wait for data, each as
 * its own event.
 */
package oracle.dss.dataView;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Implemented by ThinDataview, Dataview.
 */
public interface ModelListener extends java.util.EventListener {
  void modelDataChanged(DataChangedEvent e);
  void modelDataAvailable(DataAvailableEvent e);
  void modelWaitDataAvailable(WaitDataAvailableEvent e);
}
