package oracle.jbo.server;

/**
 * Makes the transaction handlers of transactions.
 */
public interface TransactionHandlerFactory
{
  TransactionHandler createTransactionHandler();

  /**
   * Handlers for transactions under JTA come from this separate method.
   */
  JTATransactionHandler createJTATransactionHandler();
}
