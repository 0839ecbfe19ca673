/*
 * Runs AuroraUserTransaction against an AuroraTransactionService whose factory, control,
 * coordinator and terminator are dynamic proxies. The proxies log every method called on them into
 * calls and answer from fixed name and value pairs. begin must give a transaction that reports
 * active status, commit must send a commit call to those objects and leave no transaction, and a
 * commit with nothing begun must throw IllegalStateException.
 */
package oracle.aurora.jts;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CosTransactions.Control;
import org.omg.CosTransactions.Coordinator;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.Terminator;
import org.omg.CosTransactions.TransIdentity;
import org.omg.CosTransactions.TransactionFactory;
import org.omg.CosTransactions.otid_t;

/** The user transaction of the transaction service registered for this thread. */
public class AuroraUserTransactionTest
{
  /** What the service's transactions were told, in order. */
  static List calls = new ArrayList();

  /**
   * Builds a proxy for the interface that records each method name and reads answers as pairs of
   * method name and return value; a method with no pair returns null. Example:
   * object(Control.class, "get_coordinator", c) returns c for get_coordinator and null for any
   * other method.
   */
  static Object object(Class type, final Object... answers)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] args)
      {
        calls.add(m.getName());
        for (int i = 0; i < answers.length; i += 2)
          if (answers[i].equals(m.getName()))
            return answers[i + 1];
        return null;
      }
    });
  }

  @BeforeClass
  public static void service()
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    PropagationContext ctx = new PropagationContext(
        60, new TransIdentity(null, null, new otid_t(0, 0, new byte[] {7})), new TransIdentity[0], null);
    // get_status answers StatusActive, which getStatus reports as Status.STATUS_ACTIVE after
    // begin.
    Coordinator coordinator = (Coordinator) object(Coordinator.class,
        "get_txcontext", ctx, "get_status", org.omg.CosTransactions.Status.StatusActive);
    Control control = (Control) object(Control.class,
        "get_coordinator", coordinator, "get_terminator", object(Terminator.class));
    // Only create is answered, so every begin gets the same control.
    final TransactionFactory factory = (TransactionFactory) object(TransactionFactory.class, "create", control);
    // The instance is not kept in a field; the test depends on construction alone making it the
    // service that the user transaction finds.
    new AuroraTransactionService() {
      // The context hooks do nothing; only getTxnFactory matters to begin and commit.
      public void endTxn(PropagationContext context, boolean isrollback) {}
      protected TransactionFactory getTxnFactory() { return factory; }
      public void joinTxn(PropagationContext context) {}
      public void resumeTxn(PropagationContext context) {}
      public void suspendTxn(PropagationContext context) {}
    };
  }

  @Test
  public void beginAndCommitGoThroughTheService() throws Exception
  {
    AuroraUserTransaction ut = new AuroraUserTransaction();
    ut.begin();
    assertEquals(Status.STATUS_ACTIVE, ut.getStatus());
    // Cleared after begin so that the assertion below sees only the calls made by commit.
    calls.clear();
    ut.commit();
    assertTrue(calls.toString(), calls.contains("commit"));
    assertEquals(Status.STATUS_NO_TRANSACTION, ut.getStatus());
  }

  @Test(expected = IllegalStateException.class)
  public void commitWithoutATransactionIsRefused() throws Exception
  {
    // Nothing is begun here, and the other test ends its transaction with commit, so none is open
    // whichever test runs first.
    new AuroraUserTransaction().commit();
  }
}
