package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle_de class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle_de extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * The values repeat those of DataUtilClientBundle exactly. Calling code looks messages up by
    * these code strings, so a German key that differs from the base key is never reached.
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
	 * ResourceBundle.getBundle loads this class for German locales because of the _de suffix.
	 * Missing keys resolve through the parent DataUtilClientBundle instead of failing.
	 */
	public Object[][] getContents ()
	{
		// Returns the shared static table itself, not a fresh array, so nothing may write to it.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle_de message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "InitialPersistenceManager ist nicht bei ManagerFactory registriert."},
	    {EXC_NOT_CONTEXT,  "Der aufgelöste Pfad ist kein Ordner."},
	    {EXC_NOT_METADATAMANAGER,  "Das geladene Objekt ist kein MetadataManager-Objekt."},
	    {EXC_LOOKUP_ERR,  "Fehler beim Lookup."},
	    {EXC_CONNECT_ERR,  "Fehler beim Herstellen einer Verbindung."},
	    {EXC_ATTACH_ERR,  "Fehler beim Zuordnen."},
	    {EXC_PARSE_ERR,  "Fehler beim Parsen der Konfigurationsdatei."},
	    {EXC_METADATAMANAGER_ERR,  "Es ist eine MetadataManager-Exception aufgetreten."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "Kein QueryContext definiert."},
	    {EXC_SELECTION_NOT_SET,  "Keine Auswahl definiert."},
	    {EXC_QUERYACCESS_NOT_CREATED,  "Erstellen von QueryAccess nicht möglich."},
	    {EXC_DATAACCESS_NOT_CREATED,  "Erstellen von DataAccess nicht möglich."},
	    {EXC_UNEXPECTED_ERROR,  "Es ist ein unerwarteter Fehler aufgetreten."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "Es ist eine PersistenceManager-Exception aufgetreten."}
	}; // end message strings
 
}
