package oracle.dss.util.xml;

/**
 * Thrown when XML cannot be read from or written to its stream.
 */
public class BIIOException extends BIXMLException
{
  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public BIIOException(String s, Throwable prevException)
  {
    // The cause is kept so that it can be reported with this exception.
    super(s, prevException);
  }
}
