package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Finnish messages resource bundle
 */
public class DataUtilClientBundle_fi extends ListResourceBundle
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
		// Returns the shared table unchanged. ListResourceBundle calls this when the bundle is
		// first searched and copies the rows into its own map.
		return sMessageStrings;
	}

    /**
     * The first message is split into two literals joined with +. Since both are constants, they
     * become one string at compile time, and the trailing space in the first part keeps the two
     * words apart. Keys are the shared BIB codes, so each row must use one of the constants above;
     * a null entry fails the first lookup.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager-objektia ei ole rekister\u00f6ity "
            +"ManagerFactory-objektin kanssa"},
    	{EXC_NOT_CONTEXT, "Selvitetty polku ei ole kansio"},
    	{EXC_NOT_METADATAMANAGER, "Ladattu objekti ei ole MetadataManager-objekti"},
    	{EXC_LOOKUP_ERR, "Valintavirhe."},
    	{EXC_CONNECT_ERR, "Yhteysvirhe."},
    	{EXC_ATTACH_ERR, "Liitosvirhe."},
    	{EXC_PARSE_ERR, "Kokoonpanotiedoston j\u00e4sennysvirhe."},
    	{EXC_METADATAMANAGER_ERR,"MetadataManager-poikkeus."},
    	{EXC_QUERYCONTEXT_NOT_SET, "QueryContext-objektia ei ole m\u00e4\u00e4ritetty"},
    	{EXC_SELECTION_NOT_SET, "Selection-objektia ei ole m\u00e4\u00e4ritetty"},
    	{EXC_QUERYACCESS_NOT_CREATED, "QueryAccess-objektia ei voitu luoda"},
    	{EXC_DATAACCESS_NOT_CREATED, "DataAccess-objektia ei voitu luoda"},
    	{EXC_UNEXPECTED_ERROR, "Odottamaton virhe."},
    	{EXC_PERSISTENCEMANAGER_ERR,"PersistenceManager-poikkeus."},
    };
}
