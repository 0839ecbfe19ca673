/*
 * Maps the English message patterns to this locale's message texts, each starting with a BIB code.
 * It also carries the same static lookup helper as the sibling bundles, which works on whatever
 * ResourceBundle it is handed.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Japanese
public class UtilBundle_ja extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Each row is a {key, value} pair. Every value keeps both {0} and {1} from its key, so
     * arguments land in the same places. The comma after the last row is legal Java and adds no
     * element.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 \u5217{0}\u304C\u5217\u306E\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 \u884C{0}\u304C\u884C\u306E\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 \u533A\u5206 {0}\u304C\u533A\u5206\u306E\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 \u30EC\u30A4\u30E4\u30FC{0}\u304C\u30EC\u30A4\u30E4\u30FC\u306E\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 \u7CFB\u5217{0}\u304C\u7CFB\u5217\u306E\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 \u30A8\u30C3\u30B8{0}\u304C\u7DCF\u6570{1}\u3092\u8D85\u3048\u3066\u3044\u307E\u3059"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \u73FE\u5728\u306EDataSource\u306F\u8981\u6C42\u3055\u308C\u305F\u578B\u3092\u30B5\u30DD\u30FC\u30C8\u3057\u3066\u3044\u307E\u305B\u3093: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 DTD\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
    };

    /**
     * Because this method is static, it can be called as UtilBundle_ja.getResourceString(key,
     * bundle) with any ResourceBundle. This class's own rows are used only if that bundle is an
     * instance of it.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        // A null bundle short-circuits. For example, getResourceString("DTD cannot be found",
        // null) returns "DTD cannot be found".
        if (resource_str == null)
            return key;

        String s = null;
        try {
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            // The trace is printed to standard error, and the lookup then completes with the key
            // as its result.
            e.printStackTrace();
            s = key;
        }
        return s;
    }
}
