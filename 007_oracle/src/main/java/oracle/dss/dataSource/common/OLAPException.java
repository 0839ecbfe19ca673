package oracle.dss.dataSource.common;

/**
 * Exception base class for DataSourceManager errors with nested exception for
 * detailed exception
 */
public class OLAPException extends QueryException
{
  /**
   * Error to retail during creating connection to the cursor
   */
  public static final int CREATE_CURSOR=0;

  /**
   * Error to retail during spl call to the OLAP server
   */
  public static final int SPL_FAILURE=1;

  /**
   * Error to retail during transaction management
   */
  public static final int TRANSACTION_ERROR=2;

  /**
   * Error to retail when connection to OLAP server could not be established
   */
  public static final int COULD_NOT_CONNECT=3;

  /**
   * The error type
   */
  protected int m_errType = -1;

  /**
   * For additional parameters
   */
  protected String m_description = null;

  /**
   * Constructor with error message and additional information
   * @param message   the error message
   * @param type   the error type
   * @param e   the nested exception
   */
  public OLAPException(String message, int type, Throwable e)
  {
    // The stored message is the given message, the platform line separator, then the nested
    // exception's toString(). The nested exception must therefore be non-null, or construction
    // throws NullPointerException.
    super(message+System.getProperty("line.separator")+e.toString(), e);
    // The type is stored as given and not checked against the constants above.
    m_errType = type;
  }

  /**
   * Retrieves the error type.
   * @return int the error type
   */
  public int getErrorType()
  {
    return m_errType;
  }
}
