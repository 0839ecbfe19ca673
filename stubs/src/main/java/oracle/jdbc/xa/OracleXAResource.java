// Stand-in for the database driver's oracle.jdbc.xa.OracleXAResource (the driver is not
// available): XA branches on one connection of the stand-in driver, carried out with H2's
// own two-phase commit (PREPARE COMMIT / COMMIT TRANSACTION / ROLLBACK TRANSACTION).
package oracle.jdbc.xa;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

public abstract class OracleXAResource implements XAResource
{
  protected Connection connection;
  private String dblink;
  private int timeout;
  private Xid current;
  private boolean prepared;

  /** Branches started and not yet ended, by H2 name: JAVA_XA prepares those not yet prepared in their session. */
  private static final java.util.Map<String, OracleXAResource> active = new java.util.HashMap<String, OracleXAResource>();

  protected OracleXAResource() {}

  protected OracleXAResource(Connection connection) { this.connection = connection; }

  public Connection getConnection() { return connection; }

  /** Carries the branch on over another connection (its session having closed). */
  public void setConnection(Connection connection) { this.connection = connection; }

  public void setDBLink(String dblink) { this.dblink = dblink; }

  public String getDBLink() { return dblink; }

  /** H2's name for the branch: XID_ then format id, gtrid and bqual in hex. */
  public static String h2Name(Xid xid)
  {
    StringBuilder s = new StringBuilder("XID_").append(xid.getFormatId()).append('_');
    for (byte b : xid.getGlobalTransactionId()) s.append(String.format("%02X", b));
    s.append('_');
    for (byte b : xid.getBranchQualifier()) s.append(String.format("%02X", b));
    return s.toString();
  }

  /** The H2 name of a branch reached over a dblink: each dblink stands for a database of its own. */
  public static String h2Name(Xid xid, String dblink)
  {
    return dblink == null ? h2Name(xid) : h2Name(xid) + "_" + dblink.replaceAll("\\W", "");
  }

  /** JAVA_XA's first phase: prepares the branch in the session that holds it; false if none does. */
  public static boolean prepareActive(Xid xid, String dblink) throws XAException
  {
    OracleXAResource r;
    synchronized (active) { r = active.get(h2Name(xid, dblink)); }
    if (r == null || r.prepared) return false;
    r.prepare(xid);
    r.current = null;
    return true;
  }

  /** True if conn holds a branch started and not yet committed or rolled back. */
  public static boolean holdsBranch(Connection conn)
  {
    synchronized (active) { for (OracleXAResource r : active.values()) if (r.connection == conn) return true; }
    return false;
  }

  /** JAVA_XA's second phase has committed or rolled back the branch of this H2 name. */
  public static void ended(String name)
  {
    synchronized (active) { active.remove(name); }
  }

  private void sql(String sql) throws SQLException
  {
    Statement s = connection.createStatement();
    try { s.execute(sql); } finally { s.close(); }
  }

  private XAException fail(SQLException e) { return new OracleXAException(XAException.XAER_RMERR, e); }

  public void start(Xid xid, int flags) throws XAException
  {
    if ((flags & (TMJOIN | TMRESUME)) == 0 && current != null) throw new OracleXAException(XAException.XAER_PROTO);
    try { connection.setAutoCommit(false); } catch (SQLException e) { throw fail(e); }
    current = xid;
    prepared = false;
    synchronized (active)
    {
      // joining a branch another session holds (its connection closed), as the database lets a
      // session of the same database join: this connection goes on in that session's work, and
      // the closed one, with this one's session, holds no branch and goes back to its cache
      OracleXAResource r = active.get(h2Name(xid, dblink));
      if ((flags & TMJOIN) != 0 && r != null && r.connection != connection) OracleDriver.exchangeSessions(r.connection, connection);
      active.put(h2Name(xid, dblink), this);
    }
  }

  public void end(Xid xid, int flags) throws XAException
  {
    // Flags are not read here, so TMFAIL does not mark the branch rollback-only as the XAResource
    // contract has it.
    if (current == null || !current.equals(xid)) throw new OracleXAException(XAException.XAER_NOTA);
  }

  public int prepare(Xid xid) throws XAException
  {
    if (current == null || !current.equals(xid)) throw new OracleXAException(XAException.XAER_NOTA);
    try { sql("PREPARE COMMIT " + h2Name(xid, dblink)); } catch (SQLException e) { throw fail(e); }
    prepared = true;
    return XA_OK;
  }

  public void commit(Xid xid, boolean onePhase) throws XAException
  {
    try
    {
      if (onePhase || !prepared || !xid.equals(current)) connection.commit();
      else sql("COMMIT TRANSACTION " + h2Name(xid, dblink));
    }
    catch (SQLException e) { throw fail(e); }
    finally { if (xid.equals(current)) current = null; synchronized (active) { active.remove(h2Name(xid, dblink)); } }
  }

  public void rollback(Xid xid) throws XAException
  {
    try
    {
      if (prepared && xid.equals(current)) sql("ROLLBACK TRANSACTION " + h2Name(xid, dblink));
      else connection.rollback();
    }
    catch (SQLException e) { throw fail(e); }
    finally { if (xid.equals(current)) current = null; synchronized (active) { active.remove(h2Name(xid, dblink)); } }
  }

  /**
   * Does nothing, unlike the XAResource contract, where the branch's heuristic outcome is
   * discarded.
   */
  public void forget(Xid xid) throws XAException {}

  /**
   * flag is ignored: each call lists every in-doubt branch, where the contract scans with
   * TMSTARTRSCAN/TMENDRSCAN.
   */
  public Xid[] recover(int flag) throws XAException
  {
    List<Xid> r = new ArrayList<Xid>();
    try
    {
      Statement s = connection.createStatement();
      ResultSet rs = s.executeQuery("SELECT TRANSACTION_NAME FROM INFORMATION_SCHEMA.IN_DOUBT");
      while (rs.next())
      {
        String[] p = rs.getString(1).split("_");
        if (p.length >= 4 && p[0].equals("XID"))
          r.add(new OracleXid(Integer.parseInt(p[1]), hex(p[2]), hex(p[3])));
      }
      s.close();
    }
    catch (SQLException e) { throw fail(e); }
    return r.toArray(new Xid[0]);
  }

  private static byte[] hex(String s)
  {
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  /** The same database (URL) as the same user, in whichever session: a session of it joins its branches. */
  public boolean isSameRM(XAResource other) throws XAException
  {
    if (!(other instanceof OracleXAResource)) return false;
    OracleConnection a = (OracleConnection) connection, b = (OracleConnection) ((OracleXAResource) other).connection;
    try { return a == b || a.getURL().equals(b.getURL()) && a.getUserName().equals(b.getUserName()); }
    catch (SQLException e) { throw fail(e); }
  }

  public int getTransactionTimeout() throws XAException { return timeout; }

  /**
   * The timeout is stored but never enforced on a branch, unlike the XAResource contract.
   */
  public boolean setTransactionTimeout(int seconds) throws XAException { timeout = seconds; return true; }
}
