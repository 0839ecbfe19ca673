/*
 * Holds the default-locale message texts for the persistence server, its cleanup, eval, export and
 * import tools and security-driver setup, keyed by numeric-string codes, and turns them into
 * product-tagged messages. getContents exposes the key-text table to ListResourceBundle.
 * getResourceString looks up a text, fills its placeholders, and then wraps it with the product
 * code and key using the pattern from getFormatString. With no locale suffix, this class is the
 * base bundle of its family in ResourceBundle lookup.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

public class PersistenceServerBundle extends ListResourceBundle
{
    /**
     * Returns the shared static table itself; ListResourceBundle builds its key map from it on the
     * first lookup.
     */
    public Object[][] getContents() { return sMessageStrings; }

    /**
     * Formatting happens in two stages: the stored text first gets its arguments, and the finished
     * text then becomes the third argument of the outer pattern. For example, key
     * EXC_NAME_NOT_FOUND with arguments {"Sales"} yields BIB-14111: Object with name Sales could
     * not be found.
     */
    public String getResourceString( String key, Object[] arguments )
    {
        // getString throws MissingResourceException for a key absent from this bundle and its
        // parents. A null or too-short arguments array leaves the unmatched placeholders, such as
        // {0}, in the text as they are. A single quote in a stored text would be read as
        // MessageFormat quoting.
        String pattern = MessageFormat.format( getString( key ), arguments );
        // The key is passed as a String, so it appears verbatim rather than as a number with
        // grouping separators. The already formatted text is inserted literally, so any braces it
        // contains are not parsed a second time.
        return( MessageFormat.format( getFormatString(), getProductCode(), key, pattern ) );
    }

    /**
     * Fills the {0} slot of the outer pattern, giving the prefix before the hyphen.
     */
    static String getProductCode()
    {
        return( "BIB" );
    }

    /**
     * Sets the outer pattern as product code, hyphen, key, colon and space, then the message text.
     */
    static String getFormatString()
    {
        return( "{0}-{1}: {2}" );
    }

    // Server exceptions
    public static final String EXC_INVALID_ATTRS = "14100";
    public static final String EXC_NO_PERMISSION = "14102";
    public static final String EXC_NAME_ALREADY_BOUND = "14110";
    public static final String EXC_NAME_NOT_FOUND = "14111";
    public static final String EXC_INVALID_SEARCH_FILTER = "14120";
    public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
    public static final String EXC_SM_CREATE = "14122";

    // Error messages from Cleanup
    public static final String INF_CLEANUP_USAGE = "14400";
    public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
    public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
    public static final String INF_CLEANUP_LOADED_SM = "14403";

    // Messages from Eval
    public static final String ERR_EVAL_INVALID_OPTION = "14404";
    public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
    public static final String ERR_EVAL_MISSING_PARAM = "14406";
    public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

    // Error messages from Export
    public static final String INF_EXPORT_USAGE = "14408";
    public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
    public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
    public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
    public static final String EXC_EXPORT_NO_ACCESS = "14412";
    public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
    public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
    public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
    public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
    public static final String ERR_EXPORT_ACL = "14417";
    public static final String INF_EXPORT_LOADED_SM = "14418";

    // Error messages from Import
    public static final String INF_IMPORT_USAGE = "14419";
    public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
    public static final String ERR_IMPORT_OPEN_FILE = "14421";
    public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
    public static final String EXC_IMPORT_INIT_PARSER = "14423";
    public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
    public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
    public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
    public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
    public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
    public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
    public static final String ERR_IMPORT_DATE_PARSE = "14430";

    // Init messages
    public static final String ERR_INIT_SECURITYDRIVER = "14431";
	public static final String INF_OPERATION_CANCELLED = "14432";

    /**
     * Each row pairs a key constant with its English text. ListResourceBundle keeps only one text
     * per key, so each key must appear once. The INF_CLEANUP_LOADED_SM and INF_EXPORT_LOADED_SM
     * rows share their wording but remain separate keys.
     */
    private static final Object[][] sMessageStrings =
    {
        { EXC_INVALID_ATTRS,                         "Invalid attributes specified." },
        { EXC_NO_PERMISSION,                         "User lacks sufficient privileges to perform this operation." },
        { EXC_NAME_ALREADY_BOUND,                    "Object with name {0} already exists." },
        { EXC_NAME_NOT_FOUND,                        "Object with name {0} could not be found." },
        { EXC_INVALID_SEARCH_FILTER,                 "The specified filter was invalid." },
        { EXC_INVALID_SEARCH_CONTROL,                "Invalid search control specified." },
        { EXC_SM_CREATE,                             "The specified StorageManager could not be created." },
        { INF_CLEANUP_USAGE,                         "Usage: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },
        { ERR_CLEANUP_FOLDER_NOT_FOUND,              "Cannot find folder for cleanup: {0}." },
        { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,     "Error retrieving folder contents for cleanup." },
        { INF_CLEANUP_LOADED_SM,                     "Loaded storagemanager: {0}" },
        { ERR_EVAL_INVALID_OPTION,                   "Invalid option [{0}]." },
        { ERR_EVAL_OPTION_ARGUMENT,                  "Expected an argument for option [{0}]." },
        { ERR_EVAL_MISSING_PARAM,                    "Missing parameter [{0}]" },
        { ERR_EVAL_ARGUMENT_MISMATCH,                "{0} argument(s) provided, where {1} argument(s) expected." },
        { INF_EXPORT_USAGE,                          "Usage: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
        { EXC_EXPORT_CANNOT_OPEN_FILE,               "Cannot open file for export: {0}." },
        { EXC_EXPORT_ENCODING_NOT_SUPPORTED,         "Encoding {0} not supported." },
        { EXC_EXPORT_FOLDER_NOT_FOUND,               "Cannot find folder for export: {0}." },
        { EXC_EXPORT_NO_ACCESS,                      "No access to object named: {0}." },
        { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,      "Error retrieving folder contents for export." },
        { ERR_EXPORT_PARENT_NO_MATCH,                "Error in StateAggregate; parent does not match actual parent; child not exported." },
        { ERR_EXPORT_AGGREGATE_EMPTY,                "Aggregate child is empty; child not exported." },
        { ERR_EXPORT_RETRIEVE_ATTRS,                 "Error retrieving StateAgent attributes; StateAgent not exported." },
        { ERR_EXPORT_ACL,                            "Error exporting ACLs." },
        { INF_EXPORT_LOADED_SM,                      "Loaded storagemanager: {0}" },
        { INF_IMPORT_USAGE,                          "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename" },
        { ERR_IMPORT_ROOT_CLOSE,                     "Error closing root folder, start folder, or both." },
        { ERR_IMPORT_OPEN_FILE,                      "Cannot open file for import: {0}." },
        { EXC_IMPORT_FOLDER_NOT_FOUND,               "Cannot find folder for import: {0}." },
        { EXC_IMPORT_INIT_PARSER,                    "Error initializing XML parser." },
        { EXC_IMPORT_REMOVE_TEMP_DIR,                "Cannot remove temporary directory; insufficient privileges." },
        { INF_IMPORT_SUPPORT_OBJECTS,                "Some support objects required by the imported objects are stored in the newly created folder: {0}." },
        { EXC_IMPORT_LOST_TEMP_DIR,                  "The temporary directory is no longer available" },
        { ERR_IMPORT_ADD_PERMISSION,                 "Error adding permissions." },
        { ERR_IMPORT_FOLDER_CLOSE,                   "Error closing folder." },
        { ERR_IMPORT_IDREF_NOT_FOUND,                "IDREF: {0} does not exist." },
        { ERR_IMPORT_DATE_PARSE,                     "Date parse exception." },
        { ERR_INIT_SECURITYDRIVER,                   "Error initializing security driver manager." },
		{ INF_OPERATION_CANCELLED,                   "Operation cancelled by Application" }
    };
}
