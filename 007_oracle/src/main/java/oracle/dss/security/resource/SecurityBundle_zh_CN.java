/*
 * Holds the security message table for the zh_CN locale and builds coded error strings from any
 * ResourceBundle. ResourceBundle.getBundle can load this class by its locale suffix, and then
 * getContents feeds it the static key/value array. Callers pass a bundle to one of the static
 * getResourceString methods, which read the message by key. That method places the message after
 * the product code and the key, using the pattern "{0}-{1} {2}". When options are given, they are
 * substituted into the message before this outer pattern is applied, so two MessageFormat passes
 * run in a fixed order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class contains Security message IDs and text.
 */
public class SecurityBundle_zh_CN extends ListResourceBundle {
	/**
	 * The array returned here is the static table itself, not a copy made by this method, and
	 * ListResourceBundle indexes it by the first element of each row.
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
		// The message is inserted whole as argument {2}, with no substitution of its own
		// placeholders. Example: key "17202" gives "BIB-17202 " followed by the text with "{0}"
		// still in it. An unknown key makes getString throw MissingResourceException before format
		// runs.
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
		// The text comes from the sMessages argument, so which locale's wording appears depends on
		// the bundle the caller supplies, not on this class.
		String unformattedString = sMessages.getString(resourceKey);
		// The first pass treats the stored text as a pattern: options[0] replaces {0} and
		// options[1] replaces {1}. A placeholder with no matching option stays literal, and Number
		// or Date options are formatted with the default locale.
		String actualString = MessageFormat.format(unformattedString, options);
		// Second pass: the product code, the key and the filled message go into the outer pattern.
		// Example: key "17101" with {"sec.cfg"} yields "BIB-17101 " plus the message with
		// "sec.cfg" substituted.
		return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), resourceKey,
				actualString });
	}

	/**
	 * This returns the product code prefixed to error messages.
	 * 
	 * @return String
	 */
	static String getProductCode() {
		// This is the fixed prefix that appears before the hyphen in every formatted message.
		return "BIB";
	}

	/**
	 * This is the format string used to output Security error messages.
	 * 
	 * @return String
	 */
	static String getFormatString() {
		// Argument order matters: {0} takes the product code, {1} the resource key and {2} the
		// message, and both getResourceString methods build their argument arrays in that order.
		return "{0}-{1} {2}";
	}

