/*
 * Empty bodies for the four connection callbacks let a listener subclass override only the ones it
 * needs.
 */
package oracle.dss.connection.common;

public class ConnectionAdapter
  implements ConnectionListener
{
  public void connecting(ConnectionEvent event)
  {
  }

  public void connected(ConnectionEvent event)
  {
  }

  public void disconnecting(ConnectionEvent event)
  {
  }

  public void disconnected(ConnectionEvent event)
  {
  }
}
