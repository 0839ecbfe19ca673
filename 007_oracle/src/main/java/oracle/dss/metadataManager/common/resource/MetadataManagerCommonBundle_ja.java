/*
 * Maps the twelve numeric error keys of the metadata manager to Japanese texts for ResourceBundle
 * lookup. getBundle chooses this class for a Japanese locale, and getString answers from the array
 * that getContents returns.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup table; application code does
     * not call it directly.
     */
    protected Object[][] getContents()
    {
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    /**
     * Keys are plain strings, so getString("10301") and getString(EXC_INVALID_ATTRS) find the same
     * entry.
     */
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
    public final static String EXC_ATTR_MOD = "10311";

   
    /**
     * Row order has no effect on lookup; only the key in each row's first column decides which
     * text getString returns.
     */
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "コンテキストにバインドできませんでした。" },
            { EXC_INVALID_ATTRS, "指定された属性は正しくありませんでした。" }, 
            { EXC_INVALID_NAME, "名前{0}が無効でした。名前には空の文字列は指定できません。" },
            { EXC_INVALID_OBJ, "無効なオブジェクトが指定されました。" },
            { EXC_INVALID_SEARCH_CONTROL, "無効な検索制御が指定されました。" },
            { EXC_NAME_ALREADY_BOUND, "名前{0}のオブジェクトは既に存在しています。" },
            { EXC_NAME_NOT_FOUND, "名前{0}のオブジェクトを見つけることができませんでした。" },
            { EXC_NO_PERMISSION, "ユーザーには、この操作を行うのに十分な権限がありません。" },
            { EXC_NOT_CONTEXT, "オブジェクトのコンテキストが正しくありませんでした。" },
            { EXC_OP_NO_SUPPORT, "この操作は現在サポートされていません。" },
            { EXC_UNKNOWN, "不明な例外が発生しました。" },
            { EXC_ATTR_MOD, "属性の追加、削除、変更中にエラーが発生しました。" }
        };
}
