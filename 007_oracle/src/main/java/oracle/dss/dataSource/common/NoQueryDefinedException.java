package oracle.dss.dataSource.common;

/**
 * Thrown when an operation needs a query definition (dimensions or measures) and none is set.
 */
public class NoQueryDefinedException extends QueryRuntimeException
{
  public NoQueryDefinedException(String s)
  {
    super(s, null);
  }
}
