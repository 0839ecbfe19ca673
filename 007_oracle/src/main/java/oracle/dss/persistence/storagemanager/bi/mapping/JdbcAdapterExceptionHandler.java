/*
 * Turns JDBC-layer failures into localized BI exceptions. A symbolic error key, or an ORA code
 * taken from a server message, is looked up in m_errorMsgMapping to get a resource bundle key, and
 * that bundle text is rendered as "BIB-<bundleKey> <text>" by the package-private
 * getResourceString helpers. Each get...Exception factory builds one exception type this way and
 * returns it without throwing it, while throwException parses a SQLException message and throws
 * the matching one. Reason keys are resolved the same way and passed through substituteReasonId
 * before being substituted into a parent message. All state is static and shared: the two tables
 * are filled once at class initialization, and m_resources uses the default locale until setLocale
 * replaces it for every later call.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.NamingException;

import oracle.dss.bicontext.BIAuthenticationException;
import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.BIUserNotFoundException;
import oracle.dss.persistence.LocaleHelper;

/**
 * Maps JDBC adapter error keys and ORA error codes to localized messages
 * and builds the matching BI exceptions.
 */
public class JdbcAdapterExceptionHandler
{

  public static final int SQL_EXCEPTION    = 1;
  public static final int NAMING_EXCEPTION = 2;
  public static final int JAVA_RT_EXCEPTION= 3;
  public static final int JAVA_EXCEPTION   = 4;


  /**
   * Maps symbolic error keys and "ORA-nnnnn" codes to resource bundle keys, which are either
   * numeric ids or the symbolic name itself. Every factory below looks a key up here first, and a
   * miss produces "<key> is not mapped to a key" text instead of a bundle lookup.
   */
  public static Hashtable m_errorMsgMapping = new Hashtable();
  /**
   * Keyed by "BIB-" plus a bundle key, which is exactly the first token the "{0}-{1} {2}" prefix
   * format produces, so substituteReasonId can match an already formatted message against it.
   */
  public static Hashtable m_reasonsMapping = new Hashtable();
  /**
   * Read at call time by every lookup, so reassigning it in setLocale changes all later messages.
   */
  public static ResourceBundle m_resources = null;
  /**
   * Stays null until the first setLocale call, which creates it.
   */
  public static LocaleHelper m_localeHelper = null;


