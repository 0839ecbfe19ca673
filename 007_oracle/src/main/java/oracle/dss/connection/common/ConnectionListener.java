package oracle.dss.connection.common;

import java.util.EventListener;

/**
 * Listens for a connection being opened and closed.
 */
public interface ConnectionListener extends EventListener
{
  /**
   * ConnectionImpl calls connecting and disconnecting before the driver's call, and the other two
   * only after it returns without an exception.
   */
  public void connecting(ConnectionEvent event);

  public void connected(ConnectionEvent event);

  public void disconnecting(ConnectionEvent event);

  public void disconnected(ConnectionEvent event);
}
