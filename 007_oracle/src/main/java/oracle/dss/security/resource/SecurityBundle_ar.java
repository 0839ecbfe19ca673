package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Holds security related messages for display.
 *
 */
public class SecurityBundle_ar extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its key lookup from this array, and keys with no row here fall
     * back to the parent bundle.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned directly, so its rows must stay unchanged.
        return sMessageStrings;
    }

    /**
     * Error messagecodes and strings.
     */
    private static final Object[][] sMessageStrings =
    {
        {"17100", "لم يتم تحديد إعدادات التكوين."},
        {"17101", "لم يتم إيجاد ملف التكوين {0}."},
        {"17102", "لم يتم ملء كائن BISession بالإدخالات المطلوبة."},
        {"17103", "حدث استثناء أثناء قراءة ملف التكوين."},
        {"17104", "لم يتم تحديد اسم طبقة برنامج تشغيل التصديق القابل للتركيب."},
        {"17105", "لم يتم تحديد اسم طبقة برنامج تشغيل الاتصال القابل للتركيب."},
        {"17106", "هناك إدخالات مطلوبة مفقودة في إعدادات التكوين؛ حدد 5 إدخالات تقابل برامج التشغيل."},
        {"17107", "إعدادات ملف تكوين غير صالحة للسبب: {0}."},
        {"17108", "حقل أول غير صالح عند رقم السطر {0}."},
        {"17109", "حقل ثاني غير صالح عند السطر رقم {0}."},
        {"17110", "حقل ثالث غير صالح عند السطر رقم {0}."},
        {"17111", "حقل رابع غير صالح عند السطر رقم {0}."},
        {"17112", "لم تتم تهيئة ملف التكوين."},
        {"17113", "لا يمكن أن استمرار العملية للسبب: {0} "},
        {"17114", "لم يتم تحديد اسم طبقة برنامج تشغيل جماعة المستخدمين القابلة للتركيب."},    
        {"17115", "يمكن تحديد جماعة المستخدمين القابلة للتركيب لجلسة العمل فقط."},    
        {"17116", "طبقة برنامج تشغيل جماعة المستخدم القابلة للتركيب {0} غير موجودة."},
        {"17148", "تدفق مدخلات غير صالح."},
        {"17149", " استثناء من نوع SQLException غير معروف أو غير متوقع."},
        {"17150", "استثناء جافا غير معروف أو غير متوقع."},
        {"17200", "لم يتم إيجاد طبقة برنامج تشغيل التصديق القابل للتركيب {0}."},
        {"17201", "تعذر تكوين طبعة للطبقة {0}."},
        {"17202", "فشل تصديق المستوى {0}."},
        {"17204", "\u0644\u0627 \u062a\u062d\u062a\u0648\u064a BISession \u0639\u0644\u0649 BISecurityConstants.BIUSER."},
        {"17250", "لم يتم إيجاد طبقة برنامج تشغيل الاتصال القابل للتركيب {0}."},
        {"17251", "تعذر تكوين طبعة لطبقة برنامج التشغيل {0}."},
        {"17252", "فشل نوع الاتصال {0}."},
        {"17253", "فشل نوع الاتصال {0} في التهيئة للسبب: {1}"},
        {"17254", "لم يتم تحديد معلومات مستخدم RDBMS."},
        {"17255", "لم يتم تحديد معلومات مستخدم التطبيقات."},
        {"17300", "لم يتم العثور على ملف DAD {0}."},
        {"17301", "لم تتم تهيئة ملف DAD."},
        {"17302", "لم يتم تحديد اسم ملف DAD."},
        {"17309", "حدث استثناء جافا غير معروف أو غير متوقع."},
        {"17310", "يحتوي ملف DAD على أكثر من حقلين لكل إدخال."},
        {"17311", "إعدادات ملف DAD غير صالحة للسبب: {0}"},
        {"17312", "يحتوي ملف DAD على أقل من حقلين لكل إدخال."},
        {"17313", "يحتوي ملف DAD على حقول غير صالحة."},
        {"17314", "فشل إزالة تعتيم الملف DAD بسبب: {0}."},
        {"MIDDLE_TIER", "طبقة BI Beans الوسطى"},
        {"OLAP_AUTH_DRIVER", "برنامج تشغيل تصديق OLAP"},
        {"REPOS_AUTH_DRIVER", "برنامج تشغيل تصديق كتالوج BI Beans"},
        {"OLAP_CONN_DRIVER", "برنامج تشغيل اتصال OLAP"},
        {"REPOS_CONN_DRIVER", "برنامج تشغيل اتصال كتالوج BI Beans"},
        {"FEWER_FIELDS", "لم يتم تحديد كل الحقول."},
        {"NULL_ARGS", "الوسائط خالية."},
    };

    /**
     * Creates a product specific string corresponding to the specified id using the given bundle. 
     * The string is in the assumed format of the arguments (as defined by the product).
     * @param id the id of the message that the caller wants with any embedded arguments.
     * @return a product specific string for the callers consumption in the callers locale.
     */
    public static String getResourceString(String id, ResourceBundle bundle)
    {
        // The message comes from the bundle passed in, not from this class, so the caller's bundle
        // sets the language. A missing id throws MissingResourceException.
        return MessageFormat.format(getFormatString(), 
                                    new Object[] 
                                   {
                                       getProductCode(),
                                       id, 
                                       bundle.getString(id)
                                   }
        );
    }
  
    /**
     * Creates a product specific string corresponding to the specified id using the given bundle. 
     * The string is in the assumed format of the arguments (as defined by the product).
     * @param id the id of the message that the caller wants with any embedded arguments.
     * @param arg the argument to be substituted for the message.
     * @return a product specific string for the callers consumption in the callers locale.
     */
    public static String getResourceString(String id, Object[] arg, 
                                           ResourceBundle bundle)
    {
      
        // The message text is the pattern here, so {0} and {1} are filled from arg. Placeholders
        // with no argument stay as literal "{0}".
        String temp = MessageFormat.format(bundle.getString(id), arg);
      
        // For example, "17252" with {"OLAP"} yields "BIB-17252 " followed by the filled text from
        // the bundle passed in.
        return MessageFormat.format(getFormatString(), 
                                    new Object[] 
                                   {
                                       getProductCode(),
                                       id, 
                                       temp
                                   }
        );
    }

    /**
     * return the product code for the product using this string repository.
     * @return a String which can lead to the user to the product.
     */
    static String getProductCode()
    {
        // This is the same prefix used by the base bundle, so ids read alike in every language.
        return "BIB";
    }

    /**
     * Returns the format string to be used to format the  <product code> <msgCode> <message String>.
     * @return a String which represents a format for composing the strings.
     */
    static String getFormatString()
    {
        // {0} is the product code, {1} the id and {2} the message. The text is inserted as an
        // argument, so it is not parsed again.
        return "{0}-{1} {2}";
    }
}
