package oracle.dss.util;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* This class contains the mapping of error Id's (static keys defined in code) to 
* corresponding error messages (strings).
*/
public class UtilResources extends ListResourceBundle {

	/**
	 * Initialized resources.
	 */
	static final Object[][] resources = {

		// ids & messages
		{"No Measure Dimension specified", "BIB-2000 No Measure Dimension specified"},
		{"Cannot add anything to a Dimension only QDR", "BIB-2001 Cannot add anything to a Dimension only QDR"},
		{"The Dimension AND/OR Member is an empty string or null", "BIB-2002 The Dimension AND/OR Member is an empty string or null"},
		{"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Create a seperate QDR for a Dimension only QDR"},
		{"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR"},
		{"The Dimension AND/OR Member is an empty String", "BIB-2005 The Dimension AND/OR Member is an empty String"},
		{"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension"},
		{"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 Format is not of the type <Dimension>:<Member>;<Dimension>:<Member>..."},
		{"The Dimension is not available in the QDR", "BIB-2008 The Dimension is not available in the QDR"},
		{"Evaluator not found: ", "BIB-2009 Evaluator not found: "},
		{"OperationQueue could not find method: ", "BIB-2010 Operation could not find method: "},
		{"OperationQueue could not invoke method: ", "BIB-2011 Operation could not invoke method: "},
		{"Column {0} exceeds boundary {1}", "BIB-2012 Column {0} exceeds boundary {1}"},
		{"Row {0} exceeds boundary {1}", "BIB-2013 Row {0} exceeds boundary {1}"},
		{"Page {0} exceeds boundary {1}", "BIB-2014 Page {0} exceeds boundary {1}"},
		{"Slice {0} exceeds boundary {1}", "BIB-2015 Slice {0} exceeds boundary {1}"},
		{"Layer {0} exceeds boundary {1}", "BIB-2016 Layer {0} exceeds boundary {1}"},
		{"Series {0} exceeds boundary {1}", "BIB-2017 Series {0} exceeds boundary {1}"},
		{"Edge {0} exceeds boundary {1}", "BIB-2018 Edge {0} exceeds boundary {1}"},
		{"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Current DataSource does not support required type: {0}.{1}"}

	};

	/**
	 * Overrides ListResourceBundle.getContents().
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	protected Object[][] getContents() {
		// The same table is returned every time, not a copy.
		return resources;
	}

	/**
	 * Returns the mapping of the resouce string (or error Id key) to the corresponding
	 * error message.
	 * 
	 * @param resourceString error Id key (static string in code)
	 * @return String corresponding error messages
	 */
	public static String getResourceString(String resourceString) {
		// The bundle is a direct instance and not loaded through getBundle, so the locale is
		// ignored and these English entries always apply.
		return getResourceString(resourceString, bundle);
	}

	/**
	 * Returns the mapping of the resouce string (or error Id key) to the corresponding
	 * error message, looked up in the given resource bundle. The key itself is
	 * returned when the bundle is null or has no such key.
	 * 
	 * @param resourceString error Id key (static string in code)
	 * @param resourceBundle initialized resouce mapping objects
	 * @return String corresponding error messages
	 */
	public static String getResourceString(String resourceString, ResourceBundle resourceBundle) {
		// A null bundle returns the key itself, so messages stay readable even when no bundle is
		// available.
		if(resourceBundle == null) return resourceString;
		try {
			return resourceBundle.getString(resourceString);
		} catch (MissingResourceException mre) {
			// A missing key is logged and the key text itself is returned as the message, so
			// lookups never throw.
			mre.printStackTrace();
			return resourceString;
		}
	}

	/**
	 * bundle is assigned after the other static fields, and static methods that run before class
	 * initialisation completes would see it as null.
	 */
	static ResourceBundle bundle = (ResourceBundle) new UtilResources();
}
