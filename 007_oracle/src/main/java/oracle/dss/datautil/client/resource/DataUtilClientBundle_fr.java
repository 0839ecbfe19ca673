package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * French messages resource bundle
 */
public class DataUtilClientBundle_fr extends ListResourceBundle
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
		// Hands back the static table directly. It is read only once per loaded bundle, when
		// ResourceBundle builds its lookup map, so the array needs no copying here.
		return sMessageStrings;
	}

    /**
     * Rows pair each BIB code with its French text, and the codes match those in the other
     * language bundles. If a row is removed, a lookup for that code goes to the parent bundle
     * chain and throws MissingResourceException when no bundle in the chain has it. Accented
     * letters use Unicode escapes, which keeps the source ASCII-only.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager n'est pas enregistr\u00e9 avec ManagerFactory"},
    	{EXC_NOT_CONTEXT, "Le chemin d'acc\u00e8s r\u00e9solu ne conduit pas \u00e0 un dossier."},
    	{EXC_NOT_METADATAMANAGER, "L'objet charg\u00e9 n'est pas un objet MetadataManager"},
    	{EXC_LOOKUP_ERR, "Une erreur est survenue lors de la recherche."},
    	{EXC_CONNECT_ERR, "Une erreur est survenue lors de la connexion."},
    	{EXC_ATTACH_ERR, "Une erreur est survenue lors de l'op\u00e9ration d'attachement."},
    	{EXC_PARSE_ERR, "Une erreur est survenue lors de l'analyse du fichier de configuration."},
    	{EXC_METADATAMANAGER_ERR,"Une exception MetadataManager est survenue."},
    	{EXC_QUERYCONTEXT_NOT_SET, "QueryContext non d\u00e9fini"},
    	{EXC_SELECTION_NOT_SET, "Aucune s\u00e9lection n'est d\u00e9finie"},
    	{EXC_QUERYACCESS_NOT_CREATED, "Impossible de cr\u00e9er QueryAccess"},
    	{EXC_DATAACCESS_NOT_CREATED, "Impossible de cr\u00e9er DataAccess"},
    	{EXC_UNEXPECTED_ERROR, "Une erreur inattendue est survenue."},
    	{EXC_PERSISTENCEMANAGER_ERR,"Une exception PersistenceManager est survenue."},
    };
}
