/*
 * Turns parser error keys into localized messages and throws them as plain Exceptions. Each public
 * method is named after a message key in the oracle.aurora.ejb.parser.Errors resource bundle and
 * passes that key, plus any detail string, to fail0 or fail1. Those format the text through msg
 * and always throw, so none of these methods returns normally. msg loads the bundle on first use
 * and keeps it in a static field shared by all calls.
 */
package oracle.aurora.ejb.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class knows how to issue parser error messages.
 */
public class ParseError {
    
    /**
     * Callers may write a return after these calls for flow analysis, but the call itself never
     * returns; methods without a parameter use fail0, and those with one use fail1 so the detail
     * becomes argument 0 of the MessageFormat pattern.
     */
    public static void ASSEMBLY_DESCRIPTOR_MUST_EXIST()
        throws Exception
    {
        fail0("ASSEMBLY_DESCRIPTOR_MUST_EXIST");
    }

    public static void BAD_COMP_ENV(String info)
        throws Exception
    {
        fail1("BAD_COMP_ENV", info);
    }

    public static void BAD_EJB_REF(String info)
        throws Exception
    {
        fail1("BAD_EJB_REF", info);
    }

    public static void BAD_ENV_ENTRY(String info)
        throws Exception
    {
        fail1("BAD_ENV_ENTRY", info);
    }

    public static void BAD_MAIN_USAGE()
        throws Exception
    {
        fail0("BAD_MAIN_USAGE");
    }

    public static void CANNOT_ACCESS_CLASS_FIELDS(String info)
        throws Exception
    {
        fail1("CANNOT_ACCESS_CLASS_FIELDS", info);
    }

    public static void CANNOT_ACCESS_CLASS_METHODS(String info)
        throws Exception
    {
        fail1("CANNOT_ACCESS_CLASS_METHODS", info);
    }

    public static void CANNOT_LOAD_CLASS(String info)
        throws Exception
    {
        fail1("CANNOT_LOAD_CLASS", info);
    }

    public static void DEPLOYMENT_PROPERTIES_ONLY_FOR_BEAN(String info)
        throws Exception
    {
        fail1("DEPLOYMENT_PROPERTIES_ONLY_FOR_BEAN", info);
    }

    public static void DEPLOY_ONLY_ONE_BEAN_PER_DESCRIPTOR()
        throws Exception
    {
        fail0("DEPLOY_ONLY_ONE_BEAN_PER_DESCRIPTOR");
    }

    public static void IMPROPER_CONTAINER_TRANSACTION(String info)
        throws Exception
    {
        fail1("IMPROPER_CONTAINER_TRANSACTION", info);
    }

    public static void IMPROPER_EJB_MAPPINGS(String info)
        throws Exception
    {
        fail1("IMPROPER_EJB_MAPPINGS", info);
    }

    public static void IMPROPER_MAPPINGS(String info)
        throws Exception
    {
        fail1("IMPROPER_MAPPINGS", info);
    }

    public static void INVALID_REF()
        throws Exception
    {
        fail0("INVALID_REF");
    }

    public static void ISOLATION_LEVEL_NOT_VALID(String info)
        throws Exception
    {
        fail1("ISOLATION_LEVEL_NOT_VALID", info);
    }

    public static void MISSING_BEAN_CLASS()
        throws Exception
    {
        fail0("MISSING_BEAN_CLASS");
    }

    public static void MISSING_HOME_INTERFACE()
        throws Exception
    {
        fail0("MISSING_HOME_INTERFACE");
    }

    public static void MISSING_REMOTE_INTERFACE()
        throws Exception
    {
        fail0("MISSING_REMOTE_INTERFACE");
    }

    public static void NO_EJB_NAMED(String info)
        throws Exception
    {
        fail1("NO_EJB_NAMED", info);
    }

    public static void NO_FIELD_NAMED(String info)
        throws Exception
    {
        fail1("NO_FIELD_NAMED", info);
    }

    public static void NO_METHOD_NAMED(String info)
        throws Exception
    {
        fail1("NO_METHOD_NAMED", info);
    }

    public static void NO_METHOD_WITH_SIGNATURE(String info)
        throws Exception
    {
        fail1("NO_METHOD_WITH_SIGNATURE", info);
    }

    public static void NO_SUCH_BEAN_TYPE(String info)
        throws Exception
    {
        fail1("NO_SUCH_BEAN_TYPE", info);
    }

    public static void PROPERTY_ALREADY_SET(String info)
        throws Exception
    {
        fail1("PROPERTY_ALREADY_SET", info);
    }

    public static void PROPERTY_ONLY_FOR_BEAN(String info)
        throws Exception
    {
        fail1("PROPERTY_ONLY_FOR_BEAN", info);
    }

    public static void PROPERTY_ONLY_FOR_SESSION_BEAN(String info)
        throws Exception
    {
        fail1("PROPERTY_ONLY_FOR_SESSION_BEAN", info);
    }

