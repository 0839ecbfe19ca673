package oracle.dss.persistence.storagemanager.bi;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * MessageBundle -
 * <p>
 * Storage for all the International messages for the BI Adapter.
 * </p>
 */
public class MessageBundle extends ListResourceBundle
{

    /**
     * getContents - this method should be implmented by all subclasses of
     * ListResourceBundle. The contents array should have the keys and
     * values for each locale specific item. This class is the default
     * English version.
     *
     * @return the static contents array.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call. Each row is {key, text}, where the key is
        // one of the five-digit ids above or a symbolic name such as "INVALID_COPY_TYPE". Lookups
        // by a key that is not in this array throw MissingResourceException from
        // ResourceBundle.getString.
        return sMessageStrings;
    }


    //------- KEYS -----------------------------------------------------------------
    // each key is the 5 digit unique message id.

	//BIB-14550 Name argument is null or is empty
    public static final String EXC_EMPTY_NAME = "14550";

	//BIB-14551 Cannot find the parent folder where which the new folder should be created
    public static final String EXC_NO_PARENTFOLDER = "14551";

	//BIB-14552 BIStoragemanagerImpl does not have an active adapter
    public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552";

	//BIB-14553 BIStoragemanagerImpl does not have a folder_id
    public static final String CNSTR_NO_FOLDERID = "14553";

	//BIB-14554 No folder id returned
    public static final String EXC_NO_NEW_FOLDERID = "14554";

	//BIB-14555 Folder not found
    public static final String EXC_FOLDER_NOT_FOUND = "14555";

	//BIB-14556 Name not bound to Folder
    public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";

	//BIB-14557 Object is not a StateAgent
    public static final String EXC_OBJECT_NOT_STATEAGENT = "14557";

	//BIB-14558 One of the embedde StateAgent is a Named object (User-visible)
	//          but does not have an object_id specified)
    public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";

	//BIB-14559 The StateAgent or one of its aggregate StateAgents does not have the OBJECT_TYPE specified
    public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";

	//BIB-14560 No StorageManager attributes updated
    public static final String EXC_NO_UPDATEATTRIBUTES = "14560";

	//BIB-14561 Could not build the fullpath name for a folder
    public static final String EXC_ERROR_BUILDING_FULL_PATHNAME ="14561";

	//BIB-14562 Cound not merge attributes as the StateAgent = null
	public static final String LOG_EMPTY_STATEAGENT = "14562";

	//BIB-14563 Attribute with key {0} ignored, because the Attribute key is invalid.
    public static final String LOG_ATTR_IGNORED = "14563";

	//BIB-14564 Objectname to long
    public static final String EXC_OBJECT_NAME_TO_LONG = "14564";

	//BIB-14565 Attribute with key {0} ignored, because it doesn't contain an attribute value.
    public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565";

	//BIB-14566 Attribute with key {0} ignored, because the attribute value provided is of the
	// wrong datatype: received datatype {1}, expected datatype {2}.
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";

    //BIB-14567 Name argument is null; no folder/object name provided
    public static final String EXC_NULL_NAME = "14567";

    //BIB-14568 Object ID argument is null
    public static final String EXC_OBJECT_ID_NULL = "14568";

    //BIB-14569 Object not found, maybe no access or object no longer exists
    public static final String EXC_NOT_FOUND_EXCEPTION = "14569";

    //BIB-14570 The intermediate pathnames of the old and the new name are not the same
    public static final String EXC_PATHNAME_NOT_THE_SAME = "14570";

    //BIB-14571 The new name is the same as the old name
    public static final String EXC_NEW_NAME_IS_THE_SAME = "14571";

    //BIB-14572 Attribute modification operation with key {0} ignored, because the operation is not supported.
    public static final String LOG_OPERATION_IGNORED= "14572";

    //BIB-14573 Attribute with key {0} ignored, as it is a read-only Attribute.
    public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";

    //BIB-14574 Operation not allowed on root
    public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";

    //BIB-14575 Directory to perform search on not found
    public static final String EXC_DIRECTORY_NOT_FOUND = "14575";

     //BIB-14576 No entries provided, should be not null
    public static final String EXC_ENTRIES_NOT_NULL = "14576";

     //BIB-14577 Entry {0} ignored, it does not implememt AclEntry or no user/privilege is provided
    public static final String LOG_ENTRY_IGNORED = "14577";

     //BIB-14578 Entry {0} ignored, a user cannot change its own privileges
    public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";

    //BIB-14579 User cannot be null
    public static final String EXC_EMPTY_USER = "14579";

    //BIB-14580 Privilege cannot be null
    public static final String EXC_EMPTY_PRIVILEGE = "14580";

    //BIB-14581 Target is not BIStorageManagerImpl or is empty
    public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";

    //BIB-14582 Unsupported copy mode operation
    public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";

     //BIB-14583 No Child Stateagent, aggregate number {0}
    public static final String LOG_NO_CHILD_STATEAGENT = "14583";

    /**
     * Goes into {0} of the format string and is the "BIB" part of every formatted message.
     */
    static String getProductCode()
    {
        return "BIB";
    }

