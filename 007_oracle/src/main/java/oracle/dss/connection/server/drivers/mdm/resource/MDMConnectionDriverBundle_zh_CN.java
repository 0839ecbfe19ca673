/*
 * Holds the Simplified Chinese messages for the eight connection-driver error keys under the zh_CN
 * locale. ListResourceBundle builds its lookup from the table that getContents returns.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_zh_CN extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    public static final String EXC_NOT_BOUND = "16606";
    /**
     * The key values must match those in the other locale classes, because getString finds a
     * message by comparing these strings.
     */
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "无法验证 OLAP 服务的用户。" },
            {EXC_CONNECTION_FAILURE ,   "无法连接到 OLAP 服务。" },
            {EXC_OBJECT_CLOSED      ,   "对象已被 OLAP 服务关闭。" },
            {EXC_EXPRESS_SERVER     ,   "OLAP 服务无法执行该操作。" },
            {EXC_BI_SECURITY        ,   "用户验证失败或出现未知错误。" },
            {EXC_UNKNOWN            ,   "连接到 OLAP 服务时出现未知错误。" },
            {EXC_NOT_BOUND          ,   "ServerUrl 包含无效的上下文; 没有任何对象绑定到 {0}。" },
            {EXC_DAD_FAILURE        ,   "无法找到指定的 DAD 文件。" }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // For a zh_CN request, getBundle tries this class before the language-only and base
        // bundles. The rows here therefore take priority over those bundles for the same key.
        return sMessages;
    }
}
