package oracle.jbo.server;

import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionManager;

import oracle.jbo.JboException;

/**
 * Makes the default handlers: local JDBC transactions (DefaultTxnHandlerImpl), and global
 * transactions that post before the JTA transaction completes and roll back or disconnect
 * after it, through a synchronization registered with the JTA transaction manager found at
 * java:comp/TransactionManager.
 */
public class DefaultTxnHandlerFactoryImpl implements TransactionHandlerFactory
{
  static final String TRANSACTION_MANAGER = "java:comp/TransactionManager";

  static class JTATxnHandler extends DefaultJTATxnHandlerImpl implements Synchronization
  {
    /**
     * Must run inside an active JTA transaction. getTransaction gives null outside one, and any
     * failure becomes a JboException.
     */
    protected void doRegister()
    {
      try
      {
        TransactionManager tm = (TransactionManager) new InitialContext().lookup(TRANSACTION_MANAGER);
        tm.getTransaction().registerSynchronization(this);
      }
      catch (Exception e)
      {
        throw new JboException(e);
      }
    }

    public void beforeCompletion()
    {
      // Changes are posted before the JTA transaction completes, so they are part of it.
      postChanges();
    }

    public void afterCompletion(int status)
    {
      // Any status other than committed, unknown included, rolls back. The handler disconnects
      // either way.
      if (status != Status.STATUS_COMMITTED)
        rollback();
      disconnect();
    }
  }

  public TransactionHandler createTransactionHandler()
  {
    return new DefaultTxnHandlerImpl();
  }

  public JTATransactionHandler createJTATransactionHandler()
  {
    return new JTATxnHandler();
  }
}
