/*
 * Supplies Thai message text for persistence server errors, warnings and usage notices as a
 * ListResourceBundle whose keys are numeric code strings. getContents hands ListResourceBundle the
 * static key/message table, and the inherited getString looks messages up in it. getResourceString
 * then fills the message's placeholders with the caller's parameters and wraps the result in a
 * product-code prefix. For example, key "14111" with params {"Sales"} yields "BIB-14111: "
 * followed by the message with "Sales" put in place of {0}.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/** class PersistenceServerBundle_th.<br>
 *  MessageKey constants and resource bundle for server strings.
 *
 */
public class PersistenceServerBundle_th extends ListResourceBundle {
    // MessageKey constants
    public static final String EXC_INVALID_ATTRS = "14100";

    /**
     * Keys are digit strings, not ints, because ResourceBundle lookup is by String. A constant
     * with no matching row in sMessageStrings makes getString throw MissingResourceException.
     */
    public static final String EXC_NO_PERMISSION = "14102";

    /**
     * This pattern and the next each take exactly one argument, {0}, so callers pass a one-element
     * params array.
     */
    public static final String EXC_NAME_ALREADY_BOUND = "14110";

    public static final String EXC_NAME_NOT_FOUND = "14111";

    public static final String EXC_INVALID_SEARCH_FILTER = "14120";

    public static final String EXC_INVALID_SEARCH_CONTROL = "14121";

    public static final String EXC_SM_CREATE = "14122";

    /**
     * Codes 14400 through 14430 belong to the Cleanup, Export and Import command-line tools. The
     * usage entries have no placeholders, so any params passed for them are ignored.
     */
    public static final String INF_CLEANUP_USAGE = "14400";

    public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";

    public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";

    public static final String INF_CLEANUP_LOADED_SM = "14403";

    /**
     * The ERR_EVAL_ group reports bad command-line options. Each of the first three takes the
     * offending option or parameter name as {0}.
     */
    public static final String ERR_EVAL_INVALID_OPTION = "14404";

    public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";

    public static final String ERR_EVAL_MISSING_PARAM = "14406";

    /**
     * Takes two arguments: {0} is the number of arguments received and {1} is the number expected.
     */
    public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

    public static final String INF_EXPORT_USAGE = "14408";

    /**
     * Takes the file name that could not be opened as {0}.
     */
    public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";

    public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";

    public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";

    public static final String EXC_EXPORT_NO_ACCESS = "14412";

    public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";

    public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";

    public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";

    public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";

    /**
     * Takes no arguments; the message text is fixed.
     */
    public static final String ERR_EXPORT_ACL = "14417";

    public static final String INF_EXPORT_LOADED_SM = "14418";

    public static final String INF_IMPORT_USAGE = "14419";

    public static final String ERR_IMPORT_ROOT_CLOSE = "14420";

    public static final String ERR_IMPORT_OPEN_FILE = "14421";

    public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";

    public static final String EXC_IMPORT_INIT_PARSER = "14423";

    /**
     * The temp-directory messages at 14424 and 14426 have no placeholders.
     */
    public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";

    public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";

    public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";

    public static final String ERR_IMPORT_ADD_PERMISSION = "14427";

    public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";

    /**
     * Takes the unresolved IDREF value as {0}.
     */
    public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";

    public static final String ERR_IMPORT_DATE_PARSE = "14430";

    /**
     * Codes 14431 and 14432 fall outside the tool groups and take no arguments.
     */
    public static final String ERR_INIT_SECURITYDRIVER = "14431";

    public static final String INF_OPERATION_CANCELLED = "14432";

    public Object[][] getContents()
    {return sMessageStrings;}
    
