/*
 * Looks up a user transaction and its transaction manager by local: names, with a two-phase commit
 * address and security settings in the environment. Beginning through the user transaction must
 * show as active in the manager, and rollback must leave no transaction behind.
 */
package oracle.aurora.jndi.local;

import static org.junit.Assert.*;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.junit.Test;

public class LocalURLContextTest
{
  /** local: gives the "jdbc" user transaction, and the manager that runs its transactions. */
  @Test
  public void theUserTransactionAndItsManager() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    env.put("oracle.aurora.jta.2pcAddr", "jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put(Context.SECURITY_CREDENTIALS, "tiger");
    Context ic = new InitialContext(env);
    UserTransaction ut = (UserTransaction) ic.lookup("local://usertransaction:jdbc");
    TransactionManager tm = (TransactionManager) ic.lookup("local://transactionmanager:jdbc");
    ut.begin();
    try {
      assertEquals(Status.STATUS_ACTIVE, tm.getStatus());
    } finally {
      // Rolling back in finally ends the transaction even when the status check fails, so the null
      // check afterwards stays meaningful.
      ut.rollback();
    }
    assertNull(tm.getTransaction());
  }
}
