package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the locale suffix iw appended to the base name, and
 * a key absent here is then searched in whatever parent bundle getBundle chains above it.
 */
public class FileAdapterBundle_iw extends ListResourceBundle
{
    /**
     * Codes run from 14800 to 14821 with no gaps, giving 22 keys and 22 rows in sMessageStrings.
     * FileAdapterBundle_ja declares identical strings, so a constant from either class finds its
     * text in both bundles; changing a value in only one bundle makes that key fall through to a
     * parent bundle or end in MissingResourceException.
     */
    public static final String EXC_OP_NOT_SUPPORTED                 = "14800";
    public static final String EXC_BIND_ERR                         = "14801";
    public static final String EXC_DIR_EXISTS_IN_REBIND             = "14802";
    public static final String EXC_LOOKUP_ERR                       = "14803";
    /**
     * The message paired with this key wraps unbind in <code> tags, so a plain-text display shows
     * the tags literally.
     */
    public static final String EXC_UNBIND_DIR                       = "14804";
    /**
     * Worked lookup: getString(EXC_DELETE_FAILED) is getString("14805"), which returns the second
     * element of the row whose first element is this constant.
     */
    public static final String EXC_DELETE_FAILED                    = "14805";
    public static final String EXC_RENAME_FAILED                    = "14806";
    public static final String EXC_CREATE_DIR_FAILED                = "14807";
    public static final String EXC_DELETE_DIR_FAILED                = "14808";
    /**
     * The rows for 14809, 14810 and 14811 keep the method names getObject, getAttribute and
     * modifyAttribute as literal ASCII inside the localized text.
     */
    public static final String EXC_GETOBJ_ERR                       = "14809";
    public static final String EXC_GET_ATTRS_ERR                    = "14810";
    public static final String EXC_MOD_ATTRS_ERR                    = "14811";
    public static final String EXC_COPY_TO_SUBDIR                   = "14812";
    public static final String EXC_COPY_MOVE_ERR                    = "14813";
    public static final String EXC_CLOSE                            = "14814";
    public static final String EXC_ANONYMOUS_SHARED_BY_NAMED        = "14815";
    public static final String EXC_NAMED_REF_NOT_EXISTS             = "14816";
    public static final String EXC_NO_ROOT_PATH                     = "14817";
    public static final String EXC_NO_ZIP_FILE                      = "14818";
    public static final String EXC_ZIP_IO_ERR                       = "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS             = "14820";
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY          = "14821";

