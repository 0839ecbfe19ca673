package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle_da class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle_da extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * These codes must match DataUtilClientBundle one for one. A key present only in the base class
    * still resolves for Danish users, but only to the English text of the parent bundle.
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
	 * Selected for Danish locales through the _da suffix. Keys absent from this table fall back to
	 * DataUtilClientBundle, the parent in the same bundle family.
	 */
	public Object[][] getContents ()
	{
		// Hands out the one static array held by this class, so it must stay unmodified.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle_da message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "InitialPersistenceManager er ikke registreret hos ManagerFactory"},
	    {EXC_NOT_CONTEXT,  "Den fortolkede sti er ikke en mappe"},
	    {EXC_NOT_METADATAMANAGER,  "Det indlæste objekt er ikke et MetadataManager-objekt"},
	    {EXC_LOOKUP_ERR,  "En fejl opstod under opslag."},
	    {EXC_CONNECT_ERR,  "En fejl opstod under oprettelse af forbindelse."},
	    {EXC_ATTACH_ERR,  "En fejl opstod under vedhæftning."},
	    {EXC_PARSE_ERR,  "En fejl opstod under analyse af konfigurationsfilen."},
	    {EXC_METADATAMANAGER_ERR,  "En MetadataManager-undtagelse er opstået."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "Ingen QueryContext defineret"},
	    {EXC_SELECTION_NOT_SET,  "Intet valg defineret"},
	    {EXC_QUERYACCESS_NOT_CREATED,  "QueryAccess kunne ikke oprettes"},
	    {EXC_DATAACCESS_NOT_CREATED,  "DataAccess kunne ikke oprettes"},
	    {EXC_UNEXPECTED_ERROR,  "En uventet fejl er opstået."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "En PersistenceManager-undtagelse er opstået."}
	}; // end message strings
 
}
