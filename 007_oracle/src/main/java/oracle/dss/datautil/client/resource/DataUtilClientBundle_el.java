package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle_el class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle_el extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * The codes must stay identical to those in DataUtilClientBundle. A Greek key with another
    * value is unreachable through the shared constants, and the lookup falls back to the English
    * message of the parent.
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
	 * Used for Greek locales because of the _el suffix. ListResourceBundle builds its lookup table
	 * from these rows and refuses a null key or message.
	 */
	public Object[][] getContents ()
	{
		// Every call returns the same static array, so it must be treated as read-only.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle_el message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "Δεν έχει καταχωρηθεί InitialPersistenceManager στο ManagerFactory"},
	    {EXC_NOT_CONTEXT,  "Η διαδρομή που αποδόθηκε δεν αντιστοιχεί σε φάκελο"},
	    {EXC_NOT_METADATAMANAGER,  "Το αντικείμενο που φορτώθηκε δεν αποτελεί αντικείμενο MetadataManager"},
	    {EXC_LOOKUP_ERR,  "Παρουσιάστηκε σφάλμα κατά τη διάρκεια της αναζήτησης."},
	    {EXC_CONNECT_ERR,  "Παρουσιάστηκε σφάλμα κατά τη διάρκεια της σύνδεσης."},
	    {EXC_ATTACH_ERR,  "Παρουσιάστηκε σφάλμα κατά τη διάρκεια της ενσωμάτωσης."},
	    {EXC_PARSE_ERR,  "Παρουσιάστηκε σφάλμα κατά την ανάλυση του αρχείου διαμόρφωσης."},
	    {EXC_METADATAMANAGER_ERR,  "Παρουσιάστηκε εξαίρεση MetadataManager."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "Δεν έχει οριστεί QueryContext"},
	    {EXC_SELECTION_NOT_SET,  "Δεν έχει οριστεί καμία επιλογή"},
	    {EXC_QUERYACCESS_NOT_CREATED,  "Δεν ήταν δυνατή η δημιουργία του QueryAccess"},
	    {EXC_DATAACCESS_NOT_CREATED,  "Δεν ήταν δυνατή η δημιουργία του DataAccess"},
	    {EXC_UNEXPECTED_ERROR,  "Παρουσιάστηκε μη αναμενόμενο σφάλμα."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "Παρουσιάστηκε εξαίρεση PersistenceManager."}
	}; // end message strings
 
}