    /**
     * Returns the same static array on every call instead of building a new one.
     * ListResourceBundle reads it when building its key lookup, so each row must be a String key
     * followed by a non-null value; a null key or value there raises NullPointerException.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Although it is declared below getContents, this static field is initialized when the class
     * is initialized, before any instance can call getContents. The EXC_ constants it reads are
     * compile-time constants, so their place in the source does not matter. Row order has no
     * effect on lookup because entries are found by key, and the trailing comma after the last row
     * is legal in a Java array initializer.
     */
    private static final Object[][] sMessageStrings = 
    {
        {EXC_OP_NOT_SUPPORTED, "\u05E4\u05E2\u05D5\u05DC\u05D4 \u05D6\u05D5 \u05D0\u05D9\u05E0\u05D4 \u05E0\u05EA\u05DE\u05DB\u05EA \u05DB\u05E2\u05EA."},
        {EXC_BIND_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA \u05D4\u05DB\u05E8\u05D9\u05DB\u05D4."},
        {EXC_DIR_EXISTS_IN_REBIND, "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05DB\u05E8\u05D5\u05DA \u05E7\u05D5\u05D1\u05E5 \u05E2\u05DD \u05E9\u05DD \u05E9\u05DB\u05D1\u05E8 \u05DB\u05E8\u05D5\u05DA \u05DB\u05E1\u05E4\u05E8\u05D9\u05D9\u05D4."},
        {EXC_LOOKUP_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA \u05D4\u05D7\u05D9\u05E4\u05D5\u05E9."},
        {EXC_UNBIND_DIR, "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05DE\u05D7\u05D5\u05E7 \u05E1\u05E4\u05E8\u05D9\u05D9\u05D4 \u05D1\u05D0\u05DE\u05E6\u05E2\u05D5\u05EA \u05D4\u05E9\u05D9\u05D8\u05D4 <code>unbind</code>."},
        {EXC_DELETE_FAILED, "\u05E0\u05DB\u05E9\u05DC \u05D4\u05E0\u05D9\u05E1\u05D9\u05D5\u05DF \u05DC\u05DE\u05D7\u05D5\u05E7 \u05D0\u05EA \u05D4\u05E7\u05D5\u05D1\u05E5 \u05E9\u05E6\u05D5\u05D9\u05DF \u05DE\u05DE\u05E2\u05E8\u05DB\u05EA \u05D4\u05E7\u05D1\u05E6\u05D9\u05DD."},
        {EXC_RENAME_FAILED, "\u05E0\u05DB\u05E9\u05DC \u05D4\u05E0\u05D9\u05E1\u05D9\u05D5\u05DF \u05DC\u05E9\u05E0\u05D5\u05EA \u05D0\u05EA \u05E9\u05DD \u05D4\u05E7\u05D5\u05D1\u05E5 \u05E9\u05E6\u05D5\u05D9\u05DF \u05D1\u05DE\u05E2\u05E8\u05DB\u05EA \u05D4\u05E7\u05D1\u05E6\u05D9\u05DD."},
        {EXC_CREATE_DIR_FAILED, "\u05E0\u05DB\u05E9\u05DC \u05D4\u05E0\u05D9\u05E1\u05D9\u05D5\u05DF \u05DC\u05D9\u05E6\u05D5\u05E8 \u05D0\u05EA \u05D4\u05E1\u05E4\u05E8\u05D9\u05D9\u05D4 \u05E9\u05E6\u05D5\u05D9\u05E0\u05D4 \u05D1\u05DE\u05E2\u05E8\u05DB\u05EA \u05D4\u05E7\u05D1\u05E6\u05D9\u05DD."},
        {EXC_DELETE_DIR_FAILED, "\u05E0\u05DB\u05E9\u05DC \u05D4\u05E0\u05D9\u05E1\u05D9\u05D5\u05DF \u05DC\u05DE\u05D7\u05D5\u05E7 \u05D0\u05EA \u05D4\u05E1\u05E4\u05E8\u05D9\u05D9\u05D4 \u05E9\u05E6\u05D5\u05D9\u05E0\u05D4 \u05DE\u05DE\u05E2\u05E8\u05DB\u05EA \u05D4\u05E7\u05D1\u05E6\u05D9\u05DD."},
        {EXC_GETOBJ_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA getObject."},
        {EXC_GET_ATTRS_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA getAttribute."},
        {EXC_MOD_ATTRS_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA modifyAttribute."},
        {EXC_COPY_TO_SUBDIR, "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05D4\u05E2\u05EA\u05D9\u05E7 \u05D0\u05D5 \u05DC\u05D4\u05E2\u05D1\u05D9\u05E8 \u05E1\u05E4\u05E8\u05D9\u05D9\u05D4 \u05DC\u05D1\u05E0\u05D9\u05DD \u05E9\u05DC\u05D4."},
        {EXC_COPY_MOVE_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05DE\u05D4\u05DC\u05DA \u05D4\u05D4\u05E2\u05EA\u05E7\u05D4 \u05D0\u05D5 \u05D4\u05D4\u05E2\u05D1\u05E8\u05D4."},        
        {EXC_CLOSE, "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05E1\u05D2\u05D5\u05E8 \u05D0\u05EA \u05D4\u05E7\u05D5\u05D1\u05E5 \u05D4\u05E4\u05E2\u05D9\u05DC."},
        {EXC_ANONYMOUS_SHARED_BY_NAMED, "\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05E9\u05EA\u05E3 \u05D0\u05D5\u05D1\u05D9\u05D9\u05E7\u05D8 \u05D0\u05E0\u05D5\u05E0\u05D9\u05DE\u05D9 \u05D1\u05D9\u05DF \u05D0\u05D5\u05D1\u05D9\u05D9\u05E7\u05D8 \u05E9\u05DE\u05D9 \u05DC\u05D0\u05D5\u05D1\u05D9\u05D9\u05E7\u05D8 \u05D0\u05E0\u05D5\u05E0\u05D9\u05DE\u05D9."},
        {EXC_NAMED_REF_NOT_EXISTS, "\u05D4\u05D5\u05E1\u05E8 \u05D0\u05D5\u05D1\u05D9\u05D9\u05E7\u05D8 \u05E6\u05D1\u05D9\u05E8\u05D4 \u05E9\u05DE\u05D9."},
        {EXC_NO_ROOT_PATH, "\u05DC\u05D0 \u05E6\u05D5\u05D9\u05DF \u05E0\u05EA\u05D9\u05D1 \u05D4\u05E9\u05D5\u05E8\u05E9."},
        {EXC_NO_ZIP_FILE, "\u05DC\u05D0 \u05E6\u05D5\u05D9\u05DF \u05E7\u05D5\u05D1\u05E5 zip \u05D0\u05D5 \u05E7\u05D5\u05D1\u05E5 jar."},
        {EXC_ZIP_IO_ERR, "\u05D0\u05D9\u05E8\u05E2\u05D4 \u05E9\u05D2\u05D9\u05D0\u05EA \u05E7\u05DC\u05D8/\u05E4\u05DC\u05D8 \u05D1\u05E2\u05EA \u05D4\u05E7\u05E8\u05D9\u05D0\u05D4 \u05E9\u05DC \u05E7\u05D5\u05D1\u05E5 zip \u05D0\u05D5 \u05E7\u05D5\u05D1\u05E5 jar."},
        {EXC_ROOT_PATH_NOT_EXISTS, "\u05E0\u05EA\u05D9\u05D1 \u05D4\u05E9\u05D5\u05E8\u05E9 \u05D0\u05D9\u05E0\u05D5 \u05E7\u05D9\u05D9\u05DD." },
        {EXC_ROOT_PATH_NOT_DIRECTORY, "\u05E0\u05EA\u05D9\u05D1 \u05D4\u05E9\u05D5\u05E8\u05E9 \u05E9\u05E6\u05D5\u05D9\u05DF \u05D0\u05D9\u05E0\u05D5 \u05E1\u05E4\u05E8\u05D9\u05D9\u05D4" },
    };
}