	/**
	 * Keys 17100–17314 are the error codes that appear after the hyphen, and the named keys at the
	 * end are labels for other messages to use. Only some entries contain {0} or {1}; for example,
	 * 17253 takes two arguments, so callers must supply options in that slot order.
	 */
	private static final Object[][] sMessageStrings = {
			{ "17100", "\u672a\u6307\u5b9a\u914d\u7f6e\u8bbe\u7f6e\u3002" },
			{ "17101", "\u627e\u4e0d\u5230\u914d\u7f6e\u6587\u4ef6 {0}\u3002" },
			{ "17102", "BISession \u5bf9\u8c61\u672a\u4f7f\u7528\u6240\u9700\u7684\u6761\u76ee\u8fdb\u884c\u586b\u5145\u3002" },
			{ "17103", "\u8bfb\u53d6\u914d\u7f6e\u6587\u4ef6\u65f6\u51fa\u73b0\u5f02\u5e38\u9519\u8bef\u3002" },
			{ "17104", "\u672a\u6307\u5b9a\u53ef\u63d2\u5165\u7684\u9a8c\u8bc1\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u540d\u3002" },
			{ "17105", "\u672a\u6307\u5b9a\u53ef\u63d2\u5165\u7684\u8fde\u63a5\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u540d\u3002" },
			{ "17106",
					"\u914d\u7f6e\u8bbe\u7f6e\u4e2d\u7f3a\u5931\u6240\u9700\u7684\u6761\u76ee; \u8bf7\u6307\u5b9a\u5bf9\u5e94\u4e8e\u9a71\u52a8\u7a0b\u5e8f\u7684 5 \u4e2a\u6761\u76ee\u3002" },
			{ "17107", "\u914d\u7f6e\u6587\u4ef6\u8bbe\u7f6e\u65e0\u6548, \u539f\u56e0: {0}\u3002" },
			{ "17108", "\u884c\u53f7\u4e3a {0} \u7684\u7b2c\u4e00\u4e2a\u5b57\u6bb5\u65e0\u6548\u3002" },
			{ "17109", "\u884c\u53f7\u4e3a {0} \u7684\u7b2c\u4e8c\u4e2a\u5b57\u6bb5\u65e0\u6548\u3002" },
			{ "17110", "\u884c\u53f7\u4e3a {0} \u7684\u7b2c\u4e09\u4e2a\u5b57\u6bb5\u65e0\u6548\u3002" },
			{ "17111", "\u884c\u53f7\u4e3a {0} \u7684\u7b2c\u56db\u4e2a\u5b57\u6bb5\u65e0\u6548\u3002" },
			{ "17112", "\u672a\u521d\u59cb\u5316\u914d\u7f6e\u6587\u4ef6\u3002" },
			{ "17113", "\u64cd\u4f5c\u65e0\u6cd5\u7ee7\u7eed, \u539f\u56e0: {0}" },
			{ "17114", "\u672a\u6307\u5b9a\u53ef\u63d2\u5165\u7528\u6237\u5171\u6709\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u540d\u3002" },
			{ "17115", "\u53ef\u63d2\u5165\u7528\u6237\u5171\u6709\u53ea\u53ef\u4ee5\u6307\u5b9a\u7ed9\u4f1a\u8bdd\u3002" },
			{ "17116", "\u627e\u4e0d\u5230\u53ef\u63d2\u5165\u7528\u6237\u5171\u6709\u9a71\u52a8\u7a0b\u5e8f\u7c7b {0}\u3002" },
			{ "17148", "\u8f93\u5165\u6d41\u65e0\u6548\u3002" },
			{ "17149", "\u672a\u77e5\u6216\u610f\u5916\u7684 SQLException \u5f02\u5e38\u9519\u8bef\u3002" },
			{ "17150", "\u672a\u77e5\u6216\u610f\u5916\u7684 Java \u5f02\u5e38\u9519\u8bef\u3002" },
			{ "17200", "\u627e\u4e0d\u5230\u53ef\u63d2\u5165\u9a8c\u8bc1\u9a71\u52a8\u7a0b\u5e8f\u7c7b {0}\u3002" },
			{ "17201", "\u65e0\u6cd5\u5b9e\u4f8b\u5316\u7c7b {0}\u3002" },
			{ "17202", "\u7ea7\u522b {0} \u9a8c\u8bc1\u5931\u8d25\u3002" },
			{ "17204", "BISession \u4e0d\u5305\u542b BISecurityConstants.BIUSER\u3002" },
			{ "17250", "\u627e\u4e0d\u5230\u53ef\u63d2\u5165\u8fde\u63a5\u9a71\u52a8\u7a0b\u5e8f\u7c7b {0}\u3002" },
			{ "17251", "\u65e0\u6cd5\u5b9e\u4f8b\u5316\u9a71\u52a8\u7a0b\u5e8f\u7c7b {0}\u3002" },
			{ "17252", "\u8fde\u63a5\u7c7b\u578b {0} \u5931\u8d25\u3002" },
			{ "17253", "\u8fde\u63a5\u7c7b\u578b {0} \u521d\u59cb\u5316\u5931\u8d25, \u539f\u56e0: {1}" },
			{ "17254", "\u672a\u6307\u5b9a RDBMS \u7528\u6237\u4fe1\u606f\u3002" },
			{ "17255", "\u672a\u6307\u5b9a\u8f7b\u91cf\u7528\u6237\u4fe1\u606f\u3002" },
			{ "17300", "\u627e\u4e0d\u5230 DAD \u6587\u4ef6 {0}\u3002" },
			{ "17301", "\u672a\u521d\u59cb\u5316 DAD \u6587\u4ef6\u3002" },
			{ "17302", "\u672a\u6307\u5b9a DAD \u6587\u4ef6\u540d\u3002" },
			{ "17309", "\u51fa\u73b0\u672a\u77e5\u6216\u610f\u5916\u7684 Java \u5f02\u5e38\u9519\u8bef\u3002" },
			{ "17310", "DAD \u6587\u4ef6\u5305\u542b\u7684\u6761\u76ee\u5177\u6709\u4e24\u4e2a\u4ee5\u4e0a\u7684\u5b57\u6bb5\u3002" },
			{ "17311", "DAD \u6587\u4ef6\u8bbe\u7f6e\u65e0\u6548, \u539f\u56e0: {0}" },
			{ "17312", "DAD \u6587\u4ef6\u5305\u542b\u7684\u6761\u76ee\u5177\u6709\u4e24\u4e2a\u4ee5\u4e0b\u7684\u5b57\u6bb5\u3002" },
			{ "17313", "DAD \u6587\u4ef6\u5305\u542b\u65e0\u6548\u7684\u5b57\u6bb5\u3002" },
			{ "17314", "\u65e0\u6cd5\u660e\u786e DAD \u6587\u4ef6, \u539f\u56e0: {0}\u3002" },
			{ "MIDDLE_TIER", "BI Beans \u4e2d\u95f4\u5c42" },
			{ "OLAP_AUTH_DRIVER", "OLAP \u9a8c\u8bc1\u9a71\u52a8\u7a0b\u5e8f" },
			{ "REPOS_AUTH_DRIVER", "BI Beans \u76ee\u5f55\u9a8c\u8bc1\u9a71\u52a8\u7a0b\u5e8f" },
			{ "OLAP_CONN_DRIVER", "OLAP \u8fde\u63a5\u9a71\u52a8\u7a0b\u5e8f" },
			{ "REPOS_CONN_DRIVER", "BI Beans \u76ee\u5f55\u8fde\u63a5\u9a71\u52a8\u7a0b\u5e8f" },
			{ "FEWER_FIELDS", "\u672a\u6307\u5b9a\u6240\u6709\u7684\u5b57\u6bb5\u3002" },
			{ "NULL_ARGS", "\u53c2\u6570\u4e3a\u7a7a\u503c\u3002" } };

}
