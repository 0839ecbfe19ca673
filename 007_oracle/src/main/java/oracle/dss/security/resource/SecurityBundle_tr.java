/*
 * Supplies this locale's security messages as a ListResourceBundle and turns message keys into
 * prefixed error text. getContents gives the static key-to-text table to the ResourceBundle
 * machinery, which then answers getString lookups for a bundle loaded with the matching locale
 * suffix. The two static getResourceString methods take any ResourceBundle and look the key up
 * there. They wrap the text in the pattern from getFormatString, with the code from getProductCode
 * in front, so the output reads like "BIB-17100 " followed by the message. The overload with
 * options fills the message's own placeholders first and then applies the outer pattern.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class contains Security message IDs and text.
 */
public class SecurityBundle_tr extends ListResourceBundle {
	/**
	 * ResourceBundle calls this when it loads the bundle, and it receives the shared static array
	 * itself, so each row must stay a two-element key/value pair with a String key.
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
		// The lookup uses the bundle passed in, not this class's table, so the caller chooses the
		// locale. The message text becomes argument {2} as a plain value, so a placeholder such as
		// {0} in key 17101 stays unfilled in the result. Example: key "17100" gives "BIB-17100 "
		// plus that entry's text.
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
		// getString throws MissingResourceException when neither this bundle nor its parents hold
		// the key, and NullPointerException for a null key, so nothing is formatted in either
		// case.
		String unformattedString = sMessages.getString(resourceKey);
		// Here the message is parsed as a MessageFormat pattern, so a single quote in it would
		// start quoted text. The options fill {0}, {1} by position, with numbers formatted for the
		// default locale. Example: key "17253" with options {"X", "reason"} fills both slots;
		// extra options are ignored, and if there are too few, "{1}" is left as written.
		String actualString = MessageFormat.format(unformattedString, options);
		// The filled text is passed as a value, not as a pattern, so braces that came in through
		// the options are not read again in this second pass.
		return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), resourceKey,
				actualString });
	}

	/**
	 * This returns the product code prefixed to error messages.
	 * 
	 * @return String
	 */
	static String getProductCode() {
		// This code fills slot {0} of the outer pattern, so every string built by
		// getResourceString starts with it.
		return "BIB";
	}

	/**
	 * This is the format string used to output Security error messages.
	 * 
	 * @return String
	 */
	static String getFormatString() {
		// Puts the product code, a hyphen, the key and a space before the text. Example: key
		// "17300" with option "a.dad" gives "BIB-17300 " followed by the 17300 text with the file
		// name inserted.
		return "{0}-{1} {2}";
	}

