package oracle.jbo.server;

/**
 * A transaction handler for a global (JTA) transaction, which commits through the transaction
 * manager; the transaction is told of its end through a synchronization.
 */
public interface JTATransactionHandler extends TransactionHandler
{
  /**
   * txn is told through this synchronization when the global transaction ends.
   */
  void registerSynchronization(DBTransaction txn);
}
