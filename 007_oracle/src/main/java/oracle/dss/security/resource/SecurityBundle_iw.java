package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_iw extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		// This returns the shared array itself rather than a copy.
		return sMessageStrings;
	}

	/**
	 * This function looks up string message resource bundle to fetch
	 * message corresponding to the key specified and formats the message for
	 * final display.
	 * @param key - Key for a resource string
	 * @param bundle - Resource Bundle to look up for message string
	 * @return Returns the formatted message identified by the key
	 */
	public static String getResourceString(
		String key,
		ResourceBundle bundle) {
		// The bundle text is inserted as argument {2} without being formatted itself, so
		// placeholders such as {0} in entries like 17101 appear literally. A missing key throws
		// MissingResourceException from getString.
		return MessageFormat.format(
			getFormatString(),
			new Object[] {
				getProductCode(),
				key,
				bundle.getString(key)});
	}

	/**
	 * This function looks up string message resource bundle to fetch
	 * message corresponding to the key specified and formats the message with
	 * the parameters that is being specified and formats the message for
	 * final display.
	 * @param key - Key for a resource string
	 * @param args - Objects array containing the parameters of the
	 * message
	 * @param bundle - Resource Bundle to look up for message string
	 * @return Returns the formatted message identified by the key
	 */
	public static String getResourceString(
		String key,
		Object[] args,
		ResourceBundle bundle) {
		String message;
		// Caller arguments are applied first. The result then becomes argument {2} of the outer
		// pattern, where it is inserted as-is and not parsed again. For example, key "17252" with
		// args {"X"} yields "BIB-17252 " followed by the formatted text.
		message = MessageFormat.format(bundle.getString(key), args);
		return MessageFormat.format(
			getFormatString(),
			new Object[] { getProductCode(), key, message });
	}

	/**
	 * This function gets the product identifier code. 
	 * @return Returns a string containing the product identifier.
	 */
	static String getProductCode() {
	return "BIB";
	}

	/**
	 * This function gets formatting pattern for message
	 * string. 
	 * @return Returns string containing the message pattern format
	 */
	static String getFormatString() {
		// {0} is the product code, {1} the message key and {2} the message text, giving output
		// shaped like "BIB-17100 ...".
		return "{0}-{1} {2}";
	}
	/**
	 * Keys are the codes callers pass to getResourceString, and each key also appears in the
	 * formatted output. ListResourceBundle needs every key and value to be non-null, and a
	 * repeated key keeps only its last value.
	 */
	private static final Object sMessageStrings[][] = {
		{"17100", "לא צוינו הגדרות התצורה."},
		{
			"17101",
			"לא נמצא קובץ התצורה {0}."},
		{
			"17102",
			"אובייקט ה-BISession לא אוכלס ברשומות הדרושות."},
		{
			"17103",
			"אירע חריג בזמן הקריאה של קובץ התצורה."},
		{
			"17104",
			"לא צוין שם של מחלקת דרייבר האימות בר ההוספה."},
		{
			"17105",
			"לא צוינה מחלקת דרייבר האימות בר ההוספה."},
		{
			"17106",
			"בהגדרות התצורה חסרות הרשומות הדרושות. הגדר 5 רשומות המתאימות לדרייברים."},
		{
			"17107",
			"ההגדרות של קובץ התצורה אינן תקפות בשל: {0}."},
		{"17108", "השדה הראשון אינו תקף בשורה מספר {0}."},
		{
			"17109",
			"השדה השני אינו תקף בשורה מספר {0}."},
		{"17110", "השדה השלישי אינו תקף בשורה מספר {0}."},
		{"17111", "השדה הרביעי אינו תקף בשורה מספר {0}."},
		{
			"17112",
			"לא אותחל קובץ התצורה."},
		{
			"17113",
			"לא ניתן להמשיך בפעולה בשל: {0} "},
		{
			"17114",
			"לא צוין שם מחלקה של דרייבר קהילת המשתמשים ברת הוספה."},
		{
			"17115",
			"ניתן לציין קהילת המשתמשים ברת הוספה עבור מושב בלבד."},
		{
			"17116",
			"לא נמצאה המחלקה {0} ברת ההוספה של דרייבר קהילת המשתמשים."},
		{"17148", "זרם הקלט אינו תקף."},
		{
			"17149",
			"חריג SQLException בלתי ידוע או בלתי צפוי."},
		{
			"17150",
			"חריג Java בלתי ידוע או בלתי צפוי."},
		{
			"17200",
			"לא נמצאה מחלקת דרייבר האימות בר ההוספה {0}."},
		{
			"17201",
			"לא ניתן ליצור מופע למחלקה {0}."},
		{"17202", "אימות רמת {0} נכשל."},
		{
			"17204",
			"BISession אינו מכיל BISecurityConstants.BIUSER."},
		{
			"17250",
			"לא נמצאה מחלקת דרייבר ההתחברות ברת ההוספה {0}."},
		{
			"17251",
			"לא ניתן ליצור מופע למחלקת הדרייבר {0}."},
		{
			"17252",
			"ההתחברות מסוג {0} נכשלה."},
		{
			"17253",
			"אתחול ההתחברות מסוג {0} נכשל בשל: {1}"},
		{
			"17254",
			"לא צוינו פרטי משתמש RDBMS."},
		{
			"17255",
			"לא צוינו פרטי משתמש רגיל."},
		{			
			"17300",
			"לא נמצא קובץ ה-DAD {0}."},
		{			
			"17301",
			"לא אותחל קובץ ה-DAD."},
		{			
			"17302",
			"לא צוין שם קובץ ה-DAD."},
		{			
			"17309",
			"אירע חריג Java בלתי ידוע או בלתי צפוי."},
		{			
			"17310",
			"קובץ ה-DAD מכיל יותר משני שדות לרשומה."},
		{			
			"17311",
			"ההגדרות של קובץ ה-DAD אינן תקפות בשל: {0}"},
		{			
			"17312",
			"קובץ ה-DAD מכיל פחות משני שדות לרשומה."},
		{			
			"17313",
			"קובץ ה-DAD מכיל שדות לא תקפים."},
		{			
			"17314",
			"פענוח של קובץ ה-DAD נכשל בשל: {0}."},
		{"MIDDLE_TIER", "שכבת האמצע של BI Beans"},
		{"OLAP_AUTH_DRIVER", "דרייבר אימות של OLAP"},
		{
			"REPOS_AUTH_DRIVER",
			"דרייבר אימות של BI Beans Catalog"},
		{
			"OLAP_CONN_DRIVER",
			"דרייבר התחברות של OLAP"},
		{
			"REPOS_CONN_DRIVER",
			"דרייבר התחברות של BI Beans Catalog"},		
		{"FEWER_FIELDS", "לא צוינו כל השדות."},
		{"NULL_ARGS", "הארגומנטים הנם null."}
	};

}
