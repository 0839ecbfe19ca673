/*
 * Defines the entries that getBundle picks for the _pl suffix, keyed by English message patterns.
 * The class also has a stand-alone helper that returns a string from a bundle or the key on a
 * miss. The helper keeps no state between calls.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Polish
public class UtilBundle_pl extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Keys must be unique, and they must match the other bundles' keys exactly. Callers that look
     * up a shared key then get this table's text whenever this bundle is chosen.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 Kolumna {0} przekracza granic\u0119 {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 Wiersz {0} przekracza granic\u0119 {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 Wycinek {0}  przekracza granic\u0119 {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 Warstwa {0}  przekracza granic\u0119 {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 Seria {0}  przekracza granic\u0119 {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 Kraw\u0119d\u017A {0}  przekracza granic\u0119 {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Bie\u017C\u0105ce \u017Ar\u00F3d\u0142o danych nie obs\u0142uguje wymaganego typu: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 Nie znaleziono pliku DTD"},
    };

    /**
     * The method can be called without creating an instance. The bundle to search is always the
     * one passed in, not this class's table.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // If the bundle holds a non-String value under the key, getString throws
            // ClassCastException, which this method does not catch. All values in this table are
            // Strings.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // On a miss, the key text becomes the result, placeholders included.
            s = key;
        }
        return s;
    }
}
