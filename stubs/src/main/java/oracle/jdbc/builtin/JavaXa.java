// Part of the stand-in for the database driver (the driver is not available): the XA
// package JAVA_XA, which commits or rolls back the prepared branches listed in an
// oracle.jdbc.xa.OracleMultiPhaseArgs. Every dblink stands for the one H2 database, so
// each branch is the H2 prepared transaction of its xid and dblink; a branch still active in
// a session is prepared there first, then all are committed or rolled back. Returns 0 (XA_OK)
// or an XA code.
package oracle.jdbc.builtin;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.transaction.xa.XAException;
import oracle.jdbc.xa.OracleMultiPhaseArgs;
import oracle.jdbc.xa.OracleXid;

public final class JavaXa
{
  private JavaXa() {}

  /** Pieces sent so far, per session. */
  private static final Map<Connection, java.io.ByteArrayOutputStream> pieces = new HashMap<Connection, java.io.ByteArrayOutputStream>();

  /** XA_DOTWOPHASE(isFinal, bytes): collects pieces until isFinal = 1, then acts. */
  public static Integer doTwoPhase(Connection c, Integer isFinal, byte[] bytes) throws SQLException
  {
    java.io.ByteArrayOutputStream all;
    synchronized (pieces)
    {
      all = pieces.get(c);
      if (all == null) pieces.put(c, all = new java.io.ByteArrayOutputStream());
      all.write(bytes, 0, bytes.length);
      if (isFinal == null || isFinal != 1) return 0;
      pieces.remove(c);
    }
    return thinTwoPhase(c, all.toByteArray());
  }

  /** XA_THINTWOPHASE(bytes): all arguments in one call. */
  public static Integer thinTwoPhase(Connection c, byte[] bytes) throws SQLException
  {
    OracleMultiPhaseArgs args;
    try { args = OracleMultiPhaseArgs.fromByteArray(bytes); }
    catch (java.io.IOException e) { return XAException.XAER_INVAL; }
    Vector xids = args.getXids();
    Statement s = c.createStatement();
    java.util.List<String> names = new java.util.ArrayList<String>();
    try
    {
      for (int i = 0; i + 2 < xids.size(); i += 3)
      {
        OracleXid xid;
        try
        {
          xid = new OracleXid(((Integer) xids.get(i)).intValue(), (byte[]) xids.get(i + 1), (byte[]) xids.get(i + 2));
        }
        catch (XAException e) { return e.errorCode; }
        String dblink = (String) args.getDBLinks().get(i / 3);
        // a branch still active in a session is prepared there first
        try { oracle.jdbc.xa.OracleXAResource.prepareActive(xid, dblink); }
        catch (XAException e) { return e.errorCode; }
        names.add(oracle.jdbc.xa.OracleXAResource.h2Name(xid, dblink));
      }
      for (String name : names)
      {
        if (!s.executeQuery("SELECT 1 FROM INFORMATION_SCHEMA.IN_DOUBT WHERE TRANSACTION_NAME = '" + name + "'").next())
          return XAException.XAER_NOTA;
        s.execute((args.getAction() == OracleMultiPhaseArgs.COMMIT ? "COMMIT" : "ROLLBACK") + " TRANSACTION " + name);
        // the branch's own session may now be handed out again
        oracle.jdbc.xa.OracleXAResource.ended(name);
      }
      return 0;
    }
    finally { s.close(); }
  }
}