  static
  {
    // Runs at class initialization with the JVM default locale; if the bundle cannot be found, the
    // MissingResourceException makes class initialization itself fail.
    m_resources = ResourceBundle.getBundle("oracle.dss.persistence.storagemanager.bi.mapping.resource.JdbcAdapterBundle",Locale.getDefault());

    //prepare the hashtables here.
    // Error Message Mapping Table

    m_errorMsgMapping.put("JDBC_ATTRB_NOT_SPECIFIED","14665");

    // Several symbolic keys and ORA codes share one bundle key, so an error raised by the database
    // and the same error detected in Java render the same text.
    m_errorMsgMapping.put("JDBC_MOD_ITEMS_CANT_BE_NULL","14666");


    m_errorMsgMapping.put("JDBC_MOD_VAL_NOT_SUPPLIED","14667");

    m_errorMsgMapping.put("JDBC_MULTVALS_SUPPLIED","14668");

    m_errorMsgMapping.put("JDBC_ATTRB_INSERTED_MULT","14669");

    m_errorMsgMapping.put("JDBC_CANT_MODIFY_NAME","14670");

    m_errorMsgMapping.put("JDBC_CANT_MODIFY_ATTRB","14671");

    m_errorMsgMapping.put("JDBC_INVALID_ATTRB_VAL","14672");

    m_errorMsgMapping.put("JDBC_TIME_LIMIT_EXCEEDED","14673");

    m_errorMsgMapping.put("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER","14674");

    m_errorMsgMapping.put("JDBC_ILLEGAL_OPERATION","14685");

    m_errorMsgMapping.put("JDBC_OPERATION_CANT_PROCEED","14686");

    m_errorMsgMapping.put("GENERAL_INVALID_ARGUMENTS","14687");

    // Repeats the previous put with the same value; Hashtable.put overwrites, so the table is
    // unchanged.
    m_errorMsgMapping.put("GENERAL_INVALID_ARGUMENTS","14687");
    // ORA codes are matched against the text before the first colon of a SQLException message, as
    // parsed in throwException.
    m_errorMsgMapping.put("ORA-20701","14687");
    m_errorMsgMapping.put("ORA-20702","14688");

    m_errorMsgMapping.put("JDBC_CANNOT_COPY_ROOT","14688");
    m_errorMsgMapping.put("ORA-20703","14689");
    m_errorMsgMapping.put("ORA-20704","14690");

    m_errorMsgMapping.put("JDBC_CANNOT_MOVE_ROOT","14691");
    m_errorMsgMapping.put("ORA-20705","14692");

    m_errorMsgMapping.put("JDBC_OPERATION_NOT_SUPPORTED","14694");

    // ORA-20400 to ORA-20407 are the codes throwException turns into BINoPermissionException;
    // ORA-20400 and JDBC_INSUFF_PRIVS both resolve to 14695.
    m_errorMsgMapping.put("ORA-20400","14695");
    m_errorMsgMapping.put("JDBC_INSUFF_PRIVS","14695");
    m_errorMsgMapping.put("ORA-20401","14696");
    m_errorMsgMapping.put("ORA-20402","14697");
    m_errorMsgMapping.put("ORA-20403","14698");

    m_errorMsgMapping.put("ORA-20404","14699");
    m_errorMsgMapping.put("ORA-20405","14700");
    m_errorMsgMapping.put("ORA-20406","14701");
    m_errorMsgMapping.put("ORA-20407","14702");
    // ORA-20413 has a message here but is not listed in throwException, so from that path it ends
    // up in the generic unknown-SQL branch.
    m_errorMsgMapping.put("ORA-20413","14703");

    m_errorMsgMapping.put("ORA-20700","14715");

    // ORA-20300 to ORA-20303, together with ORA-20200, are the codes throwException reports as
    // BINameNotFoundException.
    m_errorMsgMapping.put("ORA-20300","14716");
    m_errorMsgMapping.put("ORA-20301","14717");
    m_errorMsgMapping.put("ORA-20302","14718");
    m_errorMsgMapping.put("ORA-20303","14719");

    m_errorMsgMapping.put("JDBC_PARENT_FOLDER_NOT_FOUND","14719");


    m_errorMsgMapping.put("ORA-20304","14720");
    m_errorMsgMapping.put("ORA-20305","14721");
    m_errorMsgMapping.put("ORA-20306","14722");
    m_errorMsgMapping.put("ORA-20307","14723");
    m_errorMsgMapping.put("JDBC_PATH_NOT_FOUND","14724");


    m_errorMsgMapping.put("ORA-20200","14725");
    m_errorMsgMapping.put("ORA-20201","14726");
    m_errorMsgMapping.put("ORA-20202","14727");
    // These two symbolic keys reuse the messages of ORA-20200 and ORA-20201.
    m_errorMsgMapping.put("JDBC_OBJ_NOT_FOUND","14725");// User Object not found
    m_errorMsgMapping.put("JDBC_OBJ_EXISTS","14726"); // User Object already exists

    m_errorMsgMapping.put("ORA-20203","14728");
    m_errorMsgMapping.put("ORA-20204","14729");

    m_errorMsgMapping.put("ORA-20500","14735");
    m_errorMsgMapping.put("JDBC_USER_NOT_FOUND","14735"); // User not found
    m_errorMsgMapping.put("ORA-20501","14736");
    m_errorMsgMapping.put("ORA-20502","14737");

    m_errorMsgMapping.put("JDBC_XN_ERROR","14740");
    m_errorMsgMapping.put("JDBC_COMMIT_ERROR","14741");
    m_errorMsgMapping.put("JDBC_ROLLBACK_ERROR","14742");

    m_errorMsgMapping.put("UNKNOWN_RET_VALUE","14745");
    m_errorMsgMapping.put("UNKNOWN_SQLEXCEP","14746");
    m_errorMsgMapping.put("UNKNOWN_NAMINGEXCEP","14747");
    m_errorMsgMapping.put("UNKNOWN_JAVARTEXCEP","14748");
    m_errorMsgMapping.put("UNKNOWN_JAVAEXCEP","14749");


    // Self-mapped entries use the symbolic name as the bundle key, so the formatted text starts
    // with "BIB-<name>", and for names listed in m_reasonsMapping that token gets a "Reason n : "
    // label.
    m_errorMsgMapping.put("UNKNOWN_SQLEXCEPTION_OCCURRED","UNKNOWN_SQLEXCEPTION_OCCURRED");
    m_errorMsgMapping.put("ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON","ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON");
    m_errorMsgMapping.put("SEC_PRINCIPAL_NOT_SPECIFIED","SEC_PRINCIPAL_NOT_SPECIFIED");
    m_errorMsgMapping.put("NAMED_OBJ_DONT_EXIST","NAMED_OBJ_DONT_EXIST");
    m_errorMsgMapping.put("OBJ_HIER_HAS_NO_OBJ_ID","OBJ_HIER_HAS_NO_OBJ_ID");
    m_errorMsgMapping.put("FID_NOT_SPECIFIED_IN_BIND","FID_NOT_SPECIFIED_IN_BIND");
    m_errorMsgMapping.put("RELATION_EXISTS","RELATION_EXISTS");
    m_errorMsgMapping.put("CIRCULAR_REFERENCE","CIRCULAR_REFERENCE");
    m_errorMsgMapping.put("JDBC_FOLDER_DEPTH_EXCEEDED","JDBC_FOLDER_DEPTH_EXCEEDED");
    m_errorMsgMapping.put("JDBC_PATH_GREATER_THAN_2000","JDBC_PATH_GREATER_THAN_2000");
    // Used by throwException, which also supplies INVALID_FOLDER_PATH as the reason placed into
    // this message.
    m_errorMsgMapping.put("ORA-20706","14675");


    m_errorMsgMapping.put("INVALID_FOLDER_PATH","INVALID_FOLDER_PATH");
    m_errorMsgMapping.put("JDBC_UC_DRIVER_IS_NULL","JDBC_UC_DRIVER_IS_NULL");
    // Numeric bundle keys mapped to themselves let callers pass a bundle id straight through the
    // same lookup path as a symbolic key.
    m_errorMsgMapping.put("14675","14675");
    m_errorMsgMapping.put("SECURITY_DRIVER_MGR_NOT_SPECIFIED","SECURITY_DRIVER_MGR_NOT_SPECIFIED");
    m_errorMsgMapping.put("14655","14655");
    m_errorMsgMapping.put("BIUSER_NOT_SPECIFIED","BIUSER_NOT_SPECIFIED");
    m_errorMsgMapping.put("ENV_IS_NULL","ENV_IS_NULL");
    m_errorMsgMapping.put("AUTHENTICATION_DRIVER_EXCEPTION","AUTHENTICATION_DRIVER_EXCEPTION");
    m_errorMsgMapping.put("CONNECTION_DRIVER_EXCEPTION","CONNECTION_DRIVER_EXCEPTION");
    m_errorMsgMapping.put("USERCOMM_DRIVER_EXCEPTION","USERCOMM_DRIVER_EXCEPTION");
    m_errorMsgMapping.put("SECURITY_DRIVER_MGR_NOT_PROPER_TYPE","SECURITY_DRIVER_MGR_NOT_PROPER_TYPE");
    m_errorMsgMapping.put("CONNECTION_FAILED","CONNECTION_FAILED");
    // JDBC_ASSOCIATE_EXCEP and JDBC_ASSOCIATE_EXCEP2 both resolve to 14677.
    m_errorMsgMapping.put("JDBC_ASSOCIATE_EXCEP","14677");
    m_errorMsgMapping.put("ASSN_AND_RELATIONSHIPID_MISMATCH","ASSN_AND_RELATIONSHIPID_MISMATCH");
    m_errorMsgMapping.put("SPECIFIC_INVALID_ARGUMENTS","14678");
    m_errorMsgMapping.put("JDBC_ASSOCIATE_EXCEP2","14677");
    m_errorMsgMapping.put("RELATIONSHIP_VALUE_NOT_SUPPLIED","RELATIONSHIP_VALUE_NOT_SUPPLIED");
    m_errorMsgMapping.put("RELATIONSHIP_VALUE_NOT_STRING","RELATIONSHIP_VALUE_NOT_STRING");
    m_errorMsgMapping.put("14715","14715");

    m_errorMsgMapping.put("ORA-20250","14679");
    m_errorMsgMapping.put("RELATION_NAME_AND_VALUE_ARE_NULL","RELATION_NAME_AND_VALUE_ARE_NULL");

    // Reasons Mapping Table


    m_reasonsMapping.put("BIB-FID_NOT_SPECIFIED_IN_BIND","Reason 1 : ");
    // The label is only used when a reason's formatted text begins with the matching "BIB-" key;
    // the number order here has no other effect.
    m_reasonsMapping.put("BIB-RELATION_EXISTS","Reason 2 : ");
    m_reasonsMapping.put("BIB-SEC_PRINCIPAL_NOT_SPECIFIED","Reason 3 : ");
    m_reasonsMapping.put("BIB-NAMED_OBJ_DONT_EXIST","Reason 4 : ");
    m_reasonsMapping.put("BIB-OBJ_HIER_HAS_NO_OBJ_ID","Reason 5 : ");
    m_reasonsMapping.put("BIB-ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON","Reason 6 : ");
    m_reasonsMapping.put("BIB-INVALID_COPY_TYPE","Reason 7 : ");
    m_reasonsMapping.put("BIB-UNKNOWN_SQLEXCEPTION_OCCURRED","Reason 8 : ");
    m_reasonsMapping.put("BIB-CIRCULAR_REFERENCE","Reason 9 : ");
    m_reasonsMapping.put("BIB-JDBC_FOLDER_DEPTH_EXCEEDED","Reason 10 : ");
    m_reasonsMapping.put("BIB-JDBC_PATH_GREATER_THAN_2000","Reason 11 : ");
    m_reasonsMapping.put("BIB-INVALID_FOLDER_PATH","Reason 12 : ");
    m_reasonsMapping.put("BIB-JDBC_UC_DRIVER_IS_NULL","Reason 13 : ");
    m_reasonsMapping.put("BIB-SECURITY_DRIVER_MGR_NOT_SPECIFIED","Reason 14 : ");
    m_reasonsMapping.put("BIB-BIUSER_NOT_SPECIFIED","Reason 15 : ");
    m_reasonsMapping.put("BIB-ENV_IS_NULL","Reason 16 : ");
    m_reasonsMapping.put("BIB-AUTHENTICATION_DRIVER_EXCEPTION","Reason 17 : ");
    m_reasonsMapping.put("BIB-CONNECTION_DRIVER_EXCEPTION","Reason 18 : ");
    m_reasonsMapping.put("BIB-USERCOMM_DRIVER_EXCEPTION","Reason 19 : ");
    m_reasonsMapping.put("BIB-SECURITY_DRIVER_MGR_NOT_PROPER_TYPE","Reason 20 : ");
    m_reasonsMapping.put("BIB-CONNECTION_FAILED","Reason 21 : ");
    m_reasonsMapping.put("BIB-ASSN_AND_RELATIONSHIPID_MISMATCH","Reason 22 : ");
    m_reasonsMapping.put("BIB-RELATION_NAME_AND_VALUE_ARE_NULL","Reason 23 : ");
    m_reasonsMapping.put("BIB-NULL_ATTRIBUTE","Reason 24 : ");
    m_reasonsMapping.put("BIB-NO_ASSOCIATION","Reason 25 : ");
    m_reasonsMapping.put("BIB-TARGET_SAME_AS_SOURCE","Reason 26 : ");
    m_reasonsMapping.put("BIB-ASSOCIATION_EXISTS","Reason 27 : ");
    m_reasonsMapping.put("BIB-RELATIONSHIP_VALUE_NOT_SUPPLIED","Reason 28 : ");
    m_reasonsMapping.put("BIB-RELATIONSHIP_VALUE_NOT_STRING","Reason 29 : ");
  }

