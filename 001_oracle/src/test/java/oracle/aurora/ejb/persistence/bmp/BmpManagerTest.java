/*
 * Drives BmpManager under a user transaction over the shared test database. Each test inserts its
 * own row directly, creates or fetches beans through the manager inside or outside a transaction,
 * and checks what reaches the table. The manager's getNewBeanInstance gives bean-managed Accounts,
 * so each bean it makes itself reads its row in ejbLoad. The distinct rows a1 to a4 keep the tests
 * apart within the one database.
 */
package oracle.aurora.ejb.persistence.bmp;

import static org.junit.Assert.*;

import java.sql.Connection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.ejb.persistence.Beans;
import oracle.aurora.transaction.OracleUserTransaction;

import org.junit.BeforeClass;
import org.junit.Test;

/** Bean-managed persistence: the bean's state is stored when its transaction commits. */
public class BmpManagerTest
{
  static Connection db;
  static OracleUserTransaction ut;
  static BmpManager pm = new BmpManager() {
    public EntityBean getNewBeanInstance() { return new Beans.Account(true); }
  };

  @BeforeClass
  public static void start() throws Exception
  {
    db = Beans.database("bmp");
    ut = new OracleUserTransaction("jdbc", null, Beans.URL, "scott", "tiger", false, false);
  }

  @Test
  public void aBeanIsStoredAtCommitAndLoadedInTheNextTransaction() throws Exception
  {
    db.createStatement().execute("insert into accounts values ('a1', 0)");  // its ejbCreate
    ut.begin();
    Beans.Account bean = new Beans.Account(true);
    bean.id = "a1";
    BeanIdentifier bi = pm.create(bean, "a1");
    bean.balance = 10;
    // Within the transaction the manager returns the very instance passed to create, so the
    // balance set above is the one stored at commit.
    assertSame(bean, pm.getBean(bi, new Beans.Context()));
    ut.commit();

    ut.begin();
    Beans.Account loaded = (Beans.Account) pm.getBean(bi, new Beans.Context());
    // A new transaction gets a fresh instance loaded from the row, and its balance of 10 shows
    // that the first commit stored the bean.
    assertNotSame(bean, loaded);
    assertEquals(10, loaded.balance);
    loaded.balance = 20;
    // The rollback must not store the changed balance of 20, so the row still reads 10.
    ut.rollback();
    assertEquals(10, ((Number) Beans.Account.sql("select balance from accounts where id = 'a1'")).intValue());
  }

  /** Without a transaction a bean is loaded on each call, not kept. */
  @Test
  public void withoutATransactionABeanIsLoadedAgain() throws Exception
  {
    db.createStatement().execute("insert into accounts values ('a2', 1)");
    // Outside a transaction each getBean loads anew, so the direct update to 2 between the calls
    // shows through.
    BmpKey bi = new BmpKey("a2");
    assertEquals(1, ((Beans.Account) pm.getBean(bi, new Beans.Context())).balance);
    db.createStatement().execute("update accounts set balance = 2 where id = 'a2'");
    assertEquals(2, ((Beans.Account) pm.getBean(bi, new Beans.Context())).balance);
  }

  /** In a transaction another identifier of the same key gives the bean already there. */
  @Test
  public void anotherIdentifierOfTheKeyGivesTheSameBean() throws Exception
  {
    db.createStatement().execute("insert into accounts values ('a3', 0)");
    ut.begin();
    Beans.Account bean = new Beans.Account(true);
    bean.id = "a3";
    pm.create(bean, "a3");
    bean.balance = 5;
    assertSame(bean, pm.getBean(new BmpKey("a3"), new Beans.Context()));
    ut.commit();
    assertEquals(5, ((Number) Beans.Account.sql("select balance from accounts where id = 'a3'")).intValue());
  }

  /** A bean that cannot be stored fails the commit. */
  @Test
  public void aFailedStoreFailsTheCommit() throws Exception
  {
    db.createStatement().execute("insert into accounts values ('a4', 0)");
    ut.begin();
    Beans.Account bean = new Beans.Account(true) {
      // This store hits a missing table, so commit fails with EJBException; the rollback in the
      // catch ends the transaction before the next test.
      public void ejbStore() { sql("update no_such_table set balance = 1"); }
    };
    bean.id = "a4";
    pm.create(bean, "a4");
    try {
      ut.commit();
      fail("committed");
    } catch (EJBException e) {
      ut.rollback();
    }
  }
}
