/*
 * Supplies Arabic message patterns for the persistence storage manager and for its cleanup, export
 * and import command-line tools. Each pattern is keyed by a five-digit numeric code held in a
 * public constant. The constants double as lookup keys into the sMessageStrings table, which
 * ListResourceBundle reads through getContents. Callers pass a constant and an argument array to
 * getResourceString, which fills the pattern's placeholders with MessageFormat and then wraps the
 * result in a product-code prefix.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Class PersistenceServerBundle_ar.
 */
public class PersistenceServerBundle_ar extends ListResourceBundle {

  /**
   * Returns the shared static table itself. ListResourceBundle builds its key lookup from these
   * two-element rows, so each row must hold a String key in column zero and its pattern in column
   * one.
   */
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Storage manager exception messages.
   */
  public static final String EXC_INVALID_ATTRS = "14100";

  /**
   * Each constant is the exact key of one row in sMessageStrings and also appears verbatim in the
   * formatted output, so changing a value changes both the lookup and the code the user sees.
   */
  public static final String EXC_NO_PERMISSION = "14102";

  public static final String EXC_NAME_ALREADY_BOUND = "14110";

  /**
   * The pattern for this key has one placeholder, {0}, so callers pass a one-element argument
   * array holding the object name.
   */
  public static final String EXC_NAME_NOT_FOUND = "14111";

  public static final String EXC_INVALID_SEARCH_FILTER = "14120";

  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";

  public static final String EXC_SM_CREATE = "14122";

  /**
   * Cleanup utility messages.
   */
  public static final String INF_CLEANUP_USAGE = "14400";

  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";

  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";

  public static final String INF_CLEANUP_LOADED_SM = "14403";

  /**
   * Command line parser messages.
   */
  public static final String ERR_EVAL_INVALID_OPTION = "14404";

  public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";

  public static final String ERR_EVAL_MISSING_PARAM = "14406";

  /**
   * This message takes two arguments by position: {0} is the count supplied and {1} is the count
   * expected.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

  /**
   * Exporter messages.
   */
  public static final String INF_EXPORT_USAGE = "14408";

  public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";

  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";

  /**
   * Like the other "not found" folder messages, this pattern substitutes the folder into {0}.
   */
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";

  public static final String EXC_EXPORT_NO_ACCESS = "14412";

  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";

  public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";

  public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";

  public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";

  public static final String ERR_EXPORT_ACL = "14417";

  public static final String INF_EXPORT_LOADED_SM = "14418";

  /**
   * Importer messages.
   */
  public static final String INF_IMPORT_USAGE = "14419";

  public static final String ERR_IMPORT_ROOT_CLOSE = "14420";

  public static final String ERR_IMPORT_OPEN_FILE = "14421";

  public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";

  public static final String EXC_IMPORT_INIT_PARSER = "14423";

  public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";

  public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";

  public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";

  public static final String ERR_IMPORT_ADD_PERMISSION = "14427";

  public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";

  public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";

  public static final String ERR_IMPORT_DATE_PARSE = "14430";

  public static final String ERR_INIT_SECURITYDRIVER = "14431";

  public static final String INF_OPERATION_CANCELLED = "14432";

  /**
   * Formats the message for the key and prefixes it with the product code and the key.
   */
  public String getResourceString(String key, Object args[]) {
    // getString throws MissingResourceException when the key is in neither this bundle nor a
    // parent bundle, so the constants above are the keys this table resolves. The pattern's {0}
    // and {1} slots are filled from args by position.
    String msg = MessageFormat.format(getString(key), args);
    // This second pass formats the fixed "{0}-{1}: {2}" pattern. For example, key
    // EXC_NAME_NOT_FOUND with args {"Sales"} yields "BIB-14111: " followed by the Arabic sentence
    // with Sales in place of {0}. The substituted msg text is not parsed again, so braces in it
    // pass through unchanged.
    return MessageFormat.format(getFormatString(), new Object[]{getProductCode(), key, msg});
  }

  /**
   * The value is static and fixed, so every message from this bundle carries the same prefix.
   */
  static String getProductCode() {
    return "BIB";
  }

  /**
   * The slots stand for the product code, the key and the formatted message, matching the order of
   * the array built in getResourceString.
   */
  static String getFormatString() {
    return "{0}-{1}: {2}";
  }