  /**
   *    Sets the locale so that the exception strings are formatted appropriately.
   */
  public static void setLocale(Locale a_locale)
  {
    // If null, set to default
    if (a_locale == null)
      a_locale = Locale.getDefault();

    // Reuse the existing helper or create one for the new locale
    if (m_localeHelper != null)
    {
      // Reusing the helper keeps a single instance; m_resources is then reassigned from it so
      // later lookups use whatever bundle the helper now returns.
      m_localeHelper.setLocale(a_locale);
    }
    else
    {
      m_localeHelper = new LocaleHelper("oracle.dss.persistence.storagemanager.bi.mapping.resource.JdbcAdapterBundle", a_locale);
    }

    // Set the resource bundle accordingly
    m_resources = m_localeHelper.getBundle();
  }

  // Returns the message, optionally prefixed with product code and key.

  static String getResourceString(String key, boolean a_doFormat,
    ResourceBundle bundle)
  {
    // With a_doFormat the text gets the "BIB-<key> " prefix, otherwise the bare bundle text is
    // returned; in both cases a missing key throws MissingResourceException to the caller.
    if (a_doFormat)
      return getResourceString(key, bundle);
    else
      return bundle.getString(key);
  }

  // Prepends to the message product code and key.

  static String getResourceString(String key,
    ResourceBundle bundle)
  {
        // Example: key "14695" whose bundle text is T yields "BIB-14695 T".
        String l_product = getProductCode();
        String l_formatString = getFormatString();
    return MessageFormat.format(l_formatString, l_product, key,
      bundle.getString(key));
  }