    public static void REENTRANT_NOT_BOOLEAN(String info)
        throws Exception
    {
        fail1("REENTRANT_NOT_BOOLEAN", info);
    }

    public static void RUN_AS_MODE_NOT_VALID(String info)
        throws Exception
    {
        fail1("RUN_AS_MODE_NOT_VALID", info);
    }

    public static void SESSION_TIMEOUT_NOT_INTEGER(String info)
        throws Exception
    {
        fail1("SESSION_TIMEOUT_NOT_INTEGER", info);
    }

    public static void STATE_MANAGEMENT_NOT_VALID(String info)
        throws Exception
    {
        fail1("STATE_MANAGEMENT_NOT_VALID", info);
    }

    public static void TOO_MANY_BEAN_ACCESS_DESCRIPTORS()
        throws Exception
    {
        fail0("TOO_MANY_BEAN_ACCESS_DESCRIPTORS");
    }

    public static void TOO_MANY_BEAN_CONTROL_DESCRIPTORS()
        throws Exception
    {
        fail0("TOO_MANY_BEAN_CONTROL_DESCRIPTORS");
    }

    public static void TOO_MANY_METHOD_ACCESS_DESCRIPTORS(String info)
        throws Exception
    {
        fail1("TOO_MANY_METHOD_ACCESS_DESCRIPTORS", info);
    }

    public static void TOO_MANY_METHOD_CONTROL_DESCRIPTORS(String info)
        throws Exception
    {
        fail1("TOO_MANY_METHOD_CONTROL_DESCRIPTORS", info);
    }

    public static void TRANSACTION_ATTRIBUTE_NOT_VALID(String info)
        throws Exception
    {
        fail1("TRANSACTION_ATTRIBUTE_NOT_VALID", info);
    }

    public static void UNKNOWN_BEAN_NAMED_PROPERTY(String info)
        throws Exception
    {
        fail1("UNKNOWN_BEAN_NAMED_PROPERTY", info);
    }

    public static void UNKNOWN_ENTITY_BEAN_PROPERTY(String info)
        throws Exception
    {
        fail1("UNKNOWN_ENTITY_BEAN_PROPERTY", info);
    }

    public static void UNKNOWN_METHOD_PROPERTY(String info)
        throws Exception
    {
        fail1("UNKNOWN_METHOD_PROPERTY", info);
    }

    public static void UNKNOWN_SESSION_BEAN_PROPERTY(String info)
        throws Exception
    {
        fail1("UNKNOWN_SESSION_BEAN_PROPERTY", info);
    }

    /**
     * Formats the key with a null argument array, so no detail is substituted.
     */
    static void fail0(String key)
        throws Exception
    {
        String text = msg(key, null);
        // The message is the only thing that tells these errors apart; no cause or subtype is
        // attached.
        throw new Exception(text);
    }

    static void fail1(String key, String info)
        throws Exception
    {
        // A null detail is shown as the text null rather than passed on as a null argument.
        Object[] args = { (info == null) ? "null" : info, };
        String text = msg(key, args);
        throw new Exception(text);
    }

    /**
     * Two-argument form: each null detail becomes the text null, and the two fill arguments 0 and
     * 1 in order.
     */
    static void fail2(String key, String info, String info2)
        throws Exception
    {
        Object[] args = {
            (info == null) ? "null" : info,
            (info2 == null) ? "null" : info2,
        };
        String text = msg(key, args);
        throw new Exception(text);
    }

    /**
     * Three-argument form, filling arguments 0, 1 and 2 the same way.
     */
    static void fail3(String key, String info, String info2, String info3)
        throws Exception
    {
        Object[] args = {
            (info == null) ? "null" : info,
            (info2 == null) ? "null" : info2,
            (info3 == null) ? "null" : info3,
        };
        String text = msg(key, args);
        throw new Exception(text);
    }

    /**
     * Returns fallback text instead of throwing when the bundle or key is missing, so callers
     * still throw an Exception with a readable message.
     */
    static String msg(String key, Object[] args)
    {
        // The bundle is looked up on the first call and cached; if the lookup fails, bundle stays
        // null and the next call tries again.
        if (bundle == null) {
            try {
                bundle = ResourceBundle.getBundle(messageFile);
            } catch (Exception exc) {
                return "Message file '" + messageFile + "' is missing.";
            }
        }
        try {
            // getString throws MissingResourceException for an unknown key and MessageFormat
            // throws IllegalArgumentException for a malformed pattern; both lead to the fallback
            // below after a stack trace is printed.
            return MessageFormat.format(bundle.getString(key), args);
        } catch (Exception exc) {
            exc.printStackTrace();
            return "Message [" + key + "] not found in '" + messageFile + "'.";
        }
    }

    /**
     * Cached by msg after the first successful load.
     */
    private static ResourceBundle bundle;
    /**
     * Base name for ResourceBundle.getBundle, so a locale-specific variant is chosen for the
     * default locale when one exists.
     */
    private static final String messageFile = "oracle.aurora.ejb.parser.Errors";
}
