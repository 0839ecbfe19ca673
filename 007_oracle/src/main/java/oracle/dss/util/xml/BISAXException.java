package oracle.dss.util.xml;

/**
 * Thrown when the XML parser fails for a reason other than a syntax error.
 */
public class BISAXException extends BIXMLException
{
  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public BISAXException(String s, Throwable prevException)
  {
    // The cause is kept so that it can be reported with this exception.
    super(s, prevException);
  }
}
