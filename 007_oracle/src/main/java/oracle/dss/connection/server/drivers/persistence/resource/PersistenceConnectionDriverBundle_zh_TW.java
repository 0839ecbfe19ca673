/*
 * Supplies Traditional Chinese (Taiwan) messages for the three persistence driver error keys,
 * picked by the zh_TW class suffix.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle_zh_TW extends ListResourceBundle
{
    /**
     * These key values repeat in every locale bundle of this family. Changing one here alone would
     * leave this locale's message unreachable by the key that callers use.
     */
    public static final String EXC_CONNECT_FAILED = "16700"; //$NON-NLS-1$
    public static final String EXC_OP_NOT_SUPPORTED = "16701"; //$NON-NLS-1$
    public static final String EXC_DISCONNECT_FAILED = "16702"; //$NON-NLS-1$

    static final Object[][] sMessages =
    {        
        { EXC_CONNECT_FAILED,
            "連線 PersistenceManager 失敗。" }, //$NON-NLS-1$ 
        { EXC_OP_NOT_SUPPORTED,
            "持續性驅動程式不支援指定的作業。"}, //$NON-NLS-1$             
        { EXC_DISCONNECT_FAILED,
            "中斷 PersistenceManager 連線失敗。"} //$NON-NLS-1$ 
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
