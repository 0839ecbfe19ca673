package oracle.dss.thin.beans;

import oracle.dss.util.BIBaseRuntimeException;

/**
 * Thrown when a thin bean cannot render itself. It carries the message
 * number of ThinBeansBundle (if any) and the exception that caused it.
 */
public class ThinRuntimeException extends BIBaseRuntimeException
{
  public ThinRuntimeException(String errorCode, String message, Throwable prevException)
  {
    super(message, prevException);
    // The code may be null when no bundle message applies.
    m_errorCode = errorCode;
  }

  public ThinRuntimeException(String message, Throwable prevException)
  {
    // This form has no message number, so getErrorCode returns null.
    this(null, message, prevException);
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  protected String m_errorCode;
}
