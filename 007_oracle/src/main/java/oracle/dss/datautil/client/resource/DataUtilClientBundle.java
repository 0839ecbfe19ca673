package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * Codes run one after another from BIB-18000. A new key takes the next unused code, and the
    * same constant with the same value must be added to every locale class so lookups in those
    * locales still find it.
    */
   public static final String EXC_NOT_CONTEXT = "BIB-18001";
   public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
   public static final String EXC_LOOKUP_ERR = "BIB-18003";
   public static final String EXC_CONNECT_ERR = "BIB-18004";
   public static final String EXC_ATTACH_ERR = "BIB-18005";
   public static final String EXC_PARSE_ERR = "BIB-18006";
   public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
   public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
   public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
   public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
   public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
   public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
   public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";

	/**
	 * ListResourceBundle calls this to build its lookup table. Every row pairs a key with its
	 * message, and neither may be null.
	 */
	public Object[][] getContents ()
	{
		// Every call returns the same static array, so callers must not modify it.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "InitialPersistenceManager is not registered with the ManagerFactory"},
	    {EXC_NOT_CONTEXT,  "The resolved path is not a folder"},
	    {EXC_NOT_METADATAMANAGER,  "The loaded object is not a MetadataManager object"},
	    {EXC_LOOKUP_ERR,  "An error has occurred during lookup."},
	    {EXC_CONNECT_ERR,  "An error has occurred during connect."},
	    {EXC_ATTACH_ERR,  "An error has occurred during attach."},
	    {EXC_PARSE_ERR,  "An error has occurred while parsing the configuration file."},
	    {EXC_METADATAMANAGER_ERR,  "A MetadataManager exception has occurred."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "No QueryContext defined"},
	    {EXC_SELECTION_NOT_SET,  "No Selection defined"},
	    {EXC_QUERYACCESS_NOT_CREATED,  "QueryAccess could not be created"},
	    {EXC_DATAACCESS_NOT_CREATED,  "DataAccess could not be created"},
	    {EXC_UNEXPECTED_ERROR,  "An unexpected error has occurred."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "A PersistenceManager exception has occurred."}
	}; // end message strings
 
}
