// Stand-in for the database driver's oracle.jdbc.pool.OraclePooledConnection (the driver is
// not available): one physical connection of the stand-in driver, whose logical connection
// tells the listeners when it is closed instead of closing; as an XA connection its XA
// resource works on that physical connection.
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;
import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

public class OraclePooledConnection implements XAConnection
{
  private final Connection physical;
  private final List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();
  private XAResource xaResource;

  public OraclePooledConnection(Connection physical)
  {
    this.physical = physical;
    OracleDriver.onClose(physical, c -> {
      ConnectionEvent e = new ConnectionEvent(this);
      for (ConnectionEventListener l : new ArrayList<ConnectionEventListener>(listeners)) l.connectionClosed(e);
      return true;
    });
  }

  /**
   * Every call gives the physical connection itself, not a fresh handle to it as PooledConnection
   * describes.
   */
  public Connection getConnection() { return physical; }

  public void close() throws SQLException { OracleDriver.closePhysical(physical); }

  public synchronized XAResource getXAResource() throws SQLException
  {
    if (xaResource == null)
      try { xaResource = new oracle.jdbc.xa.client.OracleXAResource((OracleConnection) physical); }
      catch (XAException e) { throw new SQLException(e); }
    return xaResource;
  }

  public void addConnectionEventListener(ConnectionEventListener l) { listeners.add(l); }
  public void removeConnectionEventListener(ConnectionEventListener l) { listeners.remove(l); }
  public void addStatementEventListener(StatementEventListener l) {}
  public void removeStatementEventListener(StatementEventListener l) {}
}
