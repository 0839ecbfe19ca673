/*
 * Gives the Thai text for the eight connection-driver error keys, for use under Thai locales. The
 * constants name the keys, and sMessages pairs them with messages. ListResourceBundle loads that
 * table through getContents the first time any key is looked up.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_th extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    /**
     * The order of rows in sMessages carries no meaning, because the rows are loaded into a map
     * keyed by these strings.
     */
    public static final String EXC_NOT_BOUND = "16606";
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "ไม่สามารถตรวจสอบสิทธิ์ของผู้ใช้บริการ OLAP" },
            {EXC_CONNECTION_FAILURE ,   "ไม่สามารถเชื่อมต่อกับบริการ OLAP" },
            {EXC_OBJECT_CLOSED      ,   "บริการ OLAP ปิดออบเจกต์แล้ว" },
            {EXC_EXPRESS_SERVER     ,   "บริการ OLAP ไม่สามารถดำเนินการได้" },
            {EXC_BI_SECURITY        ,   "การตรวจสอบสิทธิ์ผู้ใช้ล้มเหลว หรือเกิดข้อผิดพลาดที่ไม่ทราบสาเหตุ" },
            {EXC_UNKNOWN            ,   "เกิดข้อผิดพลาดที่ไม่ทราบสาเหตุระหว่างเชื่อมต่อกับบริการ OLAP" },
            {EXC_NOT_BOUND          ,   "ServerUrl มีคอนเท็กซ์ไม่ถูกต้อง; ไม่มีการส่งไปยัง {0}" },
            {EXC_DAD_FAILURE        ,   "ไม่พบไฟล์ DAD ที่ระบุ" }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // This table is the only content of the class. getKeys on this bundle therefore yields
        // these eight keys plus any keys from its parent bundle.
        return sMessages;
    }
}
