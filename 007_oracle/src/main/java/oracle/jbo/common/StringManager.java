package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * String Manager is used to access localized strings from resource bundles,
 * optionally searching a list of custom message bundles first.
**/
public abstract class StringManager {
    // Shared instance, created on first use through the StringManagerFactory.
    static StringManager mInstance;

    /**
     * Cache key for a resource bundle, made of its locale and bundle name.
    **/
    class MsgBundleKey {
        private Locale loc;
        private String bundleName;
        /**
         * The value -1 marks the hash as not yet computed; a key whose real hash is -1 simply
         * recomputes it on every call.
         */
        private int hashcode = -1;

        MsgBundleKey(Locale l, String bName) {
            this.loc = l;
            this.bundleName = bName;
        }

        public int hashCode() {
            if (this.hashcode == -1) {
                // Both locale and bundle name must be non-null, or this throws
                // NullPointerException.
                this.hashcode = this.loc.hashCode() ^ bundleName.hashCode();
            }
            return this.hashcode;
        }

        public boolean equals(Object obj) {
            if (obj instanceof MsgBundleKey) {
                MsgBundleKey mbk = (MsgBundleKey)obj;
                // Equality uses the same two fields as hashCode, so equal keys always share a hash
                // and find the same cache entry.
                return ( this.loc.equals(mbk.getLocale()) && this.bundleName.equals(mbk.getBundleName()));
            }
            return false;
        }

        public Locale getLocale() {
            return this.loc;
        }

        public String getBundleName() {
            return this.bundleName;
        }
    }

    /**
     * Loaded bundles are shared by all instances and keyed by locale plus name; the shown code
     * only adds entries, so a bundle stays cached once loaded.
     */
    private static HashMap mMsgBundles = new HashMap(20);
    /**
     * Resolved on the first call without a locale and then reused, so later changes to the
     * properties are not seen.
     */
    private static Locale mDefaultLocale = null;

    protected StringManager () {
    }

    /**
     * Return the instance of StringManager in use by this class, or null
     * if no string has been requested yet.
    **/
    public static StringManager getSingleton() {
        return(mInstance);
    }

    /**
     * Get a string from the specified bundle in the default locale.
     * Return defaultValue if key is not found in bundle.
    **/
    public static final String getString(String bundle, String key, String defaultValue) {
        return getLocalizedString(bundle, key, defaultValue, null);
    }

    /**
     * Get a localized string for the specified bundle with support for
     * formatting arguments.  If the specified bundle is not found, the value
     * of <code>defaultValue</code> or, if it is null, a message stating the
     * bundle was not found is returned. If the key is not found in
     * the specified bundle, the value of <code>defaultValue</code> is returned
     * unless it is null, in which case a message stating
     * "STRINGMANAGER: Key: 'xxx' not found in bundle 'yyy'" is returned.
     *
     * @param  bundle The resource bundle to search (e.g. oracle.jbo.common.Res)
     * @param  key The key to search for
     * @param  defaultValue The default string to use if key is not found in resource bundle
     * @param  args The array of replaceable arguments for use by the format() method
     * @return String A String manager localized, formatted, string.
    **/
    public static final String getString(String bundle, String key, String defaultValue, Object args[]) {
        return getLocalizedString(bundle, key, defaultValue, null, args);
    }

    /**
     * Get a localized string for the specified bundle and locale. If the
     * bundle is not found, the value of <code>defaultValue</code> or, if it is
     * null, a message stating the bundle was not found is returned.
     * If the key is not found in the specified bundle, the value of
     * <code>defaultValue</code> is returned unless it is null, in which case
     * a message stating "STRINGMANAGER: Key: 'xxx' not found in bundle 'yyy'"
     * is returned.
     *
     * @param bundle The resource bundle to search (e.g. oracle.jbo.common.Res)
     * @param key The key to search for
     * @param defaultValue The default string to use if key is not found in resource bundle
     * @param locale The locale to pass into ResourceBundle.getBundle() to select the proper
     * resource bundle. If null, the locale given by the jbo.default.language and
     * jbo.default.country properties will be used.
     * @return A String manager localized string.
    **/
    public static final String getLocalizedString(String bundle, String key, String defaultValue, java.util.Locale locale) {
        return getLocalizedString(bundle, key, defaultValue, locale, null);
    }

