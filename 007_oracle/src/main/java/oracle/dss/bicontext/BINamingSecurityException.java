package oracle.dss.bicontext;

import java.util.Locale;

/**
 * Thrown when a naming operation fails for a reason of security (the user
 * or the privileges cannot be checked).
 */
public class BINamingSecurityException extends BINamingException
{
  public BINamingSecurityException()
  {
    super();
  }

  public BINamingSecurityException(String msg)
  {
    super(msg);
  }

  public BINamingSecurityException(String msg, Throwable prevException)
  {
    super(msg, prevException);
  }

  public BINamingSecurityException(Class resBundleClass, String errorCode, Object[] params)
  {
    super(resBundleClass, errorCode, params);
  }

  public BINamingSecurityException(Class resBundleClass, String errorCode, Object[] params, Throwable prevException)
  {
    super(resBundleClass, errorCode, params, prevException);
  }

  public BINamingSecurityException(Class resBundleClass, String errorCode, Object[] params, Locale locale, Throwable prevException)
  {
    super(resBundleClass, errorCode, params, locale, prevException);
  }
}