  /**
   * Static initialization fills this table when the class loads, before getContents can run on any
   * instance. Every key appears in exactly one row. The usage rows have no placeholders, so they
   * come back as written whatever arguments are passed.
   */
  private static final Object[][] sMessageStrings = {
          {EXC_INVALID_ATTRS, "تم تحديد سمات غير صالحة."},
          {EXC_NO_PERMISSION, "يفتقد المستخدم للامتيازات الكافية لتنفيذ هذه العملية."},
          {EXC_NAME_ALREADY_BOUND, "الكائن المسمى {0} موجود بالفعل."},
          {EXC_NAME_NOT_FOUND, "تعذر إيجاد الكائن المسمى {0}."},
          {EXC_INVALID_SEARCH_FILTER, "كان المرشح المحدد غير صالح."},
          {EXC_INVALID_SEARCH_CONTROL, "تم تحديد عنصر تحكم في البحث غير صالح."},
          {EXC_SM_CREATE, "تعذر تكوين مدير التخزين المحدد."},
          {INF_CLEANUP_USAGE, "الاستخدام: جافا oracle.dss.persistence.administration.Cleanup -u اسم المستخدم -p كلمة السر -s اسم الخدمة -c مدير المخزن [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
          {ERR_CLEANUP_FOLDER_NOT_FOUND, "لا يمكن إيجاد المجلد للتنظيف: {0}."},
          {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "خطأ في استرجاع محتويات المجلد للتنظيف."},
          {INF_CLEANUP_LOADED_SM, "storagemanager \u0627\u0644\u0645\u062d\u0645\u0644: {0}"},
          {ERR_EVAL_INVALID_OPTION, "خيار غير صالح [{0}]."},
          {ERR_EVAL_OPTION_ARGUMENT, "تم توقع وسيطة للخيار [{0}]."},
          {ERR_EVAL_MISSING_PARAM, "المعلمة  [{0}] مفقودة"},
          {ERR_EVAL_ARGUMENT_MISMATCH, "تم التزويد بـ {0} وسيطة (وسائط)، بينما كان المتوقع التزويد بوسيطة (وسائط) {1}."},
          {INF_EXPORT_USAGE, "الاستخدام: جافا oracle.dss.persistence.administration.Export -u اسم المستخدم -p كلمة السر -s اسم الخدمة -c مدير المخزن [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
          {EXC_EXPORT_CANNOT_OPEN_FILE, "لا يمكن فتح الملف للتصدير: {0}."},
          {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "الترميز {0} غير مدعوم."},
          {EXC_EXPORT_FOLDER_NOT_FOUND, "لا يمكن إيجاد المجلد للتصدير: {0}."},
          {EXC_EXPORT_NO_ACCESS, "لا يوجد وصول للكائن المحدد: {0}."},
          {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "خطأ في استرجاع محتويات المجلد للتصدير."},
          {ERR_EXPORT_PARENT_NO_MATCH, "خطأ في StateAggregate؛ لا يتطابق العنصر الرئيسي مع العنصر الرئيسي الفعلي؛ لم يتم تصدير العنصر الفرعي."},
          {ERR_EXPORT_AGGREGATE_EMPTY, "العنصر الفرعي التجميعي فارغ؛ لم يتم تصدير العنصر الفرعي."},
          {ERR_EXPORT_RETRIEVE_ATTRS, "خطأ في استرجاع سمات StateAgent؛ لم يتم تصدير StateAgent."},
          {ERR_EXPORT_ACL, "خطأ في تصدير وحدات ACL."},
          {INF_EXPORT_LOADED_SM, "مدير المخزن المحمل: {0}"},
          {INF_IMPORT_USAGE, "جافا oracle.dss.persistence.administration.Import -u اسم المستخدم -p كلمة السر -s اسم الخدمة -c مدير المخزن [-f Targetfolder] ImportFilename"},
          {ERR_IMPORT_ROOT_CLOSE, "خطأ في إغلاق المجلد الجذري، أو مجلد البداية، أو الاثنين معًا."},
          {ERR_IMPORT_OPEN_FILE, "لا يمكن فتح الملف للاستيراد: {0}."},
          {EXC_IMPORT_FOLDER_NOT_FOUND, "لا يمكن إيجاد المجلد للاستيراد: {0}."},
          {EXC_IMPORT_INIT_PARSER, "خطأ في تهيئة محلل XML اللغوي."},
          {EXC_IMPORT_REMOVE_TEMP_DIR, "لا يمكن إزالة الدليل المؤقت؛ امتيازات غير كافية."},
          {INF_IMPORT_SUPPORT_OBJECTS, "بعض كائنات الدعم المطلوبة بواسطة الكائنات التي تم استيرادها مخزنة في المجلد الذي تم تكوينه مؤخرًا: {0}."},
          {EXC_IMPORT_LOST_TEMP_DIR, "الدليل المؤقت لم يعد متاحًا"},
          {ERR_IMPORT_ADD_PERMISSION, "خطأ في إضافة الأذون."},
          {ERR_IMPORT_FOLDER_CLOSE, "خطأ في إغلاق المجلد."},
          {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} غير موجود."},
          {ERR_IMPORT_DATE_PARSE, "استثناء تحليل التاريخ لغويًا."},
          {ERR_INIT_SECURITYDRIVER, "خطأ في تهيئة مدير برنامج تشغيل التأمين."},
          {INF_OPERATION_CANCELLED, "تم إلغاء العملية عن طريق التطبيق"}
  };

}