    /**
     * getResourceString - for the given key, it looks up in this bundle,
     * the corresponding value and formats the full resource string of format
     * [PRODUCT_CODE]-[KEY]: [VALUE]
     * @param sKey the message key to be looked up
     * @return the formatted string which has been retrieved.
     */
    public static String getResourceString(String sKey)
    {
        // Shared instance, built on first use. If two threads race here, each may build one, but
        // both read the same static contents, so lookups give the same text.
        if(bundle == null)
        {
            // Built directly rather than looked up by locale, so the text always comes from this
            // class's contents.
            bundle = new MessageBundle();
        }
        // The stored text is inserted as a plain argument, so any {0} in it stays literal. The
        // 145xx texts already begin with their prefix, so EXC_FOLDER_NOT_FOUND gives "BIB-14555:
        // BIB-14555 Folder not found", while "14716" gives "BIB-14716: Folder not found".
        return MessageFormat.format(getFormatString(),
                                    new Object[]{getProductCode(), sKey, bundle.getString(sKey)});

    }


    /**
     * getResourceString - for the given key, it looks up in this bundle,
     * the corresponding value and formats the full resource string of format
     * [PRODUCT_CODE]-[KEY]: [VALUE]
     * @param sKey the message key to be looked up
     * @param sParams the arguments to be embedded in the message through its
     * {0}, {1}, ... placeholders.
     * @return the formatted string which has been retrieved.
     */
    public static String getResourceString(String sKey, Object[] sParams)
    {
        // Same lazy set-up as the one-argument form; both share the one static bundle.
        if(bundle == null)
        {
            bundle = new MessageBundle();
        }

        // The stored text is treated as a MessageFormat pattern here: {n} marks argument n, and a
        // single quote starts quoted literal text. A placeholder with no matching entry in sParams
        // is printed as "{n}", e.g. {1} when only one value is passed. E.g. LOG_ATTR_IGNORED with
        // {"OBJ"} gives "BIB-14563 Attribute with key OBJ ignored, because the Attribute key is
        // invalid".
        String sMsg = MessageFormat.format(bundle.getString(sKey), sParams);
        // The already filled text is passed as an argument, so its braces and quotes are not
        // parsed a second time.
        return MessageFormat.format(getFormatString(),
                                    new Object[]{getProductCode(), sKey, sMsg});

    }

    /**
     * getFormatString - this is the string format for the message
     * text of format: PRODUCTCODE-KEY: message
     * @return the format string
     */
    static String getFormatString()
    {
        // {0} is the product code, {1} the key and {2} the message text. Changing this pattern
        // changes every message both getResourceString forms return.
        return "{0}-{1}: {2}";
    }




