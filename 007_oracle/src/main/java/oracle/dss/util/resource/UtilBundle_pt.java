/*
 * Provides the message table for the _pt suffix, together with the same key-fallback lookup helper
 * used by the other bundles. Because getBundle builds parent chains by trimming locale suffixes,
 * this class sits above UtilBundle_pt_BR in that chain.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Portugal Portuguese
public class UtilBundle_pt extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * The rows pair each message key with the text for this locale. Both placeholders are kept so
     * that callers can format either version the same way.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 A coluna {0} excede o limite {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 A linha {0} excede o limite {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 O sector {0} excede o limite {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 A camada {0} excede o limite {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 A s\u00E9rie {0} excede o limite {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 A extremidade {0} excede o limite {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 A actual DataSource n\u00E3o suporta o tipo necess\u00E1rio: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 N\u00E3o foi poss\u00EDvel encontrar o ficheiro DTD"},
    };

    /**
     * Returns the key in two cases: when the bundle is null and when the key is missing.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // The search includes the bundle's parents before the lookup fails.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // For example, looking up "Foo" in this bundle finds no row, prints a trace, and
            // returns "Foo".
            s = key;
        }
        return s;
    }
}
