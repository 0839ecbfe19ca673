package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle_cs class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle_cs extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * Each constant keeps the value of its twin in DataUtilClientBundle. The codes are the lookup
    * keys, so renumbering one here alone makes Czech lookups fall through to the English text.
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
	 * Chosen for Czech locales by the _cs suffix. Each row must pair a key with a non-null
	 * message, since ListResourceBundle rejects null entries when it builds its table.
	 */
	public Object[][] getContents ()
	{
		// The returned array is shared static state and must not be modified.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle_cs message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "InitialPersistenceManager není registrován v ManagerFactory"},
	    {EXC_NOT_CONTEXT,  "Nalezená cesta není složka."},
	    {EXC_NOT_METADATAMANAGER,  "Načtený objekt není objekt MetadataManager"},
	    {EXC_LOOKUP_ERR,  "V průběhu vyhledávání se vyskytla chyba."},
	    {EXC_CONNECT_ERR,  "V průběhu připojování se vyskytla chyba."},
	    {EXC_ATTACH_ERR,  "V průběhu připojení se vyskytla chyba."},
	    {EXC_PARSE_ERR,  "V průběhu syntaktické analýzy konfiguračního souboru se vyskytla chyba."},
	    {EXC_METADATAMANAGER_ERR,  "Vyskytla se výjimka MetadataManager."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "Žádný QueryContext nebyl definován"},
	    {EXC_SELECTION_NOT_SET,  "Žádný výběr nebyl definován"},
	    {EXC_QUERYACCESS_NOT_CREATED,  "QueryAccess nebylo možné vytvořit"},
	    {EXC_DATAACCESS_NOT_CREATED,  "DataAccess nebylo možné vytvořit"},
	    {EXC_UNEXPECTED_ERROR,  "Vyskytla se neočekávaná chyba."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "Vyskytla se výjimka PersistenceManager."}
	}; // end message strings
 
}
