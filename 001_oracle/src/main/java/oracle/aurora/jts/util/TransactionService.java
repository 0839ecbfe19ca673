package oracle.aurora.jts.util;

import org.omg.CosTransactions.Current;

/**
 * A transaction service, as kept by TS: it gives each thread its Current, through which the
 * thread begins, ends, suspends and resumes transactions.
 */
public abstract class TransactionService
{
  /**
   * The Current returned holds the calling thread's stack of transactions (see CurrentImpl).
   */
  public abstract Current getCurrent();
}
