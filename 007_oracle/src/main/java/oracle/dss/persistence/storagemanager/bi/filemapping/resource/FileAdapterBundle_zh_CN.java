/*
 * Supplies the Simplified Chinese texts of the file adapter's error messages as a
 * java.util.ListResourceBundle. Twenty-two string keys, the numbers 14800 to 14821, are declared
 * as public constants, and each is paired with one message in a static table that getContents
 * hands to the bundle machinery. Callers find a message through ResourceBundle by its key string.
 * A key missing here falls back to the parent bundles that ResourceBundle resolves for the locale.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 ** Simplified Chinese messages of the file adapter.
 **
 **/
public class FileAdapterBundle_zh_CN extends ListResourceBundle
{
    /////////////////////////////////////////
    //
    //   Resource Keys
    //
    /////////////////////////////////////////

    public static final String EXC_OP_NOT_SUPPORTED                   =  "14800";
    /**
     * Keys are decimal message numbers held as Strings, because ListResourceBundle keys are
     * Strings. Each value equals the constant of the same name in FileAdapterBundle_zh_TW, so one
     * key finds its text in either language.
     */
    public static final String EXC_BIND_ERR                           =  "14801";
    public static final String EXC_DIR_EXISTS_IN_REBIND               =  "14802";
    public static final String EXC_LOOKUP_ERR                         =  "14803";
    public static final String EXC_UNBIND_DIR                         =  "14804";
    /**
     * The numbers run without gaps from 14800 to 14821, one per constant, so a new message would
     * take the next free number and need a matching row in the table below.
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
     * A key must appear only once in the table. ListResourceBundle puts the rows into a map, so a
     * repeated key silently keeps only the later row's message.
     */
    public static final String EXC_NO_ROOT_PATH                       =  "14817";
    public static final String EXC_NO_ZIP_FILE                        =  "14818";
    public static final String EXC_ZIP_IO_ERR                         =  "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS               =  "14820";
    /**
     * The constants and the table rows are in the same order, 14800 first and 14821 last, which
     * makes a missing or mismatched row easy to spot.
     */
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY            =  "14821";


    /**
     **  This implements the abstract implementation of <code>getContents</code>
     **  in the base class <code>java.util.ListResourceBundle</code>.
     **/
    public Object [][] getContents() { return sMessageStrings; }


    /**
     * Each row is a {key, message} pair, and getContents returns this same array on every call.
     * ListResourceBundle calls getContents once, at the first lookup, and builds its map from the
     * array; a null key or message in any row makes that fail with NullPointerException. The table
     * can follow getContents and still use the constants, because they are compile-time constants
     * and the array is filled during class initialization, before any call. Markup such as <code>
     * in a message is returned verbatim.
     */
    private static final Object [][] sMessageStrings =
    {
        {  EXC_OP_NOT_SUPPORTED,                  "当前不支持此操作。"                                                                                       },
        {  EXC_BIND_ERR,                          "绑定时出现输入/输出错误。"                                                                                 },
        {  EXC_DIR_EXISTS_IN_REBIND,              "无法将文件绑定到一个已作为目录绑定的名称。"                                                                            },
        {  EXC_LOOKUP_ERR,                        "查找时出现输入/输出错误。"                                                                                 },
        {  EXC_UNBIND_DIR,                        "无法使用 <code>unbind</code> 方法删除目录。"                                                                   },
        {  EXC_DELETE_FAILED,                     "试图从文件系统中删除指定文件时失败。"                                                                                 },
        {  EXC_RENAME_FAILED,                     "试图重命名文件系统上的指定文件时失败。"                                                                                 },
        {  EXC_CREATE_DIR_FAILED,                 "试图在文件系统上创建指定目录时失败。"                                                                                 },
        {  EXC_DELETE_DIR_FAILED,                 "试图从文件系统中删除指定目录时失败。"                                                                                 },
        {  EXC_GETOBJ_ERR,                        "getObject 时出现输入/输出错误。"                                                                         },
        {  EXC_GET_ATTRS_ERR,                     "getAttribute 时出现输入/输出错误。"                                                                      },
        {  EXC_MOD_ATTRS_ERR,                     "modifyAttribute 时出现输入/输出错误。"                                                                   },
        {  EXC_COPY_TO_SUBDIR,                    "无法将目录复制或移动到其子级。"                                                                                 },
        {  EXC_COPY_MOVE_ERR,                     "复制或移动时出现输入/输出错误。"                                                                             },
        {  EXC_CLOSE,                             "无法关闭活动文件。"                                                                                       },
        {  EXC_ANONYMOUS_SHARED_BY_NAMED,         "匿名对象无法由已命名对象和匿名对象共享。"                                                                               },
        {  EXC_NAMED_REF_NOT_EXISTS,              "指定聚集对象已删除。"                                                                                      },
        {  EXC_NO_ROOT_PATH,                      "未指定根路径。"                                                                                         },
        {  EXC_NO_ZIP_FILE,                       "未指定 zip 或 jar 文件。"                                                                              },
        {  EXC_ZIP_IO_ERR,                        "读取 zip 或 jar 文件时出现输入/输出错误。"                                                                        },
        {  EXC_ROOT_PATH_NOT_EXISTS,              "根路径不存在。"                                                                                        },
        {  EXC_ROOT_PATH_NOT_DIRECTORY,           "指定的根路径不是目录"                                                                                    }
    };
}
