// Stand-in for the OLAP API (oracle.olapi): a transaction in which Template states change.
package oracle.olapi.transaction;

public interface Transaction
{
  /** 0 while the transaction is open, 1 once committed, 2 once rolled back. */
  int getStatus();

  void rollback();

  void commit();
}
