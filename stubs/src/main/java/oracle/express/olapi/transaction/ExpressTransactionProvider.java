// Stand-in for the OLAP server's transaction provider: a root transaction and nested
// subtransactions, kept in memory.
package oracle.express.olapi.transaction;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

public class ExpressTransactionProvider implements TransactionProvider
{
  private Transaction _current = oracle.olapi.transaction.TransactionImpl.root();

  public Transaction getCurrentTransaction()
  {
    return _current;
  }

  public void setCurrentTransaction(Transaction transaction)
  {
    _current = transaction;
  }

  public Transaction beginSubtransaction()
  {
    _current = oracle.olapi.transaction.TransactionImpl.child(_current);
    return _current;
  }

  public void commitCurrentTransaction()
  {
    _current.commit();
    _current = oracle.olapi.transaction.TransactionImpl.parentOrRoot(_current);
  }

  public void rollbackCurrentTransaction()
  {
    _current.rollback();
    _current = oracle.olapi.transaction.TransactionImpl.parentOrRoot(_current);
  }
}
