/*
 * Defines the security message table for the zh_TW locale and formats coded messages. getContents
 * exposes a static array of key/text pairs to ListResourceBundle, which ResourceBundle.getBundle
 * can pick by the class's locale suffix. Both static getResourceString overloads fetch a message
 * by key from a caller-supplied bundle. They combine it with the code from getProductCode under
 * the pattern from getFormatString. When there is an options array, the message's placeholders are
 * filled first and the prefixed string is built afterward.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class contains Security message IDs and text.
 */
public class SecurityBundle_zh_TW extends ListResourceBundle {
	/**
	 * This runs when the bundle is loaded, and the rows of the returned array become the bundle's
	 * lookup table. A null key or value in a row would make loading fail with
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return sMessageStrings;
	}

	/**
	 * This method takes a message key and returns the message to be shown.
	 * 
	 * @param resourceKey
	 * @param sMessages
	 * @return String
	 */
	public static String getResourceString(String resourceKey, ResourceBundle sMessages) {
		// The message reaches the output unchanged as argument {2}, so this overload suits only
		// texts without placeholders; for example, the text of 17250 would keep "{0}". Output for
		// key "17301" is "BIB-17301 " plus that entry's text.
		return java.text.MessageFormat.format(getFormatString(), new Object[] { getProductCode(),
				resourceKey, (sMessages.getString(resourceKey)) });
	}

