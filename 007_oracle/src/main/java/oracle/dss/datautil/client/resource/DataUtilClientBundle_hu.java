package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Hungarian messages resource bundle
 */
public class DataUtilClientBundle_hu extends ListResourceBundle
{
	
	/**
	 * No PersistenceManager is registered with ManagerFactory
	 */
	public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
	/**
	 * Resolved path is not a folder
	 */
	public static final String EXC_NOT_CONTEXT = "BIB-18001";
	/**
	 * The loaded object is not a MetadataManager object
	 */
	public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
	/**
	 * Lookup error
	 */
	public static final String EXC_LOOKUP_ERR = "BIB-18003";
	/**
	 * Connect error
	 */
	public static final String EXC_CONNECT_ERR = "BIB-18004";
	/**
	 * Attach error
	 */
	public static final String EXC_ATTACH_ERR = "BIB-18005";
	/**
	 * Parse error
	 */
	public static final String EXC_PARSE_ERR = "BIB-18006";
	/**
	 * MetadataManager Exception
	 */
	public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
	/**
	 * No QueryContext defined
	 */
	public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
	/**
	 * No Selection defined
	 */
	public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
	/**
	 * Unable to create QueryAccess
	 */
	public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
	/**
	 * Unable to create DataAccess
	 */
	public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
	/**
	 * Unexpected error
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
	/**
	 * PersistenceManager Exception
	 */
	public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 * @return Object[][] resource bundle arrays
	 */
	public Object[][] getContents()
	{
		// Returns the static table as is. ListResourceBundle turns it into a key map on first use,
		// and later lookups read that map, not this array.
		return sMessageStrings;
	}

    /**
     * Each row maps a BIB code to its Hungarian text. Upper-case hex digits in the Unicode escapes
     * decode exactly like lower-case ones, so mixing both styles across bundles changes nothing.
     * Keys and messages must not be null, since the first lookup would throw NullPointerException,
     * and a duplicated code would silently keep the later text.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "Az InitialPersistenceManager nincs regisztr\u00E1lva a ManagerFactoryban."},
    	{EXC_NOT_CONTEXT, "A feloldott \u00FAtvonal nem mappa."},
    	{EXC_NOT_METADATAMANAGER, "A bet\u00F6lt\u00F6tt objektum nem MetadataManager-objektum."},
    	{EXC_LOOKUP_ERR, "Hiba t\u00F6rt\u00E9nt a keres\u00E9s k\u00F6zben."},
    	{EXC_CONNECT_ERR, "Hiba t\u00F6rt\u00E9nt a kapcsol\u00F3d\u00E1s k\u00F6zben."},
    	{EXC_ATTACH_ERR, "Hiba t\u00F6rt\u00E9nt a csatol\u00E1s k\u00F6zben."},
    	{EXC_PARSE_ERR, "Hiba t\u00F6rt\u00E9nt a konfigur\u00E1ci\u00F3s f\u00E1jl elemz\u00E9se k\u00F6zben."},
    	{EXC_METADATAMANAGER_ERR,"MetadataManager-kiv\u00E9tel t\u00F6rt\u00E9nt."},
    	{EXC_QUERYCONTEXT_NOT_SET, "Nincs megadva  QueryContext."},
    	{EXC_SELECTION_NOT_SET, "Nincs megadva Selection."},
    	{EXC_QUERYACCESS_NOT_CREATED, "Nem siker\u00FClt QueryAccesst l\u00E9trehozni."},
    	{EXC_DATAACCESS_NOT_CREATED, "Nem siker\u00FClt DataAccesst l\u00E9trehozni."},
    	{EXC_UNEXPECTED_ERROR, "V\u00E1ratlan hiba t\u00F6rt\u00E9nt."},
    	{EXC_PERSISTENCEMANAGER_ERR,"PersistenceManager-kiv\u00E9tel t\u00F6rt\u00E9nt."},
    };
}
