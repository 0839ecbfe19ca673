package oracle.jbo.server;

/**
 * Told before and after a transaction commits or rolls back, and when removed from it.
 */
public interface TransactionListener extends java.util.EventListener
{
  /**
   * The before methods run ahead of the commit or rollback, the after methods once it is done.
   */
  void beforeCommit(TransactionEvent event);

  void afterCommit(TransactionEvent event);

  void beforeRollback(TransactionEvent event);

  void afterRollback(TransactionEvent event);

  void afterRemove(TransactionEvent event);

  /** A transient listener is dropped from the transaction after it is told. */
  boolean isTransientTransactionListener();
}
