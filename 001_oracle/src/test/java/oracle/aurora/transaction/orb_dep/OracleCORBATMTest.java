/*
 * Runs the iiop transaction manager inside the test process. start() saves the process-wide
 * manager, clears it and creates the table; done() puts the saved manager back, so other test
 * classes see their own flavour again. One test gets the user transaction through the local URL,
 * which installs an OracleCORBATM, then commits and rolls back inserts made through a data source
 * connection. The other test drives a manager directly through its request, completion and reply
 * calls.
 */
package oracle.aurora.transaction.orb_dep;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import oracle.aurora.transaction.OracleStatus;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.oracleJTA.JTADBLinkXid;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContext;
import oracle.aurora.transaction.xa.OracleJTADataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The "iiop" flavour within one process (no call leaves it, so no context is sent): its manager
 * commits and rolls back the work of the connections it enlists.
 */
public class OracleCORBATMTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  /** One manager serves a process: the one of another flavour is put aside meanwhile. */
  static OracleTransactionManager before;

  static class Manager extends OracleCORBATM
  {
    /**
     * Sets OracleCORBATM's singleton, the field that start() clears and done() restores.
     */
    static void use(OracleTransactionManager tm) { singleton = tm; }
  }

  @BeforeClass
  public static void start() throws Exception
  {
    before = OracleTransactionManager.getOracleTransactionManager();
    // Cleared so that the lookup in the first test has to install a manager of its own, which its
    // assertion checks.
    Manager.use(null);
    // Set before the first connection; DB_CLOSE_DELAY=-1 keeps the in-memory database, and the
    // table in it, for later connections.
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:corbatm;DB_CLOSE_DELAY=-1");
    DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    c.createStatement().execute("create table corba_rows (n number)");
    c.close();
  }

  @AfterClass
  public static void done()
  {
    Manager.use(before);
  }

  /**
   * Counts every row through a fresh connection, so only committed inserts show.
   */
  static int rows() throws Exception
  {
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    try {
      ResultSet rs = c.createStatement().executeQuery("select count(*) from corba_rows");
      rs.next();
      return rs.getInt(1);
    } finally {
      c.close();
    }
  }

  @Test
  public void theLocalProviderGivesTheIiopUserTransaction() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    // The :iiop suffix asks the local provider for the iiop flavour.
    UserTransaction ut = (UserTransaction) new InitialContext(env).lookup("local://usertransaction:iiop");
    assertTrue(OracleTransactionManager.getOracleTransactionManager() instanceof OracleCORBATM);
    OracleJTADataSource ds = OracleJTADataSource.getOracleJTADataSource(URL + "corba");

    ut.begin();
    ds.getConnection("scott", "tiger").createStatement().execute("insert into corba_rows values (1)");
    ut.commit();
    assertEquals(1, rows());

    ut.begin();
    Connection c = ds.getConnection("scott", "tiger");
    c.createStatement().execute("insert into corba_rows values (2)");
    ut.rollback();
    // After the rollback the connection has nothing pending, so the count stays at 1, the row from
    // the first transaction.
    c.commit();
    assertEquals(1, rows());
  }

  /**
   * Builds a context in the given status, with a fixed primary xid and every array field empty
   * rather than null.
   */
  static JTAPropagationContext context(int status)
  {
    JTAPropagationContext c = new JTAPropagationContext();
    c.txnStatus = status;
    c.primaryXid = "finished".getBytes();
    c.latestBqual = new byte[0];
    c.child = new String[0];
    c.errors = new String[0];
    c.dblxid = new JTADBLinkXid[0];
    return c;
  }

  /** A sub-TM that never sent its reference answers its finished transaction without one. */
  @Test
  public void aFinishedTransactionIsAnsweredWithoutAReferenceNeverSent() throws Exception
  {
    Manager m = new Manager();
    // The manager first sees the transaction active and then, after beforeCompletion, committed;
    // it never sends a reference of its own.
    m.receive_request(context(Status.STATUS_ACTIVE));
    m.beforeCompletion();
    m.receive_request(context(Status.STATUS_COMMITTED));
    m.afterCompletion();
    JTAPropagationContext reply = new JTAPropagationContext();
    m.prepare_reply(reply);
    // The reply reports the commit as final and names no children.
    assertEquals(OracleStatus.STATUS_COMMIT_FINAL, reply.txnStatus);
    assertEquals(0, reply.child.length);
  }
}
