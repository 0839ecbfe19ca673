package oracle.aurora.ejb.xml.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Utility class for formatting and raising a parsing exception
 *
 */

class ParseError {


  // The look-up value for the message resource

  private static ResourceBundle bundle = null;
  /**
   * Base name of the resource bundle that holds the message templates looked up by key.
   */
  private static final String messageFile =
            "oracle.aurora.ejb.deployment.Message";



  /**
   * Convenience method for formatting and raising an exception with
   * no substitution parameters.
   *
   * @param key    The key to look up the message in the properties file.
   *
   * @exception Exception Always constructs and throws an exception
   *            containing the complete formatted message.
   */

  static void fail0(String key) throws Exception {
    // The message is built before the throw, so a missing bundle or key still ends in an
    // Exception, carrying fallback text.
    String message = msg( key, null );
    throw new Exception(message);
  }


  /**
   * Convenience method for formatting and raising an exception with
   * one substitution parameter.
   *
   * @param key    The key to look up the message in the properties file.
   * @param param  A substitution parameter for the message template
   *
   * @exception Exception Always constructs and throws an exception
   *            containing the complete formatted message.
   */

  static void fail1(String key, String param) throws Exception {
    // A null parameter shows as the text "null" in the message.
    Object[] pars = {
      (param==null) ? "null" : param
    };
    String message = msg( key, pars );
    throw new Exception(message);
  }


  /**
   * Convenience method for formatting and raising an exception with
   * two substitution parameters.
   *
   * @param key    The key to look up the message in the properties file.
   * @param param1 A substitution parameter for the message template
   * @param param2 A substitution parameter for the message template
   *
   * @exception Exception Always constructs and throws an exception
   *            containing the complete formatted message.
   */

  static void fail2(String key, String param1, String param2)
    throws Exception {
    Object[] pars = {
      (param1==null) ? "null" : param1,
      (param2==null) ? "null" : param2
    };
    String message = msg( key, pars );
    throw new Exception(message);
  }


  /**
   * Convenience method for formatting and raising an exception with
   * three substitution parameters.
   *
   * @param key    The key to look up the message in the properties file.
   * @param param1 A substitution parameter for the message template
   * @param param2 A substitution parameter for the message template
   * @param param3 A substitution parameter for the message template
   *
   * @exception Exception Always constructs and throws an exception
   *            containing the complete formatted message.
   */

  static void fail3(String key, String param1, String param2,
            String param3) throws Exception {
    Object[] pars = {
      (param1==null) ? "null" : param1,
      (param2==null) ? "null" : param2,
      (param3==null) ? "null" : param3
    };
    String message = msg( key, pars );
    throw new Exception(message);
  }



  /**
   * Look up the message template in the messages properties file.
   * This method also handles substitution of parameters in the template.
   *
   * @param key The key to look up the message in the properties file.
   * @param data The data to be inserted into the template.
   *
   * @return A String containing the complete formatted message.
   */

  static String msg( String key, Object[] data ) {

    // If this is the first time we've been called, then try to
    // load the messages template file.
    if( bundle == null ) {
      try {
    // Loaded on first use and kept for later calls. If loading fails, bundle stays null and the
    // next call tries again.
    bundle = ResourceBundle.getBundle( messageFile );
      }
      catch( Exception ex ) {
    // A load failure returns fixed text instead of throwing, so the failN methods still throw an
    // Exception with this text.
    return( "Message file '" + messageFile + "' is missing." );
      }
    }

    // Format the message using the messages template
    try {
      // A missing key or a malformed template is caught below.
      return( MessageFormat.format( bundle.getString(key), data ));
    }
    catch( Exception ex ) {
      // The stack trace goes to standard error. The caller only gets fallback text naming the key
      // and the bundle.
      ex.printStackTrace();
      return( new StringBuffer().append("Message [").append(key)
        .append("] not found in '").append(messageFile)
        .append("'.").toString() );
    }
  }
}
