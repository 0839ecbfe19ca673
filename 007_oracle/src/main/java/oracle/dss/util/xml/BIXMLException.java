package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * The base class of the exceptions that occur while reading or writing XML.
 */
public class BIXMLException extends BIBaseException
{
  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public BIXMLException(String s, Throwable prevException)
  {
    // The message and the cause are passed on to BIBaseException.
    super(s, prevException);
  }
}
