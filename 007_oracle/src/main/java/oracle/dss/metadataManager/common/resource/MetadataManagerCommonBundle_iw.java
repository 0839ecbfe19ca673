/*
 * Supplies Hebrew texts for the twelve metadata-manager error keys; iw is the language code Java
 * uses for Hebrew, and getBundle matches it from the class name suffix. The class only feeds its
 * key/text table to ListResourceBundle, which does the lookup.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_iw extends ListResourceBundle
{
    /**
     * The array is created once in the static initializer and returned unchanged on each call.
     */
    protected Object[][] getContents()
    {
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    public final static String EXC_INVALID_ATTRS = "10301";
    public final static String EXC_INVALID_NAME = "10302";
    public final static String EXC_INVALID_OBJ = "10303";
    public final static String EXC_INVALID_SEARCH_CONTROL = "10304";
    public final static String EXC_NAME_ALREADY_BOUND = "10305";
    public final static String EXC_NAME_NOT_FOUND = "10306";
    public final static String EXC_NO_PERMISSION = "10307";
    public final static String EXC_NOT_CONTEXT = "10308";
    public final static String EXC_OP_NO_SUPPORT = "10309";
    public final static String EXC_UNKNOWN = "10310";
    /**
     * This is the last of twelve consecutive keys. A new message needs a new key constant here and
     * a matching row in sMessageStrings; otherwise getString throws MissingResourceException
     * unless a parent bundle has the key.
     */
    public final static String EXC_ATTR_MOD = "10311";
    
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "לא ניתן לכרוך קונטקסט." },
            { EXC_INVALID_ATTRS, "התכונה שהוגדרה אינה תקפה." }, 
            { EXC_INVALID_NAME, "השם {0} לא היה תקף; השם אינו יכול להיות מחרוזת ריקה." },
            { EXC_INVALID_OBJ, "צוין אובייקט לא תקף." },
            { EXC_INVALID_SEARCH_CONTROL, "הוגדרה בקרת חיפוש לא תקפה." },
            { EXC_NAME_ALREADY_BOUND, "כבר קיים אובייקט בשם {0}." },
            { EXC_NAME_NOT_FOUND, "לא נמצא אובייקט בשם {0}." },
            { EXC_NO_PERMISSION, "למשתמש לא היו די הרשאות לביצוע הפעולה." },
            { EXC_NOT_CONTEXT, "האובייקט לא היה קונטקסט תקף." },
            { EXC_OP_NO_SUPPORT, "פעולה זו אינה נתמכת כעת." },
            { EXC_UNKNOWN, "המערכת נתקלה בחריג לא ידוע." },
            { EXC_ATTR_MOD, "אירעה שגיאה בעת הוספה, הסרה או שינוי של תכונות." }
        };
}
