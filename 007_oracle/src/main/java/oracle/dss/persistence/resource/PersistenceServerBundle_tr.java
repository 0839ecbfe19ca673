/*
 * Supplies Turkish message texts for persistence server errors, usage lines and progress notices,
 * keyed by five-digit code strings. Callers pick a key through the public code constants.
 * getResourceString then looks up the pattern with the inherited getString, fills its placeholders
 * with MessageFormat, and runs a second MessageFormat pass that prepends the product code and the
 * key. The only state is the static message table, which every instance shares and reads through
 * getContents.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The _tr suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle can
 * resolve this class for a Turkish locale.
 */
public class PersistenceServerBundle_tr extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it builds its key lookup, and it throws
     * NullPointerException if any row has a null key or value.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so every instance reads the same
        // rows.
        return sMessageStrings;
    }

    static String getProductCode()
    {
        // Becomes argument {0} of the format string, so every message from getResourceString
        // starts with this code.
        return "BIB";
    }

    static String getFormatString()
    {
        // Slot {0} takes the product code, {1} the key and {2} the already formatted message; the
        // hyphen and colon are literal.
        return "{0}-{1}: {2}";
    }

    // Formats the message for the key, then prefixes it as "<product>-<key>: <message>".
    public String getResourceString(String key, Object arguments[])
    {
        // getString throws MissingResourceException when the key is not found. The text is parsed
        // as a MessageFormat pattern, so a literal brace or single quote in a translation must be
        // quoted. If arguments is null or too short, a placeholder such as {0} stays in the output
        // as written.
        String message = MessageFormat.format(getString(key), arguments);
        // The message is passed as an argument, not as pattern text, so braces it now contains are
        // copied unchanged, and the String key is not number-formatted. For example, key "14111"
        // with arguments {"Sales"} gives "BIB-14111: " followed by the 14111 text with Sales in
        // place of {0}.
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, message
        });
    }

    /**
     * Each value equals the key of one row in sMessageStrings, so changing one side without the
     * other makes getString fail for that code.
     */
    public static final String EXC_INVALID_ATTRS = "14100";
    public static final String EXC_NO_PERMISSION = "14102";
    public static final String EXC_NAME_ALREADY_BOUND = "14110";
    public static final String EXC_NAME_NOT_FOUND = "14111";
    public static final String EXC_INVALID_SEARCH_FILTER = "14120";
    public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
    public static final String EXC_SM_CREATE = "14122";
    public static final String INF_CLEANUP_USAGE = "14400";
    public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
    public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
    public static final String INF_CLEANUP_LOADED_SM = "14403";
    public static final String ERR_EVAL_INVALID_OPTION = "14404";
    public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
    public static final String ERR_EVAL_MISSING_PARAM = "14406";
    /**
     * This is the only key whose text takes two arguments: {0} is the count given and {1} the
     * count expected.
     */
    public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
    public static final String INF_EXPORT_USAGE = "14408";
    public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
    public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
    public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
    public static final String EXC_EXPORT_NO_ACCESS = "14412";
    public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
    public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
    public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
    public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
    public static final String ERR_EXPORT_ACL = "14417";
    public static final String INF_EXPORT_LOADED_SM = "14418";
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
     * ListResourceBundle indexes these rows by key, so their order does not matter. The
     * placeholders in each text must match the arguments the caller passes for that key.
     */
    private static final Object sMessageStrings[][] = {
        {
            "14100", "Ge\u00e7ersiz \u00f6zellikler belirlendi."
        }, {
            "14102", "Bu i\u015flemi ger\u00e7ekle\u015ftirmek i\u00e7in kullan\u0131c\u0131 yeterli yetkilere sahip de\u011fil."
        }, {
            "14110", "{0} adl\u0131 nesne zaten mevcut."
        }, {
            "14111", "{0} adl\u0131 nesne bulunamad\u0131."
        }, {
            "14120", "Belirlenen filtre ge\u00e7ersiz."
        }, {
            "14121", "Ge\u00e7ersiz arama kontrol\u00fc belirlendi."
        }, {
            "14122", "Belirlenen Depolama\u0130darecisi yarat\u0131lamad\u0131."
        }, {
            "14400", 
            "Kullan\u0131m: java oracle.dss.persistence.administration.Clean up -u kullan\u0131c\u0131ad\u0131 -p parola -s hizmetad\u0131 -c depo\u0130darecisi [-o sahipfiltresi] [-a uygulama filtresi] [-d veritaban\u0131 filtresi] [-f klas\u00f6r filtresi]"
        }, {
            "14401", "Temizleme i\u015flemi i\u00e7in klas\u00f6r bulunamad\u0131: {0}."
        }, {
            "14402", "Temizleme i\u015flemi i\u00e7in klas\u00f6r i\u00e7eri\u011fi al\u0131namad\u0131."
        }, {
            "14403", "Y\u00fckl\u00fc depo\u0130darecisi: {0}"
        }, {
            "14404", "Ge\u00e7ersiz se\u00e7enek: [{0}]."
        }, {
            "14405", "[{0}] se\u00e7ene\u011fi i\u00e7in ba\u011f\u0131ms\u0131z de\u011fi\u015fken beklendi."
        }, {
            "14406", "Eksik parametre: [{0}]"
        }, {
            "14407", "{0} ba\u011f\u0131ms\u0131z de\u011fi\u015fkenler verildi, {1} ba\u011f\u0131ms\u0131z de\u011fi\u015fkenler beklenirken."
        }, {
            "14408", "Kullan\u0131m: java oracle.dss.persistence.administration.Export -u kullan\u0131c\u0131ad\u0131 -p parola -s hizmetad\u0131 -c depo\u0130darecisi [-o sahipfiltresi] [-a uygulama filtresi] [-d veritaban\u0131 filtresi] [-f klas\u00f6r filtresi] D\u0131\u015faAktarmaDosyas\u0131Ad\u0131"
        }, {
            "14409", "D\u0131\u015fa aktarmak i\u00e7in dosya a\u00e7\u0131lamad\u0131: {0}."
        }, {
            "14410", "{0} kodlama desteklenmiyor."
        }, {
            "14411", "D\u0131\u015fa aktarmak i\u00e7in klas\u00f6r bulunam\u0131yor: {0}."
        }, {
            "14412", "Adland\u0131r\u0131lan nesneye eri\u015fim yok: {0}."
        }, {
            "14413", "D\u0131\u015fa aktarmak i\u00e7in klas\u00f6r i\u00e7erikleri al\u0131n\u0131rken hata olu\u015ftu."
        }, {
            "14414", 
            "DurumK\u00fcmesi'nde hata; \u00fcst \u00f6\u011fe, ger\u00e7ek \u00fcst \u00f6\u011feyle e\u015fle\u015fmiyor; alt \u00f6\u011fe d\u0131\u015fa aktar\u0131lmad\u0131."
        }, {
            "14415", "K\u00fcme alt \u00f6\u011fesi bo\u015f; alt \u00f6\u011fe d\u0131\u015fa aktar\u0131lmad\u0131."
        }, {
            "14416", 
            "DurumArac\u0131s\u0131 \u00f6zellikleri al\u0131n\u0131rken hata olu\u015ftu; DurumArac\u0131s\u0131 d\u0131\u015fa aktar\u0131lamad\u0131."
        }, {
            "14417", "ACL'ler d\u0131\u015fa aktar\u0131l\u0131rken hata olu\u015ftu."
        }, {
            "14418", "Y\u00fckl\u00fc depo\u0130darecisi: {0}"
        }, {
            "14419", 
            "java oracle.dss.persistence.administration.Import -u kullan\u0131c\u0131ad\u0131 -p parola -s hizmetad\u0131 -c depo\u0130darecisi [-f Hedefklas\u00f6r] \u0130\u00e7eAktarmaDosyas\u0131Ad\u0131"
        }, {
            "14420", 
            "K\u00f6k klas\u00f6r kapat\u0131l\u0131rken, ba\u015flat\u0131l\u0131rken veya her ikisinde de hata olu\u015ftu."
        }, {
            "14421", "\u0130\u00e7e aktar\u0131lacak dosya a\u00e7\u0131lam\u0131yor: {0}."
        }, {
            "14422", "\u0130\u00e7e aktar\u0131lacak klas\u00f6r bulunam\u0131yor: {0}."
        }, {
            "14423", "XML inceleyicisi ba\u015flat\u0131l\u0131rken hata olu\u015ftu."
        }, {
            "14424", "Ge\u00e7ici klas\u00f6r kald\u0131r\u0131lam\u0131yor; yetersiz yetki."
        }, {
            "14425", 
            "\u0130\u00e7e aktar\u0131lan nesnelerin gerektirdi\u011fi destek nesnelerinin baz\u0131lar\u0131, bu yeni olu\u015fturulan klas\u00f6rde depolan\u0131yor: {0}."
        }, {
            "14426", "Ge\u00e7ici klas\u00f6r art\u0131k mevcut de\u011fil"
        }, {
            "14427", "\u0130zinler eklenirken hata olu\u015ftu."
        }, {
            "14428", "Klas\u00f6r kapat\u0131l\u0131rken hata olu\u015ftu."
        }, {
            "14429", "IDREF: {0} mevcut de\u011fil."
        }, {
            "14430", "Tarih inceleme istisnas\u0131."
        }, {
            "14431", "G\u00fcvenlik s\u00fcr\u00fcc\u00fcs\u00fc \u0130darecisi ba\u015flat\u0131l\u0131rken hata olu\u015ftu."
        }, {
            "14432", "\u0130\u015flem Uygulama taraf\u0131ndan iptal edildi"
        }
    };

}
