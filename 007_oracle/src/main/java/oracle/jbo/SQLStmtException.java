package oracle.jbo;

/**
 * Thrown when a SQL statement fails; the statement is the message parameter.
 */
public class SQLStmtException extends JboException
{
  public SQLStmtException(Class bundleClass, String errorCode, String statement, Exception ex)
  {
    // The statement is {0}; a null cause adds no detail.
    super(bundleClass, errorCode, new Object[] { statement });
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}
