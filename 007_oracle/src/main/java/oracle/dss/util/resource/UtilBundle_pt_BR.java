/*
 * Supplies the _pt_BR message table, which getBundle chooses before falling back to UtilBundle_pt.
 * The class also has a static helper that returns a bundle's string or the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// ResourceBundle for oracle.dss.util.resource.UtilBundle for Brazilian Portuguese
public class UtilBundle_pt_BR extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return resources;
    }
    /**
     * Every key here also appears in UtilBundle_pt. As a result, lookups for these keys are
     * answered here and never reach that parent bundle.
     */
    static final Object[][] resources =
    {
        {"Column {0} exceeds boundary {1}", "BIB-2012 A coluna {0} ultrapassa o limite {1}"},
        {"Row {0} exceeds boundary {1}", "BIB-2013 A linha {0} ultrapassa o limite {1}"},
        {"Slice {0} exceeds boundary {1}", "BIB-2015 A fatia {0} ultrapassa o limite {1}"},
        {"Layer {0} exceeds boundary {1}", "BIB-2016 A camada {0} ultrapassa o limite {1}"},
        {"Series {0} exceeds boundary {1}", "BIB-2017 A s\u00E9rie {0} ultrapassa o limite {1}"},
        {"Edge {0} exceeds boundary {1}", "BIB-2018 A borda {0} ultrapassa o limite {1}"},

        // Data Source Error Messages
        {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 A DataSource atual n\u00E3o suporta o tipo necess\u00E1rio: {0}.{1}"},
        {"DTD cannot be found", "BIB-2020 O arquivo DTD n\u00E3o foi encontrado"},
    };

    /**
     * The result depends only on the bundle passed in, so calling this through UtilBundle_pt_BR or
     * through UtilBundle_pt gives the same answer.
     */
    public static String getResourceString(String key, ResourceBundle resource_str)
    {
        // A null bundle skips the lookup entirely.
        if (resource_str == null)
            return key;

        String s = null;
        try {
            s = resource_str.getString(key);
        }
        catch (MissingResourceException e) {
            // After printing the trace, the method continues as if the key were its own value.
            e.printStackTrace();
            s = key;
        }
        return s;
    }
}
