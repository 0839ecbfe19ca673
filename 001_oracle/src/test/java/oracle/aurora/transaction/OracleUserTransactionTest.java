package oracle.aurora.transaction;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.transaction.Status;

import oracle.aurora.transaction.xa.OracleJTADataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The "jdbc" flavour: connections of two data sources, each reached over its own dblink, are
 * enlisted in the transaction, and commit is two-phase through the XA package of the service URL.
 */
public class OracleUserTransactionTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  static OracleUserTransaction ut;
  static OracleJTADataSource db1, db2;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:usertx;DB_CLOSE_DELAY=-1");
    DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    c.createStatement().execute("create table tx_rows (n number)");
    c.close();
    ut = new OracleUserTransaction("jdbc", null, URL, "scott", "tiger", false, false);
    db1 = OracleJTADataSource.getOracleJTADataSource(null, 0, null, null, "db1", null, null,
                                                     URL + "1", null, null);
    db2 = OracleJTADataSource.getOracleJTADataSource(null, 0, null, null, "db2", null, null,
                                                     URL + "2", null, null);
  }

  static int rows(int n) throws Exception
  {
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    try {
      ResultSet rs = c.createStatement().executeQuery("select count(*) from tx_rows where n = " + n);
      rs.next();
      return rs.getInt(1);
    } finally {
      c.close();
    }
  }

  @Test
  public void commitOverTwoDatabasesIsTwoPhase() throws Exception
  {
    ut.begin();
    db1.getConnection("scott", "tiger").createStatement().execute("insert into tx_rows values (1)");
    db2.getConnection("scott", "tiger").createStatement().execute("insert into tx_rows values (1)");
    assertEquals(0, rows(1));
    ut.commit();
    assertEquals(2, rows(1));
    assertEquals(Status.STATUS_NO_TRANSACTION, ut.getStatus());
  }

  @Test
  public void aConnectionTakenBeforeBeginCommitsWithTheTransaction() throws Exception
  {
    Connection c = db1.getConnection("scott", "tiger");  // pre-enlisted until begin
    ut.begin();
    c.createStatement().execute("insert into tx_rows values (2)");
    ut.commit();
    assertEquals(1, rows(2));
  }

  @Test
  public void workOfAConnectionClosedBeforeCommitIsCommitted() throws Exception
  {
    ut.begin();
    Connection c = db1.getConnection("scott", "tiger");
    c.createStatement().execute("insert into tx_rows values (4)");
    c.close();
    ut.commit();
    assertEquals(1, rows(4));
  }

  static void insert(OracleJTADataSource ds, int n) throws Exception
  {
    Connection c = ds.getConnection("scott", "tiger");
    c.createStatement().execute("insert into tx_rows values (" + n + ")");
    c.close();
  }

  /** T1's session, closed with its branch open, is not handed to T2; after the two-phase commit it serves the next transaction. */
  @Test
  public void sessionsClosedBeforeATwoPhaseCommitServeNoOtherTransactionTillItEnds() throws Exception
  {
    ut.begin();
    insert(db1, 5);
    java.util.concurrent.FutureTask<Void> t2 = new java.util.concurrent.FutureTask<Void>(() -> {
      ut.begin();
      insert(db1, 6);
      ut.rollback();
      return null;
    });
    new Thread(t2).start();
    t2.get();
    insert(db2, 5);
    ut.commit();
    assertEquals(2, rows(5));
    ut.begin();
    insert(db1, 7);
    insert(db2, 7);
    ut.commit();
    assertEquals(2, rows(7));
  }

  /**
   * A connection taken after another was closed in the same transaction is a session of its own,
   * with branches in a branch of its own, without them joined to the first's branch: both commit,
   * and the thread's next transaction begins.
   */
  @Test
  public void aConnectionTakenAfterAnotherWasClosedInTheTransactionIsASessionOfItsOwn() throws Exception
  {
    boolean branches = ut.getCreateBranches();
    try {
      for (int n = 8; n <= 10; n += 2) {
        ut.setCreateBranches(n == 8);
        ut.begin();
        insert(db1, n);
        insert(db1, n);
        ut.commit();
        assertEquals(2, rows(n));
        ut.begin();
        insert(db1, n + 1);
        ut.rollback();
        assertEquals(0, rows(n + 1));
      }
    } finally {
      ut.setCreateBranches(branches);
    }
  }

  /** A data source made with no arguments and given its URL and user afterwards commits its work. */
  @Test
  public void aDataSourceSetUpAfterConstructionWorks() throws Exception
  {
    OracleJTADataSource ds = new OracleJTADataSource();
    ds.setURL(URL + "3");
    ds.setUser("scott");
    ds.setPassword("tiger");
    ut.begin();
    ds.getConnection().createStatement().execute("insert into tx_rows values (12)");
    ut.commit();
    assertEquals(1, rows(12));
  }

  @Test
  public void rollbackUndoesTheWorkOfBothConnections() throws Exception
  {
    ut.begin();
    Connection c1 = db1.getConnection("scott", "tiger");
    c1.createStatement().execute("insert into tx_rows values (3)");
    db2.getConnection("scott", "tiger").createStatement().execute("insert into tx_rows values (3)");
    ut.rollback();
    c1.commit();  // nothing is left to commit
    assertEquals(0, rows(3));
    assertEquals(Status.STATUS_NO_TRANSACTION, ut.getStatus());
  }
}
