package oracle.ultrasearch.crawler;

public class AgentException extends Exception 
{
  private static CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage();

  /**
   * Error codes for agent exceptions.
   */ 
  static final public int UNDEFINED = 0;
  static final public int FATAL     = 30109;
  static final public int WARNING   = 30110;
  
  /**
   * The error code: UNDEFINED.
   */ 
  protected int m_errorCode = UNDEFINED;

  /**
   * If error explicitly was caused by message string, store it here.
   */ 
  protected String m_errorString = null;

  /**
   * If error was caused by an exception, store is here.
   */ 
  protected Exception m_errorException = null;

  /**
   * Constructor for creating exception with passed in error code and
   * message.
   *
   * @param code The code.
   * @param message Some additional information.
   */ 
  public AgentException(int code, String message)
  {
    super();
    
    // Any code other than WARNING, including UNDEFINED or an unknown value, is stored as FATAL.
    if (code == WARNING)
      m_errorCode = code;
    else
      m_errorCode = FATAL;
      
    m_errorString = message;
  }

  /**
   * Constructor for creating exception with passed in error exception.
   * The exception argument is used to determine the exception error string.
   *
   * @param exception The exception.
   */ 
  public AgentException(Exception exception)
  {
    // The exception's string becomes the message; a null exception fails here with a
    // NullPointerException.
    super (exception.toString());
    m_errorException = exception;
    m_errorCode = FATAL;
  }

  /**
   * Constructor for creating exception with passed in error string.
   * This works similar to the plain String exception, but this 
   * enables one to get the explictit error code, and string.
   *
   * @param error The error string. 
   */ 
  public AgentException(String error)
  {
    // A plain message string is treated as a warning, unlike the code-based constructor.
    super(error);
    m_errorString = error;
    m_errorCode = WARNING;
  }

  /**
   * Get the error message.
   *
   * @return A string containing the error message.
   */ 
  public String getErrorString()
  {
    String rc = null;

    // A wrapped exception takes precedence over any stored message string.
    if (m_errorException != null)
    {
      rc = getErrorString(m_errorCode, m_errorException.toString());
    }
    else
    {
      rc = getErrorString(m_errorCode, m_errorString);
    }
    return rc;
  }
  
  /**
   * Get the error message.
   *
   * @param error The error.
   * @return A string containing the error message.
   */
  protected String getErrorString(int error, String desc)
  {
    String rc = null;
    rc = s_crwerr.getMsg(error, desc);
    return rc;
  }
  
  /**
   * Check to see if the exception should be fatal.
   * 
   * @return true if the exception is fatal, false other wise.
   */ 
  public boolean isFatalException()
  {
    // Only FATAL counts; WARNING and UNDEFINED both return false.
    if (m_errorCode == AgentException.FATAL)
    {
      
      return true;
    }
    return false;
  }

  /**
   * Get the error message.
   * 
   * @return A string containing the error message.
   */ 
  public String toString()
  {
    return getErrorString();
  }
  
  /**
   * Formats the given description with this exception's code instead of the stored message.
   */
  public String toString(String desc)
  {
    return getErrorString(m_errorCode, desc);
  }
}
