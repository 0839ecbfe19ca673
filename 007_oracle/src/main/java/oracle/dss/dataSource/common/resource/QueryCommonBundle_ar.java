/*
 * Supplies Arabic text for the query layer's labels and BIB-coded error messages as a
 * ListResourceBundle, keyed by English message strings. The static key/value table is handed to
 * the JDK bundle machinery through getContents, which reads it once and serves later lookups by
 * key. Code that looks up a message must pass the exact key text, including any trailing
 * punctuation or space.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The _ar suffix is the locale part of the class name, so ResourceBundle.getBundle picks this
 * class for Arabic locales when given the QueryCommonBundle base name.
 */
public class QueryCommonBundle_ar
  extends ListResourceBundle
{
  /**
   * Each row is a two-element pair, key first and localized value second; ListResourceBundle
   * rejects a null key or value when it builds its lookup. Property-like keys such as AutoUpdate
   * or UndoCount map to the same untranslated text, while error keys map to Arabic messages that
   * keep their BIB-9xxx code. Values containing {0}, {1} or {2} are MessageFormat-style patterns,
   * so the key "Index out of range in metadata cursor for edge, dimension, index: " expects three
   * arguments. Pairs are read in array order, so if a key repeats, the later row's value is the
   * one returned.
   */
  static final Object[][] resourceArray = { { "Query", 
      "استعلام" }, { "QueryManager", 
      "QueryManager" }, { "AutoUpdate", 
      "AutoUpdate" }, { "Database", 
      "قاعدة البيانات" }, { "queryManager", 
      "queryManager" }, { "SuppressColumns", 
      "SuppressColumns" }, { "SuppressRows", 
      "SuppressRows" }, { "SuppressPages", 
      "SuppressPages" }, { "Query property description error", 
      "BIB-9001 خطأ في وصف خاصية الاستعلام." }, { "Query event description error", 
      "BIB-9002 خطأ في وصف حدث الاستعلام." }, { "No Suppression", 
      "لا اختزال" }, { "Suppress NA Only", 
      "اختزال NA فقط" }, { "Suppress Zero Only", 
      "اختزال صفر فقط" }, { "Suppress NA and Zero", 
      "اختزال NA وصفر" }, { "UndoCount", 
      "UndoCount" }, { "Invalid edge for suppression", 
      "BIB-9000 حافة غير صالحة للاختزال." }, { "No constructor that takes a QueryManagerObject type", 
      "BIB-9004 لا يوجد مكون يأخذ نوع QueryManagerObject." }, { "QueryBuilder customizer not found", 
      "BIB-9003 لم يتم إيجاد مخصص QueryBuilder." }, { "Could not copy event: ", 
      "BIB-9006 تعذر نسخ الحدث: {0}." }, { "measure argument must not be null in initCubeQuery", 
      "BIB-9007 يجب ألا تكون وسيطة المقياس خالية في initCubeQuery." }, { "dimensions and measures arguments must not both be null in initQuery", 
      "BIB-9008 يجب ألا تكون وسائط كلاً من الأبعاد والمقاييس خالية في في initQuery." }, { "Could not create cursor", 
      "BIB-9009 تعذر تكوين Oracle OLAP لمؤشر." }, { "Index out of range in metadata cursor for edge, dimension, index: ", 
      "BIB-9010 الفهرس خارج النطاق في مؤشر بيانات التعريف للحافة والبعد والفهرس: {0}، و{1}، و{2}." }, { "Dimension out of range in metadata cursor for edge, dimension: ", 
      "BIB-9011 البعد خارج النطاق في مؤشر بيانات التعريف للحافة والبعد: {0} و{1}." }, { "Measures", 
      "المقاييس" }, { "DefaultColumnCount", 
      "DefaultColumnCount" }, { "DefaultRowCount", 
      "DefaultRowCount" }, { "Selection argument must not be null", 
      "BIB-9012 يجب ألا تكون وسيطة الاختيار خالية." }, { "Could not create new instance of DataSource or subclass when cloning", 
      "BIB-9013 تعذر تكوين طبعة جديدة لـ QueryManager أو الطبقة الفرعية عند النسخ." }, { "Dimension argument must not be null in setUniverse", 
      "BIB-9014 يجب ألا تكون وسيطة البعد خالية في setUniverse." }, { "Invalid dimension in getUniverseSelection", 
      "BIB-9015 بعد غير صالح في إحضار getUniverseSelection." }, { "Could not find property", 
      "BIB-9016 غير قادر على العثور على الخاصية." }, { "Could not copy selection list for undo", 
      "BIB-9032 تعذر نسخ قائمة الاختيارات للتراجع." }, { "Could not redo", 
      "BIB-9017 تعذرت الإعادة." }, { "Could not undo", 
      "BIB-9033 تعذر التراجع." }, { "QueryManager has not been set", 
      "BIB-9018 لم يتم تحديد خاصية QueryManager." }, { "QueryManager property description error", 
      "BIB-9019 خطأ في وصف خاصية QueryManager." }, { "No BISession object set", 
      "BIB-9020 لم يتم تحديد كائن BISession." }, { "Middle tier proxy not set", 
      "BIB-9021 بروكسي الطبقة الوسطى غير محدد؛ يجب استدعاء تحديد جلسة العمل قبل استخدام QueryManager." }, { "Could not construct a new BISession object.", 
      "BIB-9022 تعذر تكوين كائن BISession جديد." }, { "Could not call setDeploymentOption on new BISession object", 
      "BIB-9023 تعذر استدعاء setDeploymentOption على كائن BISession جديد." }, { "Could not call connect on new BISession object", 
      "BIB-9024 تعذر استدعاء الاتصال على كائن BISession الجديد." }, { "Could not call createComponentObject on BISession object", 
      "BIB-9025 تعذر استدعاء createComponentObject على كائن BISession." }, { "Could not find getApplicationModule in BISession class", 
      "BIB-9026 تعذر إيجاد getApplicationModule في طبقة BISession." }, { "Could not find setDeploymentOption on new BISession object", 
      "BIB-9027 تعذر استدعاء setDeploymentOption على كائن BISession الجديد." }, { "Could not call connect on new BISession object", 
      "BIB-9028 تعذر استدعاء الاتصال على كائن BISession الجديد." }, { "Could not find createComponentObject on BISession object", 
      "BIB-9005 تعذر استدعاء createComponentObject على كائن BISession." }, { "Call to createComponentObject on BISession object failed.", 
      "BIB-9029 فشل استدعاء createComponentObject على كائن BISession." }, { "Cloning not supported in design time.", 
      "BIB-9030 النسخ غير مدعوم أثناء التصميم." }, { "Could not initialize application module, middle tier, or get proxy", 
      "BIB-9031 تعذرت تهيئة وحدة التطبيق النمطي أو الطبقة الوسطى أو تعذر إحضار البروكسي." } };
  
  /**
   * ListResourceBundle calls this when it first needs the bundle's contents and builds its key
   * lookup from the returned pairs, so getString and getObject do not rescan the array on each
   * call.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy.
    return resourceArray;
  }
}
