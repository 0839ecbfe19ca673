package oracle.jbo;

/**
 * Told when a transaction has been committed or rolled back.
 */
public interface TransactionStateListener extends java.util.EventListener
{
  void doneCommit(TransactionStateEvent event);

  void doneRollback(TransactionStateEvent event);
}
