/*
 * Holds Thai translations of the message keys for ListResourceBundle lookup, plus a static helper
 * that fetches a key from a given bundle and falls back to the key text.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_th extends ListResourceBundle {
    /**
     * The keys are the English message patterns, and each value keeps the same {0} and {1}
     * placeholders after its BIB code prefix.
     */
    static final Object[][] resources = {
		{ "Column {0} exceeds boundary {1}", "BIB-2012 คอลัมน์ {0} เกินขอบเขต {1}" },
		{ "Row {0} exceeds boundary {1}", "BIB-2013 แถว {0} เกินขอบเขต {1}" },
		{ "Slice {0} exceeds boundary {1}", "BIB-2015 เสี้ยว {0} เกินขอบเขต {1}" },
		{ "Layer {0} exceeds boundary {1}", "BIB-2016 เลเยอร์ {0} เกินขอบเขต {1}" },
		{ "Series {0} exceeds boundary {1}", "BIB-2017 ชุด {0} เกินขอบเขต {1}" },
		{ "Edge {0} exceeds boundary {1}", "BIB-2018 ขอบ {0} เกินขอบเขต {1}" },
		{ "Current DataSource does not support required type: {0}.{1}", "BIB-2019 ดาต้าซอร์สปัจจุบันไม่รองรับประเภทที่ต้องใช้: {0}.{1}" },
		{ "DTD cannot be found", "BIB-2020 ไม่พบไฟล์ DTD" }
    };

    protected Object[][] getContents() {
        return resources;
    }

	/**
	 * Works on whatever bundle the caller passes in; if it is null, msgKey is returned as is.
	 */
	public static String getResourceString(String msgKey, ResourceBundle resBundle) {
		if (resBundle == null)
			return msgKey;
		try {
			return resBundle.getString(msgKey);
		} catch (MissingResourceException mre) {
			// When the key is absent, the trace goes to standard error and msgKey is returned.
			mre.printStackTrace();
			return msgKey;
		}
	}
}
