package oracle.dss.thin.beans;

import java.util.EventListener;

/**
 * Receives the InitEvent of a thin dialog bean.
 */
public interface ThinBeanDialogListener extends EventListener
{
  /**
   * Called when a request first opens the dialog; the event carries that request's parameters.
   */
  public void handleInitEvent(InitEvent e);
}
