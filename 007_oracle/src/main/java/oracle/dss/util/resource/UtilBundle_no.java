/*
 * Gives ResourceBundle a fixed list of message entries for the _no suffix. The static helper reads
 * a string from a passed-in bundle and returns the key when the bundle is null or lacks the entry.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Norwegian
public class UtilBundle_no extends ListResourceBundle
{
    /**
     * The table is static, so every instance of this bundle returns the same array.
     */
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Every row needs a non-null key and a non-null value. ListResourceBundle throws
     * NullPointerException while building its map if it finds a null.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 Kolonnen {0} overskrider grensen p\u00E5 {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 Raden {0} overskrider grensen p\u00E5 {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 Sektoren {0} overskrider grensen p\u00E5 {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 Laget {0} overskrider grensen p\u00E5 {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 Serien {0} overskrider grensen p\u00E5 {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 Kanten {0} overskrider grensen p\u00E5 {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Den gjeldende datakilden st\u00F8tter ikke den n\u00F8dvendige typen: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 DTD-filen ble ikke funnet"},
    };

    /**
     * The bundle argument need not be this class. Any ResourceBundle works, and its own parents
     * are searched by getString.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        // A null bundle gives back the key unchanged, for example "Row {0} exceeds boundary {1}".
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // Throws MissingResourceException when neither the bundle nor its parents hold the
            // key.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            s = key;
        }
        return s;
    }
}
