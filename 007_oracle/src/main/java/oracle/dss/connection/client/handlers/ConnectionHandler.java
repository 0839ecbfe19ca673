package oracle.dss.connection.client.handlers;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * Client-side helper of a connection driver type: turns the remote connection object the
 * server hands out into the one the client uses, and back.
 */
public interface ConnectionHandler
{
  /**
   * Turns the server's remote connection into the client's, using the connection's properties.
   */
  public Object handleGetRemoteConnection(Object remoteConnection, PropertyBag bag);

  public Object handleSetRemoteConnection(Object remoteConnection, PropertyBag properties);
}
