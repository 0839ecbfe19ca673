package oracle.dss.util;

import java.util.EventObject;

/**
 * Sent to a <code>DataDirectorListener</code> while data is being fetched,
 * so that the view can show that it waits.
 */
public class WaitDataAvailableEvent extends EventObject
{
  /**
   * @param source the source of the event
   */
  public WaitDataAvailableEvent(Object source)
  {
    // The event carries only its source; its arrival is the whole signal.
    super(source);
  }
}
