/*
 * Holds a ListResourceBundle table whose values share their keys' placeholders. It also has a
 * static helper that turns a failed lookup into the key string itself.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Dutch
public class UtilBundle_nl extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Lookup uses only the key, so the wording of a value, including its trailing period, can
     * change freely. The placeholders {0} and {1} must stay so that argument positions still
     * match.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 Kolom {0} overschrijdt grens {1}."},
        {"Row {0} exceeds boundary {1}", "BIB-2013 Rij {0} overschrijdt grens {1}."},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 Segment {0} overschrijdt grens {1}."},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 Laag {0} overschrijdt grens {1}."},
        {"Series {0} exceeds boundary {1}", "BIB-2017 Reeks {0} overschrijdt grens {1}."},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 Rand {0} overschrijdt grens {1}."},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Huidige DataSource ondersteunt niet het vereiste type: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 DTD-bestand kon niet worden gevonden."},
    };

    /**
     * The result is never null for a non-null key: it is either the bundle's string or the key.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        // The null start value is always overwritten, either in the try block or in the catch
        // block.
        String s = null;
        try {
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // The stack trace is printed on every miss, and the method still returns normally.
            s = key;
        }
        return s;
    }
}
