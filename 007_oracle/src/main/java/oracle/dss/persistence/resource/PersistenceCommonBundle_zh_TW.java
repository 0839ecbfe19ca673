/*
 * Supplies the Traditional Chinese (Taiwan) message texts for the persistence layer's common error
 * codes as a Java ListResourceBundle. Each public constant is a numeric-string key, and the
 * private table pairs every key with its localized text. ResourceBundle lookup picks this class by
 * its zh_TW locale suffix and reads the pairs through getContents.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_zh_TW extends ListResourceBundle
{
    /**
     * Hands back the one static table itself, not a copy; ListResourceBundle reads it into its own
     * lookup map the first time a key is requested.
     */
    public Object[][] getContents() { return sMessageStrings; }

    // All exceptions from oracle.dss.persistence code
    public static final String EXC_INVALID_NAME = "14050";
    public static final String EXC_NO_CONTEXT = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT = "14053";
    public static final String EXC_BIND_ERR = "14060";
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";
    public static final String EXC_LOOKUP_ERR = "14065";
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
    public static final String EXC_COPY_ERR = "14070";
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";
    public static final String EXC_PARTIAL_RESULT = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
    public static final String EXC_NO_SUCH_ELEMENT = "14082";
    public static final String EXC_ATTR_MOD = "14085";
    public static final String EXC_OP_NO_SUPPORT = "14098";
	public static final String EXC_UNKNOWN = "14099";

    /**
     * Rows are key-text pairs in the same order as the constants above. The texts for
     * EXC_BIND_PERSISTABLE_ERR and EXC_LOOKUP_PERSISTABLE_ERR carry {0}, {1} and {2} placeholders
     * and so expect three arguments when run through MessageFormat; every other text here has
     * none.
     */
    private static final Object[][] sMessageStrings =
    {
        { EXC_INVALID_NAME,                          "名稱無效；名稱不能是空字串。" },
        { EXC_NO_CONTEXT,                "資料夾可能已經關閉。" },
        { EXC_NO_INITIAL_CONTEXT,                    "無法建立初始內容。" },
        { EXC_BIND_ERR,                              "連結時發生錯誤。" },
        { EXC_BIND_CONTEXT,                          "無法連結內容" },
        { EXC_INVALID_OBJ,                           "必須連結持續性物件。" },
        { EXC_LOOKUP_ERR,                            "查詢時發生錯誤。" },
        { EXC_BIND_PERSISTABLE_ERR,                  "持續性物件在連結方法 {0} 時發生異常狀況；元件類別 {1}；異常狀況 {2}。" },
        { EXC_LOOKUP_PERSISTABLE_ERR,                "持續性物件在查詢方法 {0} 時發生異常狀況；元件類別 {1}；異常狀況 {2}。" },
        { EXC_COPY_ERR,                              "複製作業進行時發生錯誤。" },
        { EXC_INVALID_COPY_MODE,                     "複製模式無效。" },
        { EXC_MOVE_ERR,                              "移動作業進行時發生錯誤。" },
        { EXC_NOT_CONTEXT,                           "解析的路徑不是資料夾。" },
        { EXC_INVALID_TARGET,                        "指定的目標物件無效。" },
        { EXC_INVALID_IDENTIFIER,                    "指定的 ID 無效。" },
        { EXC_TARGET_IDENTIFIER_MISMATCH,            "ID 的數目和目標物件的數目不相符。" },
        { EXC_PARTIAL_RESULT,                        "未傳回所有的搜尋結果。" },
        { EXC_SIZE_LIMIT_EXCEED,                     "已超過大小上限。" },
        { EXC_NO_SUCH_ELEMENT,                       "沒有此元素存在。" },
        { EXC_ATTR_MOD,                              "新增、移除或修改屬性時發生錯誤。" },
        { EXC_OP_NO_SUPPORT,                         "目前不支援這項作業。" },
        { EXC_UNKNOWN,                               "未知的命名異常狀況。" }
    };
}
