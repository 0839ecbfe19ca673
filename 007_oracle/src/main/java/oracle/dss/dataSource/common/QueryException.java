package oracle.dss.dataSource.common;

/**
 * Checked exception of the query component, chaining the exception that caused it.
 */
public class QueryException extends oracle.dss.util.BIBaseException
{
  /**
   * Keeps the message together with the exception that led to it.
   */
  public QueryException(String s, Throwable prevException)
  {
    super(s, prevException);
  }
}
