package oracle.dss.util;

/**
 * Thrown when a <code>DataDirector</code> cannot carry out a request
 * (pivot, drill, refresh and the like).
 */
public class DataDirectorException extends BIBaseException
{
  /**
   * @param s the message
   */
  public DataDirectorException(String s)
  {
    super(s, null);
  }

  /**
   * @param s              the message
   * @param prevException  the exception that caused this one
   */
  public DataDirectorException(String s, Throwable prevException)
  {
    super(s, prevException);
  }
}
