/*
 * Gives Traditional Chinese text for the same English message keys through ListResourceBundle,
 * with a static helper that reads a key from a given bundle and falls back to the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_zh_TW extends ListResourceBundle {
    /**
     * Each value keeps its BIB code prefix and the key's {0} and {1} placeholders.
     */
    static final Object[][] resources = {
		{ "Column {0} exceeds boundary {1}", "BIB-2012 資料欄 {0} 超出界限 {1}" },
		{ "Row {0} exceeds boundary {1}", "BIB-2013 資料列 {0} 超出界限 {1}" },
		{ "Slice {0} exceeds boundary {1}", "BIB-2015 切割圖 {0} 超出界限 {1}" },
		{ "Layer {0} exceeds boundary {1}", "BIB-2016 圖層 {0} 超出界限 {1}" },
		{ "Series {0} exceeds boundary {1}", "BIB-2017 序列 {0} 超出界限 {1}" },
		{ "Edge {0} exceeds boundary {1}", "BIB-2018 邊軸 {0} 超出界限 {1}" },
		{ "Current DataSource does not support required type: {0}.{1}", "BIB-2019 目前的 DataSource 不支援必要的類型：{0}。{1}" },
		{ "DTD cannot be found", "BIB-2020 找不到 DTD 檔案" }
    };

    protected Object[][] getContents() {
        return resources;
    }

	/**
	 * Looks the key up in resBundle, not in this table; null resBundle returns msgKey.
	 */
	public static String getResourceString(String msgKey, ResourceBundle resBundle) {
		if (resBundle == null)
			return msgKey;
		try {
			return resBundle.getString(msgKey);
		} catch (MissingResourceException mre) {
			// A missing key is reported by printing its trace, and msgKey is returned instead.
			mre.printStackTrace();
			return msgKey;
		}
	}
}
