/*
 * Supplies Turkish text for numbered message keys as one fixed table of key and text pairs. The
 * single method hands back a static array that is built once when the class initializes, so every
 * instance and every call share the same table. Entries in the 023xx and 024xx range describe
 * settings such as pool sizes, wait times in milliseconds and JDBC options. Entries from 33000 on
 * report failures to find a configuration file, a connection name, a configuration or a data
 * source. Some texts hold numbered slots such as {0} that the caller fills with arguments when the
 * message is shown.
 */
package oracle.jbo.common;

/**
 * Declares no fields and no logic of its own beyond the getContents override, so lookups through
 * an instance rest entirely on CommonMessageBundle together with the table returned below.
 */
public class CommonMessageBundle_tr extends CommonMessageBundle {

  /**
   * Returns the static table itself rather than a copy, so every caller receives the very same
   * array object and must treat it as read-only: writing a new text into a row would change that
   * message for all later users in the process. Each row is a two-element array with the String
   * key first and the message second. Keys are five-character strings that keep their leading
   * zero, so a lookup must use "02300" exactly; "2300" or the number 2300 would not match any row.
   */
  @Override
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Being static and final, the reference is fixed once at class initialization, which always
   * completes before any instance exists, so getContents never sees null; the rows inside can
   * still be changed, which is why callers must not write to them. Worked example for a slotted
   * message: row 33005 decodes from its escapes to "Konfigürasyon {0} bulunamadı", and with the
   * argument "app.xml" it reads "Konfigürasyon app.xml bulunamadı". Row 02378 takes two arguments,
   * filling {0} and {1} in that order. If the text is passed through java.text.MessageFormat, the
   * doubled apostrophe in row 02369 comes out as a single one.
   */
  private static final Object[][] sMessageStrings = {
    {"02300", "Da\u011f\u0131t\u0131m Platformu"},
    {"02301", "Valrovio ORB (1|2|3|4) i\u00e7in kullan\u0131lan Ba\u011flant\u0131 Modu"},
    {"02302", "Ana makinenin ad\u0131"},
    {"02303", "Ba\u011flant\u0131 Noktas\u0131"},
    {"02304", "Uygulama Yaz\u0131l\u0131m\u0131 Dizin Yolu"},
    {"02305", "Sat\u0131r ta\u015fmas\u0131n\u0131 g\u00f6r\u00fcnt\u00fclemek i\u00e7in kal\u0131c\u0131 koleksiyon kullan\u0131ls\u0131n m\u0131?"},
    {"02306", "Kal\u0131c\u0131 bir koleksiyon d\u00fc\u011f\u00fcm\u00fcndeki sat\u0131r say\u0131s\u0131"},
    {"02307", "Kal\u0131c\u0131 bir koleksiyondaki etkin (bellekte kullan\u0131lan) d\u00fc\u011f\u00fcm say\u0131s\u0131"},
    {"02308", "Kal\u0131c\u0131 koleksiyon y\u00f6neticisi"},
    {"02309", "Dize Y\u00f6neticisi Factory S\u0131n\u0131f\u0131"},
    {"02320", "Dinamik olarak y\u00fcklenecek paketin ad\u0131 (\u00f6nde\u011fersiz)"},
    {"02321", "MetaObjectManager ba\u011flam factory s\u0131n\u0131f\u0131"},
    {"02322", "BC4J sunucusu ilk ba\u011flam factory'sinin s\u0131n\u0131f ad\u0131"},
    {"02323", "MetaObjectManager XML ba\u015flang\u0131\u00e7 ba\u011flam\u0131"},
    {"02330", "Meta nesneleri yava\u015f y\u00fckleme (do\u011fru|yanl\u0131\u015f)"},
    {"02331", "SQLBuilder uygulamas\u0131"},
    {"02332", "TypeMap uygulamas\u0131"},
    {"02333", ""},
    {"02340", "BC4J oturum dili \u00f6nde\u011feri - Lokal'in par\u00e7as\u0131"},
    {"02341", "BC4J oturum \u00fclkesi \u00f6nde\u011feri - Lokal'in par\u00e7as\u0131"},
    {"02342", "G\u00f6r\u00fcn\u00fcm Nesnelerinin ekrana getirme davran\u0131\u015f\u0131n\u0131 kontrol et (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Ortak meta veri i\u00e7in payla\u015f\u0131lan veri tutama\u00e7lar\u0131n\u0131 kullan (do\u011fru|yanl\u0131\u015f)"},
    {"02344", "Ortak meta veri payla\u015f\u0131lan veri tutamac\u0131n\u0131n ad\u0131"},
    {"02345", "Genel e\u015fde\u011fer listesi"},
    {"02346", "Genel e\u015fde\u011fer i\u00e7in kullan\u0131lacak proje"},
    {"02347", "Oturumun kullanaca\u011f\u0131 maksimum imle\u00e7 say\u0131s\u0131"},
    {"02348", "Uygulama mod\u00fcl\u00fc havuzuna giri\u015finde hata olup olmamas\u0131 gerekti\u011fini belirler"},
    {"02349", "JDBC ba\u011flant\u0131 havuzunun maksimum boyutu"},
    {"02350", "JDBC ba\u011flant\u0131 havuzunun ba\u015flang\u0131\u00e7 boyutu"},
    {"02351", "Varl\u0131k sat\u0131r k\u00fcmesi ili\u015fkilendirmelerinin tutarl\u0131l\u0131klar\u0131 korunsun mu?"},
    {"02352", "Kullan\u0131lacak ba\u011flant\u0131 havuzu y\u00f6netim uygulamas\u0131 se\u00e7imi"},
    {"02353", "'\" + PropertyConstants.JDBC_MARKER + \"' ile i\u015faretlenmi\u015f sat\u0131rlar\u0131 olan t\u00fcm JDBC etkinliklerini izler"},
    {"02354", "T\u00fcm JDBC CHAR veya VARCHAR2 s\u00fctunlar\u0131 i\u00e7in s\u00fctun uzunlu\u011funu tan\u0131mlar"},
    {"02355", "\u0130\u00e7inde ge\u00e7ici dosyalar\u0131n yarat\u0131laca\u011f\u0131 bir dizin a\u00e7\u0131klar."},
    {"02356", "AM durumu, VO diske ta\u015fma vb. depolamak \u00fczere kullan\u0131lacak jdbc ba\u011flant\u0131 dizesini a\u00e7\u0131klar."},
    {"02357", "Kullan\u0131lacak tan\u0131 uygulamas\u0131n\u0131n t\u00fcr\u00fc"},
    {"02358", "DebugDiagnostic sat\u0131rlar\u0131 i\u00e7in \u00f6nek"},
    {"02359", "Hata ay\u0131klama \u00e7a\u011fr\u0131lar\u0131 aras\u0131ndaki zamanlama bilgilerini g\u00f6sterir"},
    {"02360", "Te\u015fhis fonksiyonun ad\u0131n\u0131 g\u00f6sterir (pahal\u0131)"},
    {"02361", "Te\u015fhis mesaj\u0131n\u0131n ger\u00e7ek izleme d\u00fczeyini g\u00f6sterir (nadiren kullan\u0131l\u0131r)"},
    {"02362", "Sayac\u0131 art\u0131r\u0131r ve her te\u015fhis sat\u0131r\u0131n\u0131n ba\u015flang\u0131c\u0131nda sayac\u0131 g\u00f6r\u00fcnt\u00fcler"},
    {"02363", "Yaln\u0131zca bu e\u015fikten k\u00fc\u00e7\u00fck veya e\u015fi\u011fe e\u015fit izleme d\u00fczeyli te\u015fhis mesajlar\u0131n\u0131 g\u00f6sterir"},
    {"02364", "Mevcut JDBC s\u00fcr\u00fcc\u00fcs\u00fcn\u00fc verbose moduna \u00e7evirir"},
    {"02400", ""},
    {"02365", "Uygulama Mod\u00fcl\u00fc havuzu olu\u015fturma i\u00e7in yay\u0131n modu"},
    {"02366", "JNDI: Principal'in (\u00f6rne\u011fin kullan\u0131c\u0131) kimlik do\u011frulama \u015femas\u0131 i\u00e7in kimli\u011fi"},
    {"02367", "JNDI: Kimlik do\u011frulama \u015femas\u0131 i\u00e7in Principal kimlik tan\u0131t\u0131m belgeleri"},
    {"02368", "Ba\u015fvurulan uygulama mod\u00fcllerinin geri d\u00f6nd\u00fcr\u00fclmesi gereken e\u015fik uygulama mod\u00fcl\u00fc havuz boyutu"},
    {"02369", "Uygulama mod\u00fcl\u00fc oturum bean''i i\u015fleminin ge\u00e7erlilik s\u00fcresi dolduktan sonraki s\u00fcre"},
    {"02370", "oracle.jbo.Session aray\u00fcz\u00fcn\u00fcn uyguland\u0131\u011f\u0131 orta katmandaki Oturum s\u0131n\u0131f\u0131n\u0131n ad\u0131"},
    {"02371", "Veritaban\u0131 \u0130\u015flemi olu\u015fturmada kullan\u0131lan DatabaseTransactionFactory s\u0131n\u0131f\u0131"},
    {"02372", "Bir iste\u011fin, ba\u011flant\u0131 havuzuna JDBC ba\u011flant\u0131s\u0131 yay\u0131nlanmas\u0131n\u0131 beklemesi gereken s\u00fcre"},
    {"02373", "Uygulama mod\u00fcl\u00fc etkinli\u011fini sona erdirmek i\u00e7in kullan\u0131lacak depo, veritaban\u0131 veya dosyan\u0131n t\u00fcr\u00fc"},
    {"02374", "BC4J \u00e7al\u0131\u015ft\u0131rma zaman\u0131 kitapl\u0131klar\u0131n\u0131n da\u011f\u0131t\u0131ld\u0131\u011f\u0131 \u015feman\u0131n ad\u0131"},
    {"02375", "XSQLConfig.xml'de {0} ba\u011flant\u0131s\u0131 bulunamad\u0131"},
    {"02376", "G\u00f6r\u00fcn\u00fcm Nesnesi {0} bulunamad\u0131"},
    {"02377", "{0} \u00f6zelli\u011fini sa\u011flaman\u0131z gerekiyor"},
    {"02378", "{0} veya {1} \u00f6zelli\u011fini sa\u011flaman\u0131z gerekiyor"},
    {"02379", "Havuza eklenen uygulama mod\u00fcl\u00fc oturumlar\u0131n\u0131n maksimum g\u00f6zat\u0131c\u0131 cookie ya\u015f\u0131"},
    {"02380", "\u00d6zel ApplicationPool uygulama s\u0131n\u0131f\u0131"},
    {"02381", "EJB konteyner i\u015flem t\u00fcr\u00fc"},
    {"02382", "Uygulama havuzunun, giri\u015fte uygulama mod\u00fcl\u00fc ba\u011flant\u0131s\u0131 yay\u0131nlay\u0131p yay\u0131nlamamas\u0131 gerekti\u011fini belirler"},
    {"02383", "G\u00f6r\u00fcnt\u00fc ba\u011flant\u0131lar\u0131n\u0131n tutarl\u0131l\u0131\u011f\u0131 korunsun mu?"},
    {"02385", "XML-inceleme i\u00e7in do\u011frulama modunu belirler"},
    {"02386", "\u0130\u015flem d\u0131\u015f\u0131 uygulama mod\u00fcl\u00fc durumunun, y\u00f6netimsiz bir giri\u015fte s\u0131f\u0131rlanmas\u0131 gerekip gerekmedi\u011fini belirler"},
    {"02387", "\u00d6zel ba\u011flant\u0131 stratejisi uygulamas\u0131 belirtir"},
    {"02388", "\u00d6zel oturum cookie olu\u015fturma uygulamas\u0131n\u0131 belirtir"},
    {"02389", "Havuzdaki uygulama mod\u00fcl\u00fc \u00f6rneklerinin maksimum say\u0131s\u0131"},
    {"02390", "Havuzdaki uygulama mod\u00fcl\u00fc \u00f6rneklerinin ba\u015flang\u0131\u00e7 say\u0131s\u0131"},
    {"02391", "Uygulama havuz monit\u00f6r\u00fcn\u00fcn havuz kontrolleri aras\u0131nda bekleyece\u011fi s\u00fcre (ms)"},
    {"02392", "Bir uygulama havuzu taraf\u0131ndan ba\u015fvuruda bulunulmas\u0131 gereken minimum kullan\u0131labilir uygulama mod\u00fcl\u00fc say\u0131s\u0131"},
    {"02393", "Bir uygulama havuzu taraf\u0131ndan ba\u015fvuruda bulunulmas\u0131 gereken maksimum kullan\u0131labilir uygulama mod\u00fcl\u00fc say\u0131s\u0131"},
    {"02394", "Bir uygulama mod\u00fcl\u00fcn\u00fcn havuzdan kald\u0131r\u0131lmadan \u00f6nce etkinlik d\u0131\u015f\u0131 kalabilece\u011fi maksimum s\u00fcre (ms)"},
    {"02395", "Ba\u011flant\u0131 havuzu monit\u00f6r\u00fcn\u00fcn havuz kontrolleri aras\u0131nda bekleyece\u011fi s\u00fcre (ms)"},
    {"02396", "Bir ba\u011flant\u0131 havuzu taraf\u0131ndan ba\u015fvuruda bulunulmas\u0131 gereken minimum kullan\u0131labilir ba\u011flant\u0131 say\u0131s\u0131"},
    {"02397", "Bir ba\u011flant\u0131 havuzu taraf\u0131ndan ba\u015fvuruda bulunulmas\u0131 gereken maksimum kullan\u0131labilir ba\u011flant\u0131 say\u0131s\u0131"},
    {"02398", "Bir ba\u011flant\u0131n\u0131n havuzdan kald\u0131r\u0131\u0131lmadan \u00f6nce etkinlik d\u0131\u015f\u0131 kalabilece\u011fi en uzun s\u00fcre (ms)"},
    {"02399", "ViewCritieraAdapter S\u0131n\u0131fAd\u0131"},
    {"02401", ""},
    {"33009", ""},
    {"33010", ""},
    {"02402", ""},
    {"33000", "Konfig\u00fcrasyon dosyas\u0131 {0} bulunam\u0131yor"},
    {"33001", "Classpath i\u00e7inde konfig\u00fcrasyon dosyas\u0131 {0} bulunam\u0131yor"},
    {"33002", "Ortamda ba\u011flant\u0131 ad\u0131 eksik"},
    {"33003", "Ba\u011flant\u0131 ad\u0131 {0} tan\u0131ml\u0131 de\u011fil"},
    {"33004", "Konfig\u00fcrasyon dosyas\u0131n\u0131 inceleme hatas\u0131"},
    {"33005", "Konfig\u00fcrasyon {0} bulunamad\u0131"},
    {"33006", "Veri kayna\u011f\u0131 {0} desteklenmiyor"},
    {"33007", "Veri kayna\u011f\u0131 aranam\u0131yor: {0}"},
    {"33008", "Uygulama ba\u011flam\u0131 bulunamad\u0131"}
  };
}
