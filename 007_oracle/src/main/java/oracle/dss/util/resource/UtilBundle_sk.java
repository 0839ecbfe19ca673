/*
 * Supplies the _sk table to ResourceBundle lookup, keyed by English message patterns. A static
 * helper returns a bundle string or the key. Both parts rely only on the keys matching character
 * for character.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Slovakian
public class UtilBundle_sk extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Unlike the escaped text in the sibling bundles, these values contain literal accented
     * characters. The compiler's source encoding must therefore match the file's encoding for the
     * values to load as written.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 St\u013Apec {0} presahuje hranicu {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 Riadok {0} presahuje hranicu {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 Segment {0} presahuje hranicu {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 Vrstva {0} presahuje hranicu {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 Séria {0} presahuje hranicu {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 Lem {0} presahuje hranicu {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktuálny DataSource nepodporuje požadovaný typ: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 Nie je možné nájsť súbor DTD"},
    };

    /**
     * The bundle is supplied by the caller, so this class's rows are used only when that bundle is
     * an instance of UtilBundle_sk.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // Throws MissingResourceException when the bundle and all of its parents lack the key.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // Returning the key keeps the placeholders, so a miss still produces text the caller
            // can format.
            s = key;
        }
        return s;
    }
}
