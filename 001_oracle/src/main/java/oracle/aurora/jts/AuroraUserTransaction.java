/*
 * Adapts javax.transaction.UserTransaction onto the CORBA Current that TS supplies for the calling
 * thread's transaction service, and maps the CORBA exceptions to the javax.transaction ones. The
 * txn field holds the Control of the transaction started through this object. begin refuses while
 * it is set, commit and rollback clear it in finally, and suspend and resume do nothing while it
 * is null. getCurrent prints a stack trace and returns null when TS has no service registered.
 */
package oracle.aurora.jts;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import oracle.aurora.jts.util.NoTransactionServiceException;
import oracle.aurora.jts.util.TS;

import org.omg.CORBA.TRANSACTION_ROLLEDBACK;
import org.omg.CosTransactions.Control;
import org.omg.CosTransactions.Current;
import org.omg.CosTransactions.HeuristicHazard;
import org.omg.CosTransactions.HeuristicMixed;
import org.omg.CosTransactions.InvalidControl;
import org.omg.CosTransactions.NoTransaction;
import org.omg.CosTransactions.SubtransactionsUnavailable;

/**  UserTransaction that passes its calls through to the Current of the
  *  CORBA transaction service, mapping the CORBA exceptions to the
  *  javax.transaction ones.
  */

public class AuroraUserTransaction implements UserTransaction {
  /**
   * Control captured by begin(); non-null means this object has a transaction it can suspend or
   * resume.
   */
  private Control txn;
 
  public AuroraUserTransaction() {
   
  }

  public void begin() throws IllegalStateException
    {
    // A second begin is rejected before Current is touched, with the same message used for
    // SubtransactionsUnavailable.
    if (txn != null) throw new IllegalStateException("Subtransactions Unavailable");

    try {
      getCurrent().begin();
      // The Control is read right after begin so that suspend and resume have a handle to work
      // with.
      txn = getCurrent().get_control();
    }
    catch (SubtransactionsUnavailable se) {
      throw new IllegalStateException("Subtransactions Unavailable");
    }

  }

  public void commit() throws
    RollbackException,
    SystemException,
    HeuristicMixedException,
    HeuristicRollbackException,
    SecurityException,
    IllegalStateException
    {
    try {
      // Passing true asks Current to report heuristic outcomes, which arrive as HeuristicMixed or
      // HeuristicHazard and are mapped below.
      getCurrent().commit(true);
    }
    catch(NoTransaction ntx) {
      throw new IllegalStateException("No transaction!");
    }
    catch(HeuristicMixed hm) {
      throw new HeuristicMixedException();
    }
    catch(HeuristicHazard hh) {
      throw new HeuristicRollbackException();
    }
    catch(TRANSACTION_ROLLEDBACK hh) {
      // TRANSACTION_ROLLEDBACK is an unchecked CORBA system exception; catching it turns it into
      // the checked RollbackException.
      throw new RollbackException();
    }
    finally {
      txn = null;     // So that a new begin() is allowed
    }

  }

  private Current getCurrent()
  {
    try {
      // In the server this is the single service; outside it, the service registered for the
      // calling thread.
      return TS.getTS().getCurrent();
    }
    catch (NoTransactionServiceException e) {
      e.printStackTrace();
    }
    
    return null;
  }

  public int getStatus()
    {
    // Returns the int value of the CORBA Status enum, not a javax.transaction.Status constant
    // looked up by name.
    return getCurrent().get_status().value();
  }

  public void resume()
    {
    if (txn == null) return;

    try {
      getCurrent().resume(txn);
    }
    catch (InvalidControl e) {
      // Clearing txn makes later resume calls no-ops until the next begin.
      txn = null;
      System.out.println("Invalid Control in UserTransaction");
      e.printStackTrace();
    }
  }

  public void rollback() throws
    IllegalStateException,
    SecurityException
    {
    try {
      getCurrent().rollback();
    }
    catch(NoTransaction ntx) {
      throw new IllegalStateException("No transaction!");
    }
    finally {
      txn = null;     // So that a new begin() is allowed
    }

  }

  public void setRollbackOnly() throws
    IllegalStateException
    {
    try {
      getCurrent().rollback_only();
    }
    catch(NoTransaction ntx) {
      throw new IllegalStateException("No transaction!");
    }
  }

  public void setTransactionTimeout(int seconds)
  {
    getCurrent().set_timeout(seconds);
  }

  public void suspend()
  {
    if (txn == null) return;

    // txn is replaced by the Control that Current.suspend returns, and resume later passes that
    // Control back.
    txn = getCurrent().suspend();
  }
}
