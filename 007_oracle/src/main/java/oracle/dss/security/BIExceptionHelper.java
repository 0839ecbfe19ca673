package oracle.dss.security;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 *
 * This is the main class for getting resources given the BI Security
 * Exception resource look up keys. To use the helper, a BI security exception can
 * be created with the Locale to use, the resource bundle key to retrieve,
 * and an Exception (optional) to chain to this exception.
 *
 */
public class BIExceptionHelper
{
  private ResourceBundle m_resources = null;
  private Locale m_locale = null;
  private LocaleHelper m_localeHelper = null;


  /**
   * Main constructor, takes a Locale
   *
   */
  public BIExceptionHelper( Locale a_locale )
  {
    if ( a_locale == null )
      m_locale = Locale.getDefault();
    else
      m_locale = a_locale;

    // The bundle is loaded at construction. If no bundle is found, getBundle's
    // MissingResourceException propagates out of the constructor.
    m_resources = ResourceBundle.getBundle( "oracle.dss.security.resource.SecurityBundle", m_locale );
  }

  /**
   * Constructor with no a_locale parameter, defaults to Locale.getDefault()
   */
  public BIExceptionHelper()
  {
    this( null );
  }


  /**
   * Sets the locale for the resource bundle that is
   * used in the security system.
   * @param a_locale The Locale of this resource bundle.
   */
  public void setLocale(Locale a_locale)
  {
    // reset the resource bundle for the locale
    if (a_locale == null)
      a_locale = Locale.getDefault();

    // From here on, the bundle comes from LocaleHelper instead of the constructor's direct lookup.
    if ( m_localeHelper != null )
      m_localeHelper.setLocale( a_locale );
    else
      m_localeHelper = new LocaleHelper( "oracle.dss.security.resource.SecurityBundle", a_locale );

    m_resources = m_localeHelper.getBundle();
  }


  /**
   * Obtain a localized exception message based on key and a resource bundle.
   *
   * @param a_key to resource bundle to get message for.
   * @param a_resources a ResourceBundle for message retrieval.
   * @return String localized exception message.
   */
  public static String getResourceString( String a_key, ResourceBundle a_resources )
  {
    // Messages take the form "BIB-<key> <text>". For example, key "KEY" with text "msg" gives
    // "BIB-KEY msg".
    return ( java.text.MessageFormat.format( getFormatString(),
                                             getProductCode(),
                                             a_key,
                                             a_resources.getString( a_key ) ) );
  }

  /**
   * Obtain a localized exception message based on a key including arguments for
   * the message, and a ResourceBundle.
   *
   * @param a_key to resource bundle to get message for.
   * @param a_args for resource bundle message.
   * @param a_resources a ResourceBundle for message retrieval.
   * @return String localized exception message.
   */
  public static String getResourceString( String a_key, Object[] a_args, ResourceBundle a_resources )
  {
    // The bundle text is itself a MessageFormat pattern, so a_args fills {0}, {1} and so on.
    // Single quotes and braces in the text follow MessageFormat rules.
    String str = java.text.MessageFormat.format( a_resources.getString( a_key ), a_args );
    return ( java.text.MessageFormat.format( getFormatString(),
             getProductCode(),
             a_key,
             str ) );
  }

  /**
   * Obtain the product code.
   *
   * @return String product code.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Obtain the format string.
   *
   * @return String to format exception message,
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }


  /**
   * Get a resource string for a i18n message.
   *
   * @param a_key - message code to use when looking for the i18n message.
   * @return String the formatted message for a successful Resource key lookup
   * (from the installed Bundle).
   */
  public String getResourceString( String a_key )
  {
    try
    {
      // A null key yields the literal "NULL", and a missing key yields fallback text instead of
      // throwing. Building an exception therefore does not fail on a bad key.
      if ( a_key != null )
        return getResourceString( a_key, m_resources );
      return "NULL";
    }
    catch ( java.util.MissingResourceException e )
    {
      return "MissingResourceException : Resource lookup failed : " + a_key;
    }
  }

  /**
   * Get a resource string for a i18n message.
   *
   * @param a_key - message code to use when looking for the i18n message.
   * @param a_args - args passed to resource bundle for formatting.
   * @return String the formatted message for a successful Resource key lookup
   * (from the installed Bundle).
   */
  public String getResourceString( String a_key, Object[] a_args )
  {
    try
    {
      if ( a_key != null )
        return getResourceString( a_key, a_args, m_resources );
      return "NULL";
    }
    catch ( java.util.MissingResourceException e )
    {
      return "MissingResourceException : Resource lookup failed : " + a_key;
    }
  }

  /**
   * Create a new BI Security Exception.
   *
   * @param a_msg resource bundle key for requested security exception.
   * @param a_excepToBeChained if exception is to be chained, Exception to be chained.
   * @return Exception created BI exception, view BIBaseException for other details.
   */
  public BISecurityException createSecurityException( String a_msg, Exception a_excepToBeChained )
  {
    String l_msg = getResourceString( a_msg );
    return new BISecurityException( l_msg, a_excepToBeChained );
  }

  /**
   * Create a new BI Security Exception.
   *
   * @param a_msg resource bundle key for requested security exception.
   * @param a_reason resource bundle key for the reason of requested security exception.
   * @param a_excepToBeChained if exception is to be chained, Exception to be chained.
   * @return Exception created BI exception, view BIBaseException for other details.
   */
  public BISecurityException createSecurityException( String a_msg, String a_reason, Exception a_excepToBeChained )
  {
    // The reason is fully formatted first, then split on ':' and at most the second piece is kept.
    // "BIB-KEY Reason: detail" becomes " detail". Without a colon, the whole text, including the
    // "BIB-KEY" prefix, is kept.
    String b_translatedReason = getResourceString( a_reason );
    java.util.StringTokenizer l_st = new java.util.StringTokenizer( b_translatedReason, ":" );
    for ( int i = 0; i < 2 && l_st.hasMoreTokens(); i++ )
      b_translatedReason = l_st.nextToken();

    // The trimmed reason fills {0} of the main message.
    String l_msg = getResourceString( a_msg, new Object[] { b_translatedReason } );
    return new BISecurityException( l_msg, a_excepToBeChained );
  }


  /**
   * Create a new BI Security Exception.
   *
   * @param a_msg resource bundle key for requested security exception.
   * @param a_args - args passed to resource bundle for formatting.
   * @param a_excepToBeChained if exception is to be chained, Exception to be chained.
   * @return Exception created BI exception, view BIBaseException for other details.
   */
  public BISecurityException createSecurityException( String a_msg, Object[] a_args, Exception a_excepToBeChained )
  {
    String l_msg = getResourceString( a_msg, a_args );
    return new BISecurityException( l_msg, a_excepToBeChained );
  }
}
