package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Italian messages resource bundle
 */
public class DataUtilClientBundle_it extends ListResourceBundle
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
		// Returns the shared table. ResourceBundle builds its lookup map from it once, so this
		// method is not called on every message lookup.
		return sMessageStrings;
	}

    /**
     * Rows pair each BIB code with Italian text. The code values are the same as in the other
     * language bundles, which lets one constant select the matching message in every locale. A
     * code left out here is resolved through the parent bundle chain, and an unknown code ends in
     * MissingResourceException. The trailing comma after the last row is legal in Java, and new
     * rows can be added after it.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager non registrato con ManagerFactory"},
    	{EXC_NOT_CONTEXT, "Il percorso risolto non \u00e8 una cartella"},
        {EXC_NOT_METADATAMANAGER, "L'oggetto caricato non \u00e8 un oggetto MetadataManager"},
    	{EXC_LOOKUP_ERR, "Si \u00e8 verificato un errore durante la ricerca."},
    	{EXC_CONNECT_ERR, "Si \u00e8 verificato un errore durante la connessione."},
    	{EXC_ATTACH_ERR, "Si \u00e8 verificato un errore durante il collegamento."},
    	{EXC_PARSE_ERR, "Si \u00e8 verificato un errore durante l'analisi del file di configurazione."},
    	{EXC_METADATAMANAGER_ERR,"Si \u00e8 verificata un'eccezione di MetadataManager."},
    	{EXC_QUERYCONTEXT_NOT_SET, "Nessun QueryContext definito"},
    	{EXC_SELECTION_NOT_SET, "Nessuna Selection definita"},
    	{EXC_QUERYACCESS_NOT_CREATED, "Impossibile creare QueryAccess"},
    	{EXC_DATAACCESS_NOT_CREATED, "Impossibile creare DataAccess"},
    	{EXC_UNEXPECTED_ERROR, "Si \u00e8 verificato un errore imprevisto."},
    	{EXC_PERSISTENCEMANAGER_ERR,"Si \u00e8 verificata un'eccezione di PersistenceManager."},
    };
}
