/*
 * Supplies Turkish messages for fourteen error keys through ListResourceBundle, which
 * ResourceBundle.getBundle loads by the _tr suffix for a Turkish locale. The key constants, the
 * static key-to-text array and getContents form one chain: a caller passes a constant, the base
 * class looks it up in the map it built from the array, and the matching text comes back.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_tr extends ListResourceBundle
{

  /**
   * Values BIB-18000 to BIB-18013 are the lookup keys and must match the other locale classes
   * exactly.
   */
  public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
  public static final String EXC_NOT_CONTEXT = "BIB-18001";
  public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
  public static final String EXC_LOOKUP_ERR = "BIB-18003";
  public static final String EXC_CONNECT_ERR = "BIB-18004";
  public static final String EXC_ATTACH_ERR = "BIB-18005";
  public static final String EXC_PARSE_ERR = "BIB-18006";
  public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
  public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
  public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
  public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
  public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
  public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
  /**
   * No work is done here beyond returning the static array, which exists once class initialization
   * ends.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Row order does not affect lookup, since the base class finds texts by key.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "BaşlangıçKalıcıSaklamaİdarecisi, İdareciFactory ile kaydedilmedi"},
    {EXC_NOT_CONTEXT, "Çözülen yol bir klasör değil"},
    {EXC_NOT_METADATAMANAGER, "Yüklü nesne Metaveriİdarecisi nesnesi değil"},
    {EXC_LOOKUP_ERR, "Arama sırasında hata ortaya çıktı."},
    {EXC_CONNECT_ERR, "Bağlantı sırasında hata ortaya çıktı."},
    {EXC_ATTACH_ERR, "Ekleme sırasında hata ortaya çıktı."},
    {EXC_PARSE_ERR, "Konfigürasyon dosyası incelenirken hata ortaya çıktı."},
    {EXC_METADATAMANAGER_ERR, "Metaveriİdarecisi istisnası oluştu."},
    {EXC_QUERYCONTEXT_NOT_SET, "Sorguİçeriği tanımlanmadı"},
    {EXC_SELECTION_NOT_SET, "Seçim tanımlanmadı"},
    {EXC_QUERYACCESS_NOT_CREATED, "SorguErişimi yaratılamadı"},
    {EXC_DATAACCESS_NOT_CREATED, "VeriErişimi yaratılamadı"},
    {EXC_UNEXPECTED_ERROR, "Beklenmeyen bir hata oluştu."},
    {EXC_PERSISTENCEMANAGER_ERR, "KalıcıSaklamaİdarecisi istisnası oluştu."}
  };

}
