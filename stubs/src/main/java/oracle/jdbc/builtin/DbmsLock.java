// Part of the stand-in for the database driver (the driver is not available): the
// database's user lock package DBMS_LOCK. Locks are held per session of the database
// process running these procedures (the one holding the H2 database), so every client
// of that database sees them; a lock of a session that has ended is free.
package oracle.jdbc.builtin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public final class DbmsLock
{
  private DbmsLock() {}

  /** Lock handle -> session id holding it. */
  private static final Map<String, Integer> held = new HashMap<String, Integer>();

  /** ALLOCATE_UNIQUE(lockname, OUT lockhandle): the handle is made from the name. */
  public static Object allocateUnique(String name, String handle)
  {
    return new Object[] {null, name, "DBMS_LOCK:" + name};
  }

  private static int session(Connection c) throws SQLException
  {
    ResultSet rs = c.createStatement().executeQuery("SELECT SESSION_ID()");
    rs.next();
    return rs.getInt(1);
  }

  private static boolean alive(Connection c, int session) throws SQLException
  {
    java.sql.PreparedStatement s = c.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.SESSIONS WHERE SESSION_ID = ?");
    s.setInt(1, session);
    return s.executeQuery().next();
  }

  /**
   * REQUEST(lockhandle, lockmode, timeout, release_on_commit): 0 success, 1 timeout,
   * 4 already owned by this session. Every mode is taken as exclusive.
   */
  public static Integer request(Connection c, String handle, Integer mode, Integer timeout, Boolean releaseOnCommit)
    throws SQLException
  {
    // releaseOnCommit is ignored, so a commit never frees the lock here. In the database, TRUE
    // releases it at commit. Here only RELEASE or the end of the holding session frees it.
    if (handle == null) return 3;
    int me = session(c);
    long until = System.currentTimeMillis() + 1000L * (timeout == null ? 32767 : timeout);
    synchronized (held)
    {
      while (true)
      {
        Integer owner = held.get(handle);
        if (owner != null && owner == me) return 4;
        if (owner == null || !alive(c, owner)) { held.put(handle, me); return 0; }
        long wait = until - System.currentTimeMillis();
        if (wait <= 0) return 1;
        try { held.wait(Math.min(wait, 500)); } catch (InterruptedException e) { return 1; }
      }
    }
  }

  public static Integer request(Connection c, String handle) throws SQLException { return request(c, handle, null, null, null); }

  /** RELEASE(lockhandle): 0 success, 4 not owned. */
  public static Integer release(Connection c, String handle) throws SQLException
  {
    int me = session(c);
    synchronized (held)
    {
      Integer owner = held.get(handle);
      if (owner == null || owner != me) return 4;
      held.remove(handle);
      held.notifyAll();
      return 0;
    }
  }

  /** SLEEP(seconds). */
  public static void sleep(java.math.BigDecimal seconds) throws InterruptedException
  {
    Thread.sleep(seconds.movePointRight(3).longValue());
  }
}
