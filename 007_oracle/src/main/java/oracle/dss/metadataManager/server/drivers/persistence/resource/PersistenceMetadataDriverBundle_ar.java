/*
 * Arabic messages for the persistence driver's fifteen codes, 10800 to 10814, with the same key
 * constants as the default bundle, returned as a static table through getContents.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the _ar suffix of its name for an Arabic locale, so the class name
 * must keep that form.
 */
public class PersistenceMetadataDriverBundle_ar extends ListResourceBundle 
{	  
	// ***** LOCALIZE THIS *****
	// Exceptions.
	public static final String EXC_NO_USR_OBJ = "10800"; 
	public static final String EXC_SETMDOBJ_ERR = "10801";
	public static final String EXC_REMOVEMDOBJ_ERR = "10802";
	public static final String EXC_GETMDOBJ_ERR = "10803";
	public static final String EXC_NOT_FOLDER = "10804";
	public static final String EXC_COPY_ERR = "10805";
	public static final String EXC_MOVE_ERR = "10806";
	public static final String EXC_ADDENTRIES_ERR = "10807";
	public static final String EXC_REMOVEENTRIES_ERR = "10808";
	public static final String EXC_ENTRIES_ERR = "10809";
	public static final String EXC_GETUSERS_ERR = "10810";
	public static final String EXC_FOLDER_NOT_FOUND_ERR = "10811";
	public static final String EXC_ROOT_NOT_FOLDER_ERR = "10812";
	public static final String EXC_GETPRIV_ERR = "10813";
	public static final String EXC_GETATTR_ERR = "10814";

	/**
	 * Returns the shared array, which ListResourceBundle reads once on first lookup.
	 */
	protected Object[][] getContents() 
	{
		return sMessages;
	}
	 
	/**
	 * Each of the fifteen codes has exactly one row here, so none of them falls back to the
	 * default English text. The last row has no trailing comma, unlike the MDM tables, which is
	 * equally valid.
	 */
	static final Object[][] sMessages = new Object[][]  
	{
	    {EXC_NO_USR_OBJ, "تعذر العثور على UserObject أو أن UserObject خالٍ."},
	    {EXC_SETMDOBJ_ERR, "حدث خطأ أثناء حفظ كائن MD."},
	    {EXC_REMOVEMDOBJ_ERR, "حدث خطأ أثناء إزالة كائن MD."},
	    {EXC_GETMDOBJ_ERR, "حدث خطأ أثناء استرجاع كائن MD."},
	    {EXC_NOT_FOLDER, "تعذر تنفيذ العملية على كائن ليس من نوع مجلد."},
	    {EXC_COPY_ERR, "حدث خطأ أثناء نسخ كائن MD في مجلد آخر."},
	    {EXC_MOVE_ERR, "حدث خطأ أثناء نقل كائن MD إلى مجلد آخر."},
	    {EXC_ADDENTRIES_ERR, "حدث خطأ أثناء إضافة إدخالات ACL."},
	    {EXC_REMOVEENTRIES_ERR, "حدث خطأ أثناء إزالة إدخالات ACL."},
	    {EXC_ENTRIES_ERR, "حدث خطأ أثناء استرجاع إدخالات ACL."},
	    {EXC_GETUSERS_ERR, "حدث خطأ أثناء استرجاع كل المستخدمين."},
	    {EXC_FOLDER_NOT_FOUND_ERR, "حدث خطأ أثناء استرجاع السياق."},
	    {EXC_ROOT_NOT_FOLDER_ERR, "اسم الجذر لم يكن مرتبطًا بكائن من نوع مجلد."},
	    {EXC_GETPRIV_ERR, "حدث خطأ أثناء استرجاع امتياز مستخدم."},
	    {EXC_GETATTR_ERR, "حدث خطأ أثناء استرجاع سمات كائن."}   
	};
}
