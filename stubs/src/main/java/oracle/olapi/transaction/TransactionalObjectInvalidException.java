// Stand-in for the OLAP API (oracle.olapi): thrown on use of a transaction that has ended.
package oracle.olapi.transaction;

public class TransactionalObjectInvalidException extends RuntimeException
{
  public TransactionalObjectInvalidException()
  {
    super("The transaction has already ended");
  }
}
