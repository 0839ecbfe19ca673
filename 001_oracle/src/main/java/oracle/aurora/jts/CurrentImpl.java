package oracle.aurora.jts;

import java.util.Stack;

import oracle.aurora.jts.util.NoTransactionServiceException;
import oracle.aurora.jts.util.TS;

import org.omg.CosTransactions.Control;
import org.omg.CosTransactions.HeuristicHazard;
import org.omg.CosTransactions.HeuristicMixed;
import org.omg.CosTransactions.InvalidControl;
import org.omg.CosTransactions.NoTransaction;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.Status;
import org.omg.CosTransactions.SubtransactionsUnavailable;
import org.omg.CosTransactions.Unavailable;

/**
 * The Current of one thread: a stack of the transactions the thread is in, each kept as its
 * Control (when known here) and its propagation context. A call received with a transaction
 * pushes the caller's context, and the reply pops it. Only flat transactions are made: begin
 * inside a transaction is refused.
 */
public class CurrentImpl extends org.omg.CORBA.LocalObject
  implements org.omg.CosTransactions.Current
{
  /**
   * control is null for a transaction that came from elsewhere; get_control fills it in on first
   * use.
   */
  private static class Entry
  {
    Control control;
    PropagationContext context;

    Entry(Control control, PropagationContext context)
    {
      this.control = control;
      this.context = context;
    }
  }

  private final Stack stack = new Stack();
  private int timeout = 0;

  private static AuroraTransactionService service()
  {
    try {
      return (AuroraTransactionService) TS.getTS();
    } catch (NoTransactionServiceException e) {
      // A missing service becomes CORBA INTERNAL, a runtime exception, because the Current
      // operations declare no checked exception for it.
      throw new org.omg.CORBA.INTERNAL(e.getMessage());
    }
  }

  public boolean noTxn()
  {
    return stack.isEmpty();
  }

  public void pushContext(Control control, PropagationContext context)
  {
    stack.push(new Entry(control, context));
  }

  public void popContext()
  {
    // Popping with no transaction does nothing, so suspend, commit and rollback never hit an empty
    // stack.
    if (!stack.isEmpty())
      stack.pop();
  }

  public PropagationContext get_context()
  {
    return stack.isEmpty() ? null : ((Entry) stack.peek()).context;
  }

  /**
   * The context that came back with a reply replaces the current one; with no transaction it
   * starts one here.
   */
  public void set_context(PropagationContext context)
  {
    if (stack.isEmpty()) {
      // A null context with no transaction leaves the thread outside any transaction.
      if (context != null)
        pushContext(null, context);
    } else {
      ((Entry) stack.peek()).context = context;
    }
  }

  /**
   * The control of the current transaction, got from the transaction factory by its context
   * when it came from elsewhere.
   */
  public Control get_control()
  {
    if (stack.isEmpty())
      return null;
    Entry top = (Entry) stack.peek();
    // The control is recreated only once and kept on the entry; an entry with neither control nor
    // context returns null.
    if (top.control == null && top.context != null)
      top.control = service().recreate(top.context);
    return top.control;
  }

  public void begin() throws SubtransactionsUnavailable
  {
    // Any entry refuses begin, including a transaction pushed by an incoming call or by resume.
    if (!stack.isEmpty())
      throw new SubtransactionsUnavailable();
    Control control = service().newTransaction(timeout);
    try {
      // When the coordinator is unavailable the entry keeps only its control, which is enough for
      // commit and rollback.
      pushContext(control, control.get_coordinator().get_txcontext());
    } catch (Unavailable e) {
      pushContext(control, null);
    }
  }

  public void commit(boolean reportHeuristics)
    throws NoTransaction, HeuristicMixed, HeuristicHazard
  {
    Control control = get_control();
    if (control == null)
      throw new NoTransaction();
    // The finally pops the transaction whatever the outcome, heuristic and runtime exceptions
    // included, so after commit the thread is never left in it.
    try {
      control.get_terminator().commit(reportHeuristics);
    } catch (Unavailable e) {
      throw new NoTransaction();
    } finally {
      popContext();
    }
  }

  public void rollback() throws NoTransaction
  {
    Control control = get_control();
    if (control == null)
      throw new NoTransaction();
    // As in commit, the transaction is popped even when rollback fails.
    try {
      control.get_terminator().rollback();
    } catch (Unavailable e) {
      throw new NoTransaction();
    } finally {
      popContext();
    }
  }

  public void rollback_only() throws NoTransaction
  {
    Control control = get_control();
    if (control == null)
      throw new NoTransaction();
    // Unlike commit and rollback, the transaction stays on the stack; it is only marked.
    try {
      control.get_coordinator().rollback_only();
    } catch (Unavailable e) {
      throw new NoTransaction();
    } catch (org.omg.CosTransactions.Inactive e) {
      throw new NoTransaction();
    }
  }

  public Status get_status()
  {
    Control control = get_control();
    // No transaction is a status, not an error.
    if (control == null)
      return Status.StatusNoTransaction;
    try {
      return control.get_coordinator().get_status();
    } catch (Unavailable e) {
      return Status.StatusUnknown;
    }
  }

  public String get_transaction_name()
  {
    Control control = get_control();
    if (control == null)
      return null;
    try {
      return control.get_coordinator().get_transaction_name();
    } catch (Unavailable e) {
      return null;
    }
  }

  /**
   * Seconds for transactions begun later by this thread; 0 means the service's default.
   */
  public void set_timeout(int seconds)
  {
    timeout = seconds;
  }

  public int get_timeout()
  {
    return timeout;
  }

  /**
   * Takes the current transaction off this thread and returns its control.
   */
  public Control suspend()
  {
    // With no transaction this returns null and leaves the stack as it is.
    Control control = get_control();
    popContext();
    return control;
  }

  public void resume(Control control) throws InvalidControl
  {
    // resume(null) does nothing, matching what suspend returns with no transaction.
    if (control == null)
      return;
    try {
      // The control is pushed on top of whatever the thread is already in, so begin is refused
      // until it is popped.
      pushContext(control, control.get_coordinator().get_txcontext());
    } catch (Unavailable e) {
      throw new InvalidControl();
    }
  }
}
