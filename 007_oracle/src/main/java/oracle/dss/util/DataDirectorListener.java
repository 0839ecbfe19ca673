package oracle.dss.util;

import java.util.EventListener;

/**
 * Implemented by views that are notified of changes in the data that a
 * <code>DataDirector</code> provides.
 */
public interface DataDirectorListener extends EventListener
{
  /**
   * Called when the data changes (pivot, drill, page change and the like).
   */
  public void viewDataChanged(DataChangedEvent e);

  /**
   * Called when the data becomes available, or unavailable.
   */
  public void viewDataAvailable(DataAvailableEvent e);

  /**
   * Called when the data is still being fetched, so that the view can wait.
   */
  public void waitDataAvailable(WaitDataAvailableEvent e);
}