    /**
     * Get a localized string from the specified resource bundle
     * for the specified locale. If the bundle is not found, the value of
     * <code>defaultValue</code> or, if it is null, a message stating the
     * bundle was not found is returned. If the key is not found in the
     * specified bundle, the value of <code>defaultValue</code> is returned
     * unless it is null, in which case a message stating
     * "STRINGMANAGER: Key: 'xxx' not found in bundle 'yyy'" is returned.
     *
     * @param bundle The resource bundle to search (i.e. oracle.jbo.common.Res)
     * @param key The key to search for
     * @param defaultValue The default string to use if key is not found in resource bundle
     * @param locale The locale to pass into ResourceBundle.getBundle() to select the proper
     * resource bundle. If null, the locale given by the jbo.default.language and
     * jbo.default.country properties will be used.
     * @param args The array of replaceable arguments for use by the format() method
     * @return A String manager localized, formatted, string.
     * @see java.text.MessageFormat
    **/
    public static final String getLocalizedString(String bundle, String key, String defaultValue, java.util.Locale locale, Object args[]) {
        if (locale == null) {
            // The default locale is resolved once and cached in a static field.
            if (mDefaultLocale == null) {
                try {
                    String lang = JboEnvUtil.getProperty("jbo.default.language");
                    String cnty = JboEnvUtil.getProperty("jbo.default.country");

                    // The Locale constructor does not accept null arguments.
                    if (lang == null) { lang = ""; }
                    if (cnty == null) { cnty = ""; }

                    // Unset properties still produce a Locale here; Locale.getDefault() is used
                    // only if an exception is thrown.
                    mDefaultLocale = new Locale(lang, cnty);
                    if (Diagnostic.isOn())
                        Diagnostic.println("Stringmanager using default locale: '" + mDefaultLocale + "'");
                } catch (Exception e) {
                    // If the configured locale can't be obtained,
                    // use Locale.getDefault() as a last resort.
                    mDefaultLocale = Locale.getDefault();
                    if (Diagnostic.isOn()) {
                        Diagnostic.println("Exception thrown getting locale: " + e.getMessage());
                        Diagnostic.println("Using Locale.getDefault() = '" + mDefaultLocale + "'");
                    }
                }
            }
            locale = mDefaultLocale;
        }
        // Use the factory to create the string manager implementation.
        if (mInstance == null) {
            // Created once on first use and kept for all later calls.
            mInstance = StringManagerFactory.getFactory().create();
        }

        // Dispatches to the instance method so a subclass can override the lookup.
        return(mInstance.getString(bundle, key, defaultValue, locale, args));
    }

    public abstract Iterator getCustomMessageBundlesIter();

    public abstract void setCustomMessageBundles(ArrayList customMsgBundles);

    public abstract void appendCustomMessageBundles(ArrayList customMsgBundles);

    public abstract void removeCustomMessageBundle(String rbName);

    /**
     * Returns a String from the specified bundle and locale for the key passed.
     * If no bundle strings are found for the key, a String indicating the
     * failure is returned.
     * @param bundle resource bundle to get key from
     * @param key key to lookup
     * @param defaultValue default value to return if not found
     * @param locale locale of bundle
     * @param args array of arguments for replaceable text in message string
    **/
    protected String getString(String bundle, String key, String defaultValue, Locale locale,
                               Object args[]) {
        // First, check if there is a bundle on the custom message bundles list.
        // If so, check there first for a message.
        String str = null;
        // Custom bundles are searched in iterator order and the first non-null result wins; logErr
        // is false so a miss returns null rather than a default or error text.
        Iterator iter = this.getCustomMessageBundlesIter();
        if (iter != null) {
            while (iter.hasNext() && str == null) {
                str = getStringFromBundle((String)iter.next(), key, defaultValue, locale,
                                          args, false);
            }
        }
        // Only the given bundle is searched with logErr true, so a miss here yields defaultValue
        // or error text.
        if (str == null) {
            // Message not found in any customized bundle.
            str = getStringFromBundle(bundle, key, defaultValue, locale, args, true);
        }
        return str;
    }

