/*
 * Supplies the Arabic messages for the AppModuleBundle error keys, one row per key. The key
 * constants are copied from AppModuleBundle, so each lookup key here is the same string as in the
 * base class. For example, EXC_NO_CONFIG is "1004" in both. The ar suffix on the base name is the
 * naming that Java resource bundle lookup uses to pick a per-language variant.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_ar extends CheckedListResourceBundle
{
  /** Exception key constant.  **/
  public static final String EXC_NAME_CLASH                 = AppModuleBundle.EXC_NAME_CLASH;
 /** Exception key constant.  **/
  public static final String EXC_CARRY_BY_PIGGY             = AppModuleBundle.EXC_CARRY_BY_PIGGY;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CREATE           = AppModuleBundle.EXC_APPMODULE_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_NO_APPMODULE_HOME          = AppModuleBundle.EXC_NO_APPMODULE_HOME;
 /** Exception key constant.  **/
  public static final String EXC_NO_CONFIG                  = AppModuleBundle.EXC_NO_CONFIG;
 /** Exception key constant.  **/
  public static final String EXC_XML_PARSE                  = AppModuleBundle.EXC_XML_PARSE;
 /** Exception key constant.  **/
  public static final String EXC_MANAGERFACTORY_CREATE      = AppModuleBundle.EXC_MANAGERFACTORY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_ERRHANDLER_CREATE          = AppModuleBundle.EXC_ERRHANDLER_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_PROXY_CREATE    = AppModuleBundle.EXC_APPMODULE_PROXY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_DISCONNECT       = AppModuleBundle.EXC_APPMODULE_DISCONNECT;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CONNECT         = AppModuleBundle.EXC_APPMODULE_CONNECT;

  /**
   * Get lookup table
   * @return lookup table contents
   **/
  public Object[][] getContents()
  {
    // Returns the same static table on every call, so all instances share one set of rows that are
    // built once when the class initializes.
    return sMessageStrings;
  }

  /**
   * Each row pairs a key with its text, and the table holds all eleven base keys exactly once. The
   * numbered placeholders keep the base argument indexes even where Arabic word order differs, so
   * for EXC_NAME_CLASH {0} is still the object type and {1} the name. The key fields are
   * compile-time constants, so a key changed in AppModuleBundle only reaches this table after
   * recompiling this class.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "الاسم {1} الخاص بنوع الكائن {0} موجود بالفعل"},
    { EXC_CARRY_BY_PIGGY,                "Piggyback للاستثناء من نوع {0} للسبب: {1}."},
    { EXC_APPMODULE_CREATE,              "حدث خطأ أثناء تكوين الوحدة النمطية للتطبيق."},
    { EXC_NO_APPMODULE_HOME,             "لا يمكن إيجاد أو تكوين ApplicationModuleHome."},
    { EXC_NO_CONFIG,                     "لم يتم تحديد ملف تكوين أو لا يمكن العثور على ملف التكوين الذي تم تحديده."},
    { EXC_XML_PARSE,                     "حدث خطأ أثناء تحليل ملف التكوين."},
    { EXC_MANAGERFACTORY_CREATE,         "حدث خطأ أثناء تكوين مصنع المدير."},
    { EXC_ERRHANDLER_CREATE,             "حدث خطأ أثناء تكوين مرجع الخطأ."},
    { EXC_APPMODULE_PROXY_CREATE,        "حدث خطأ أثناء تكوين بروكسي عميل وحدة التطبيق النمطية DSS."},
    { EXC_APPMODULE_DISCONNECT,          "حدث خطأ أثناء قطع اتصال جلسة العمل."},
    { EXC_APPMODULE_CONNECT,             "حدث خطأ أثناء اتصال جلسة العمل."},
  };
}
