package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The DataUtilClientBundle_ar class contains all resource strings used by the
 * datautil client classes of the Java API. The resource strings are identifed by
 * key strings for use in the application code. This list-type resource file is
 * language translateable.
 *
 */
public class DataUtilClientBundle_ar extends ListResourceBundle
{
   // String constants for message bundle keys
   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   /**
    * Each value must equal the one in DataUtilClientBundle. A lookup by the base constant never
    * matches a key whose value differs here, so the parent bundle's English text is shown instead.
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
	 * ResourceBundle.getBundle picks this class for Arabic locales from the _ar suffix, with
	 * DataUtilClientBundle as the parent for any key missing from this table.
	 */
	public Object[][] getContents ()
	{
		// The same static array is returned on every call.
		return sMessageStrings;
	}

	/**
	 * DataUtilClientBundle_ar message strings.
	 */
	private static final Object[][] sMessageStrings = { 
			{EXC_NO_PERSISTENCEMANAGER,  "InitialPersistenceManager غير مسجل في ManagerFactory"},
	    {EXC_NOT_CONTEXT,  "المسار المحدد ليس مجلدًا"},
	    {EXC_NOT_METADATAMANAGER,  "الكائن المحمل ليس كائن MetadataManager"},
	    {EXC_LOOKUP_ERR,  "حدث خطأ أثناء البحث."},
	    {EXC_CONNECT_ERR,  "حدث خطأ أثناء الاتصال."},
	    {EXC_ATTACH_ERR,  "حدث خطأ أثناء الإرفاق."},
	    {EXC_PARSE_ERR,  "حدث خطأ أثناء تحليل ملف التكوين."},
	    {EXC_METADATAMANAGER_ERR,  "حدث استثناء مدير بيانات التعريف."},
	    {EXC_QUERYCONTEXT_NOT_SET,  "لم يتم تعريف سياق استعلام"},
	    {EXC_SELECTION_NOT_SET,  "لم يتم تعريف اختيار"},
	    {EXC_QUERYACCESS_NOT_CREATED,  "تعذر تكوين QueryAccess"},
	    {EXC_DATAACCESS_NOT_CREATED,  "تعذر تكوين DataAccess"},
	    {EXC_UNEXPECTED_ERROR,  "حدث خطأ غير متوقع."},
	    {EXC_PERSISTENCEMANAGER_ERR,  "حدث استثناء مدير المقاومة."}
	}; // end message strings
 
}
