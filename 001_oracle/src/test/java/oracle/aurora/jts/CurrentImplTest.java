/*
 * Drives an AuroraTransactionService subclass as an incoming call would. received_request with a
 * PropagationContext puts that transaction on the current thread. sending_reply with the same
 * request id hands the context back in the holder, passes it to suspendTxn and leaves CurrentImpl
 * with no transaction. The second test checks that begin fails with SubtransactionsUnavailable
 * while a received transaction is current.
 */
package oracle.aurora.jts;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.PropagationContextHolder;
import org.omg.CosTransactions.Status;
import org.omg.CosTransactions.SubtransactionsUnavailable;
import org.omg.CosTransactions.TransIdentity;
import org.omg.CosTransactions.TransactionFactory;
import org.omg.CosTransactions.otid_t;

/**
 * A call received with a transaction context runs in that transaction on its thread, and the
 * reply takes the transaction off the thread again.
 */
public class CurrentImplTest
{
  /**
   * The last context passed to suspendTxn, so a test can see that the reply suspended the
   * transaction.
   */
  static PropagationContext suspended;

  static class Service extends AuroraTransactionService
  {
    public void endTxn(PropagationContext context, boolean isrollback) {}
    protected TransactionFactory getTxnFactory() { return null; }
    public void joinTxn(PropagationContext context) {}
    public void resumeTxn(PropagationContext context) {}
    /**
     * Records the context instead of acting on it; no factory is needed because no test begins a
     * transaction while none is current.
     */
    public void suspendTxn(PropagationContext context) { suspended = context; }
  }

  static Service service;

  @BeforeClass
  public static void start()
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    service = new Service();
  }

  static PropagationContext context()
  {
    TransIdentity id = new TransIdentity(null, null, new otid_t(0, 0, new byte[] {1, 2}));
    return new PropagationContext(60, id, new TransIdentity[0], null);
  }

  @Test
  public void aReceivedTransactionLastsUntilTheReply() throws Exception
  {
    PropagationContext ctx = context();
    // Request id 1 is used again by the sending_reply below.
    service.received_request(1, ctx);
    CurrentImpl current = (CurrentImpl) service.getCurrent();
    assertFalse(current.noTxn());
    assertSame(ctx, current.get_context());

    PropagationContextHolder reply = new PropagationContextHolder();
    service.sending_reply(1, reply);
    assertSame(ctx, reply.value);
    assertSame(ctx, suspended);
    assertTrue(current.noTxn());
    assertEquals(Status.StatusNoTransaction, current.get_status());
  }

  @Test(expected = SubtransactionsUnavailable.class)
  public void beginInsideATransactionIsRefused() throws Exception
  {
    service.received_request(2, context());
    try {
      service.getCurrent().begin();
    } finally {
      // In finally, so the received transaction is taken off the thread even though begin throws;
      // otherwise it would stay current for the other test.
      service.sending_reply(2, new PropagationContextHolder());
    }
  }
}