    protected String getStringFromBundle(String bundle, String key, String defaultValue, Locale locale,
                                         Object args[], boolean logErr) {
        // A new key is made per lookup; the cache matches it through equals and hashCode.
        MsgBundleKey msgb = new MsgBundleKey(locale, bundle);
        ResourceBundle mrb;
        synchronized (mMsgBundles) {
            mrb = (ResourceBundle)mMsgBundles.get(msgb);
        }
        if (mrb == null) {
            // Load the bundle and cache it once found.
            try {
                // A bundle that fails to load is never cached, so every later lookup tries to load
                // it again.
                mrb = ResourceBundle.getBundle(bundle, locale);
            } catch (java.util.MissingResourceException missingFile) {
                // If logging errors, return defaultValue or a message stating the bundle was
                // not found. Otherwise return null so other bundles can be searched.
                if (logErr) {
                    if (Diagnostic.isOn())
                       Diagnostic.printStackTrace(missingFile);
                    return (defaultValue == null) ? getMissingResourceBundle(bundle, key) :
                                                    defaultValue;
                } else return null;
            }
            synchronized (mMsgBundles) {
                mMsgBundles.put(msgb, mrb);
            }
        }
        return getString(mrb, key, defaultValue, args, logErr);
    }

    protected String getString(ResourceBundle mrb, String key, String defaultValue, Object args[],
                               boolean logErr) {
        String msgText = null;
        try {
            msgText = mrb.getString(key);
            // Formatting happens only when args is non-null, so a message with placeholders and no
            // args comes back as written; with any args array, even an empty one, MessageFormat
            // treats single quotes as escapes.
            if (args != null) {   // Use java.text.MessageFormat to replace arguments.
                msgText = java.text.MessageFormat.format(msgText, args);
            }
            return msgText;    // Return now if we have a full string
        } catch (java.util.MissingResourceException mre) {    // No such string in bundle..
            if (logErr) {
                if (Diagnostic.isOn())
                    Diagnostic.printStackTrace(mre);
                // We will return message saying key is not in bundle.
                msgText = getMissingResourceString(mrb.getClass().getName(), key);
            } // else return null (return msgText) so other bundles can be searched.
        } catch (Exception e) {  // Unexpected error, return error message for the caller.
            if (logErr)
                msgText = getGeneralExceptionString(key, mrb.getClass().getName(), e);
        }
        // Return the defaultValue only if one was given and we're supposed to log failures;
        // otherwise return msgText.
        return( defaultValue == null || !logErr) ? msgText : defaultValue;
    }

    /**
     * Returns a message stating the key was not found in the given bundle class.
     */
    private static final String getMissingResourceString(String className, String key) {
        // Key "X" in bundle class "a.Res" gives "STRINGMANAGER: Key: 'X' not found in bundle
        // 'a.Res'"; the class is the loaded bundle's, which may be a locale variant rather than
        // the requested name.
        StringBuffer sb = new StringBuffer("STRINGMANAGER: ");
        sb.append("Key: '").append(key).append("' not found in bundle '").append(className);
        sb.append("'");
        return sb.toString();
    }

    private static final String getMissingResourceBundle(String className, String key) {
        StringBuffer sb = new StringBuffer("STRINGMANAGER: ");
        // Bundle "a.Res" and key "X" give "STRINGMANAGER: Message file: 'a.Res' not found.
        // (Looking for 'X')".
        sb.append("Message file: '").append(className).append("' not found. (Looking for '");
        sb.append(key).append("')");
        return sb.toString();
    }

    /**
     * Returns a message for the caller about an (unexpected) general exception that was thrown.
     */
    public static final String getGeneralExceptionString(String key, String className, Exception e) {
        StringBuffer sb = new StringBuffer("STRINGMANAGER: ");
        sb.append("StringManager ").append(key).append(" (").append(className).append(") exception ");
        sb.append(e.toString());
        // The stack trace is printed as a side effect whenever diagnostics are on, even if the
        // caller then returns defaultValue instead.
        if (Diagnostic.isOn())
            Diagnostic.printStackTrace(e);
        return sb.toString();
    }
}
