package oracle.jbo.server;

import java.sql.Connection;

import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;

/**
 * Default implementation of JTATransactionHandler.
 */
public abstract class DefaultJTATxnHandlerImpl
  extends DefaultTxnHandlerImpl
  implements JTATransactionHandler
{
  public DefaultJTATxnHandlerImpl()
  {
  }

  protected abstract void doRegister();

  /**
   * Commits are only allowed from within a callback of this handler;
   * a local commit of the global transaction throws.
   */
  public void handleCommit(Connection conn, boolean local)
  {
    if(!inCallback)
      throw new JboException("Attempt to commit global txn locally");
  }

  /**
   * Rollbacks are only allowed from within a callback of this handler;
   * a local rollback of the global transaction throws.
   */
  public void handleRollback(Connection conn, boolean local)
  {
    if(!inCallback)
      throw new JboException("Attempt to rollback global txn locally");
  }

  /**
   * The transaction is stored before doRegister, so the subclass can read it through
   * getDBTransaction.
   */
  public void registerSynchronization(DBTransaction txn)
  {
    mDbTrans = txn;
    doRegister();
  }

  protected DBTransaction getDBTransaction()
  {
    return mDbTrans;
  }

  protected void disconnect()
  {
    if (mDbTrans != null)
    {
      try
      {
        // The flag is reset in finally, so a later local commit or rollback throws again even if
        // this call failed.
        inCallback = true;
        if (Diagnostic.isOn())
          Diagnostic.println("JTATxnHandler: Closing: " + mDbTrans);
        mDbTrans.disconnect(true);
        // The reference is cleared only after disconnect succeeds. If disconnect fails, a retry
        // can still reach the transaction.
        mDbTrans = null;
      }
      finally
      {
        inCallback = false;
      }
    }
  }

  protected void postChanges()
  {
    if (mDbTrans != null)
    {
      try
      {
        inCallback = true;
        if (Diagnostic.isOn())
          Diagnostic.println("JTATxnHandler: Posting transaction changes" + mDbTrans);
        mDbTrans.postChanges();
      }
      finally
      {
        inCallback = false;
      }
    }
  }

  protected void rollback()
  {
    if (mDbTrans != null)
    {
      try
      {
        inCallback = true;
        if (Diagnostic.isOn())
          Diagnostic.println("JTATxnHandler: Rolling back transaction changes" + mDbTrans);
        mDbTrans.rollback();
      }
      finally
      {
        inCallback = false;
      }
    }
  }

  private DBTransaction mDbTrans;
  private boolean inCallback = false;
}
