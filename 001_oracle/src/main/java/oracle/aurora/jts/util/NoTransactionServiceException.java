package oracle.aurora.jts.util;

/**
 * No transaction service has been set (in this thread, outside the server).
 */
public class NoTransactionServiceException extends Exception
{
  public NoTransactionServiceException()
  {
    // CurrentImpl rethrows this as CORBA INTERNAL with the same message.
    super("no transaction service set");
  }
}
