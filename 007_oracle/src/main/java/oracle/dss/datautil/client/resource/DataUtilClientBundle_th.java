/*
 * Provides Thai texts for the fourteen error keys of this package's resource bundle family, loaded
 * by ResourceBundle.getBundle for a locale whose language is th. The base ListResourceBundle calls
 * getContents, turns the returned pairs into its lookup map, and getString then answers with the
 * Thai text for a key.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_th extends ListResourceBundle
{

  /**
   * Each constant matches exactly one row of sMessageStrings below; for instance EXC_PARSE_ERR,
   * BIB-18006, selects the seventh row.
   */
  public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
  public static final String EXC_NOT_CONTEXT = "BIB-18001";
  public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
  public static final String EXC_LOOKUP_ERR = "BIB-18003";
  public static final String EXC_CONNECT_ERR = "BIB-18004";
  public static final String EXC_ATTACH_ERR = "BIB-18005";
  public static final String EXC_PARSE_ERR = "BIB-18006";
  public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
  public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
  public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
  public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
  public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
  public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
  /**
   * Returns the static table unchanged; keys absent here are sought in the parent bundle, if one
   * is set.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Rows use the constants rather than literal keys, so a change to a constant's value keeps the
   * row matched to it.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "ไม่ได้รีจิสเตอร์ InitialPersistenceManager กับ ManagerFactory"},
    {EXC_NOT_CONTEXT, "พาธที่แปลค่านี้ไม่ใช่โฟลเดอร์"},
    {EXC_NOT_METADATAMANAGER, "ออบเจกต์ที่โหลดไม่ใช่ MetadataManager"},
    {EXC_LOOKUP_ERR, "เกิดข้อผิดพลาดระหว่างการค้นหา"},
    {EXC_CONNECT_ERR, "เกิดข้อผิดพลาดระหว่างการเชื่อมต่อ"},
    {EXC_ATTACH_ERR, "เกิดข้อผิดพลาดระหว่างการเชื่อมโยง"},
    {EXC_PARSE_ERR, "เกิดข้อผิดพลาดขณะพาร์ซไฟล์คอนฟิเกอเรชัน"},
    {EXC_METADATAMANAGER_ERR, "เกิดข้อผิดพลาดของ MetadataManager"},
    {EXC_QUERYCONTEXT_NOT_SET, "ไม่ได้กำหนด QueryContext"},
    {EXC_SELECTION_NOT_SET, "ไม่ได้กำหนดการเลือก"},
    {EXC_QUERYACCESS_NOT_CREATED, "ไม่สามารถสร้าง QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED, "ไม่สามารถสร้าง DataAccess"},
    {EXC_UNEXPECTED_ERROR, "เกิดข้อผิดพลาดที่ไม่คาดหมาย"},
    {EXC_PERSISTENCEMANAGER_ERR, "เกิดข้อผิดพลาดของ PersistenceManager"}
  };

}
