package oracle.dss.bicontext;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

/**
 * The exception that the BI naming exceptions carry: its message is either
 * given, or looked up by an error code in a resource bundle and formatted
 * with parameters, as "BIB-code: text".
 */
public class BIRemoteException extends RuntimeException implements BIException
{
  /**
   * Every localized message starts with this prefix and the error code, e.g. "BIB-NAME_NOT_FOUND:
   * text".
   */
  private static final String PRODUCT_CODE = "BIB";

  private Class m_resBundleClass;
  private String m_errorCode;
  private Object[] m_params;
  private Locale m_locale;
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  /**
   * @param msg           the message
   * @param prevException the exception that caused this one
   */
  public BIRemoteException(String msg, Throwable prevException)
  {
    super(msg);
    m_support.setPreviousException(prevException);
  }

  /**
   * @param resBundleClass the class of the resource bundle of the message
   * @param errorCode      the key of the message in the bundle
   * @param params         the values of the message's placeholders, or null
   * @param prevException  the exception that caused this one
   */
  public BIRemoteException(Class resBundleClass, String errorCode, Object[] params, Throwable prevException)
  {
    this(resBundleClass, errorCode, params, null, prevException);
  }

  /**
   * @param resBundleClass the class of the resource bundle of the message
   * @param errorCode      the key of the message in the bundle
   * @param params         the values of the message's placeholders, or null
   * @param locale         the locale of the message, or null for the default one
   * @param prevException  the exception that caused this one
   */
  public BIRemoteException(Class resBundleClass, String errorCode, Object[] params, Locale locale, Throwable prevException)
  {
    // The error code doubles as the plain message; without a bundle class, getMessage returns the
    // code itself.
    super(errorCode);
    m_resBundleClass = resBundleClass;
    m_errorCode = errorCode;
    m_params = params;
    m_locale = locale;
    m_support.setPreviousException(prevException);
  }

  public String getMessage()
  {
    return getLocalizedMessage(m_locale);
  }

  public String getLocalizedMessage()
  {
    return getLocalizedMessage(m_locale);
  }

  /**
   * Returns the message in the given locale; a message that is not looked up
   * in a bundle is returned as it was given.
   */
  public String getLocalizedMessage(Locale locale)
  {
    if (!isLocalizable())
      return super.getMessage();
    String text;
    try
    {
      // ResourceBundle.getBundle rejects a null locale, so null falls back to the default locale.
      ResourceBundle bundle = ResourceBundle.getBundle(m_resBundleClass.getName(),
                                  locale == null ? Locale.getDefault() : locale);
      text = bundle.getString(m_errorCode);
      // Without parameters the text is not passed through MessageFormat, so its quotes and braces
      // are returned untouched.
      if (m_params != null)
        text = MessageFormat.format(text, m_params);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key yields an empty text rather than an exception, giving "BIB-code:
      // ".
      text = "";
    }
    return PRODUCT_CODE + "-" + m_errorCode + ": " + text;
  }

  /**
   * Returns true if the message is looked up by an error code.
   */
  public boolean isLocalizable()
  {
    // Both are needed; the message-only constructor leaves them null, so its message comes back as
    // given.
    return m_resBundleClass != null && m_errorCode != null;
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  public Object[] getErrorParameters()
  {
    return m_params;
  }

  public String getProductCode()
  {
    return PRODUCT_CODE;
  }

  public Throwable getPreviousException()
  {
    return m_support.getPreviousException();
  }

  public String toString()
  {
    return m_support.toString(this);
  }

  /**
   * The cause is kept in m_support and never passed to super, so the cause chain must be read
   * through it.
   */
  public Throwable getCause()
  {
    return m_support.getCause(this);
  }

  public Throwable elementAt(int index)
  {
    return m_support.elementAt(index, this);
  }

  public Enumeration elements()
  {
    return m_support.elements(this);
  }

  public int size()
  {
    return m_support.size(this);
  }
}
