package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Thai messages for the persistence error keys. ResourceBundle.getBundle finds this class by the
 * "_th" suffix on the base name, so renaming the class or moving the package breaks that lookup.
 * Any key missing here is looked up in the parent bundle instead. The Thai text sits in the source
 * itself, so the file must be compiled with the encoding it is saved in, or every message comes
 * out garbled.
 */
public class PersistenceCommonBundle_th extends ListResourceBundle
{
  /**
   * Sets the key to invoke the error message for an invalid Persistable name
   */
  public static final String EXC_INVALID_NAME =  "14050";

  /**
   * Sets the key to invoke the error message when the context is closed
   */
  public static final String EXC_NO_CONTEXT = "14052";

  /**
   * Sets the key to invoke the error message when the InitialContext is not created
   */
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";

  /**
   * Sets the key to invoke a generic error message for a bind operation
   */
  public static final String EXC_BIND_ERR = "14060";

  /**
   * Sets the key to invoke an error message for illegal bind context
   */
  public static final String EXC_BIND_CONTEXT = "14061";

  /**
   * Sets the key to invoke the error message for an invalid object binding
   */
  public static final String EXC_INVALID_OBJ = "14062";

  /**
   * Sets the key to invoke a generic error message for a lookup operation
   */
  public static final String EXC_LOOKUP_ERR = "14065";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with binding an object to the context.
   */
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with looking up an object in the context.
   */
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

  /**
   * Sets the key to invoke a generic error message for a copy operation
   */
  public static final String EXC_COPY_ERR = "14070";

  /**
   * Sets the key to invoke an error message for an illegal copy mode
   */
  public static final String EXC_INVALID_COPY_MODE = "14071";

  /**
   * Sets the key to invoke a generic error message for a move operation
   */
  public static final String EXC_MOVE_ERR = "14072";

  /**
   * Sets the key to invoke an error message that a resolved file path is not to a folder
   */
  public static final String EXC_NOT_CONTEXT = "14073";

  /**
   * Sets the key to invoke an error message that the target object has an invalid type
   */
  public static final String EXC_INVALID_TARGET = "14074";

  /**
   * Sets the key to invoke an error message that the target object has an invalid ID
   */
  public static final String EXC_INVALID_IDENTIFIER = "14075";

  /**
   * Sets the key to invoke an error message that the number of identifiers doesn't match the
   * number of target objects
   */
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

  /**
   * Sets the key to invoke the error message when not all search results are returned
   */
  public static final String EXC_PARTIAL_RESULT = "14080";

  /**
   * Sets the key to invoke the error message when the size limit was exceeded
   *
   */
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";

  /**
   * Sets the key to invoke the error message that no such element exists
   */
  public static final String EXC_NO_SUCH_ELEMENT = "14082";

  /**
   * Sets the key to invoke the error message that something failed while
   * modifying an attribute
   */
  public static final String EXC_ATTR_MOD = "14085";

  /**
   * Sets the key to invoke the error message when an operation is not being supported.
   */
  public static final String EXC_OP_NO_SUPPORT = "14098";

  /**
   * Sets the key to invoke the error message for an unknown naming exception.
   */
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Returns the string array that contains key/message pairs for locale 'th'.
   * @return message key/message pair array
   */
  public Object[][] getContents()
  {
    // Returns the shared array itself, not a copy. ListResourceBundle reads it into its own table
    // once, on the first lookup. Changes made to the array after that do not alter what a bundle
    // that is already loaded returns.
    return sMessageStrings;
  }

  /**
   * Each row is {key, message}. A null key or message makes the first lookup throw
   * NullPointerException, and if a key appears twice the later row wins. In the two persistable
   * errors, {0} is the method, {1} the component class and {2} the exception. The word order may
   * differ by language, but those indices must stay the same.
   */
  static private final Object[][] sMessageStrings =
  {
    {EXC_INVALID_NAME,
      "ชื่อไม่ถูกต้อง ชื่อจะต้องไม่เป็นสตริงว่าง" },
    {EXC_NO_CONTEXT,
      "โฟลเดอร์อาจปิดแล้ว"},
    {EXC_NO_INITIAL_CONTEXT,
      "ไม่สามารถสร้างคอนเท็กซ์เริ่มต้น"},
    {EXC_BIND_ERR,
      "เกิดข้อผิดพลาดระหว่างการเชื่อมโยง"},
    {EXC_BIND_CONTEXT,
      "ไม่สามารถเชื่อมโยงคอนเท็กซ์"},
    {EXC_INVALID_OBJ,
      "ต้องเชื่อมโยงออบเจกต์ถาวร"},
    {EXC_LOOKUP_ERR,
      "เกิดข้อผิดพลาดระหว่างการค้นหา"},
    {EXC_BIND_PERSISTABLE_ERR,
      "ออบเจกต์ถาวรแสดงข้อผิดพลาดระหว่างการเชื่อมโยงกับเมทธอด {0} คลาสองค์ประกอบ {1} ข้อผิดพลาด {2}"},
    {EXC_LOOKUP_PERSISTABLE_ERR,
      "ออบเจกต์ถาวรแสดงข้อผิดพลาดระหว่างการค้นหาในเมทธอด {0} คลาสองค์ประกอบ {1} ข้อผิดพลาด {2}"},
    {EXC_COPY_ERR,
      "เกิดข้อผิดพลาดระหว่างการคัดลอก"},
    {EXC_INVALID_COPY_MODE,
      "โหมดการคัดลอกไม่ถูกต้อง"},
    {EXC_MOVE_ERR,
      "เกิดข้อผิดพลาดระหว่างการย้าย"},
    {EXC_NOT_CONTEXT,
      "พาธที่แปลค่าไม่ใช่โฟลเดอร์"},
    {EXC_INVALID_TARGET,
      "ออบเจกต์เป้าหมายที่ระบุไม่ถูกต้อง"},
    {EXC_INVALID_IDENTIFIER,
      "ID ที่ระบุไม่ถูกต้อง"},
    {EXC_TARGET_IDENTIFIER_MISMATCH,
      "จำนวน ID ไม่ตรงกับจำนวนออบเจกต์เป้าหมาย"},
    {EXC_PARTIAL_RESULT,
      "ไม่ได้รับผลลัพธ์การค้นหาทั้งหมด"},
    {EXC_SIZE_LIMIT_EXCEED,
      "เกินขีดจำกัดของขนาดสูงสุด"},
    {EXC_NO_SUCH_ELEMENT,
      "ไม่มีอีลิเมนต์นี้"},
    {EXC_ATTR_MOD,
      "เกิดข้อผิดพลาดขณะเพิ่ม ลบ หรือแก้ไขแอททริบิว"},
    {EXC_OP_NO_SUPPORT,
      "ยังไม่รองรับการดำเนินการนี้"},
    {EXC_UNKNOWN,
      "เกิดข้อผิดพลาดที่ไม่ทราบสาเหตุในการตั้งชื่อ"}
  };
}
