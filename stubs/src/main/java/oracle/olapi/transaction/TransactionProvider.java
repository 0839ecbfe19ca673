// Stand-in for the OLAP API (oracle.olapi): keeps the current transaction and its subtransactions.
package oracle.olapi.transaction;

public interface TransactionProvider
{
  Transaction getCurrentTransaction();

  void setCurrentTransaction(Transaction transaction);

  Transaction beginSubtransaction();

  void commitCurrentTransaction();

  void rollbackCurrentTransaction();
}
