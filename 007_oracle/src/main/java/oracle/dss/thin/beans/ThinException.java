package oracle.dss.thin.beans;

import oracle.dss.util.BIBaseException;

/**
 * Thrown when a thin bean cannot handle an event. It carries the message
 * number of ThinBeansBundle that tells the fault and the exception that
 * caused it.
 */
public class ThinException extends BIBaseException
{
  public ThinException(String errorCode, String message, Throwable prevException)
  {
    super(message, prevException);
    // The code is a message number of ThinBeansBundle; the message and cause go to the base class.
    m_errorCode = errorCode;
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  protected String m_errorCode;
}