  // Prepends to the message product code and key.

  static String getResourceString(String key, Object[] params,
    ResourceBundle bundle)
  {
    // The bundle text is formatted first, so its own placeholders take params. The result is then
    // passed to the outer format as an argument value rather than as a pattern, so braces or
    // quotes in it are not reinterpreted.
    String msg = MessageFormat.format(bundle.getString(key), params);
        String l_product = getProductCode();
        String l_formatString = getFormatString();
    return MessageFormat.format(l_formatString, l_product, key, msg);
  }

  /**
   * The reason keys in m_reasonsMapping hard-code this "BIB" prefix, so changing it stops
   * substituteReasonId from finding any label.
   */
  static String getProductCode()
  {
    return "BIB";
  }


  /**
   * The hyphen between {0} and {1} and the space before {2} are what substituteReasonId relies on
   * to split off the first token.
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }

  /*************************************************************************
   *************************** Static Methods ****************************
   *************************************************************************/

  /**
   * Returns the String stored in the resource file referenced by the key
   * passed as argument.
   * Returns <tt>NULL</tt> if the key passed is <tt>null</tt>
   * Returns a formatted exception string if it resource lookup fails
   *
   * @param   a_key  Key for the String to be returned
   * @return  String contained within the resource bundle
   */
  public static String getResourceString(String a_key)
  {
    // a_key must already be a bundle key; the factories pass the value they got from
    // m_errorMsgMapping.
    String l_s = null;

    // If the key is null, then return.
    try
    {
      if (a_key != null)
      {
        l_s = JdbcAdapterExceptionHandler.getResourceString(a_key, m_resources);
      }
      else
      {
        // A null key gives the literal text "NULL" rather than an exception.
        l_s = "NULL";
      }
    }
    catch (MissingResourceException e)
    {
      // A missing bundle entry is turned into descriptive text, so callers always get a string
      // back and never this exception.
      l_s = "MissingResourceException : Resource lookup failed : " + a_key;
    }
    return l_s;
  }

