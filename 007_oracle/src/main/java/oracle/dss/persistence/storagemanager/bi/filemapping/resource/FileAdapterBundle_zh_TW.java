/*
 * Supplies the Traditional Chinese texts of the file adapter's error messages as a
 * java.util.ListResourceBundle. It declares the same twenty-two keys, 14800 to 14821, as
 * FileAdapterBundle_zh_CN, and pairs each key with one message in a static table that getContents
 * exposes. ResourceBundle picks this class for a Traditional Chinese locale and looks messages up
 * by key string. A key absent here falls back to the parent bundle chain.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 ** Traditional Chinese messages of the file adapter.
 **
 **/
public class FileAdapterBundle_zh_TW extends ListResourceBundle
{
    /////////////////////////////////////////
    //
    //   Resource Keys
    //
    /////////////////////////////////////////

    public static final String EXC_OP_NOT_SUPPORTED                   =  "14800";
    /**
     * The values are Strings because bundle keys are Strings. They must stay equal to the same
     * constants in FileAdapterBundle_zh_CN; otherwise one key would find a message in one locale
     * and fall back in the other.
     */
    public static final String EXC_BIND_ERR                           =  "14801";
    public static final String EXC_DIR_EXISTS_IN_REBIND               =  "14802";
    public static final String EXC_LOOKUP_ERR                         =  "14803";
    public static final String EXC_UNBIND_DIR                         =  "14804";
    /**
     * Numbering is contiguous from 14800 to 14821 with one number per constant, so an added
     * message takes the next unused number plus one table row.
     */
    public static final String EXC_DELETE_FAILED                      =  "14805";
    public static final String EXC_RENAME_FAILED                      =  "14806";
    public static final String EXC_CREATE_DIR_FAILED                  =  "14807";
    public static final String EXC_DELETE_DIR_FAILED                  =  "14808";
    public static final String EXC_GETOBJ_ERR                         =  "14809";
    public static final String EXC_GET_ATTRS_ERR                      =  "14810";
    public static final String EXC_MOD_ATTRS_ERR                      =  "14811";
    public static final String EXC_COPY_TO_SUBDIR                     =  "14812";
    public static final String EXC_COPY_MOVE_ERR                      =  "14813";
    public static final String EXC_CLOSE                              =  "14814";
    public static final String EXC_ANONYMOUS_SHARED_BY_NAMED          =  "14815";
    public static final String EXC_NAMED_REF_NOT_EXISTS               =  "14816";
    /**
     * Each key may appear only once in the table. Rows are copied into a map, so a duplicated key
     * keeps only the message from the row that comes later.
     */
    public static final String EXC_NO_ROOT_PATH                       =  "14817";
    public static final String EXC_NO_ZIP_FILE                        =  "14818";
    public static final String EXC_ZIP_IO_ERR                         =  "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS               =  "14820";
    /**
     * The rows below follow the same order as these constants, 14800 through 14821, so the two
     * lists can be compared line by line.
     */
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY            =  "14821";


    /**
     **  This implements the abstract implementation of <code>getContents</code>
     **  in the base class <code>java.util.ListResourceBundle</code>.
     **/
    public Object [][] getContents() { return sMessageStrings; }


    /**
     * Each entry is a {key, message} row, and getContents returns this very array each time.
     * ListResourceBundle reads it once, on the first lookup, to fill its internal map; a null key
     * or message there makes the load throw NullPointerException. The array may follow getContents
     * and use the constants, because they are compile-time constants and the array is built during
     * class initialization, before any call. Markup such as <code> in the texts is returned
     * unchanged.
     */
    private static final Object [][] sMessageStrings =
    {
        {  EXC_OP_NOT_SUPPORTED,                  "目前不支援這項作業。"                                                                                    },
        {  EXC_BIND_ERR,                          "連結時發生輸入/輸出錯誤。"                                                                                  },
        {  EXC_DIR_EXISTS_IN_REBIND,              "無法連結名稱已經連結為目錄的檔案。"                                                                            },
        {  EXC_LOOKUP_ERR,                        "查詢時發生輸入/輸出錯誤。"                                                                                  },
        {  EXC_UNBIND_DIR,                        "無法使用 <code>unbind</code> 方法刪除目錄。"                                                                },
        {  EXC_DELETE_FAILED,                     "嘗試從檔案系統刪除指定的檔案失敗。"                                                                              },
        {  EXC_RENAME_FAILED,                     "嘗試重新命名檔案系統中的指定檔案失敗。"                                                                             },
        {  EXC_CREATE_DIR_FAILED,                 "嘗試在檔案系統建立指定的目錄失敗。"                                                                              },
        {  EXC_DELETE_DIR_FAILED,                 "嘗試從檔案系統刪除指定的目錄失敗。"                                                                              },
        {  EXC_GETOBJ_ERR,                        "getObject 時發生輸入/輸出錯誤。"                                                                            },
        {  EXC_GET_ATTRS_ERR,                     "getAttribute 時發生輸入/輸出錯誤。"                                                                            },
        {  EXC_MOD_ATTRS_ERR,                     "modifyAttribute 時發生輸入/輸出錯誤。"                                                                       },
        {  EXC_COPY_TO_SUBDIR,                    "無法複製或移動目錄到其子項。"                                                                                  },
        {  EXC_COPY_MOVE_ERR,                     "複製或移動時發生輸入/輸出錯誤。"                                                                                },
        {  EXC_CLOSE,                             "無法關閉作用中檔案。"                                                                                     },
        {  EXC_ANONYMOUS_SHARED_BY_NAMED,         "匿名物件不能被指定的物件和匿名物件共用。"                                                                            },
        {  EXC_NAMED_REF_NOT_EXISTS,              "指定的聚總物件已經被移除。"                                                                                  },
        {  EXC_NO_ROOT_PATH,                      "未指定根路徑。"                                                                                       },
        {  EXC_NO_ZIP_FILE,                       "未指定 Zip 或 Jar 檔案。"                                                                            },
        {  EXC_ZIP_IO_ERR,                        "讀取 Zip 或 Jar 檔時發生輸入/輸出錯誤。"                                                                    },
        {  EXC_ROOT_PATH_NOT_EXISTS,              "根路徑不存在。"                                                                                      },
        {  EXC_ROOT_PATH_NOT_DIRECTORY,           "指定的根路徑不是目錄"                                                                                  }
    };
}
