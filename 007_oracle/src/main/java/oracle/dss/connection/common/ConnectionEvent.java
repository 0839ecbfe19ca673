/*
 * Passed to ConnectionListener callbacks; the constructor forwards source and consumable flag to
 * BaseEvent.
 */
package oracle.dss.connection.common;

import oracle.dss.metadataUtil.BaseEvent;

public class ConnectionEvent extends BaseEvent
{
  public ConnectionEvent(Object source, boolean isConsumable)
  {
    super(source,isConsumable);
  }
}
