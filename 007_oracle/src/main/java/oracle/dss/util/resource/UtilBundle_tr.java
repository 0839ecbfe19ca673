/*
 * Maps English message patterns to Turkish text through ListResourceBundle, and supplies a static
 * lookup that never throws for a missing key but returns the key instead.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_tr extends ListResourceBundle {
    /**
     * The Turkish word order puts {0} and {1} in new places in the sentence; the arguments still
     * match by index, not by position in the text.
     */
    static final Object[][] resources = {
		{ "Column {0} exceeds boundary {1}", "BIB-2012 {0} sütunu, {1} sınırını aşıyor" },
		{ "Row {0} exceeds boundary {1}", "BIB-2013 {0} satırı, {1} sınırını aşıyor" },
		{ "Slice {0} exceeds boundary {1}", "BIB-2015 {0} dilimi, {1} sınırını aşıyor" },
		{ "Layer {0} exceeds boundary {1}", "BIB-2016 {0} katmanı, {1} sınırını aşıyor" },
		{ "Series {0} exceeds boundary {1}", "BIB-2017 {0} serisi, {1} sınırını aşıyor" },
		{ "Edge {0} exceeds boundary {1}", "BIB-2018 {0} kenarı, {1} sınırını aşıyor" },
		{ "Current DataSource does not support required type: {0}.{1}", "BIB-2019 Geçerli VeriKaynağı gerekli türü desteklemiyor: {0}.{1}" },
		{ "DTD cannot be found", "BIB-2020 DTD dosyası bulunamıyor" }
    };

    protected Object[][] getContents() {
        return resources;
    }

	/**
	 * The lookup uses the resBundle argument, not this table; a null bundle returns msgKey.
	 */
	public static String getResourceString(String msgKey, ResourceBundle resBundle) {
		if (resBundle == null)
			return msgKey;
		try {
			return resBundle.getString(msgKey);
		} catch (MissingResourceException mre) {
			// A missing key prints its stack trace and then falls back to msgKey.
			mre.printStackTrace();
			return msgKey;
		}
	}
}
