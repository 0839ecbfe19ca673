/*
 * Holds the Traditional Chinese messages for the eight connection-driver error keys under the
 * zh_TW locale. ListResourceBundle indexes the table from getContents on first use.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_zh_TW extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    public static final String EXC_NOT_BOUND = "16606";
    /**
     * Every constant has a matching row in sMessages. Removing a row without removing its constant
     * would send lookups for that key to the parent bundle.
     */
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "無法認證 OLAP 服務的使用者。" },
            {EXC_CONNECTION_FAILURE ,   "無法連線到 OLAP 服務。" },
            {EXC_OBJECT_CLOSED      ,   "OLAP 服務關閉了物件。" },
            {EXC_EXPRESS_SERVER     ,   "OLAP 服務無法執行作業。" },
            {EXC_BI_SECURITY        ,   "使用者認證失敗，或發生未知的錯誤。" },
            {EXC_UNKNOWN            ,   "連線到 OLAP 服務時發生未知的錯誤。" },
            {EXC_NOT_BOUND          ,   "ServerUrl 含有無效的內容；{0} 沒有繫結的項目 。" },
            {EXC_DAD_FAILURE        ,   "找不到指定的 DAD 檔案。" }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // The same static array is returned on every call. ListResourceBundle copies its rows into
        // a map when it loads the bundle.
        return sMessages;
    }
}
