/*
 * Holds the Turkish wording of the application module pool's error messages, statistic labels and
 * statistic category names as a fixed key and text table. It uses the same 48 keys as the Swedish
 * table: 30000 to 30016, 30100 to 30123 and 31024 to 31030. Its single method returns the table,
 * which is filled once at class load and shared by all instances, so callers need no set-up call
 * first.
 */
package oracle.jbo.common.ampool;

/**
 * Overrides only the table that the parent reads. The keys must stay as they are in every row,
 * because only the text beside each key is Turkish.
 */
public class AMPoolMessageBundle_tr extends AMPoolMessageBundle {

  /**
   * Has nothing to initialise, because the only data is the static table, which class loading
   * fills before this runs.
   */
  public AMPoolMessageBundle_tr() {
    // Leaves any set-up to AMPoolMessageBundle's no-argument constructor.
    super();
  }

  /**
   * Each row pairs a key string with a message that may hold positional slots. The slot numbers
   * let a translation move arguments around. In row "30016" the Turkish text names the session {0}
   * and the application {1} first and places the pool {2} at the end of the sentence. The Swedish
   * row keeps the same numbering while ordering its words differently, so callers pass the same
   * arguments to either table.
   */
  public Object[][] getContents() {
    // Returns the shared static array directly, so the rows belong to this class and the returned
    // value must be treated as read-only.
    return sMessageStrings;
  }

  //  LOCALIZE MESSAGE STRINGS BELOW
  private static final Object[][] sMessageStrings = {

            { "30000", "Uygulama Modülü Havuzu {0} zaten yaratıldı." },
            { "30001", "Cookie {0} geçersiz." },
            { "30002", "Cookie havuzunun imzası geçersiz." },
            { "30003", "Uygulama havuzu, {0}, bir uygulama modülü örneğini çıkaramadı." },
            { "30004", "Çıkışı yapılmamış uygulama modülü, havuza yerleştirildi, {0}" },
            { "30005", "Havuz operasyonu, söz konusu havuzun yaratmadığı bir uygulama modülü için belirtildi." },
            { "30006", "Oturum {0} ve uygulama {1} için cookie, uygulama havuzu {2} için geçerli bir tutamaç değil. Cookie, bu havuz örneğine erişim için kullanılamayabilir." },
            { "30007", "Thread {0}, almadığı bir oturum cookie kilidini açmaya çalıştı." },
            { "30008", "Thread {0}, bir oturum cookie kilidi almayı beklerken zaman aşımına uğradı." },
            { "30009", "Bir thread, kullanımda olması olası bir uygulama modülünü, kullanılabilir olarak ayarlamaya çalıştı. Uygulama modülü bir kez kullanılabilir yapıldıktan sonra, kullanılabilirliği havuzun dışından değiştirilemez." },
            { "30010", "Oturum {0} ve uygulama {1} için cookie, etkin bir cookie örneğiyle eşlenemez." },
            { "30011", "Cookie oluşturma işlemi sırasında boş bir oturum cookie uygulama no, oturum no veya uygulama havuzu başvurusu ({0}, {1}, {2}) belirlendi. Cookie oluşturulamadı." },
            { "30012", "Oturum {0} ve uygulama {1} için bir cookie, {2} uygulama havuzuyla zaten kayıtlı. Önce cookie kaldırılmalı." },
            { "30013", "Cookie etkinleştirildikten sonra, oturum {0} ve uygulama {1} için cookie ortamı sıfırlanamaz." },
            { "30014", "Oturum {0} ve uygulama {1} için cookie, çıkışı yapılmış bir uygulama modülü varken uygulama havuzundan çıkartılamaz." },
            { "30015", "Oturum {0} ve uygulama {1} için cookie, kullanımdayken dizilemez." },
            { "30016", "Oturum {0} ve uygulama {1} istek thread'i, havuzda kullanılabilir bir uygulama modülü beklerken zaman aşımına uğradı, {2}" },

            //  AM POOL STATS APPLICATION MODULE LIFETIME MONITORS
            { "30100", "Uygulama modülü yaratma sayısı" },
            { "30101", "Uygulama modülü kaldırma sayısı" },

            //  AM POOL STATS APPLICATION SESSION STATE MANAGEMENT MONITORS
            { "30102", "İşlem durumu etkinleştirme sayısı" },
            { "30103", "İşlem durumunun etkinlikten kaldırılmasını sona erdirme sayısı" },

            //  AM POOL STATS APPLICATION MODULE USAGE MONITORS
            { "30104", "Uygulama havuzu çıkış sayısı" },
            { "30105", "Uygulama havuzu giriş sayısı" },

            //  AM POOL STATS APPLICATION MODULE CHECKOUT STATISTICS MONITORS
            { "30106", "Yeniden kullanılmış başvurulan uygulama modülü sayısı" },
            { "30107", "Geri dönüştürülmüş başvurulan uygulama modülü sayısı" },
            { "30108", "Geri dönüştürülmüş başvurulmayan uygulama modülü sayısı" },

            //  AM POOL STATS CURRENT APPLICATION MODULES MONITORS
            { "30109", "Havuzdaki uygulama modüllerinin toplam sayısı" },
            { "30110", "Havuzdaki uygulama modüllerinin maksimum sayısı" },
            { "30111", "Havuzdaki uygulama modüllerinin ortalama sayısı" },
            { "30112", "Havuzdaki kullanılabilir uygulama modüllerinin toplam sayısı" },
            { "30113", "Havuzdaki kullanılabilir uygulama modüllerinin ortalama sayısı" },
            { "30114", "Havuzdaki kullanılamayacak uygulama modüllerinin ortalama sayısı" },
            { "30115", "Havuzdaki başvurulan uygulama modüllerinin toplam sayısı" },

            //  AM POOL STATS REFERENCE INSTANCE RECYCLE MONITORS
            { "30116", "{0} dakikadan daha uzun süre kullanılmayan, başvurulan örnek sayısı" },
            { "30117", "Son {0} dakika boyunca kullanılan, başvurulan örnek sayısı" },

            //  AM POOL STATS INSTANCE RECYCLE MONITORS
            { "30118", "{0} dakikadan daha uzun süre kullanılmayan örnek sayısı" },
            { "30119", "Son {0} dakika boyunca kullanılan örnek sayısı" },

            //  AM POOL STATS SESSION MONITORS
            { "30120", "Havuza kaydedilen oturum sayısı" },
            { "30121", "İşlem durumuna başvuruda bulunan oturumların ortalama sayısı" },
            { "30122", "{0} dakikadan daha uzun süre etkin durumda bulunmayan oturumların sayısı" },
            { "30123", "Son {0} dakika boyunca etkin olan oturum sayısı" },

            //  AM POOL STATS CATEGORY NAMES
            { "31024", "Uygulama modülü ömrünün istatistikleri" },
            { "31025", "Durum yönetim istatistikleri" },
            { "31026", "Uygulama havuzu kullanım istatistikleri" },
            { "31027", "Uygulama modülü istatistikleri" },
            { "31028", "Uygulama modülü yaş istatistikleri" },
            { "31029", "Oturum istatistikleri" },
            { "31030", "Oturum yaşı istatistikleri" }
  };

}
