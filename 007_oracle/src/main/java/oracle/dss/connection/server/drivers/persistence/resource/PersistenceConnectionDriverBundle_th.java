/*
 * Supplies the Thai messages for the same three persistence driver error keys, selected when
 * ResourceBundle resolves the th locale.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle_th extends ListResourceBundle
{
    public static final String EXC_CONNECT_FAILED = "16700"; //$NON-NLS-1$
    public static final String EXC_OP_NOT_SUPPORTED = "16701"; //$NON-NLS-1$
    public static final String EXC_DISCONNECT_FAILED = "16702"; //$NON-NLS-1$

    static final Object[][] sMessages =
    {        
        { EXC_CONNECT_FAILED,
            "การเชื่อมต่อกับ PersistenceManager ล้มเหลว" }, //$NON-NLS-1$ 
        { EXC_OP_NOT_SUPPORTED,
            "ไดรเวอร์ Persistence ไม่รองรับการทำงานที่ระบุ"}, //$NON-NLS-1$             
        { EXC_DISCONNECT_FAILED,
            "การตัดการเชื่อมต่อกับ PersistenceManager ล้มเหลว"} //$NON-NLS-1$ 
    };

    /**
     * ListResourceBundle copies this array into its own table on the first key lookup; a null key
     * or value there fails with NullPointerException.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