    private static final Object[][] sMessageStrings =
    {
      {
        EXC_INVALID_ATTRS,
        "\u0e41\u0e2d\u0e17\u0e17\u0e23\u0e34\u0e1a\u0e34\u0e27\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"},
      {
        EXC_NO_PERMISSION,
        "ผู้ใช้มีสิทธิ์ในการดำเนินการไม่เพียงพอ"},
      {
        EXC_NAME_ALREADY_BOUND,
        "มีออบเจกต์ชื่อ {0} แล้ว"},
      {
        EXC_NAME_NOT_FOUND,
        "ไม่พบออบเจกต์ชื่อ {0}"},
      {
        EXC_INVALID_SEARCH_FILTER,
        "ฟิลเตอร์ที่ระบุไม่ถูกต้อง"},
      {
        EXC_INVALID_SEARCH_CONTROL,
        "การควบคุมการค้นหาที่ระบุไม่ถูกต้อง"},
      {
        EXC_SM_CREATE,
        "ไม่สามารถสร้าง StorageManager ที่ระบุ"},
      {
        INF_CLEANUP_USAGE,
        "วิธีใช้: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
      {
        ERR_CLEANUP_FOLDER_NOT_FOUND,
        "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e42\u0e1f\u0e25\u0e40\u0e14\u0e2d\u0e23\u0e4c\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e25\u0e49\u0e32\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25: {0}"},
      {
        ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e02\u0e13\u0e30\u0e14\u0e36\u0e07\u0e40\u0e19\u0e37\u0e49\u0e2d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e42\u0e1f\u0e25\u0e40\u0e14\u0e2d\u0e23\u0e4c\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e49\u0e32\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
      {
        INF_CLEANUP_LOADED_SM,
        "โหลด storagemanager แล้ว: {0}"},
      {
        ERR_EVAL_INVALID_OPTION,
        "ตัวเลือก [{0}] ไม่ถูกต้อง"},
      {
        ERR_EVAL_OPTION_ARGUMENT,
        "ต้องมีอาร์กิวเมนต์ของตัวเลือก [{0}]"},
      {
        ERR_EVAL_MISSING_PARAM,
        "ไม่มีพารามิเตอร์ [{0}]"},
      {
        ERR_EVAL_ARGUMENT_MISMATCH,
        "ได้รับอาร์กิวเมนต์ {0} ค่า แต่ต้องการ {1} ค่า"},
      {
        INF_EXPORT_USAGE,
        "วิธีใช้: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
      {
        EXC_EXPORT_CANNOT_OPEN_FILE,
        "ไม่สามารถเปิดไฟล์เพื่อเอ็กซ์พอร์ต: {0}"},
      {
        EXC_EXPORT_ENCODING_NOT_SUPPORTED,
        "ไม่รองรับการเข้ารหัส {0}"},
      {
        EXC_EXPORT_FOLDER_NOT_FOUND,
        "ไม่พบโฟลเดอร์สำหรับการเอ็กซ์พอร์ต: {0}"},
      {
        EXC_EXPORT_NO_ACCESS,
        "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e2d\u0e1a\u0e40\u0e08\u0e01\u0e15\u0e4c\u0e0a\u0e37\u0e48\u0e2d: {0}"},
      {
        ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e02\u0e13\u0e30\u0e14\u0e36\u0e07\u0e40\u0e19\u0e37\u0e49\u0e2d\u0e2b\u0e32\u0e02\u0e2d\u0e07\u0e42\u0e1f\u0e25\u0e40\u0e14\u0e2d\u0e23\u0e4c\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e1b\u0e2d\u0e23\u0e4c\u0e15"},
      {
        ERR_EXPORT_PARENT_NO_MATCH,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19 StateAggregate \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1a\u0e19\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1a\u0e19\u0e17\u0e35\u0e48\u0e21\u0e35\u0e2d\u0e22\u0e39\u0e48\u0e08\u0e23\u0e34\u0e07 \u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e1b\u0e2d\u0e23\u0e4c\u0e15\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e25\u0e48\u0e32\u0e07"},
      {
        ERR_EXPORT_AGGREGATE_EMPTY,
        "\u0e01\u0e32\u0e23\u0e2a\u0e23\u0e38\u0e1b\u0e23\u0e27\u0e21\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e25\u0e48\u0e32\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e1b\u0e2d\u0e23\u0e4c\u0e15\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e25\u0e48\u0e32\u0e07"},
      {
        ERR_EXPORT_RETRIEVE_ATTRS,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e14\u0e36\u0e07\u0e41\u0e2d\u0e17\u0e17\u0e23\u0e34\u0e1a\u0e34\u0e27\u0e02\u0e2d\u0e07 StateAgent \u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e1b\u0e2d\u0e23\u0e4c\u0e15 StateAgent"},
      {
        ERR_EXPORT_ACL,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e1b\u0e2d\u0e23\u0e4c\u0e15 ACL"},
      {
        INF_EXPORT_LOADED_SM,
        "โหลด storagemanager แล้ว: {0}"},
      {
        INF_IMPORT_USAGE,
        "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},
      {
        ERR_IMPORT_ROOT_CLOSE,
        "เกิดข้อผิดพลาดในการปิดรูทโฟลเดอร์ โฟลเดอร์เริ่มต้น หรือทั้งสองอย่าง"},
      {
        ERR_IMPORT_OPEN_FILE,
        "ไม่สามารถเปิดไฟล์เพื่ออิมพอร์ต: {0}"},
      {
        EXC_IMPORT_FOLDER_NOT_FOUND,
        "ไม่พบโฟลเดอร์สำหรับการอิมพอร์ต: {0}"},
      {
        EXC_IMPORT_INIT_PARSER,
        "เกิดข้อผิดพลาดในการเริ่มต้นพาร์เซอร์ XML"},
      {
        EXC_IMPORT_REMOVE_TEMP_DIR,
        "ไม่สามารถลบไดเรคทอรีชั่วคราว เนื่องจากไม่มีสิทธิ์นี้"},
      {
        INF_IMPORT_SUPPORT_OBJECTS,
        "ออบเจกต์สนับสนุนบางอย่างที่จำเป็นสำหรับออบเจกต์ที่อิมพอร์ตถูกบันทึกไว้ในโฟลเดอร์ที่สร้างใหม่: {0}"},
      {
        EXC_IMPORT_LOST_TEMP_DIR,
        "ใช้ไดเรคทอรีชั่วคราวไม่ได้อีก"},
      {
        ERR_IMPORT_ADD_PERMISSION,
        "เกิดข้อผิดพลาดในการเพิ่มการให้สิทธิ์"},
      {
        ERR_IMPORT_FOLDER_CLOSE,
        "เกิดข้อผิดพลาดในการปิดโฟลเดอร์"},
      {
        ERR_IMPORT_IDREF_NOT_FOUND,
        "ไม่มี IDREF: {0}"},
      {
        ERR_IMPORT_DATE_PARSE,
        "เกิดข้อผิดพลาดในการพาร์ซวันที่"},
      {
        ERR_INIT_SECURITYDRIVER,
        "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e44\u0e14\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e01\u0e32\u0e23\u0e1b\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
      {
        INF_OPERATION_CANCELLED,
        "การทำงานถูกยกเลิกโดยแอปพลิเคชัน"},
    };
    
    /**
     * Get a properly formatted message string from the resource bundle given
     * its associated MessageKey.
     *
     * @param messageKey the key for the message string to be retreived.
     *      Typically, a MessageKey constant.
     * @param params parameters to be filled in to the message string; used
     *      by MessageFormat.format() to create properly formatted strings.
     * @return the properly formatted message string
     */
    public String getResourceString(String messageKey, Object[] params)
    {
        // look up the message string
        String resourceString = getString(messageKey);
        // format it for placeholders, etc.
        resourceString = MessageFormat.format(resourceString, params);

        // return the message string
        String productCode = getProductCode();
        // By this point the message has already been formatted once with params. Any placeholder
        // whose index is beyond the params array is left in the text as a literal such as "{1}".
        String formatString = getFormatString();
        // The formatted message is passed as argument {2} rather than as a pattern, so braces or
        // quotes that came in through the params are not read a second time. Example: key "14407"
        // with params {3, 2} becomes "BIB-14407: " followed by the message with 3 and 2 filled in.
        return MessageFormat.format(formatString,
                                    new Object[] {productCode, messageKey,
                                      resourceString});
    }

    /**
     * Package-private and static, so sibling classes in this package can build the same prefix
     * without an instance. Its value fills slot {0} of the format string.
     */
    static String getProductCode()
    {
        // This fixed code starts every string that getResourceString returns.
        return "BIB";
    }

    /**
     * Supplies the outer layout used by getResourceString: product code, then message key, then
     * the formatted text.
     */
    static String getFormatString()
    {
        // Holds no quote characters, so MessageFormat treats all three slots as plain argument
        // references. For example, key "14432" renders as "BIB-14432: " followed by the message.
        return "{0}-{1}: {2}";
    }
}
