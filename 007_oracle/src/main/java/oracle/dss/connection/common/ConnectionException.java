package oracle.dss.connection.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

/**
 * Exception of the connection component. The message is the text of an error code in a
 * resource bundle class, formatted with the given parameters; the driver type names the
 * driver (for example "MDM" or "PERSISTENCE") that raised it.
 */
public class ConnectionException extends BIBaseException
{
  protected String m_errorCode = null;
  protected Object[] m_params = null;
  protected String m_driverType = null;

  public ConnectionException(Class bundleClass, String errorCode, Object[] params, Throwable prevException, String driverType)
  {
    // With no locale, the message is formatted in the default locale.
    this(bundleClass, errorCode, params, null, prevException, driverType);
  }

  public ConnectionException(Class bundleClass, String errorCode, Object[] params, Locale locale, Throwable prevException, String driverType)
  {
    // The message is fixed here, in that locale; the code and parameters are kept beside it for
    // callers.
    super(format(bundleClass, errorCode, params, locale), prevException);
    m_errorCode = errorCode;
    m_params = params;
    m_driverType = driverType;
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  public Object[] getErrorParameters()
  {
    return m_params;
  }

  public String getDriverType()
  {
    return m_driverType;
  }

  static String format(Class bundleClass, String errorCode, Object[] params, Locale locale)
  {
    // Without a bundle class, the error code itself is the message; ConnectionImpl passes the
    // cause's text this way.
    if (bundleClass == null || errorCode == null)
      return errorCode;
    try
    {
      String text = ResourceBundle.getBundle(bundleClass.getName(), locale != null ? locale : Locale.getDefault()).getString(errorCode);
      // Without parameters the text is used unformatted, so quotes and braces stay as written.
      return params != null ? MessageFormat.format(text, params) : text;
    }
    catch (MissingResourceException e)
    {
      // An absent bundle or key falls back to the error code.
      return errorCode;
    }
  }
}
