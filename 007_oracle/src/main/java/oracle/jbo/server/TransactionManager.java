package oracle.jbo.server;

/**
 * Keeps the listeners that post their changes when the transaction posts.
 */
public interface TransactionManager
{
  /**
   * Adds the listener only if it is not there yet, so it posts once.
   */
  void addTransactionPostListener(TransactionPostListener listener);

  /** Adds without checking whether the listener is already there. */
  void addTransactionPostListenerNoCheck(TransactionPostListener listener);

  void removeTransactionPostListener(TransactionPostListener listener);
}
