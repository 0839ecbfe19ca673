/*
 * Holds a Turkish message table for a JDBC adapter and static helpers that look messages up and
 * format them. Keys are either numeric codes such as "14655" or symbolic names such as
 * "CIRCULAR_REFERENCE". The standard ListResourceBundle machinery reads the table through
 * getContents, so a caller gets a message through ResourceBundle.getString. The helpers take any
 * ResourceBundle passed to them, not only this one. They fetch a message by key and can wrap it as
 * product code, dash, key, space and message. A message with {n} placeholders can be filled from
 * caller arguments through MessageFormat before it is wrapped.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * JdbcAdapter mesajları için kaynak paketi.
 */
public class JdbcAdapterBundle_tr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key lookup, and each inner array is one key and
     * message pair. The method returns the static array itself, so every instance shares one
     * table, and no copy is made.
     */
    public Object[][] getContents(){
        return sMessageStrings;
    }



    /**
     * Each row is {key, message}. Messages with {0}, {1} or {2} are MessageFormat patterns that
     * only the options overload fills in. Any other path returns them with the braces still
     * literal. A few values such as "CREATED" or "SOURCE" are single words, not full sentences.
     * Keys come in two families: the numeric ones are spaced in groups such as 14695 to 14703 and
     * 14715 to 14724, and the symbolic ones follow. A message can appear under both kinds of key,
     * as with 14746 and UNKNOWN_SQLEXCEPTION_OCCURRED.
     */
    static private final Object[][] sMessageStrings = {

    {"14655",                                           "JdbcAdaptörü şu nedenle başlatılamadı: {0}."},


    {"14665",                                           "{0} özelliği belirlenmedi."},
    {"14667",                                           "Değişiklik öğeleri boş olamaz."},
    {"14668",                                           "{0} öğesi için değişiklik değeri verilmedi."},
    {"14669",                                           "{0} özelliği, birden çok defa eklendi."},
    {"14670",                                           "Nesne değiştirilemiyor; ad zaten var."},
    {"14671",                                           "{0} özelliği kullanıcı tarafından değiştirilemez."},
    {"14672",                                           "{0} değeri, {1} özelliği için verilen, geçersiz."},
    {"14673",                                           "Sorgunun zaman sınırı aşıldı."},
    {"14674",                                           "Nesne, klasör olarak yeniden bağlanamaz."},
    {"14675",                                           "İşlem şu nedenle başarısız oldu: {0}"},
    {"14676",                                           "{0} işlemi şu nedenle kısmi olarak başarılı oldu: {1}"},
    {"14677",                                           "Toplam ilişkilendirmelerin {0} adedi {1}. Aşağıdaki ilişkilendirmeler {1} değil. {2}"},
    {"14678",                                           "Geçersiz bağımsız değişkenler: {0}."},
    {"14679",                                           "İlişkilendirme bulunamadı."},
    {"14686",                                           "{0} işlemi şu nedenle devam edemiyor: {1}."},
    {"14687",                                           "İşlemle ilgili geçersiz bağımsız değişkenler."},
    {"14688",                                           "Geçersiz kopyalama işlemi; kök klasör kopyalanamaz."},
    {"14689",                                           "Klasörde bağlantı kaldırma işlemi yapılamaz."},
    {"14690",                                           "Geçersiz taşıma işlemi; hedef klasör, kaynak klasörün alt klasörü."},
    {"14691",                                           "Geçersiz taşıma işlemi; kök klasör taşınamaz."},
    {"14692",                                           "Geçersiz kopyalama işlemi; hedef klasör, kaynak klasörün alt klasörü."},
    {"14694",                                           "{0} işlemi desteklenmiyor."},

    {"14695",                                           "Klasör için yetersiz yetki."},
    {"14696",                                           "Kaynak klasör için yetersiz yetki."},
    {"14697",                                           "Hedef klasör için yetersiz yetki."},
    {"14698",                                           "Hiyerarşideki bir klasör için yetersiz yetki."},
    {"14699",                                           "Kullanıcı için bu klasörde yetki yok."},
    {"14700",                                           "Kaynak klasör için yetki yok."},
    {"14701",                                           "Hedef klasör için yetki yok."},
    {"14702",                                           "Hiyerarşide klasör için yetki yok."},
    {"14703",                                           "Geçersiz yetki."},

    {"14715",                                           "Kök klasör bulunamadı."},
    {"14716",                                           "Klasör bulunamadı"},
    {"14717",                                           "Kaynak klasör bulunamadı."},
    {"14718",                                           "Hedef klasör bulunamadı."},
    {"14719",                                           "Üst klasör bulunamadı."},
    {"14720",                                           "Hedef, klasör değil."},
    {"14721",                                           "Klasör zaten var."},
    {"14722",                                           "Klasörün bağımlıları var"},
    {"14723",                                           "Klasör silinemiyor."},
    {"14724",                                           "Belirlenen dizin yolu bulunamıyor."},

    {"14725",                                           "Nesne bulunamadı."},
    {"14726",                                           "Nesne bu klasörde zaten var."},
    {"14727",                                           "Nesnenin bağımlıları var."},
    {"14728",                                           "Kaynak nesne bulunamadı."},
    {"14729",                                           "Hedef nesne bulunamadı."},

    {"14735",                                           "Kullanıcı bulunamadı."},
    {"14736",                                           "Kullanıcı belirlenemedi."},
    {"14737",                                           "Kullanıcı birden çok kere mevcut."},

    {"14740",                                           "Hareket sırasında hata oluştu."},
    {"14741",                                           "Belleğe kaydetme hatası."},
    {"14742",                                           "Rollback hatası."},
    {"14745",                                           "Tanınmayan veya beklenmeyen dönüş değeri."},
    {"14746",                                           "Bilinmeyen veya beklenmeyen SQLİstisnası oluştu."},
    {"14747",                                           "Bilinmeyen veya beklenmeyen Adlandırmaİstisnası oluştu."},
    {"14748",                                           "Bilinmeyen veya beklenmeyen Java Çalıştırma Zamanı İstisnası oluştu."},
    {"14749",                                           "Bilinmeyen veya beklenmeyen Java İstisnası oluştu."},

    {"FID_NOT_SPECIFIED_IN_BIND",                       "Bağlama işleminde Klasör No belirlenmedi."},
    {"RELATION_EXISTS",                                 "İlişki zaten mevcut."},
    {"SEC_PRINCIPAL_NOT_SPECIFIED",
                            "javax.naming.Context.SECURITY_PRINCIPAL belirlenmedi."},
    {"NAMED_OBJ_DONT_EXIST",                            "Belirlenen hiyerarşide adlandırılan nesne yok."},
    {"OBJ_HIER_HAS_NO_OBJ_ID",
                                                        "Nesne hiyerarşisi OBJECT_ID özelliğinde değer olmayan bir adlandırılan nesne içeriyor."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON",
                                                        "Adsız nesne, adlandırılan bir nesne ve adsız bir nesneyle paylaşılamaz."},



    {"INVALID_COPY_TYPE",                               "Geçersiz kopyalama türü."},
    {"UNKNOWN_SQLEXCEPTION_OCCURRED",                   "Bilinmeyen veya beklenmeyen SQLİstisnası oluştu."},
    {"CIRCULAR_REFERENCE",
                                                        "Nesne hiyerarşisinde çevrimsel başvuru ortaya çıkarıldı."},


    {"JDBC_FOLDER_DEPTH_EXCEEDED",
                                                        "Maksimum klasör derinliği olan 50 aşıldı."},
    {"JDBC_PATH_GREATER_THAN_2000",
                                                        "Klasör dizin yolu adı 2000 karakteri aştı."},
    {"INVALID_FOLDER_PATH",                             "Geçersiz klasör dizin yolu."},
    {"JDBC_UC_DRIVER_IS_NULL",
                                                        "Kullanıcı-grubu sürücüsü boştu."},


    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED",
                                                        "Güvenlik sürücüsü İdarecisi belirlenmedi."},
    {"BIUSER_NOT_SPECIFIED",
                                                        "BISecurityConstants.BIUSER belirlenmedi."},
    {"ENV_IS_NULL",                                     "Ortam parametresi boş."},
    {"AUTHENTICATION_DRIVER_EXCEPTION",
                                                        "Eklenebilir doğruluk belgeleme sürücüsü istisna oluşturdu."},
    {"CONNECTION_DRIVER_EXCEPTION",
                                                        "Eklenebilir bağlantı sürücüsü istisna oluşturdu."},
    {"USERCOMM_DRIVER_EXCEPTION",
                                                        "Kullanıcı-grubu istisna oluşturdu."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE",
                                                        "Belirlenen güvenlik sürücüsü İdarecisi, GüvenlikSürücüsüİdarecisi türünde değil."},


    {"CONNECTION_FAILED",                               "Bağlantı kurulamadı."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH",                "İlişki belirleyicilerinin sayısı ilişkilendirme sayısıyla eşleşmiyor."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL",                "İlişkilendirme belirleyicisinin adı ve değeri boş."},
    {"CREATED",                                         "yaratıldı"},
    {"DESTROYED",                                       "ortadan kaldırıldı"},
    {"REASON",                                          "neden"},
    {"SOURCE",                                          "kaynak"},
    {"TARGET",                                          "hedef"},
    {"NULL_ATTRIBUTE",                                  "Boş özellik"},
    {"NO_ASSOCIATION",                                  "İlişkilendirme mevcut değil."},
    {"TARGET_SAME_AS_SOURCE",                           "Hedef nesne ile kaynak nesne aynı."},
    {"ASSOCIATION_EXISTS",                              "Bu belirleyiciye sahip bir ilişkilendirme zaten mevcut."},
    {"RELATIONSHIP_VALUE_NOT_SUPPLIED",                 "İlişkilendirme değeri verilmedi."},
    {"RELATIONSHIP_VALUE_NOT_STRING",
                                                        "İlişkilendirme değeri Java dizisi türünde değil"}
    };
    
    // Bundle Utilities
    static public String getResourceString(String tag, boolean codes, ResourceBundle r) {
        // The codes flag chooses the form of the result. True gives the prefixed form "BIB-<key>
        // <message>" through the two-argument overload. False returns the raw bundle text with no
        // MessageFormat pass at all, so placeholders and quote characters stay untouched. A key
        // absent from r makes getString throw MissingResourceException on either branch.
        if( codes )
            return getResourceString(tag, r);
        else
            return r.getString(tag);
    }
    /**
     * Builds the prefixed form of a message without filling any placeholders in the message
     * itself.
     */
    static public String getResourceString(String tag, ResourceBundle r) {
        // The bundle text goes in as argument {2} of the "{0}-{1} {2}" pattern, so it is inserted
        // verbatim and any braces inside it are not parsed again. For example, tag "14673" yields
        // "BIB-14673 " followed by the 14673 message.
        return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), tag, r.getString(tag) });
    }

    /**
     * Fills a parameterised message and then adds the product code and key prefix. The options
     * array supplies the values for {0}, {1} and so on in the stored pattern, in index order.
     */
    static public String getResourceString(String tag, Object[] options, ResourceBundle r) {
        // First pass: the stored message is the pattern here. For example, with tag "14672" and
        // options {"x", "y"}, {0} becomes x and {1} becomes y. If options has fewer entries than
        // the pattern needs, MessageFormat leaves the unmatched placeholders as literal "{n}"
        // text. Because the message is parsed as a pattern, single quotes in it are treated as
        // MessageFormat quoting.
        String s = MessageFormat.format(r.getString(tag), options);
        // Second pass: the already filled message s is passed as an argument, not as a pattern, so
        // its content is copied as is. The result has the form "BIB-14672 " followed by the filled
        // text. The order of the two passes matters, because wrapping first would put the prefix
        // text through placeholder parsing.
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), tag, s });
    }

    /** Returns a prefix to the resource key. */
    static String getProductCode() { return "BIB"; }

    /** Format combining the product code, the key and the message. */
    static String getFormatString() { return "{0}-{1} {2}"; }




}
