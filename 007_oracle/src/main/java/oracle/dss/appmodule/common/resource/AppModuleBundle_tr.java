/*
 * Supplies Turkish text for the same eleven application-module error codes, mapping each numeric
 * string key to a message. The constants name the keys, and sMessageStrings pairs them with text,
 * which getContents returns in its override of the CheckedListResourceBundle method. Keys must
 * match those of the sibling locale bundles so that one code resolves to equivalent text in each
 * language.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

public class AppModuleBundle_tr extends CheckedListResourceBundle
{
   /**
    * Each key constant has the same value in every locale bundle shown, so code can name the key
    * from any of them.
    */
   public static final String EXC_NAME_CLASH = "1000";
   public static final String EXC_CARRY_BY_PIGGY = "1001";
   public static final String EXC_APPMODULE_CREATE = "1002";
   public static final String EXC_NO_APPMODULE_HOME = "1003";
   public static final String EXC_NO_CONFIG = "1004";
   public static final String EXC_XML_PARSE = "1005";
   public static final String EXC_MANAGERFACTORY_CREATE = "1006";
   public static final String EXC_ERRHANDLER_CREATE = "1007";
   public static final String EXC_APPMODULE_PROXY_CREATE = "1008";
   public static final String EXC_APPMODULE_DISCONNECT = "1009";
   public static final String EXC_APPMODULE_CONNECT = "1010";

   public Object[][] getContents()
   {
     return sMessageStrings;
   }

   static private final Object[][] sMessageStrings =
   {
     {EXC_NAME_CLASH, "{1} adı (nesne türü {0}) zaten var"},
     {EXC_CARRY_BY_PIGGY, "Yandaki nedenle {0} türünde Piggyback istisnası oluştu: {1}."},
     {EXC_APPMODULE_CREATE, "UygulamaModülü yaratılırken hata ortaya çıktı."},
     {EXC_NO_APPMODULE_HOME, "UygulamaModülüGirişSayfası bulunamıyor veya yaratılamıyor."},
     {EXC_NO_CONFIG, "Konfigürasyon dosyası belirlenmedi veya belirlenen konfigürasyon dosyası bulunamadı."},
     {EXC_XML_PARSE, "Konfigürasyon dosyası incelenirken hata ortaya çıktı."},
     {EXC_MANAGERFACTORY_CREATE, "YöneticiFactory yaratılırken hata ortaya çıktı."},
     {EXC_ERRHANDLER_CREATE, "HataDüzenleyicisi yaratılırken hata ortaya çıktı."},
     {EXC_APPMODULE_PROXY_CREATE, "DSSUygulamaModülü istemci yetkilisi yaratılırken hata ortaya çıktı."},
     {EXC_APPMODULE_DISCONNECT, "Oturumun bağlantısı kesilirken hata ortaya çıktı."},
     {EXC_APPMODULE_CONNECT, "Oturum bağlantısı yapılırken hata ortaya çıktı."}
   };
}