  /**
   * Returns the String stored in the resource file referenced by the key
   * passed as argument.
   * Returns <tt>NULL</tt> if the key passed is <tt>null</tt>
   * Returns a formatted exception string if it resource lookup fails
   *
   * @param   a_key      Key for the String to be returned
   * @param   a_doFormat boolean to specify whether to format the string
   * @param   a_mapKey boolean to specify whether to map the key
   * @return  String contained within the resource bundle
   */
  public static String getResourceString(String a_key, boolean a_doFormat,
    boolean a_mapKey)
  {
    String l_s = null;
    // Keeps the caller's key so the unmapped message can show it after a_key has been replaced by
    // the mapping result.
    String b_key = a_key;

    // If the key is null, then return.
    try
    {
      if (a_key != null)
      {
        if (a_mapKey)
        {
          b_key = a_key;
          // a_key now holds the bundle key; the MissingResourceException text below will therefore
          // show the mapped key, not the one passed in.
          a_key = (String) m_errorMsgMapping.get(a_key);
          if (a_key == null)
          {
            // An unmapped key returns "Key <key> is not mapped " (with a trailing space) and never
            // touches the bundle.
            l_s = new StringBuffer().append("Key").append(" ").
              append(b_key).append(" ").append("is not mapped").
              append(" ").toString();
            return l_s;
          }//end if
        }// end if
        l_s = getResourceString(a_key, a_doFormat, m_resources);
      }
      else
      {
        l_s = "NULL";
      }
    }
    catch (MissingResourceException e)
    {
      l_s = "MissingResourceException : Resource lookup failed : " + a_key;
    }
    return l_s;
  }


  /**
   * Returns the String stored in the resource file referenced by the key
   * passed as argument.
   * Returns <tt>NULL</tt> if the key passed is <tt>null</tt>
   * Returns a formatted exception string if it resource lookup fails
   * It will perform the substitution of the parameters.
   *
   * @param   a_key  Key for the String to be returned
   * @param   a_args Object[] Object[] of arguments to be formatted
   * for substituton
   * @return  String contained within the resource bundle
   */
  public static String getResourceString(String a_key, Object[] a_args)
  {
    String l_s = null;

    // If the key is null, then return.
    try
    {
      if (a_key != null)
      {
        // Same null and missing-key handling as the single-argument form, but the args are
        // substituted into the bundle text before the prefix is added.
        l_s = JdbcAdapterExceptionHandler.getResourceString(a_key, a_args, m_resources);
      }
      else
      {
        l_s = "NULL";
      }
    }
    catch (MissingResourceException e)
    {

      l_s = "MissingResourceException : Resource lookup failed : " + a_key;
    }
    return l_s;
  }

  /**
   * Never returns normally: every branch throws. The message's leading code chooses the exception
   * type, and anything not listed becomes a BINamingException for an unknown SQL error.
   */
  public static void throwException(SQLException e)
    throws BINoPermissionException, BINameNotFoundException,
    BINamingException
  {

    String b_msg = e.getMessage();

    // Example: the message "ORA-20400: text" gives the first token "ORA-20400". A message with no
    // colon is used whole, and an empty one leaves l_key as "", which falls through to the last
    // branch.
    StringTokenizer l_st = new StringTokenizer(b_msg, ":");
    String l_key = "";

    if (l_st.hasMoreTokens())
    {
      l_key = l_st.nextToken();
    }
    if (l_key.equals("ORA-20400") || l_key.equals("ORA-20401") ||
      l_key.equals("ORA-20402") || l_key.equals("ORA-20403") ||
      l_key.equals("ORA-20404") || l_key.equals("ORA-20405") ||
      l_key.equals("ORA-20406") ||

      l_key.equals("ORA-20407"))
    {
      throw getBINoPermissionException(l_key, e);
    }
    else if (l_key.equals("ORA-20300") ||
      l_key.equals("ORA-20200") ||
      l_key.equals("ORA-20301") || l_key.equals("ORA-20302") ||
      l_key.equals("ORA-20303"))
    {
      throw getBINameNotFoundException(l_key, e);
    }
    // ORA-20304 put into hashtable.
    else if (l_key.equals("ORA-20304"))
    {
      // ORA-20304 gets its own mapped text (14720) but the plain BINamingException type.
      throw getBINamingException(l_key, e);
    }

    else if (l_key.equals("ORA-01436"/*, circular reference */))
    {
      // The database code is reported under the CIRCULAR_REFERENCE bundle key rather than under
      // its own code.
      throw getBINamingException("CIRCULAR_REFERENCE", e);
    }
    else if (l_key.equals("ORA-20706"))
    {
      // Uses the reason overload, so INVALID_FOLDER_PATH is translated, stripped of its prefix,
      // and put into placeholder {0} of the 14675 text.
      throw getBINamingException(l_key, "INVALID_FOLDER_PATH", e);
    }
    else
    {
      // With a SQLException and a null literal, overload resolution picks the SQLException
      // variant, which keeps the original message in a nested exception.
      throw getBINamingException(e, null);
    }
  }