	/**
	 * This method takes a message key and returns the message to be shown.
	 * 
	 * @param resourceKey
	 * @param options
	 * @param sMessages
	 * @return String
	 */
	public static String getResourceString(String resourceKey, Object[] options,
			ResourceBundle sMessages) {
		// If the key is found in neither sMessages nor its parent bundles,
		// MissingResourceException is thrown here, before either format pass runs.
		String unformattedString = sMessages.getString(resourceKey);
		// MessageFormat reads the stored text as a pattern, so single quotes in it are quoting
		// characters. Each {n} takes options[n]; an index past the end of the array leaves "{n}"
		// in the text. Example: key "17113" with {"timeout"} puts "timeout" where {0} was.
		String actualString = MessageFormat.format(unformattedString, options);
		// The result of the first pass is now a value, so any "{" it contains is copied through as
		// is. The final string is the code, a hyphen, the key, a space and that text.
		return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), resourceKey,
				actualString });
	}

	/**
	 * This returns the product code prefixed to error messages.
	 * 
	 * @return String
	 */
	static String getProductCode() {
		// This supplies argument {0} of the outer pattern, so all messages formatted through this
		// class share the same prefix.
		return "BIB";
	}

	/**
	 * This is the format string used to output Security error messages.
	 * 
	 * @return String
	 */
	static String getFormatString() {
		// There is one space between the key and the message and no separator after the message.
		// Example: code "BIB" and key "17148" give "BIB-17148 " followed by the message.
		return "{0}-{1} {2}";
	}

	/**
	 * The numeric keys are the codes shown in formatted output, and the upper-case named keys at
	 * the end are label texts. Placeholders in the values decide which getResourceString overload
	 * a caller needs: 17253 takes {0} and {1}, and most others take at most {0}.
	 */
	private static final Object[][] sMessageStrings = {
			{ "17100", "\u672a\u6307\u5b9a\u7d44\u614b\u8a2d\u5b9a\u3002" },
			{ "17101", "\u627e\u4e0d\u5230\u7d44\u614b\u6a94 {0}\u3002" },
			{ "17102", "BISession \u7269\u4ef6\u672a\u7522\u751f\u5fc5\u8981\u7684\u9805\u76ee\u3002" },
			{ "17103", "\u8b80\u53d6\u7d44\u614b\u6a94\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002" },
			{ "17104", "\u672a\u6307\u5b9a\u96a8\u63d2\u5373\u7528\u7684\u8a8d\u8b49\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225\u540d\u7a31\u3002" },
			{ "17105", "\u672a\u6307\u5b9a\u96a8\u63d2\u5373\u7528\u7684\u9023\u7dda\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225\u540d\u7a31\u3002" },
			{ "17106",
					"\u7d44\u614b\u8a2d\u5b9a\u4e2d\u6c92\u6709\u5fc5\u8981\u7684\u9805\u76ee\uff1b\u8acb\u6307\u5b9a\u8207\u9a45\u52d5\u7a0b\u5f0f\u76f8\u5c0d\u7684 5 \u500b\u9805\u76ee\u3002" },
			{ "17107", "\u7d44\u614b\u6a94\u8a2d\u5b9a\u7121\u6548\uff0c\u539f\u56e0\u70ba\uff1a{0}\u3002" },
			{ "17108", "\u884c\u865f {0} \u7684\u7b2c\u4e00\u500b\u6b04\u4f4d\u7121\u6548\u3002" },
			{ "17109", "\u884c\u865f {0} \u7684\u7b2c\u4e8c\u500b\u6b04\u4f4d\u7121\u6548\u3002" },
			{ "17110", "\u884c\u865f {0} \u7684\u7b2c\u4e09\u500b\u6b04\u4f4d\u7121\u6548\u3002" },
			{ "17111", "\u884c\u865f {0} \u7684\u7b2c\u56db\u500b\u6b04\u4f4d\u7121\u6548\u3002" },
			{ "17112", "\u672a\u8d77\u59cb\u8a2d\u5b9a\u7d44\u614b\u6a94\u3002" },
			{ "17113", "\u7121\u6cd5\u7e7c\u7e8c\u4f5c\u696d\uff0c\u539f\u56e0\u70ba\uff1a{0} " },
			{ "17114", "\u672a\u6307\u5b9a\u96a8\u63d2\u5373\u7528\u7684\u7fa4\u9ad4\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225\u540d\u7a31\u3002" },
			{ "17115", "\u53ea\u80fd\u70ba\u968e\u6bb5\u4f5c\u696d\u6307\u5b9a\u96a8\u63d2\u5373\u7528\u7684\u4f7f\u7528\u8005\u7fa4\u9ad4\u3002" },
			{ "17116", "\u627e\u4e0d\u5230\u96a8\u63d2\u5373\u7528\u7684\u4f7f\u7528\u8005\u7fa4\u9ad4\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225 {0}\u3002" },
			{ "17148", "\u8f38\u5165\u4e32\u6d41\u7121\u6548\u3002" },
			{ "17149", "\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 SQLException \u7570\u5e38\u72c0\u6cc1\u3002" },
			{ "17150", "\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 Java \u7570\u5e38\u72c0\u6cc1\u3002" },
			{ "17200", "\u627e\u4e0d\u5230\u96a8\u63d2\u5373\u7528\u7684\u8a8d\u8b49\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225 {0}\u3002" },
			{ "17201", "\u7121\u6cd5\u5efa\u7acb\u985e\u5225 {0}\u3002" },
			{ "17202", "\u5c64\u6b21 {0} \u8a8d\u8b49\u5931\u6557\u3002" },
			{ "17204", "BISession \u672a\u5305\u542b BISecurityConstants.BIUSER\u3002" },
			{ "17250", "\u627e\u4e0d\u5230\u96a8\u63d2\u5373\u7528\u7684\u9023\u7dda\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225 {0}\u3002" },
			{ "17251", "\u7121\u6cd5\u5efa\u7acb\u9a45\u52d5\u7a0b\u5f0f\u985e\u5225 {0}\u3002" },
			{ "17252", "\u9023\u7dda\u985e\u578b {0} \u5931\u6557\u3002" },
			{ "17253", "\u9023\u7dda\u985e\u578b {0} \u7121\u6cd5\u8d77\u59cb\u8a2d\u5b9a\uff0c\u539f\u56e0\u70ba\uff1a{1}" },
			{ "17254", "\u672a\u6307\u5b9a RDBMS \u4f7f\u7528\u8005\u8cc7\u8a0a\u3002" },
			{ "17255", "\u672a\u6307\u5b9a lightweight \u4f7f\u7528\u8005\u8cc7\u8a0a\u3002" },
			{ "17300", "\u627e\u4e0d\u5230 DAD \u6a94\u6848 {0}\u3002" },
			{ "17301", "\u672a\u8d77\u59cb\u8a2d\u5b9a DAD \u6a94\u6848\u3002" },
			{ "17302", "\u672a\u6307\u5b9a DAD \u6a94\u6848\u540d\u7a31\u3002" },
			{ "17309", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 Java \u7570\u5e38\u72c0\u6cc1\u3002" },
			{ "17310", "DAD \u6a94\u6848\u7684\u6bcf\u4e00\u500b\u9805\u76ee\u542b\u6709\u5169\u500b\u4ee5\u4e0a\u7684\u6b04\u4f4d\u3002" },
			{ "17311", "DAD \u6a94\u6848\u8a2d\u5b9a\u7121\u6548\uff0c\u539f\u56e0\u70ba\uff1a{0}" },
			{ "17312", "DAD \u6a94\u6848\u7684\u6bcf\u4e00\u500b\u9805\u76ee\u542b\u6709\u5169\u500b\u4ee5\u4e0b\u7684\u6b04\u4f4d\u3002" },
			{ "17313", "DAD \u6a94\u6848\u542b\u6709\u7121\u6548\u7684\u6b04\u4f4d\u3002" },
			{ "17314", "DAD \u6a94\u6848\u7684 Unobfuscation \u5931\u6557\uff0c\u539f\u56e0\u70ba\uff1a{0}\u3002" },
			{ "MIDDLE_TIER", "BI Beans \u4e2d\u9593\u5c64" },
			{ "OLAP_AUTH_DRIVER", "OLAP \u8a8d\u8b49\u9a45\u52d5\u7a0b\u5f0f" },
			{ "REPOS_AUTH_DRIVER", "BI Beans Catalog \u8a8d\u8b49\u9a45\u52d5\u7a0b\u5f0f" },
			{ "OLAP_CONN_DRIVER", "OLAP \u9023\u7dda\u9a45\u52d5\u7a0b\u5f0f" },
			{ "REPOS_CONN_DRIVER", "BI Beans Catalog \u9023\u7dda\u9a45\u52d5\u7a0b\u5f0f" },
			{ "FEWER_FIELDS", "\u672a\u6307\u5b9a\u6240\u6709\u7684\u6b04\u4f4d\u3002" },
			{ "NULL_ARGS", "\u53c3\u6578\u662f\u7a7a\u503c\u3002" } };

}
