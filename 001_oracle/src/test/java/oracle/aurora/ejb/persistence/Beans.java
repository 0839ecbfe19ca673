/*
 * Supplies what the persistence tests share. database opens a named in-memory database reached
 * through the URL constant and creates its table. Account is an entity bean whose load and store
 * go through the static sql helper, and Context is an entity context that answers with null, false
 * or nothing. database must run first, since it sets the property naming the in-memory store and
 * registers the driver that sql connects through.
 */
package oracle.aurora.ejb.persistence;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

import oracle.aurora.ejb.server.AuroraEntityContext;

/** What the persistence tests share: the database, an entity bean, and the container's context. */
public class Beans
{
  public static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  /** Opens the stand-in database of a test class, with an ACCOUNTS table. */
  public static Connection database(String name) throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive when its connections close, which sql
    // needs because it opens and closes one connection per statement.
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
    DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    // Creating the table fails if it already exists, so each test class must pass a name of its
    // own.
    c.createStatement().execute("create table accounts (id varchar2(20) primary key, balance number)");
    return c;
  }

  /** An entity bean; as a bean-managed one it stores itself over its own connection. */
  public static class Account implements EntityBean
  {
    public String id;
    public int balance;
    EntityContext ctx;
    boolean bmp;

    public Account(boolean bmp) { this.bmp = bmp; }

    public void setEntityContext(EntityContext ctx) { this.ctx = ctx; }
    public void unsetEntityContext() {}
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}

    public void ejbLoad()
    {
      if (!bmp) return;
      // setEntityContext must already have been called with a context whose primary key is the row
      // id.
      id = (String) ctx.getPrimaryKey();
      balance = ((Number) sql("select balance from accounts where id = '" + id + "'")).intValue();
    }

    public void ejbStore()
    {
      if (bmp)
        sql("update accounts set balance = " + balance + " where id = '" + id + "'");
    }

    /**
     * Opens a fresh connection for each statement and closes it in finally. Statements not
     * starting with select return their update count, and selects return the first column of the
     * first row. Any SQLException is rethrown as EJBException.
     */
    public static Object sql(String sql)
    {
      try {
        Connection c = DriverManager.getConnection(URL, "scott", "tiger");
        try {
          if (!sql.startsWith("select"))
            return c.createStatement().executeUpdate(sql);
          java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
          rs.next();
          return rs.getObject(1);
        } finally {
          c.close();
        }
      } catch (java.sql.SQLException e) {
        throw new javax.ejb.EJBException(e);
      }
    }
  }

  /**
   * Gives inert answers to the methods it overrides; getPrimaryKey, which ejbLoad reads, comes
   * from AuroraEntityContext.
   */
  public static class Context extends AuroraEntityContext
  {
    public EJBLocalObject getEJBLocalObject() { return null; }
    public EJBObject getEJBObject() { return null; }
    public EJBHome getEJBHome() { return null; }
    public EJBLocalHome getEJBLocalHome() { return null; }
    public Properties getEnvironment() { return null; }
    public java.security.Identity getCallerIdentity() { return null; }
    public java.security.Principal getCallerPrincipal() { return null; }
    public boolean isCallerInRole(java.security.Identity role) { return false; }
    public boolean isCallerInRole(String role) { return false; }
    public UserTransaction getUserTransaction() { return null; }
    public void setRollbackOnly() {}
    public boolean getRollbackOnly() { return false; }
    public TimerService getTimerService() { return null; }
    public Object lookup(String name) { return null; }
  }
}
