/*
 * Supplies Simplified Chinese messages for the three persistence driver error keys, used when
 * lookup resolves the zh_CN locale.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle_zh_CN extends ListResourceBundle
{
    public static final String EXC_CONNECT_FAILED = "16700"; //$NON-NLS-1$
    public static final String EXC_OP_NOT_SUPPORTED = "16701"; //$NON-NLS-1$
    public static final String EXC_DISCONNECT_FAILED = "16702"; //$NON-NLS-1$

    static final Object[][] sMessages =
    {        
        { EXC_CONNECT_FAILED,
            "连接 PersistenceManager 失败。" }, //$NON-NLS-1$ 
        { EXC_OP_NOT_SUPPORTED,
            "持久性驱动程序不支持指定的操作。"}, //$NON-NLS-1$             
        { EXC_DISCONNECT_FAILED,
            "断开与 PersistenceManager 的连接失败。"} //$NON-NLS-1$ 
    };

    /**
     * Returns the shared static array itself. No copy is made here, so the base class reads the
     * very rows declared above.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
