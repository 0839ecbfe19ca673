// Stand-in for the database driver's oracle.jdbc.pool.OracleConnectionCacheImpl (the driver is
// not available): a connection cache over OracleDataSource. A closed connection goes back
// to the cache (at most maxLimit kept, more while they hold a transaction branch, until the
// branch ends) instead of being closed.
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.xa.OracleXAResource;

public class OracleConnectionCacheImpl extends OracleDataSource
{
  /** Opens connections past maxLimit; those are closed, not kept, when given back. */
  public static final int DYNAMIC_SCHEME = 1;
  /** Waits for a connection given back once maxLimit are in use. */
  public static final int FIXED_WAIT_SCHEME = 2;
  /** Fails once maxLimit are in use. */
  public static final int FIXED_RETURN_NULL_SCHEME = 3;

  private int scheme = DYNAMIC_SCHEME;
  private int maxLimit = 1;
  private int minLimit = 0;
  private int active;
  private final LinkedList<Connection> idle = new LinkedList<Connection>();
  /** Sessions closed while they hold a transaction branch. */
  private final Set<Connection> held = new LinkedHashSet<Connection>();

  public OracleConnectionCacheImpl() throws SQLException {}

  public synchronized int getCacheScheme() { return scheme; }
  public synchronized void setCacheScheme(int scheme) { this.scheme = scheme; }
  public synchronized int getMaxLimit() { return maxLimit; }
  public synchronized void setMaxLimit(int limit) { maxLimit = limit; }
  public synchronized int getMinLimit() { return minLimit; }
  public synchronized void setMinLimit(int limit) { minLimit = limit; }
  public synchronized int getActiveSize() { return active; }
  public synchronized int getCacheSize() { return idle.size() + active; }

  public synchronized Connection getConnection(String user, String password) throws SQLException
  {
    // a kept session goes back to the idle list, ready for a new transaction, once its branch has
    // ended; till then it is given to no one (a second connection of the same transaction is a
    // branch of its own, in a session of its own)
    for (Connection h : new ArrayList<Connection>(held))
      if (!OracleXAResource.holdsBranch(h)) { held.remove(h); if (!keep(h)) OracleDriver.closePhysical(h); }
    while (idle.isEmpty() && active >= maxLimit && scheme != DYNAMIC_SCHEME)
    {
      if (scheme == FIXED_RETURN_NULL_SCHEME) return null;
      try { wait(); } catch (InterruptedException e) { throw new SQLException(e); }
    }
    Connection c = idle.isEmpty() ? null : idle.removeFirst();
    if (c == null)
    {
      c = super.getConnection(user, password);
      OracleDriver.onClose(c, this::giveBack);
    }
    active++;
    return c;
  }

  /** Takes back a connection its user closed; true if it was kept open in the cache. */
  private synchronized boolean giveBack(Connection c)
  {
    active--;
    notifyAll();
    // a session holding a transaction branch stays open with its work, for the branch's commit or
    // rollback
    if (OracleXAResource.holdsBranch(c)) { held.add(c); return true; }
    return keep(c);
  }

  /** Keeps c, rolled back, on the idle list if there is room; false if not. */
  private boolean keep(Connection c)
  {
    if (idle.size() + active >= maxLimit) return false;
    try { c.rollback(); } catch (SQLException e) { return false; }
    idle.add(c);
    return true;
  }

  public synchronized void closeAll() throws SQLException
  {
    while (!idle.isEmpty()) OracleDriver.closePhysical(idle.removeFirst());
  }
}
