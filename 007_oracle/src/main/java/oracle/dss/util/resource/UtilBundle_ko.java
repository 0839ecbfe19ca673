/*
 * Supplies the Korean-suffixed set of entries that ResourceBundle.getBundle selects by the _ko
 * suffix. It also provides a helper that returns a bundle string or, failing that, the key. The
 * two parts share only the message keys; the helper holds no state.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Korean
public class UtilBundle_ko extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * ResourceBundle lookup is an exact string match on the key. A key edited here without the
     * same change at the call sites makes that entry unreachable.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 {0} \uc5f4\uc740 {1} \uacbd\uacc4 \ucd08\uacfc"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 {0} \ud589\uc740 {1} \uacbd\uacc4 \ucd08\uacfc"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 {0} \uc870\uac01\uc740 {1} \uacbd\uacc4 \ucd08\uacfc"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 {0} \uce35\uc740 {1} \uacbd\uacc4 \ucd08\uacfc"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 {0} \uacc4\uc5f4\uc740 {1} \uacbd\uacc4 \ucd08\uacfc"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 {0} \ubaa8\uc11c\ub9ac\ub294 {1} \uacbd\uacc4 \ucd08\uacfc"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \ud604\uc7ac DataSource\ub294 \ub2e4\uc74c \ud544\uc218 \uc720\ud615\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 DTD \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c"},
    };

    /**
     * Only MissingResourceException is handled. A null key makes getString throw
     * NullPointerException, and that exception escapes to the caller.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // Returning the key keeps the {0} and {1} placeholders in the result, so the caller
            // can still fill them in.
            s = key;
        }
        return s;
    }
}
