package oracle.aurora.ejb.persistence.bmp;

import static org.junit.Assert.*;

import java.sql.Connection;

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
    assertSame(bean, pm.getBean(bi, new Beans.Context()));
    ut.commit();

    ut.begin();
    Beans.Account loaded = (Beans.Account) pm.getBean(bi, new Beans.Context());
    assertNotSame(bean, loaded);
    assertEquals(10, loaded.balance);
    loaded.balance = 20;
    ut.rollback();
    assertEquals(10, ((Number) Beans.Account.sql("select balance from accounts where id = 'a1'")).intValue());
  }
}
