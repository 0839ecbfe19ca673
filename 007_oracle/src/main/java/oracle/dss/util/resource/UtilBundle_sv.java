/*
 * Supplies Swedish text for a fixed set of English message keys through ListResourceBundle lookup,
 * and adds a static helper that reads a key from any bundle and falls back to the key itself.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_sv extends ListResourceBundle {
    /**
     * Each row pairs a key with its translation; {0} and {1} stay in both, so the same format
     * arguments fit either text.
     */
    static final Object[][] resources = {
		{ "Column {0} exceeds boundary {1}", "BIB-2012 Kolumnen {0} överskrider gränsen {1}" },
		{ "Row {0} exceeds boundary {1}", "BIB-2013 Raden {0} överskrider gränsen {1}" },
		{ "Slice {0} exceeds boundary {1}", "BIB-2015 Sektorn {0} överskrider gränsen {1}" },
		{ "Layer {0} exceeds boundary {1}", "BIB-2016 Skiktet {0} överskrider gränsen {1}" },
		{ "Series {0} exceeds boundary {1}", "BIB-2017 Serien {0} överskrider gränsen {1}" },
		{ "Edge {0} exceeds boundary {1}", "BIB-2018 Kanten {0} överskrider gränsen {1}" },
		{ "Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktuell DataSource stöder inte den obligatoriska typen: {0}.{1}" },
		{ "DTD cannot be found", "BIB-2020 Det går inte att hitta DTD-filen" }
    };

    protected Object[][] getContents() {
        return resources;
    }

	/**
	 * Reads from the bundle passed in, not from this class's table; a null bundle returns msgKey
	 * unchanged.
	 */
	public static String getResourceString(String msgKey, ResourceBundle resBundle) {
		if (resBundle == null)
			return msgKey;
		try {
			return resBundle.getString(msgKey);
		} catch (MissingResourceException mre) {
			// A missing key is not fatal: its stack trace is printed and msgKey is returned.
			mre.printStackTrace();
			return msgKey;
		}
	}
}
