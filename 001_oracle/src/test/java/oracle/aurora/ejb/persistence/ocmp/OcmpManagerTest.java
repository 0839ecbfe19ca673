/*
 * Exercises OcmpManager with a hand-written engine for the Account bean, over an accounts table of
 * id and balance. The manager gets its engine in an initializer block and its data source in
 * start(). The engine opens its connection on first use and runs one statement per operation.
 * Tests create, find and load beans inside and outside transactions on a shared user transaction,
 * and read the table through a separate connection that sees only committed rows.
 */
package oracle.aurora.ejb.persistence.ocmp;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.ejb.persistence.Beans;
import oracle.aurora.ejb.persistence.GenericQuery;
import oracle.aurora.transaction.OracleUserTransaction;
import oracle.aurora.transaction.xa.OracleJTADataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Container-managed persistence: the engine, as deployment generates it for a bean, keeps the
 * bean's fields in a table over one enlisted connection per transaction.
 */
public class OcmpManagerTest
{
  /** The SQL of the Account bean. */
  static class AccountEngine extends OcmpSqlEngine
  {
    /**
     * Opens the connection lazily: getConnection is expected to fill conn, which then serves every
     * statement this engine prepares.
     */
    PreparedStatement sql(String sql) throws Exception
    {
      if (conn == null)
        getConnection();
      return conn.prepareStatement(sql);
    }

    public BeanIdentifier insert(EntityBean b) throws Exception
    {
      // The columns are bound in the table's order, id first and balance second.
      PreparedStatement s = sql("insert into accounts values (?, ?)");
      s.setString(1, ((Beans.Account) b).id);
      s.setInt(2, ((Beans.Account) b).balance);
      s.executeUpdate();
      // The key is the bean's id, the same value that findByPrimaryKey wraps.
      return new OcmpKey(((Beans.Account) b).id);
    }

    public void update(EntityBean b, BeanIdentifier bi) throws Exception
    {
      PreparedStatement s = sql("update accounts set balance = ? where id = ?");
      s.setInt(1, ((Beans.Account) b).balance);
      // The primary key must be a String; any other type fails the cast.
      s.setString(2, (String) bi.getPrimaryKey());
      s.executeUpdate();
    }

    public BeanIdentifier findByPrimaryKey(Object pk) throws Exception
    {
      PreparedStatement s = sql("select id from accounts where id = ?");
      s.setString(1, (String) pk);
      // No row means no bean, so this throws the FinderException that the last test expects.
      if (!s.executeQuery().next())
        throw new FinderException("no account " + pk);
      return new OcmpKey(pk);
    }

    public EntityBean load(EntityBean b, BeanIdentifier pk) throws Exception
    {
      PreparedStatement s = sql("select balance from accounts where id = ?");
      s.setString(1, (String) pk.getPrimaryKey());
      ResultSet rs = s.executeQuery();
      // The row is expected to exist, because the key comes from a find or a create.
      rs.next();
      ((Beans.Account) b).id = (String) pk.getPrimaryKey();
      ((Beans.Account) b).balance = rs.getInt(1);
      return b;
    }

    public void delete(BeanIdentifier bi) throws Exception
    {
      PreparedStatement s = sql("delete from accounts where id = ?");
      s.setString(1, (String) bi.getPrimaryKey());
      s.executeUpdate();
    }

    public BeanIdentifier findOneByQuery(GenericQuery query) { return null; }
    public Collection findManyByQueryReturningCollection(GenericQuery query) { return null; }
    public Enumeration findManyByQueryReturningEnumeration(GenericQuery query) { return null; }
  }

  static Connection db;
  static OracleUserTransaction ut;
  /**
   * The initializer block installs the engine when the manager is built; fresh instances for
   * loading come from getNewBeanInstance.
   */
  static OcmpManager pm = new OcmpManager() {
    { engine = new AccountEngine(); }
    public EntityBean getNewBeanInstance() { return new Beans.Account(false); }
  };

  @BeforeClass
  public static void start() throws Exception
  {
    // The engine's data source must be set here, before any test reaches the engine; its password
    // is set separately, through the data source's own type.
    db = Beans.database("ocmp");
    ut = new OracleUserTransaction("jdbc", null, Beans.URL, "scott", "tiger", false, false);
    pm.engine.ds = OracleJTADataSource.getOracleJTADataSource(Beans.URL, "scott");
    ((OracleJTADataSource) pm.engine.ds).setPassword("tiger");
  }

  /**
   * Reads through db, outside the user transaction, and returns -1 for a missing row, for example
   * before the creating transaction commits.
   */
  static int balance(String id) throws Exception
  {
    ResultSet rs = db.createStatement().executeQuery("select balance from accounts where id = '" + id + "'");
    return rs.next() ? rs.getInt(1) : -1;
  }

  @Test
  public void aBeanIsCreatedFoundAndStoredInItsTransactions() throws Exception
  {
    ut.begin();
    Beans.Account bean = new Beans.Account(false);
    bean.id = "c1";
    bean.balance = 5;
    BeanIdentifier bi = pm.create(bean, "c1");
    // The balance changes after create but before commit, and commit stores 7: the bean's state at
    // commit is written, not its state at create.
    bean.balance = 7;
    assertEquals(-1, balance("c1"));
    ut.commit();
    assertEquals(7, balance("c1"));

    ut.begin();
    Beans.Account found = (Beans.Account) pm.getBean(pm.findByPrimaryKey("c1"), new Beans.Context());
    assertEquals(7, found.balance);
    // There is no explicit store; the commit writes the changed balance, giving 9.
    found.balance = 9;
    ut.commit();
    assertEquals(9, balance("c1"));
  }

  /** Two finds of one key in a transaction give the one bean that it stores. */
  @Test
  public void aKeyFoundTwiceInATransactionIsOneBean() throws Exception
  {
    // Inserted directly, so the row exists before the transaction; each test uses its own id to
    // stay apart from the others in the shared table.
    db.createStatement().execute("insert into accounts values ('c2', 3)");
    ut.begin();
    Beans.Account first = (Beans.Account) pm.getBean(pm.findByPrimaryKey("c2"), new Beans.Context());
    Beans.Account second = (Beans.Account) pm.getBean(pm.findByPrimaryKey("c2"), new Beans.Context());
    assertSame(first, second);
    ut.commit();
  }

  /** Without a transaction a bean is still loaded, and each call gets its own. */
  @Test
  public void aBeanIsGotWithoutATransaction() throws Exception
  {
    db.createStatement().execute("insert into accounts values ('c3', 4)");
    // No transaction is begun, so nothing ties the two loads together.
    Beans.Account bean = (Beans.Account) pm.getBean(new OcmpKey("c3"), new Beans.Context());
    assertEquals(4, bean.balance);
    assertNotSame(bean, pm.getBean(new OcmpKey("c3"), new Beans.Context()));
  }

  @Test(expected = FinderException.class)
  public void aMissingKeyIsNotFound() throws Exception
  {
    ut.begin();
    try {
      pm.findByPrimaryKey("none");
    } finally {
      // Rolled back in finally, so the transaction ends even though the find throws.
      ut.rollback();
    }
  }
}
