/*
 * Supplies Turkish translations of the query layer's error messages as a ListResourceBundle, so
 * that ResourceBundle.getBundle can choose it for a Turkish locale under the base name
 * QueryBundle. The base class calls getContents once it needs its lookup table, then answers key
 * lookups from that table. Keys are the English message text, and each value starts with the same
 * BIB code as the matching Thai entry, so the code stays the same across languages.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _tr suffix ties this class to the Turkish language in the bundle search. Keys absent here
 * are resolved through the parent bundle.
 */
public class QueryBundle_tr extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs, and keys must match the lookup string character for character,
   * including trailing spaces such as "No dimension source found for ". Values with {0} take one
   * argument filled in MessageFormat style, while values without it take none.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator", "BIB-9505 Değerlendirici çağrılamadı: {0}."},
    {"MetadataManager not set", "BIB-9506 Metaveriİdarecisi ayarlanmadı."},
    {"No dimension source found for ", "BIB-9507 {0} için boyut kaynağı bulunamadı."},
    {"OLAP service could not read cursor", "BIB-9508 OLAP hizmeti imleci okuyamadı."},
    {"OLAP service did not create cursor", "BIB-9509 OLAP hizmeti imleci yaratmadı."},
    {"OLAP source definition is not valid", "BIB-9510 OLAP kaynak tanımı geçerli değil."},
    {"Illegal pivot operation", "BIB-9511 Geçersiz pivot işlemi."},
    {"Illegal swap operation", "BIB-9512 Geçersiz takas işlemi."},
    {"Illegal swapEdges operation", "BIB-9513 Geçersiz kenar takas işlemi."},
    {"Invalid dimension in findSelection", "BIB-9514 findSelection içinde geçersiz boyut."},
    {"No query defined", "BIB-9515 Tanımlanan sorgu yok."},
    {"Invalid measure specified", "BIB-9516 Geçersiz ölçüler belirlendi: {0}."},
    {"Could not undo: can't go back to null query", "BIB-9517 Geri alınamıyor: boş sorguya dönülemiyor."},
    {"Could not set state: can't go back to null query", "BIB-9518 Durum ayarlanamıyor: boş sorguya dönülemiyor."},
    {"Could not redo: can't go back to null query", "BIB-9519 Yinelenemiyor: boş sorguya dönülemiyor."},
    {"Invalid saved DataSource state", "BIB-9520 Geçersiz kaydedilen VeriKaynağı durumu."},
    {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 OLAP hizmetindeki CORBA Object Request Broker hareket hizmeti başlatılamadı."},
    {"Could not commit OLAPI transaction", "BIB-9522 OLAP hareketi belleğe kaydedilemedi."},
    {"Could not find property", "BIB-9523 Özellik bulunamadı."},
    {"No measures found in database", "BIB-9524 Veritabanında ölçü bulunamadı."},
    {"submit failed: ", "BIB-9525 Teslim etme başarısız: {0}."},
    {"commit failed: ", "BIB-9526 Belleğe kaydetme başarısız: {0}."},
    {"Could not prepare OLAPI transaction", "BIB-9527 OLAP hareketi hazırlanamadı."},
    {"Could not commit OLAPI transaction", "BIB-9528 OLAP hareketi belleğe yazılamadı."},
    {"The OLAPI transaction is inactive", "BIB-9529 OLAP hareketi etkin değil."},
    {"The OLAPI transaction was not prepared", "BIB-9530 OLAP hareketi hazır değil."},
    {"Invalid hierarchy specified", "BIB-9531 Geçersiz hiyerarşi belirlendi: {0}."},
    {"Invalid dimension specified", "BIB-9532 Geçersiz boyut belirlendi: {0}."},
    {"Invalid level specified", "BIB-9533 Geçersiz düzey belirlendi: {0}."},
    {"Invalid member specified", "BIB-9534 Geçersiz üye belirlendi: {0}."},
    {"Invalid metadata specified", "BIB-9535 Geçersiz metaveri belirlendi."},
    {"Illegal layout", "BIB-9536 Geçersiz düzen belirlendi"},
    {"MetadataManager could not load persistable object", "BIB-9537 Metaveriİdarecisi kalıcı nesneyi yükleyemedi"}
  };

  /**
   * Hands the static array straight to ListResourceBundle, which turns it into its lookup table on
   * the first key request.
   */
  protected Object[][] getContents() { return resources; }
}
