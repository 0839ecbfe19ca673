package oracle.aurora.jts;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.jts.util.TS;
import oracle.aurora.jts.util.TransactionService;
import oracle.jdbc.driver.OracleDriver;

import org.omg.CORBA.Environment;
import org.omg.CORBA.INVALID_TRANSACTION;
import org.omg.CosTSPortability.TSIdentification;
import org.omg.CosTransactions.Control;
import org.omg.CosTransactions.Current;
import org.omg.CosTransactions.InvalidControl;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.PropagationContextHolder;
import org.omg.CosTransactions.TransactionFactory;

/**  Transaction service base for in-server AND out-of-server use;
  *  keeps one Current per thread.
  */

public abstract class AuroraTransactionService extends TransactionService
{
  protected TransactionFactory  txnFactory;
  /**
   * Maps each Thread to its Current; created lazily by current(), so read it through that method
   * and not directly.
   */
  protected Hashtable current;

  // Older service context id, still accepted on replies
  public static final int OLD_SERVICE_ID = 0x0;

  // Service context id used for outgoing requests
  public static final int SERVICE_ID = 0x4F524101;

  /**
   * Registers this service and a fresh ORB with TS before anything else, so TS.getTS() finds it;
   * out of the server that registration is for the constructing thread only.
   */
  protected AuroraTransactionService()
  {
    TS.setTS(this);
    TS.setORB(Orb.init());
  }

  protected AuroraTransactionService (TransactionFactory f)
  {
    this();
    txnFactory = f;
  }

  /**
   * Not synchronized itself; callers reach it from synchronized methods, which keeps the lazy
   * creation from racing.
   */
  protected Hashtable current()
  {
    if (current == null)
      current = new Hashtable();

    return current;
  }

  public abstract void endTxn(PropagationContext context, boolean isrollback);

  /** Get the Current transaction object for the calling thread.
    * @see org.omg.CosTransactions.Current
    */
  public synchronized Current getCurrent()
  {
    // Keyed by Thread object, so each thread gets its own Current; entries are never removed here,
    // so a finished thread's Current stays in the table.
    Current current1 = (Current)current().get(Thread.currentThread());
    if(current1 == null)
    {
      current1 = new CurrentImpl();
      current().put(Thread.currentThread(), current1);
    }
    return current1;
  }

  // c.f. org.omg.CosTransactions.Current
  synchronized CurrentImpl getCurrentOrNull()
  {
    // Unlike getCurrent this never creates an entry, so interceptor callbacks on threads that
    // never used transactions do nothing.
    return (CurrentImpl)current().get(Thread.currentThread());
  }

  // ********** Transaction API *****************

  private static Connection conn = null;

  /**
   * Caches the first default connection in a static field shared by all instances; on SQLException
   * it returns null and the next call tries again.
   */
  private Connection getDefaultConnection()
  {
    if (conn != null) return conn;        // use cached

    try {
      conn = new OracleDriver().defaultConnection();
    }
    catch (SQLException e) {
      e.printStackTrace();
      return null;
    }

    return conn;
  }
  protected abstract TransactionFactory getTxnFactory();

  /** Not used by this service; does nothing.
    */
  public void identifyCommManager(TSIdentification tsident) {
  }

  /** Join the transaction specified in the context.
    * If the local object of the transaction doesn't exists, create
    * it.
    */
  public abstract void joinTxn(PropagationContext context);

  /** Create a new Transaction through the transaction factory.
    * @see org.omg.CosTransactions.Control
    */
  protected Control newTransaction(int timeout)
  {
    // Delegates to the subclass-supplied factory; the txnFactory field set by the constructor is
    // not read here.
    return getTxnFactory().create(timeout);
    }

  /** Propagate the transaction context to the coming out cb call.
    * @see org.omg.CosTransactions.PropagationContext
    */
  protected void propagate(PropagationContext context)
  {
    // Only push the context when the thread has no transaction yet.
    if (((CurrentImpl)getCurrent()).noTxn())
      ((CurrentImpl)getCurrent()).pushContext(null, context);
  }

  /** Transform an incoming reply message into a locally
    * usable form and complete any transaction context
    * processing. Note: the Control information is saved
    * for use by a later {@link #sending_reply}.
    * Invoked if this VBJ was acting as a client.
    */
  public void received_reply (
    int req_id,
    PropagationContext context,
    Environment env)
  {
    // Threads with no Current have no transaction state to update, so the reply context is
    // dropped.
    CurrentImpl current1 = getCurrentOrNull();
    if(current1 == null) return;
    current1.set_context(context);
  }

  /** Transform an incoming request message into a locally
    * usable form and complete any transaction context
    * processing. Note: the Control information is saved
    * for use by a later {@link #sending_reply}.
    * Invoked if this VBJ was acting as a server.
    */
  public void received_request (int req_id, PropagationContext context)
  {
    // getCurrent creates the Current if absent, so the null check below never triggers.
    CurrentImpl current1 = (CurrentImpl)getCurrent();

    if(current1 == null) return;
    current1.pushContext(null, context);

    try {
      // On InvalidControl the pushed context is popped and the request is rejected.
      resumeTxn(context);
    }
    catch(InvalidControl invalidcontrol) {
      current1.popContext();
      throw new INVALID_TRANSACTION("cannot resume propagated transaction");
    }
  }

  /** Create or recreate a transaction control object
    * representing the transaction specified by the context.
    */
  protected Control recreate(PropagationContext context)
  {
    return getTxnFactory().recreate(context);
  }

  /** Resume the transaction control object for this thread.
    * @see org.omg.CosTransactions.Control
    */
  public abstract void resumeTxn (PropagationContext context) throws InvalidControl;

  /** Transform an outgoing reply message into a locally
    * usable form. Restore previous transaction thread context.
    * Invoked if this VBJ was acting as a server.
    */
  public void sending_reply (int req_id, PropagationContextHolder context)
  {
    // Pops and suspends only when a context was present, pairing with the push done in
    // received_request.
    CurrentImpl current1 = getCurrentOrNull();
    if(current1 == null) return;
    context.value = current1.get_context();
    if(context.value != null){
      current1.popContext();
      suspendTxn(context.value);
    }
  }

  /** Transform an outgoing request message into a locally
    * usable form and complete any transaction context
    * processing.
    * Invoked if this VBJ was acting as a client.
    */
  public void sending_request (int req_id, PropagationContextHolder context)
  {
    CurrentImpl current1 = getCurrentOrNull();
      if(current1 == null) return;
      // Leaves context.value null when the thread has no transaction, which tells the interceptor
      // to add no service context.
      context.value = current1.get_context();
    }

  /** Suspend the transaction control object for this thread.
    * @see org.omg.CosTransactions.Control
    */
  public abstract void suspendTxn (PropagationContext context);


}
