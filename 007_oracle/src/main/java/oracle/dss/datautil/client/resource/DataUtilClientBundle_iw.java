package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Hebrew messages resource bundle
 */
public class DataUtilClientBundle_iw extends ListResourceBundle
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
		// Returns the static table itself. It is read into the bundle's own map on the first
		// lookup, so later changes to the array have no effect.
		return sMessageStrings;
	}

    /**
     * Unlike the escaped bundles, these messages hold Hebrew characters directly. This file must
     * be compiled with a source encoding that matches how it is saved, or the text will be
     * garbled. Strings keep characters in logical order, so the embedded class names must not be
     * moved to match how an editor displays them.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager אינו רשום עם ManagerFactory"},
        {EXC_NOT_CONTEXT, "הנתיב המתורגם איננו תיקייה"},
        {EXC_NOT_METADATAMANAGER, "האובייקט שנטען אינו אובייקט MetadataManager"},
    	{EXC_LOOKUP_ERR, "אירעה שגיאה בעת החיפוש."},
    	{EXC_CONNECT_ERR, "אירעה שגיאה במהלך ההתחברות."},
    	{EXC_ATTACH_ERR, "אירעה שגיאה במהלך הצירוף."},
    	{EXC_PARSE_ERR, "אירעה שגיאה בעת ניתוח קובץ התצורה."},
    	{EXC_METADATAMANAGER_ERR,"חריג ב-MetadataManager."},
    	{EXC_QUERYCONTEXT_NOT_SET, "לא הוגדר אובייקט QueryContext"},
    	{EXC_SELECTION_NOT_SET, "לא הוגדר אובייקט Selection"},
    	{EXC_QUERYACCESS_NOT_CREATED, "לא ניתן ליצור QueryAccess"},
    	{EXC_DATAACCESS_NOT_CREATED, "לא ניתן ליצור DataAccess"},
    	{EXC_UNEXPECTED_ERROR, "אירעה שגיאה בלתי צפויה."},
    	{EXC_PERSISTENCEMANAGER_ERR,"חריג ב-PersistenceManager."},
    };
}
