/*
 * Supplies Thai text for the eleven application-module error codes, pairing each numeric string
 * key with a message that may hold numbered placeholders. The class overrides getContents to hand
 * its fixed key/message table to the CheckedListResourceBundle it extends. The constants and table
 * must stay in step with the other locale bundles that use the same codes.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

public class AppModuleBundle_th extends CheckedListResourceBundle
{
   /**
    * Keys are numeric strings from 1000 to 1010, and a lookup matches the exact text, so "1000"
    * and "01000" would be different keys.
    */
   public static final String EXC_NAME_CLASH = "1000";
   public static final String EXC_CARRY_BY_PIGGY = "1001";
   public static final String EXC_APPMODULE_CREATE = "1002";
   public static final String EXC_NO_APPMODULE_HOME = "1003";
   public static final String EXC_NO_CONFIG = "1004";
   public static final String EXC_XML_PARSE = "1005";
   public static final String EXC_MANAGERFACTORY_CREATE = "1006";
   public static final String EXC_ERRHANDLER_CREATE = "1007";
   public static final String EXC_APPMODULE_PROXY_CREATE = "1008";
   public static final String EXC_APPMODULE_DISCONNECT = "1009";
   public static final String EXC_APPMODULE_CONNECT = "1010";

   public Object[][] getContents()
   {
     // The same static table is returned on every call, with no copy made.
     return sMessageStrings;
   }

   static private final Object[][] sMessageStrings =
   {
     {EXC_NAME_CLASH, "มีชื่อ {1} ของประเภทออบเจกต์ {0} แล้ว"},
     {EXC_CARRY_BY_PIGGY, "Piggyback มีข้อผิดพลาดประเภท {0} เนื่องจาก: {1}"},
     {EXC_APPMODULE_CREATE, "เกิดข้อผิดพลาดขณะสร้าง ApplicationModule"},
     {EXC_NO_APPMODULE_HOME, "ไม่พบหรือไม่สามารถสร้าง ApplicationModuleHome ได้"},
     {EXC_NO_CONFIG, "ไม่พบไฟล์คอนฟิเกอเรชัน หรือไม่ได้ระบุไว้"},
     {EXC_XML_PARSE, "เกิดข้อผิดพลาดขณะพาร์ซไฟล์คอนฟิเกอเรชัน"},
     {EXC_MANAGERFACTORY_CREATE, "เกิดข้อผิดพลาดขณะสร้าง ManagerFactory"},
     {EXC_ERRHANDLER_CREATE, "เกิดข้อผิดพลาดขณะสร้าง ErrorHandler"},
     {EXC_APPMODULE_PROXY_CREATE, "เกิดข้อผิดพลาดขณะสร้างพร็อกซี่ของไคลเอนต์ DSSApplicationModule"},
     {EXC_APPMODULE_DISCONNECT, "เกิดข้อผิดพลาดขณะตัดการเชื่อมต่อของเซสชัน"},
     {EXC_APPMODULE_CONNECT, "เกิดข้อผิดพลาดขณะเชื่อมต่อเซสชัน"}
   };
}
