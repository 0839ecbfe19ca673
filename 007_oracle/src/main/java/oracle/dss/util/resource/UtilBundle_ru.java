/*
 * Maps English message patterns to the texts that ResourceBundle.getBundle serves when it resolves
 * the _ru suffix. ListResourceBundle turns the static rows into its lookup map on first use by
 * calling getContents. The static helper works independently of that map: it queries whatever
 * bundle it is given and falls back to the key. A caller that needs the text for this locale
 * therefore obtains the bundle first and then passes it to the helper.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Russian
public class UtilBundle_ru extends ListResourceBundle
{
    /**
     * The same static array is handed to every instance of this class.
     */
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Six rows share the "{0} exceeds boundary {1}" shape, and one has {0}.{1}. Each value keeps
     * its key's placeholders so that the same arguments fit.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 \u0421\u0442\u043E\u043B\u0431\u0435\u0446 {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 \u0421\u0442\u0440\u043E\u043A\u0430 {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 \u0421\u0435\u043A\u0442\u043E\u0440 {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 \u0423\u0440\u043E\u0432\u0435\u043D\u044C {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 \u0421\u0435\u0440\u0438\u044F {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 \u0420\u0435\u0431\u0440\u043E {0} \u043F\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435 {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \u0422\u0435\u043A\u0443\u0449\u0438\u0439 DataSource \u043D\u0435 \u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u0442\u0440\u0435\u0431\u0443\u0435\u043C\u044B\u0439 \u0442\u0438\u043F: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 \u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043D\u0430\u0439\u0442\u0438 \u0444\u0430\u0439\u043B DTD"},
    };

    /**
     * Falls back to the key rather than throwing. For example, a null bundle with key "Edge {0}
     * exceeds boundary {1}" returns that key unchanged.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        if (resource_str == null)
            return key;

        String s = null;
        try {
            // Looks in the bundle, then in its parent chain, and throws MissingResourceException
            // only if the key is in none of them.
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            // Because the key is used as the result, a missing entry still produces readable text
            // with its placeholders intact.
            s = key;
        }
        return s;
    }
}
