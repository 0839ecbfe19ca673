package oracle.dss.thin.beans.tools;

import java.util.EventListener;

/**
 * Receives the events of a view tool.
 */
public interface ViewToolListener extends EventListener
{
  /**
   * Called when a tool's request changes its view; getAction names the handled event.
   */
  public void handleViewToolEvent(ViewToolEvent e);
}
