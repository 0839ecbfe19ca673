/*
 * Arabic values for the same keys as UtilGUIBundle, chosen by ResourceBundle.getBundle for an "ar"
 * locale. UtilGUIBundle stays its parent, so any key absent here would come back in English.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_ar extends ListResourceBundle
{
  /**
   * Must stay public and parameterless because getBundle creates the class reflectively.
   */
  public UtilGUIBundle_ar()
  {
  }

  public Object[][] getContents()
  {
    // A null key or value in the array makes ListResourceBundle throw NullPointerException on the
    // first lookup.
    return resources;
  }

  /**
   * Every key is copied verbatim from the base class. "Page" keeps the English value "Page". The
   * '&' markers and {0} slots sit inside the Arabic text.
   */
  static final Object[][] resources =
  {
    { "Insert", "إ&دراج" },
    { "Insert-S", "إد&راج" },
    { "Insert-R", "إد&راج" },
    { "ellipses", "{0}..." },
    { "Orientation", "الاتجاه" },
    { "Automatic", "تلقائي" },
    { "Show Page Items", "إ&ظهار عناصر الصفحة" },
    { "Page items:", "ع&ناصر الصفحة:" },
    { "Move to", "نقل إلى {0}" }, 
    { "Move in", "نقل إلى داخل {0}" },
    { "Swap with", "تبديل مع" },
    { "Hide", "إخفاء" },
    { "Page", "Page" },
    { "Before", "قبل {0}" },
    { "Last", "الأخير" },
    { "crosstabLayoutDesc", "لتغيير نسق عناصر ورقة العمل، انقر على هذه العناصر واسحبها إلى الموقع المطلوب." },
    { "Row", "صف" },
    { "Column", "عمود" },
    { "Measures", "المقاييس" },
    { "Hide Duplicate Rows", "إخفاء الصفوف الم&كررة" },
    { "Show Details", "إظهار التفا&صيل" },
    { "Hide Details", "إخفاء الت&فاصيل" },
    { "Help", "التعلي&مات" },
    { "Save", "حف&ظ" },
    { "OK", "موا&فق" },
    { "An application error has occured", "حدث خطأ في التطبيق" },
    { "Exception chain", "سلسلة الاست&ثناءات" },
    { "Stack trace", "ت&تبع الكومة:" },
    { "BIException Dialog", "مربع الحوار BIException" }
  };
}
