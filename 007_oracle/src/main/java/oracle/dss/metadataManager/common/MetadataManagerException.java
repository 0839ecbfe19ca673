package oracle.dss.metadataManager.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

/**
 * Exception of the metadata manager. The message is the text of an error code in a resource
 * bundle class, formatted with the given parameters; the driver type names the driver
 * (for example "MDM" or "PERSISTENCE") that raised it.
 */
public class MetadataManagerException extends BIBaseException
{
  protected String m_errorCode = null;
  protected Object[] m_params = null;
  protected String m_driverType = null;
  /**
   * Transient: after deserialization only the message, which was already formatted, remains.
   */
  protected transient Class m_bundleClass = null;
  /**
   * Null means the JVM default locale is used when formatting.
   */
  protected Locale m_locale = null;

  public MetadataManagerException(Class bundleClass, String errorCode, Object[] params, String driverType)
  {
    this(bundleClass, errorCode, params, null, driverType, null);
  }

  public MetadataManagerException(Class bundleClass, String errorCode, Object[] params, String driverType, Throwable prevException)
  {
    this(bundleClass, errorCode, params, null, driverType, prevException);
  }

  public MetadataManagerException(Class bundleClass, String errorCode, Object[] params, Locale locale, String driverType)
  {
    this(bundleClass, errorCode, params, locale, driverType, null);
  }

  public MetadataManagerException(Class bundleClass, String errorCode, Object[] params, Locale locale, String driverType, Throwable prevException)
  {
    // The message is fixed here from the arguments. super must come first, so format is static and
    // cannot read the fields.
    super(format(bundleClass, errorCode, params, locale), prevException);
    m_bundleClass = bundleClass;
    m_errorCode = errorCode;
    m_params = params;
    m_locale = locale;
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

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * The bundle text of the code, with the parameters put in; the bare code where the bundle or
   * the key is missing.
   */
  static String format(Class bundleClass, String errorCode, Object[] params, Locale locale)
  {
    // Without a bundle class or a code, the message is the code itself, which may be null.
    if (bundleClass == null || errorCode == null)
      return errorCode;
    try
    {
      // The bundle is looked up by the class's name; a null locale uses Locale.getDefault().
      ResourceBundle bundle = ResourceBundle.getBundle(bundleClass.getName(), locale != null ? locale : Locale.getDefault());
      String text = bundle.getString(errorCode);
      // Without parameters the text is used as is. With parameters, MessageFormat rules apply, so
      // single quotes and braces in the text are pattern syntax.
      return params != null ? MessageFormat.format(text, params) : text;
    }
    catch (MissingResourceException e)
    {
      // Both a missing bundle and a missing key end here. Other exceptions, such as a bad pattern,
      // are not caught.
      return errorCode;
    }
  }
}
