/*
 * Holds the persistence layer's message texts as a list resource bundle, keyed either by numeric
 * codes or by symbolic names, and offers static helpers that read a key from any given
 * ResourceBundle. The helpers can return the raw text or wrap it as product code, key and message
 * through one shared pattern. The parameterised helper first fills the message's own placeholders
 * and then applies that wrapper. A key missing from the bundle makes ResourceBundle.getString
 * throw MissingResourceException, which these helpers let propagate.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Callers reach these texts through the ResourceBundle they pass to the static helpers, so the
 * helpers also work with other bundles that use the same keys.
 */
public class JdbcAdapterBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle builds its key lookup from this array, so each row must be a key followed
	 * by its text.
	 */
	public Object[][] getContents ()
	{
		// Hands back the shared static array itself, so every call sees the same rows.
		return sMessageStrings;
	}

	/**
	 * Texts containing {0}, {1} or {2} expect arguments and are only filled in by the overload
	 * taking a params array; the other helpers leave such placeholders as literal text. For
	 * example, 14677 uses {1} twice, so both places show the same argument.
	 */
	private static final Object[][] sMessageStrings =
	{
		{"14655", "JdbcAdapter failed to initialize for reason: {0}."},
		{"14665", "Attribute {0} not specified."},
		{"14667", "Modification items cannot be null."},
		{"14668", "Modification value not supplied for attribute {0}."},
		{"14669", "Attribute {0} is inserted more than once."},
		{"14670", "Cannot modify object; name already exists."},
		{"14671", "Attribute {0} cannot be modified by user."},
		{"14672", "Value {0} supplied for attribute {1} is invalid."},
		{"14673", "Time limit exceeded for the query."},
		{"14674", "Object cannot be rebound as a folder."},
		{"14675", "Operation failed for reason: {0}"},
		{"14676", "Operation {0} partially successful for reason: {1}"},
		{"14677", "{0} of total association(s) were {1}. The following association(s) were not {1}. {2}"},
		{"14678", "Invalid arguments: {0}."},
		{"14679", "Association not found."},
		{"14686", "Operation {0} cannot proceed for reason: {1}."},
		{"14687", "Invalid arguments to operation."},
		{"14688", "Illegal copy operation; cannot copy root folder."},
		{"14689", "Cannot unbind folder."},
		{"14690", "Invalid move operation; target folder is subfolder of source folder."},
		{"14691", "Illegal move operation; cannot move root folder."},
		{"14692", "Invalid copy operation; target folder is subfolder of source folder."},
		{"14694", "Operation {0} not supported."},
		{"14695", "Insufficient privileges for folder."},
		{"14696", "Insufficient privileges for source folder."},
		{"14697", "Insufficient privileges for target folder."},
		{"14698", "Insufficient privileges for a folder in the hierarchy."},
		{"14699", "No privileges for user on this folder."},
		{"14700", "No privileges for source folder."},
		{"14701", "No privileges for target folder."},
		{"14702", "No privileges for a folder in the hierarchy."},
		{"14703", "Invalid privilege."},
		{"14715", "Root folder not found."},
		{"14716", "Folder not found"},
		{"14717", "Source folder not found."},
		{"14718", "Target folder not found."},
		{"14719", "Parent folder not found."},
		{"14720", "Target is not a folder."},
		{"14721", "Folder already exists."},
		{"14722", "Folder has dependents"},
		{"14723", "Cannot delete folder."},
		{"14724", "Specified path not found."},
		{"14725", "Object not found."},
		{"14726", "Object already exists in this folder."},
		{"14727", "Object has dependents."},
		{"14728", "Source object not found."},
		{"14729", "Target object not found."},
		{"14735", "User not found."},
		{"14736", "User could not be identified."},
		{"14737", "User exists more than once."},
		{"14740", "Error during transaction."},
		{"14741", "Error on commit."},
		{"14742", "Error on rollback."},
		{"14745", "Unrecognized or unexpected return value."},
		{"14746", "Unknown or unexpected SQLException occurred."},
		{"14747", "Unknown or unexpected NamingException occurred."},
		{"14748", "Unknown or unexpected Java Runtime Exception occurred."},
		{"14749", "Unknown or unexpected Java Exception occurred."}, 
		{ "FID_NOT_SPECIFIED_IN_BIND", "Folder ID not specified in bind operation." },
		{ "RELATION_EXISTS", "Relation already exists." },
		{ "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL not specified." },
		{ "NAMED_OBJ_DONT_EXIST", "Named objects in the specified hierarchy do not exist." },
		{ "OBJ_HIER_HAS_NO_OBJ_ID", "Object hierarchy contains a named object with no value for OBJECT_ID attribute." },
		{ "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymous object cannot be shared by a named object and an anonymous object." },
		{ "INVALID_COPY_TYPE", "Invalid copy type." },
		{ "UNKNOWN_SQLEXCEPTION_OCCURRED", "Unknown or unexpected SQLException occurred." },
		{ "CIRCULAR_REFERENCE", "Circular reference detected in the object hierarchy." },
		{ "JDBC_FOLDER_DEPTH_EXCEEDED", "Maximum folder depth of 50 has been exceeded." },
		{ "JDBC_PATH_GREATER_THAN_2000", "Folder path name has exceeded 2000 characters." },
		{ "INVALID_FOLDER_PATH", "Invalid folder path." },
		{ "JDBC_UC_DRIVER_IS_NULL", "User-community driver was null." },
		{ "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Security driver manager was not specified." },
		{ "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER was not specified." },
		{ "ENV_IS_NULL", "Environment parameter was null." },
		{ "AUTHENTICATION_DRIVER_EXCEPTION", "Pluggable authentication driver threw an exception." },
		{ "CONNECTION_DRIVER_EXCEPTION", "Pluggable connection driver threw an exception." },
		{ "USERCOMM_DRIVER_EXCEPTION", "User-community driver threw an exception." },
		{ "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "The specified security driver manager was not of type SecurityDriverManager." },
		{ "CONNECTION_FAILED", "Connection could not be established." },
		{ "ASSN_AND_RELATIONSHIPID_MISMATCH", "Number of relationship identifiers does not match the number of associations." },
		{ "RELATION_NAME_AND_VALUE_ARE_NULL", "Association identifier name and value were null." },
		{ "CREATED", "created" },
		{ "DESTROYED", "destroyed" },
		{ "REASON", "reason" },
		{ "SOURCE", "source" },
		{ "TARGET", "target" },
		{ "NULL_ATTRIBUTE", "Null attribute" },
		{ "NO_ASSOCIATION", "Association does not exist." },
		{ "TARGET_SAME_AS_SOURCE", "Target object is same as source object." },
		{ "ASSOCIATION_EXISTS", "An association already exists with that identifier." },
		{ "RELATIONSHIP_VALUE_NOT_SUPPLIED", "An association value was not supplied." },
		{ "RELATIONSHIP_VALUE_NOT_STRING", "The association value was not of type Java string" }
	};

	//
	// Methods to get strings from the resource bundle.
	//

	/**
	 * Returns a localized resource string corresponding to the specified key.
	 *
	 * @param key The error or information key used to retrieve the message from
	 *            the resource bundle.
	 * @param a_doFormat true, if the method prepends product code and key
	 * to message string, false otherwise.
	 * @param bundle Resource bundle to get the string from.
	 * @return The localized string.
	 */
	public static String getResourceString(String key, boolean a_doFormat,
	        ResourceBundle bundle)
	{
		// When true, the text is wrapped as product code, key and message; when false, the stored
		// text is returned as is.
		if (a_doFormat) {
			return getResourceString(key, bundle);
		}
		else {
			// Raw lookup: no product prefix is added and placeholders such as {0} stay in the
			// returned text.
			return bundle.getString(key);
		}
	}

	/**
	 * Returns a formatted, localized resource string corresponding to the
	 * specified key.
	 *
	 * @param key The error or information key used to retrieve the message from
	 *            the resource bundle.
	 * @param bundle Resource bundle to get the string from.
	 * @return The formatted, localized string.
	 */
	public static String getResourceString(String key, ResourceBundle bundle)
	{
		// The stored text is passed in only as the {2} argument, so its own braces are not parsed.
		// For key 14665 the result is "BIB-14665 Attribute {0} not specified." with {0} left
		// literal.
		return java.text.MessageFormat.format(getFormatString(), getProductCode(),
							key, bundle.getString(key));
	}

	/**
	 * Formats in two stages so that arguments land inside the message before the prefix is added.
	 */
	public static String getResourceString(String key, Object params[],
	        ResourceBundle bundle)
	{
		// First stage fills the stored text's placeholders. With key 14665 and params {"NAME"}
		// this gives "Attribute NAME not specified."
		String msg = java.text.MessageFormat.format(bundle.getString(key),
		        params);
		// Second stage wraps that result, here giving "BIB-14665 Attribute NAME not specified."
		return java.text.MessageFormat.format(getFormatString(),
		        getProductCode(), key, msg);
	}

	/**
	 * Supplies the {0} argument of the wrapper pattern used by both formatting helpers.
	 */
	static String getProductCode ()
	{
		return "BIB";
	}

	/**
	 * In this pattern {0} takes the product code, {1} the key and {2} the message, separated by a
	 * hyphen and a space.
	 */
	static String getFormatString ()
	{
		return "{0}-{1} {2}";
	}
}
