package oracle.dss.util.xml;

/**
 * Thrown when XML is not well formed or not valid; it tells where the
 * error is.
 */
public class BIParseException extends BIXMLException
{
  /**
   * The location as the parser gave it; any of these may be null.
   */
  private String m_publicId;
  private String m_systemId;
  private int m_lineNumber;
  private int m_columnNumber;
  /**
   * A code of the parser, kept as passed.
   */
  private int m_messageType;

  /**
   * @param s             the message
   * @param publicId      the public ID of the document, or null
   * @param systemId      the system ID of the document, or null
   * @param lineNumber    the line of the error
   * @param columnNumber  the column of the error
   * @param messageType   the kind of message the parser gave (error, warning ...)
   * @param prevException the exception that caused this one
   */
  public BIParseException(String s, String publicId, String systemId,
                          int lineNumber, int columnNumber, int messageType,
                          Throwable prevException)
  {
    super(s, prevException);
    m_publicId = publicId;
    m_systemId = systemId;
    // Line and column are stored as passed, with no check of range.
    m_lineNumber = lineNumber;
    m_columnNumber = columnNumber;
    m_messageType = messageType;
  }

  public String getPublicId()
  {
    return m_publicId;
  }

  public String getSystemId()
  {
    return m_systemId;
  }

  public int getLineNumber()
  {
    return m_lineNumber;
  }

  public int getColumnNumber()
  {
    return m_columnNumber;
  }

  public int getMessageType()
  {
    return m_messageType;
  }
}
