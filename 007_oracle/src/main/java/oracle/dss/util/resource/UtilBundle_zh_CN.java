/*
 * Gives Simplified Chinese text for a fixed set of English message keys through
 * ListResourceBundle, plus a static helper that looks up a key in a given bundle and falls back to
 * the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_zh_CN extends ListResourceBundle {
    /**
     * Each value begins with its BIB code and keeps the key's {0} and {1} placeholders.
     */
    static final Object[][] resources = {
		{ "Column {0} exceeds boundary {1}", "BIB-2012 列 {0} 超出了边界 {1}" },
		{ "Row {0} exceeds boundary {1}", "BIB-2013 行 {0} 超出了边界 {1}" },
		{ "Slice {0} exceeds boundary {1}", "BIB-2015 切片 {0} 超出了边界 {1}" },
		{ "Layer {0} exceeds boundary {1}", "BIB-2016 层 {0} 超出了边界 {1}" },
		{ "Series {0} exceeds boundary {1}", "BIB-2017 序列 {0} 超出了边界 {1}" },
		{ "Edge {0} exceeds boundary {1}", "BIB-2018 维边 {0} 超出了边界 {1}" },
		{ "Current DataSource does not support required type: {0}.{1}", "BIB-2019 当前 DataSource 不支持必需的类型: {0}.{1}" },
		{ "DTD cannot be found", "BIB-2020 找不到 DTD 文件" }
    };

    protected Object[][] getContents() {
        return resources;
    }

	/**
	 * Reads from the bundle argument rather than this table; a null bundle gives back msgKey.
	 */
	public static String getResourceString(String msgKey, ResourceBundle resBundle) {
		if (resBundle == null)
			return msgKey;
		try {
			return resBundle.getString(msgKey);
		} catch (MissingResourceException mre) {
			// If the key is absent, the trace is printed and msgKey is returned.
			mre.printStackTrace();
			return msgKey;
		}
	}
}
