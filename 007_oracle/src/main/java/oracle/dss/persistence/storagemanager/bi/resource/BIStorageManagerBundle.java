/*
 * Supplies the storage manager's English message texts as a ListResourceBundle. getContents hands
 * the static key-to-text table to the ResourceBundle machinery, which then finds a text by its
 * numeric string key. The public constants name those same keys, one for each table row from 14550
 * to 14587, so code can refer to a text by constant instead of a literal number. Texts with {n}
 * placeholders are filled in by formatting them after lookup.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.util.ListResourceBundle;

/**
 * English texts for the storage manager, keyed by numeric strings. This is the base bundle that
 * ResourceBundle.getBundle falls back to for every locale without its own table.
 */
public class BIStorageManagerBundle extends ListResourceBundle
{

    /**
     * ListResourceBundle reads this table to build its key-to-text lookup, so every row must be a
     * two-element pair with a String key. A key that appears twice would leave only one of its
     * texts reachable.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Texts with placeholders are MessageFormat patterns, so an apostrophe in them is doubled.
     */
    private static final Object sMessageStrings[][] = {
        { "14550", "Name argument is null or is empty; no folder/object name provided" },
        { "14551", "Cannot find the parent folder in which to create the new folder" },
        { "14552", "BIStoragemanagerImpl does not have an active adapter" },
        { "14553", "BIStoragemanagerImpl does not have a folder_id" },
        { "14554", "No folder id returned" },
        { "14555", "Folder not found" },
        { "14556", "Name not bound to Folder" },
        { "14557", "Object is not a StateAgent" },
        { "14558", "One of the aggregate StateAgent is a Named object (User-visible) but does not have an object_id specified)" },
        { "14559", "The StateAgent or one of its aggregate StateAgents does not have the OBJECT_TYPE specified" },
        { "14560", "No StorageManager attributes updated" },
        { "14561", "Error building the fullpath name for a folder" },
        { "14562", "Cound not merge attributes as the StateAgent = null" },
        { "14563", "Attribute with key {0} ignored, because the Attribute key is invalid" },
        { "14564", "Objectname to long" },
        { "14565", "Attribute with key {0} ignored, because it doesn''t contain an attribute value" },
        { "14566", "Attribute with key {0} ignored, because the attribute value provided is of the wrong datatype: received datatype {1}, expected datatype {2}" },
        { "14567", "Name argument is null; no folder/object name provided" },
        { "14568", "Object ID argument is null" },
        { "14569", "Object not found, maybe no access or object no longer exists" },
        { "14570", "The intermediate pathnames of the old and the new name are not the same" },
        { "14571", "The new name is the same as the old name" },
        { "14572", "Attribute modification operation with key {0} ignored, because the operation is not supported" },
        { "14573", "Attribute with key {0} ignored, as it is a read-only Attribute" },
        { "14574", "Operation not allowed on root" },
        { "14575", "Directory to perform search on not found" },
        { "14576", "No entries provided, should be not null" },
        { "14577", "Entry {0} ignored, it does not implememt AclEntry or no user/privilege is provided" },
        { "14578", "Entry {0} ignored, a user cannot change its own privileges" },
        { "14579", "User argument cannot be null" },
        { "14580", "Privilege argument cannot be null" },
        { "14581", "Target is null or not a BIStorageManagerImpl" },
        { "14582", "Unsupported copy mode operation" },
        { "14583", "No child stateagent provided, aggregate number {0} ignored" },
        { "14584", "Circular reference in the aggregate tree of the StateAgent." },
        { "14585", "Invalid association id." },
        { "14586", "Error initializing the connection; cannot get the root folder." },
        { "14587", "The name of the object must not contain any of the following characters: {0}" }
    };

    /**
     * Each constant equals the key of one table row, in the same order. Adding a message means
     * adding both a row and a matching constant; if they differ, the lookup throws
     * MissingResourceException from this bundle.
     */
    public static final String EXC_EMPTY_NAME = "14550";
    public static final String EXC_NO_PARENTFOLDER = "14551";
    public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552";
    public static final String CNSTR_NO_FOLDERID = "14553";
    public static final String EXC_NO_NEW_FOLDERID = "14554";
    public static final String EXC_FOLDER_NOT_FOUND = "14555";
    public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";
    public static final String EXC_OBJECT_NOT_STATEAGENT = "14557";
    public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";
    public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";
    public static final String EXC_NO_UPDATEATTRIBUTES = "14560";
    public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561";
    public static final String LOG_EMPTY_STATEAGENT = "14562";
    /**
     * This text has one placeholder, so the caller must format it with the attribute key as
     * argument 0. Unformatted, the text would show a literal {0}.
     */
    public static final String LOG_ATTR_IGNORED = "14563";
    public static final String EXC_OBJECT_NAME_TO_LONG = "14564";
    /**
     * The text 14565 holds a doubled apostrophe. MessageFormat turns "doesn''t" into "doesn't",
     * but reading the text straight from the bundle without formatting would leave both
     * apostrophes in place.
     */
    public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565";
    /**
     * Takes three arguments. For example, the arguments key "size", "String" and "Integer" give
     * "Attribute with key size ignored, because the attribute value provided is of the wrong
     * datatype: received datatype String, expected datatype Integer".
     */
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";
    public static final String EXC_NULL_NAME = "14567";
    public static final String EXC_OBJECT_ID_NULL = "14568";
    public static final String EXC_NOT_FOUND_EXCEPTION = "14569";
    public static final String EXC_PATHNAME_NOT_THE_SAME = "14570";
    public static final String EXC_NEW_NAME_IS_THE_SAME = "14571";
    public static final String LOG_OPERATION_IGNORED = "14572";
    public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";
    public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";
    public static final String EXC_DIRECTORY_NOT_FOUND = "14575";
    public static final String EXC_ENTRIES_NOT_NULL = "14576";
    public static final String LOG_ENTRY_IGNORED = "14577";
    public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";
    public static final String EXC_EMPTY_USER = "14579";
    public static final String EXC_EMPTY_PRIVILEGE = "14580";
    public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
    public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";
    public static final String LOG_NO_CHILD_STATEAGENT = "14583";
    public static final String EXC_CIRCULAR_REFERENCE = "14584";
    public static final String EXC_INVALID_ASSOC_ID = "14585";
    public static final String EXC_NO_ROOT_FOLDER = "14586";
    /**
     * The text 14587 is filled with the list of forbidden characters as argument 0. An apostrophe
     * or brace in that list is safe here because it is passed as an argument, not written into the
     * pattern.
     */
    public static final String EXC_INVALID_NAME = "14587";

    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
     * constructor must stay. Without it, loading the bundle fails.
     */
    public BIStorageManagerBundle()
    {
    }

}