  /**
   * Like every factory here it returns the exception for the caller to throw. A null or unmapped
   * a_msg yields "<a_msg> is not mapped to a key", with "null" as the text for a null key.
   */
  public static BINoPermissionException
    getBINoPermissionException(String a_msg, Exception a_excepToBeChained)
    throws BINoPermissionException
  {
    String l_msg = "";
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BINoPermissionException(l_msg, null);
  }


  /**
   * Same lookup pattern as above; the given exception is passed to the new exception as the one to
   * chain.
   */
  public static BINameNotFoundException
    getBINameNotFoundException(String a_msg, Exception a_excepToBeChained)
    throws BINameNotFoundException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }

    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BINameNotFoundException(l_msg, a_excepToBeChained);
  }

  /**
   * Generic form used when no more specific BI exception type applies; the bundle text is taken
   * without substitution arguments.
   */
  public static BINamingException
    getBINamingException(String a_msg, Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BINamingException(l_msg, a_excepToBeChained);
  }


  /**
   * Shorthand for the next overload with reason translation switched on.
   */
  public static BINamingException
    getBINamingException(String a_msg, String a_reason, Exception a_excepToBeChained)
    throws BINamingException
  {
    return getBINamingException(a_msg, a_reason, true, a_excepToBeChained);
  }

  /**
   * The reason is resolved first, because it becomes argument {0} of the main message. When
   * translated it goes through the mapping, the bundle and substituteReasonId; otherwise it is
   * used exactly as given.
   */
  public static BINamingException
    getBINamingException(String a_msg, String a_reason, boolean a_translateReason, Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = null;
    String b_reasonKeyInRb = null;
    String b_reason = "";

    if (a_translateReason)
    {
      if (a_reason != null)
      {
        b_reasonKeyInRb = (String) m_errorMsgMapping.get(a_reason);
      }
      if (b_reasonKeyInRb == null)
      {
        // An unmapped reason yields "<reason> is not mapped to a key"; substituteReasonId then
        // drops the first word, leaving "is not mapped to a key".
        b_reason = new StringBuffer().append(a_reason).append(" ")
          .append("is not mapped to a key").toString();
      }
      else
      {
        b_reason = getResourceString(b_reasonKeyInRb);
      }
      b_reason = substituteReasonId(b_reason);
    }
    else
    {
      b_reason = a_reason;
    }
    // Unlike the other factories there is no null guard here, and Hashtable.get throws
    // NullPointerException for a null key, so a_msg must not be null.
    b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      // The resolved reason fills placeholder {0} of the main message before the "BIB-<key> "
      // prefix is added.
      l_msg = getResourceString(b_keyInRb, new Object[]
        {
        b_reason});
    } // End If
    return new BINamingException(l_msg, a_excepToBeChained);
  }


  /*
   * a_msg is the messageId.
   * a_rbArgs are the substitution strings within the message.
   */
  public static BINamingException
    getBINamingException(String a_msg, Object[] a_rbArgs,
    Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = null;
    if (a_msg != null)
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    String l_msg = "";
    // a_rbArgs go straight into the bundle text's placeholders; no reason translation or label
    // substitution happens on this path.
    if (b_keyInRb == null)
      l_msg =
        new StringBuffer().append(a_msg).append(" ")
        .append("is not mapped to a key").toString();
    else
      l_msg = getResourceString(b_keyInRb, a_rbArgs);
    return new BINamingException(l_msg, a_excepToBeChained);
  }

  /**
   * Always uses the UNKNOWN_SQLEXCEP message (14746) for the outer exception, whatever the SQL
   * error was.
   */
  public static BINamingException
    getBINamingException(SQLException a_sqlExecption, Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = (String) m_errorMsgMapping.get("UNKNOWN_SQLEXCEP");

    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = "UNKNOWN_SQLEXCEP" + " " + "is not mapped to a key";
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }

    // return the new Exception with the message and the exception to be chained
    return new BINamingException(l_msg, new BINamingException(a_sqlExecption.getMessage(), a_excepToBeChained));
  }

  /**
   * Same two-level chaining as the SQLException variant, with the UNKNOWN_NAMINGEXCEP message
   * (14747).
   */
  public static BINamingException
    getBINamingException(NamingException a_nameExecption, Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = (String) m_errorMsgMapping.get("UNKNOWN_NAMINGEXCEP");
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = "UNKNOWN_NAMINGEXCEP" + " " + "is not mapped to a key";
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BINamingException(l_msg, new BINamingException(a_nameExecption.getMessage(), a_excepToBeChained));
  }

  /**
   * Overloads are chosen by the argument's compile-time type, so a SQLException held in an
   * Exception variable comes here and is reported with UNKNOWN_JAVAEXCEP (14749), not the SQL
   * message.
   */
  public static BINamingException
    getBINamingException(Exception a_execption, Exception a_excepToBeChained)
    throws BINamingException
  {
    String b_keyInRb = (String) m_errorMsgMapping.get("UNKNOWN_JAVAEXCEP");
    String l_msg = "";

    if (b_keyInRb == null)
    {
      l_msg = "UNKNOWN_JAVAEXCEP" + " " + "is not mapped to a key";
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }

    return new BINamingException(l_msg, new BINamingException(a_execption.getMessage(), a_excepToBeChained));
  }

  /**
   * Produces the JDBC_OPERATION_CANT_PROCEED text (14686) with {0} set to the operation name and
   * {1} to the resolved reason.
   */
  public static BICannotProceedException
    getBICannotProceedException(String a_operName, String a_reason, Exception a_excepToBeChained)
    throws BICannotProceedException
  {
    String b_reasonKeyInRb = null;
    if (a_reason != null)
    {
      b_reasonKeyInRb = (String) m_errorMsgMapping.get(a_reason);
    }
    String b_reason = "";
    if (b_reasonKeyInRb == null)
    {
      // An unmapped reason is written as "BIB:<reason> is not mapped to a key". Since the first
      // token "BIB:<reason>" is then dropped by substituteReasonId, only "is not mapped to a key"
      // is shown.
      b_reason = new StringBuffer().append("BIB").append(":").
        append(a_reason).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      b_reason = getResourceString(b_reasonKeyInRb);
    }
    // For a mapped reason this strips the "BIB-<key> " prefix and, when the key is in
    // m_reasonsMapping, puts the "Reason n : " label in its place.
    b_reason = substituteReasonId(b_reason);
    String b_keyInRb = (String) m_errorMsgMapping.get("JDBC_OPERATION_CANT_PROCEED");
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = "JDBC_OPERATION_CANT_PROCEED" + " " + "is not mapped to a key";
    }
    else
    {
      l_msg = getResourceString(b_keyInRb, new Object []
                                {
                                a_operName, b_reason});
    } // End If
    return new BICannotProceedException(l_msg, a_excepToBeChained);
  }

  /**
   * To take care of factoring the args onto the specific messageId.
   * a_reason[0] is the messageId
   * a_reason[..] are the substitutables within the message
   */
  public static BICannotProceedException
    getBICannotProceedException(String a_operName, Object[] a_reason, Exception a_excepToBeChained)
    throws BICannotProceedException
  {
    String b_reasonKeyInRb = null;
    if ((a_reason != null) && (a_reason[0] != null))
    {
      b_reasonKeyInRb = (String) m_errorMsgMapping.get(a_reason[0]);
    }
    String b_reason = null;
    if (b_reasonKeyInRb == null)
    {
      // The unmapped text is not passed through substituteReasonId, so it keeps its "BIB:<id> : "
      // start.
      b_reason = new StringBuffer().append("BIB").append(":").
        append(a_reason != null ? a_reason[0] : null).append(" : ").
        append("is not mapped to a key").toString();
    }
    // Example: {"SPECIFIC_INVALID_ARGUMENTS", "x"} resolves to key 14678, copies {"x"} as its
    // arguments, and formats them into that text before the label substitution.
    if ((a_reason.length != 0) && (b_reasonKeyInRb != null))
    {
      Object[] b_args = new Object[a_reason.length - 1];
      System.arraycopy(a_reason, 1, b_args, 0, a_reason.length - 1);
      b_reason = getResourceString(b_reasonKeyInRb, b_args);
      if (b_reason != null)
      {
        b_reason = substituteReasonId(b_reason);
      }
    }
    String b_keyInRb = (String) m_errorMsgMapping.get("JDBC_OPERATION_CANT_PROCEED");
    String l_msg = "";
    if (b_keyInRb == null)
    {
      // When the parent key is missing, the text gets the "BIB:" prefix, the same as unmapped
      // reasons in this overload.
      l_msg = new StringBuffer().append("BIB").append(":").append(
        "JDBC_OPERATION_CANT_PROCEED").append(" ").append("is not mapped to a key").toString();
    }
    else
    {
      // As in the String-reason overload, {0} is the operation and {1} is the resolved reason,
      // which may still be null if the reason was mapped but the array was empty.
      l_msg = getResourceString(b_keyInRb, new Object []
                                {
                                a_operName, b_reason});
    } // End If
    return new BICannotProceedException(l_msg, a_excepToBeChained);
  }

  /**
   * Maps a_msg to its bundle text without arguments and wraps it in an authentication exception
   * together with the chained cause.
   */
  public static BIAuthenticationException
    getBIAuthenticationException(String a_msg, Exception a_excepToBeChained)
    throws BIAuthenticationException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BIAuthenticationException(l_msg, a_excepToBeChained);
  }

  /**
   * Same pattern for a name that is already bound; a_msg is typically a symbolic key such as
   * JDBC_OBJ_EXISTS.
   */
  public static BINameAlreadyBoundException
    getBINameAlreadyBoundException(String a_msg, Exception a_excepToBeChained)
    throws BINameAlreadyBoundException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BINameAlreadyBoundException(l_msg, a_excepToBeChained);
  }

  /**
   * Argument-free form; the overload below fills the bundle placeholders from a_rbArgs.
   */
  public static BIInvalidNameException
    getBIInvalidNameException(String a_msg, Exception a_excepToBeChained)
    throws BIInvalidNameException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BIInvalidNameException(l_msg, a_excepToBeChained);
  }

  /**
   * Like the form above, but a_rbArgs are substituted into the mapped text before the "BIB-<key> "
   * prefix is added.
   */
  public static BIInvalidNameException
    getBIInvalidNameException(String a_msg, Object[] a_rbArgs, Exception a_excepToBeChained)
    throws BIInvalidNameException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb, a_rbArgs);
    }
    return new BIInvalidNameException(l_msg, a_excepToBeChained);
  }

  /**
   * Argument-free form for invalid attributes; keys like JDBC_INVALID_ATTRB_VAL map to numeric
   * bundle ids.
   */
  public static BIInvalidAttributesException
    getBIInvalidAttributesException(String a_msg, Exception a_excepToBeChained)
    throws BIInvalidAttributesException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BIInvalidAttributesException(l_msg, a_excepToBeChained);
  }

  /**
   * Same as the form above, with a_rbArgs filling the text's placeholders.
   */
  public static BIInvalidAttributesException
    getBIInvalidAttributesException(String a_msg, Object[] a_rbArgs, Exception a_excepToBeChained)
    throws BIInvalidAttributesException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb, a_rbArgs);
    }
    return new BIInvalidAttributesException(l_msg, a_excepToBeChained);
  }

  /**
   * Same lookup pattern; JDBC_TIME_LIMIT_EXCEEDED is the mapped key for this case.
   */
  public static BITimeLimitExceededException
    getBITimeLimitExceededException(String a_msg, Exception a_excepToBeChained)
    throws BITimeLimitExceededException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
     }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BITimeLimitExceededException(l_msg, a_excepToBeChained);
  }

  /**
   * JDBC_USER_NOT_FOUND and ORA-20500 both map to 14735, which is the text this exception would
   * carry for either key.
   */
  public static BIUserNotFoundException
    getBIUserNotFoundException(String a_msg, Exception a_excepToBeChained)
    throws BIUserNotFoundException
  {
    String b_keyInRb = null;
    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }
    String l_msg = "";
    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ").
        append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb);
    }
    return new BIUserNotFoundException(l_msg, a_excepToBeChained);
  }


  /**
   * Same as the form above, with a_rbArgs substituted into the mapped text.
   */
  public static BIUserNotFoundException
    getBIUserNotFoundException(String a_msg, Object[] a_rbArgs, Exception a_excepToBeChained)
    throws BIUserNotFoundException
  {
    String b_keyInRb = null;

    if (a_msg != null)
    {
      b_keyInRb = (String) m_errorMsgMapping.get(a_msg);
    }

    String l_msg = "";

    if (b_keyInRb == null)
    {
      l_msg = new StringBuffer().append(a_msg).append(" ")
        .append("is not mapped to a key").toString();
    }
    else
    {
      l_msg = getResourceString(b_keyInRb, a_rbArgs);
    }

    return new BIUserNotFoundException(l_msg, a_excepToBeChained);
  }

  // Replaces the leading reason id token with its "Reason n : " label, if mapped.
  private static String substituteReasonId(String a_reason)
  {
    // A null reason passes through as null; callers still substitute it into the parent message.
    if (a_reason == null)
    {
      return null;
    }

    String b_reason = null;
    String b_reason_num = null;
    String b_reason_id = null;
    // Splits on spaces only, matching the single space that the prefix format puts after
    // "BIB-<key>".
    StringTokenizer l_st = new StringTokenizer(a_reason, " ");

    // Example: "BIB-RELATION_EXISTS text" gives the token "BIB-RELATION_EXISTS", which maps to
    // "Reason 2 : ".
    b_reason_id = l_st.nextToken();
    b_reason_num = (String) m_reasonsMapping.get(b_reason_id);

    if (b_reason_id != null)
    {
      // Removes the token and the one space after it, so the prefix is dropped even when no label
      // exists; "BIB-14719 text" becomes "text".
      b_reason = a_reason.substring(b_reason_id.length() + 1, a_reason.length());
    }

    if (b_reason_num != null)
    {
      // Example result: "Reason 2 : text".
      b_reason = new StringBuffer().append(b_reason_num).append(b_reason).toString();
    }

    return b_reason;
  }

}
// End of class
