/*
 * Holds the entries that ResourceBundle uses for the _ro suffix, with English message patterns as
 * keys. A static helper fetches a string from any given bundle and uses the key as the result when
 * the lookup cannot be made or fails.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Romanian
public class UtilBundle_ro extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * The table is read-only in practice, because ListResourceBundle copies the rows into its own
     * map. A change here takes effect only when a new bundle instance is loaded.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 Coloana {0} dep\u0103\u015Fe\u015Fte limita {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 R\u00E2ndul {0} dep\u0103\u015Fe\u015Fte limita {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 Sectorul {0} dep\u0103\u015Fe\u015Fte limita {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 Stratul {0} dep\u0103\u015Fe\u015Fte limita {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 Seria {0} dep\u0103\u015Fe\u015Fte limita {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 Marginea {0} dep\u0103\u015Fe\u015Fte limita {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Sursa curent\u0103 de date nu accept\u0103 tipul obligatoriu: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 Fi\u015Fierul DTD nu a fost g\u0103sit"},
    };

    /**
     * Two exits return the key: a null bundle, and a MissingResourceException from getString.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // A successful lookup returns the stored value unchanged, with {0} and {1} still in
            // place.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // The key is assigned after the trace is printed, so the method returns normally.
            s = key;
        }
        return s;
    }
}
