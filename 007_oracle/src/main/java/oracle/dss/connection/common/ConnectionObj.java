package oracle.dss.connection.common;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * The state of a connection as it travels between the client and the connection component:
 * the connection's properties ("Driver Type", "user_name", "Connection Status", "remote"...).
 */
public class ConnectionObj extends PropertyBag
{
  /**
   * Starts empty; ConnectionImpl.getConnectionObj fills it from the connection's properties.
   */
  public ConnectionObj()
  {
  }
}
