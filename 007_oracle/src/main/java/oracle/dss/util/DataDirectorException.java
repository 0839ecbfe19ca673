package oracle.dss.util;

/**
 * Thrown when a <code>DataDirector</code> cannot carry out a request
 * (pivot, drill, refresh and the like).
 */
public class DataDirectorException extends DataException
{
  /**
   * @param s the message
   */
  public DataDirectorException(String s)
  {
    // No previous exception: null is passed on.
    super(s, null);
  }

  /**
   * @param s              the message
   * @param prevException  the exception that caused this one
   */
  public DataDirectorException(String s, Exception prevException)
  {
    // prevException is passed on to DataException as given.
    super(s, prevException);
  }
}
