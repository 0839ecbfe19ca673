package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Spanish messages resource bundle
 */
public class DataUtilClientBundle_es extends ListResourceBundle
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
		// Returns the shared static table itself, not a copy. ListResourceBundle reads it once, on
		// the first lookup, into its own key map, so later edits to the array are not seen by a
		// bundle that is already loaded.
		return sMessageStrings;
	}

    /**
     * Each row is {key, message}. The keys are the BIB codes declared above and must keep the same
     * values as in the other language bundles, or lookups by code will not find these messages. A
     * null key or message makes the first lookup throw NullPointerException, and a repeated key
     * keeps only its last row. Accented letters are written as Unicode escapes so this source
     * stays plain ASCII.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "No se ha registrado InitialPersistenceManager con ManagerFactory"},
    	{EXC_NOT_CONTEXT, "La ruta de acceso resuelta no es una carpeta"},
    	{EXC_NOT_METADATAMANAGER, "El objeto cargado no es un objeto de MetadataManager"},
    	{EXC_LOOKUP_ERR, "Se ha producido un error durante la consulta."},
    	{EXC_CONNECT_ERR, "Se ha producido un error durante la conexi\u00f3n."},
    	{EXC_ATTACH_ERR, "Se ha producido un error durante el anexo."},
    	{EXC_PARSE_ERR, "Se ha producido un error al analizar el archivo de configuraci\u00f3n."},
    	{EXC_METADATAMANAGER_ERR,"Se ha producido una excepci\u00f3n de MetadataManager."},
    	{EXC_QUERYCONTEXT_NOT_SET, "No se ha definido ning\u00fan QueryContext"},
    	{EXC_SELECTION_NOT_SET, "No se ha definido ninguna selecci\u00f3n"},
    	{EXC_QUERYACCESS_NOT_CREATED, "No se ha podido crear QueryAccess"},
    	{EXC_DATAACCESS_NOT_CREATED, "No se ha podido crear DataAccess"},
    	{EXC_UNEXPECTED_ERROR, "Se ha producido un error inesperado."},
    	{EXC_PERSISTENCEMANAGER_ERR,"Se ha producido una excepci\u00f3n de PersistenceManager."},
    };
}
