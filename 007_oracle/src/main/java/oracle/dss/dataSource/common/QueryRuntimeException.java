package oracle.dss.dataSource.common;

/**
 * Unchecked exception of the query component, chaining the exception that caused it.
 */
public class QueryRuntimeException extends oracle.dss.util.BIBaseRuntimeException
{
  /**
   * Unchecked, so queued operations can throw it; QueryUtil.getException wraps other failures in
   * it.
   */
  public QueryRuntimeException(String s, Throwable prevException)
  {
    super(s, prevException);
  }
}
