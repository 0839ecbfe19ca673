package oracle.dss.dataSource.common;

/**
 * Thrown when a query or one of its parts cannot be copied.
 */
public class CloneException extends QueryException
{
  public CloneException(String s, Throwable prevException)
  {
    // prevException keeps the cause of the failed copy.
    super(s, prevException);
  }
}
