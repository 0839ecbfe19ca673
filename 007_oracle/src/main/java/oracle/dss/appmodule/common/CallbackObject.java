package oracle.dss.appmodule.common;

import java.util.EventObject;

/**
 * Receives on the client the events that a component of the application module has queued
 * (query manager, metadata manager, test object), one array per refresh.
 */
public interface CallbackObject
{
  /**
   * Handles the queued events, in the order they were queued.
   */
  public void processEventList(EventObject[] list);
}
