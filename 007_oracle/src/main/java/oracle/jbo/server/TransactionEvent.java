package oracle.jbo.server;

/**
 * Sent to transaction listeners on post, commit, rollback and removal. mSource is the object
 * currently posting (an entity that posts its children sets itself).
 */
public class TransactionEvent extends java.util.EventObject
{
  /**
   * Not final: an entity posting its children sets itself here. Transient, so it is lost when the
   * event is serialized.
   */
  transient Object mSource;
  private final transient DBTransactionImpl mTransaction;

  public TransactionEvent(DBTransactionImpl txn)
  {
    // With no source given the transaction is its own source.
    this(txn, txn);
  }

  public TransactionEvent(DBTransactionImpl txn, Object source)
  {
    super(txn);
    mTransaction = txn;
    mSource = source;
  }

  public DBTransaction getDBTransaction()
  {
    return mTransaction;
  }

  /**
   * Returns mSource, which may differ from the transaction passed to EventObject.
   */
  public Object getSource()
  {
    return mSource;
  }
}