    //--------------------------------
    //CONTENTS ----- default US English
    //--------------------------------
    private static final Object[][] sMessageStrings =
    {
    		{EXC_EMPTY_NAME, "BIB-14550 Name argument is null or is empty; no folder/object name provided"},
    		{EXC_NO_PARENTFOLDER, "BIB-14551 Cannot find the parent folder in which to create the new folder"},
    		{CNSTR_NO_ACTIVE_ADAPTER,"BIB-14552 BIStoragemanagerImpl does not have an active adapter"},
    		{CNSTR_NO_FOLDERID, "BIB-14553 BIStoragemanagerImpl does not have a folder_id"},
    		{EXC_NO_NEW_FOLDERID,"BIB-14554 No folder id returned"},
    		{EXC_FOLDER_NOT_FOUND, "BIB-14555 Folder not found"},
    		{EXC_NAME_NOT_BOUND_TO_FOLDER, "BIB-14556 Name not bound to Folder"},
    		{EXC_OBJECT_NOT_STATEAGENT, "BIB-14557 Object is not a StateAgent"},
    		{EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "BIB-14558 One of the aggregate StateAgent is a Named object (User-visible)"
                                                  + " but does not have an object_id specified)"},
    		{EXC_NO_OBJECT_TYPE_SPECIFIED, "BIB-14559 The StateAgent or one of its aggregate StateAgents does not have the OBJECT_TYPE specified"},
    		{EXC_NO_UPDATEATTRIBUTES, "BIB-14560 No StorageManager attributes updated"},
    		{EXC_ERROR_BUILDING_FULL_PATHNAME, "BIB-14561 Error building the fullpath name for a folder"},
    		{LOG_EMPTY_STATEAGENT,"BIB-14562 Cound not merge attributes as the StateAgent = null"},
    		{LOG_ATTR_IGNORED, "BIB-14563 Attribute with key {0} ignored, because the Attribute key is invalid"},
    		{EXC_OBJECT_NAME_TO_LONG, "BIB-14564 Objectname to long"},
    		{LOG_ATTR_IGNORED_NO_VALUE, "BIB-14565 Attribute with key {0} ignored, because it doesn't contain an attribute value"},
    		{LOG_ATTR_IGNORED_WRONG_DATATYPE, "BIB-14566 Attribute with key {0} ignored, because the attribute value provided is of the " +
    		                                   "wrong datatype: received datatype {1}, expected datatype {2}"},
            {EXC_NULL_NAME, "BIB-14567 Name argument is null; no folder/object name provided"},
            {EXC_OBJECT_ID_NULL, "BIB-14568 Object ID argument is null"},
		    {EXC_NOT_FOUND_EXCEPTION, "BIB-14569 Object not found, maybe no access or object no longer exists"},
		    {EXC_PATHNAME_NOT_THE_SAME, "BIB-14570 The intermediate pathnames of the old and the new name are not the same"},
		    {EXC_NEW_NAME_IS_THE_SAME, "BIB-14571 The new name is the same as the old name"},
		    {LOG_OPERATION_IGNORED, "BIB-14572 Attribute modification operation with key {0} ignored, because the operation is not supported"},
		    {LOG_ATTRIBUTE_READONLY_IGNORED, "BIB-14573 Attribute with key {0} ignored, as it is a read-only Attribute"},
		    {EXC_NOT_ALLOWED_ON_ROOT, "BIB-14574 Operation not allowed on root"},
		    {EXC_DIRECTORY_NOT_FOUND, "BIB-14575 Directory to perform search on not found"},
		    {EXC_ENTRIES_NOT_NULL, "BIB-14576 No entries provided, should be not null"},
		    {LOG_ENTRY_IGNORED, "BIB-14577 Entry {0} ignored, it does not implememt AclEntry or no user/privilege is provided"},
		    {LOG_CANNOT_CHANGE_OWN_ENTRY, "BIB-14578 Entry {0} ignored, a user cannot change its own privileges"},
		    {EXC_EMPTY_USER, "BIB-14579 User argument cannot be null"},
            {EXC_EMPTY_PRIVILEGE, "BIB-14580 Privilege argument cannot be null"},
            {EXC_TARGET_EMPTY_NOT_FOLDER, "BIB-14581 Target is null or not a BIStorageManagerImpl"},
            {EXC_UNSUPPORTED_COPY_MODE, "BIB-14582 Unsupported copy mode operation"},
            {LOG_NO_CHILD_STATEAGENT, "BIB-14583 No child stateagent provided, aggregate number {0} ignored"},

			{"14665", "Attribute {0} not specified "},
			{ "14666", "Modification items cannot be null" },
			{ "14667", "Modification value not supplied for attribute {0}"},
			{ "14668", "More than one value is provided for attribute {0}" },
			{ "14669", "Attribute {0} is inserted more than once"},
			{ "14670", "Cannot modify object_name - name already exists" },
			{ "14671", "Attribute {0} cannot be modified by user" },
			{ "14672", "Value {0} supplied for attribute {1} is invalid" },
			{ "14673", "Time limit exceeded for the query"},
			{ "14674", "Object cannot be rebound as a folder" },
			{ "14675", "Operation failed; {1}"},
			{ "14685", "Illegal operation : {0} " },
			{ "14686", "Operation {0} cannot proceed; {1} "},
			{ "14687", "Invalid arguments to operation" },
			{ "14688", "Illegal copy operation; cannot copy root folder" },
			{ "14689", "Cannot unbind folder" },
			{ "14690", "Invalid move operation; target folder is subfolder of source folder" },
			{ "14691", "Illegal move operation; cannot move root folder" },
			{ "14692", "Invalid copy operation; target folder is subfolder of source folder" },
			{ "14694", "Operation {0} not supported" },
			{ "14695", "Insufficient privileges for folder" },
			{ "14696", "Insufficient privileges for source folder" },
			{ "14697", "Insufficient privileges for target folder" },
			{ "14698", "Insufficient privileges for a folder in the hierarchy" },
			{ "14699", "No privileges"},
			{ "14700", "No privileges for source folder" },
			{ "14701", "No privileges for target folder"},
			{ "14702", "No privileges for a folder in the hierarchy"},
			{ "14703", "Invalid privilege" },
			{ "14715", "Root folder not found" },
			{ "14716", "Folder not found" },
			{ "14717", "Source folder not found" },
			{ "14718", "Target folder not found" },
			{ "14719", "Parent folder not found" },
			{ "14720", "Target is not folder" },
			{ "14721", "Folder already exists" },
			{ "14722", "Folder has dependents" },
			{ "14723", "Cannot delete folder" },
			{ "14724", "Specified path not found" },
			{ "14725", "Object not found" },
			{ "14726", "Object already exists in this folder" },
			{ "14727", "Object has dependents" },
			{ "14735", "User not found"},
			{ "14736", "User not authenticated"},
			{"14737", "User exists more than once"},
			{"14740", "Error during transaction"},
			{"14741", "Error on commit"},
			{"14742", "Error on rollback"},
			{"14745", "Unrecognized or unexpected return value"},
			{"14746", "Unknown or unexpected SQLException occurred"},
			{"14747", "Unknown or unexpected NamingException occurred"},
			{"14748", "Unknown or unexpected Java Runtime Exception occurred"},
			{"14749", "Unknown or unexpected Java Exception occurred"},
			{ "FID_NOT_SPECIFIED_IN_BIND", "Folder ID not specified in bind operation" },
			{ "RELATION_EXISTS", "Relation already exists" },
			{ "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL not specified" },
			{ "NAMED_OBJ_DONT_EXIST", "Named objects in the given hierarchy do not exist" },
			{ "OBJ_HIER_HAS_NO_OBJ_ID", "Object hierarchy contains a named object with no value for OBJECT_ID attribute" },
			{ "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymous object cannot be shared between a named object and an anonymous object" },
			{ "INVALID_COPY_TYPE", "Invalid copy type" },
	       { "UNKNOWN_SQLEXCEPTION_OCCURRED","Unknown or unexpected SQLException occurred" },

	        {"CIRCULAR_REFERENCE","Circular reference detected in the object hierarchy"},
	        {"JDBC_FOLDER_DEPTH_EXCEEDED","Maximum folder depth of 50 has exceeded"},
	        {"JDBC_PATH_GREATER_THAN_2000","Folder path exceeded 2000 characters"},
	        {"INVALID_FOLDER_PATH", "Invalid folder path"}

    };

	//--- Local Instance to provide services to static methods ----------------

	static MessageBundle bundle = null;


}