	/**
	 * Each row pairs a key with its text. The numeric keys are the codes that appear in formatted
	 * output, and MIDDLE_TIER through NULL_ARGS hold labels and short texts. Entries with {0} or
	 * {1} need the options overload to be filled. A key that is absent here is resolved, if at
	 * all, through the parent chain that ResourceBundle.getBundle builds.
	 */
	private static final Object[][] sMessageStrings = {
			{ "17100", "Konfig\u00fcrasyon ayarlar\u0131 belirlenmedi." },
			{ "17101", "{0} konfig\u00fcrasyon dosyas\u0131 bulunamad\u0131." },
			{ "17102", "BISession nesnesi gerekli giri\u015flerle doldurulmad\u0131." },
			{ "17103", "Konfig\u00fcrasyon dosyas\u0131 okunurken istisna olu\u015ftu." },
			{ "17104", "Eklenebilir do\u011fruluk belgeleme s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f ad\u0131 belirlenmedi." },
			{ "17105", "Eklenebilir ba\u011flant\u0131 s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f ad\u0131 belirlenmedi." },
			{ "17106",
					"Konfig\u00fcrasyon ayarlar\u0131nda gerekli giri\u015fler eksik; s\u00fcr\u00fcc\u00fclere uygun gelen 5 giri\u015fi belirleyin." },
			{ "17107", "\u015eu nedenle konfig\u00fcrasyon dosyas\u0131 ayarlar\u0131 ge\u00e7ersiz: {0}." },
			{ "17108", "{0} numaral\u0131 sat\u0131rda ge\u00e7ersiz ilk alan." },
			{ "17109", "{0} sat\u0131r\u0131nda ikinci alan ge\u00e7ersiz." },
			{ "17110", "{0} sat\u0131r\u0131nda \u00fc\u00e7\u00fcnc\u00fc alan ge\u00e7ersiz." },
			{ "17111", "{0} sat\u0131r\u0131nda d\u00f6rd\u00fcnc\u00fc alan ge\u00e7ersiz." },
			{ "17112", "Konfig\u00fcrasyon dosyas\u0131 ba\u015flat\u0131lmad\u0131." },
			{ "17113", "\u0130\u015flem \u015fu nedenle devam edemiyor: {0} " },
			{
					"17114",
					"Eklenebilir kullan\u0131c\u0131 grubu s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f ad\u0131 belirlenmedi." },
			{ "17115",
					"Eklenebilir kullan\u0131c\u0131 grubu sadece oturum i\u00e7in belirlenebilir." },
			{ "17116",
					"{0} eklenebilir kullan\u0131c\u0131 toplulu\u011fu s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f\u0131 bulunamad\u0131." },
			{ "17148", "Ge\u00e7ersiz girdi veri ak\u0131m\u0131." },
			{ "17149", "Bilinmeyen veya beklenmeyen SQL\u0130stisnas\u0131 istisnas\u0131." },
			{ "17150", "Bilinmeyen veya beklenmeyen Java istisnas\u0131." },
			{
					"17200",
					"{0} eklenebilir do\u011fruluk belgeleme s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f\u0131 ad\u0131 bulunamad\u0131." },
			{ "17201", "{0} s\u0131n\u0131f\u0131 ba\u015flat\u0131lamad\u0131." },
			{ "17202", "{0} d\u00fczeyi do\u011fruluk belgeleme ba\u015far\u0131s\u0131z oldu." },
			{ "17204", "BISession, BISecurityConstants.BIUSER i\u00e7ermiyor." },
			{
					"17250",
					"{0} eklenebilir ba\u011flant\u0131 s\u00fcr\u00fcc\u00fcs\u00fc s\u0131n\u0131f ad\u0131 bulunamad\u0131." },
			{ "17251", "{0} s\u00fcr\u00fcc\u00fc s\u0131n\u0131f\u0131 ba\u015flat\u0131lamad\u0131." },
			{ "17252", "{0} ba\u011flant\u0131 t\u00fcr\u00fc ba\u015far\u0131s\u0131z oldu." },
			{ "17253", "{0} ba\u011flant\u0131 t\u00fcr\u00fc \u015fu nedenle ba\u015far\u0131s\u0131z oldu: {1}" },
			{ "17254", "RDBMS kullan\u0131c\u0131 bilgileri belirlenmedi." },
			{ "17255", "Hafif kullan\u0131c\u0131 bilgileri belirlenmedi." },
			{ "17300", "{0} DAD dosyas\u0131 bulunamad\u0131." },
			{ "17301", "DAD dosyas\u0131 ba\u015flat\u0131lmad\u0131." },
			{ "17302", "DAD dosya ad\u0131 belirlenmedi." },
			{ "17309", "Bilinmeyen veya beklenmeyen Java istisnas\u0131 olu\u015ftu." },
			{ "17310", "DAD dosyas\u0131nda bir giri\u015f i\u00e7in ikiden fazla alan var." },
			{ "17311", "\u015eu nedenle DAD dosyas\u0131 ayarlar\u0131 ge\u00e7ersiz: {0}" },
			{ "17312", "DAD dosyas\u0131nda bir giri\u015f i\u00e7in ikiden az alan var." },
			{ "17313", "DAD dosyas\u0131nda ge\u00e7ersiz alanlar var." },
			{ "17314", "DAD dosyas\u0131 \u015fu nedenle okunur hale getirilemedi: {0}." },
			{ "MIDDLE_TIER", "BI Beans orta katman\u0131" },
			{ "OLAP_AUTH_DRIVER", "OLAP do\u011fruluk belgeleme s\u00fcr\u00fcc\u00fcs\u00fc" },
			{ "REPOS_AUTH_DRIVER", "BI Beans Katalo\u011fu do\u011fruluk belgeleme s\u00fcr\u00fcc\u00fcs\u00fc" },
			{ "OLAP_CONN_DRIVER", "OLAP ba\u011flant\u0131 s\u00fcr\u00fcc\u00fcs\u00fc" },
			{ "REPOS_CONN_DRIVER", "BI Beans Katalo\u011fu ba\u011flant\u0131 s\u00fcr\u00fcc\u00fcs\u00fc" },
			{ "FEWER_FIELDS", "Baz\u0131 alanlar belirlenmedi." },
			{ "NULL_ARGS", "Ba\u011f\u0131ms\u0131z de\u011fi\u015fkenler bo\u015f." } };

}
