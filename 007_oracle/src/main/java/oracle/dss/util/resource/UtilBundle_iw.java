/*
 * Provides one locale's message table to the ResourceBundle lookup and adds a static helper that
 * fetches a string from any bundle, falling back to the key itself. ListResourceBundle reads the
 * table through getContents. getResourceString reads this class's table only when the caller
 * passes an instance of it.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Hebrew
public class UtilBundle_iw extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time it needs a lookup and builds its key map from
     * these rows. The shared static array is returned directly, not copied.
     */
    protected Object[][] getContents()
    {
        return resources;
    }
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 \u05D4\u05E2\u05DE\u05D5\u05D3\u05D4 {0} \u05D7\u05D5\u05E8\u05D2\u05EA \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 \u05D4\u05E9\u05D5\u05E8\u05D4 {0} \u05D7\u05D5\u05E8\u05D2\u05EA \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 \u05D4\u05E4\u05E8\u05D5\u05E1\u05D4 {0} \u05D7\u05D5\u05E8\u05D2\u05EA \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 \u05D4\u05E9\u05DB\u05D1\u05D4 {0} \u05D7\u05D5\u05E8\u05D2\u05EA \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 \u05D4\u05E1\u05D3\u05E8\u05D4 {0} \u05D7\u05D5\u05E8\u05D2\u05EA \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1} "},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 \u05D4\u05E7\u05E6\u05D4 {0} \u05D7\u05D5\u05E8\u05D2 \u05DE\u05D4\u05EA\u05D7\u05D5\u05DD {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \u05DE\u05E7\u05D5\u05E8 \u05D4\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD \u05D4\u05E0\u05D5\u05DB\u05D7\u05D9 \u05D0\u05D9\u05E0\u05D5 \u05EA\u05D5\u05DE\u05DA \u05D1\u05E1\u05D5\u05D2 \u05D4\u05D3\u05E8\u05D5\u05E9: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 \u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05DE\u05E6\u05D5\u05D0 \u05D0\u05EA \u05E7\u05D5\u05D1\u05E5 \u05D4-DTD"}
    };

    /**
     * With no bundle given, the key comes back unchanged.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // Searches the given bundle first, then its parent chain, if it has one.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // Falling back to the key means an unknown key such as "Foo" yields "Foo", so the
            // caller gets text instead of an exception.
            s = key;
        }
        return s;
    }
}
