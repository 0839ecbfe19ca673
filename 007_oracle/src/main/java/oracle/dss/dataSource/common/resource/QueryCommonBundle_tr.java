/*
 * Supplies Turkish text for the query common resource bundle: ResourceBundle.getBundle picks this
 * class by its _tr suffix when the requested locale is Turkish, and a lookup by English key
 * returns the string paired with it here. getContents hands the static table to
 * ListResourceBundle, which builds its own key map from it on the first lookup and answers
 * getString or getObject from that map afterwards. No other state is kept. A key missing here is
 * looked up in the bundle's parent chain, if one exists.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates instances through the implicit public no-argument constructor, so the
 * class needs no instance fields and all instances share one table.
 */
public class QueryCommonBundle_tr extends ListResourceBundle
{
   /**
    * Each row is a key-value pair; the key must be a String and neither element may be null,
    * because ListResourceBundle throws when it meets a null while loading. Many values start with
    * a BIB-9xxx code, and some hold {0}, {1} and {2} placeholders in MessageFormat syntax. A
    * caller formatting them supplies the arguments in the order the English key lists them, for
    * example edge, dimension, index for BIB-9010. Keys match exactly, including the trailing colon
    * and space in the copy-event key.
    */
   static final Object [][] resourceArray = {
      { "Query", "Sorgu" },
      { "QueryManager", "Sorgu\u0130darecisi" },
      { "AutoUpdate", "OtomatikG\u00fcncelle" },
      { "Database", "Veritaban\u0131" },
      { "queryManager", "queryManager"},
      { "SuppressColumns", "S\u00fctunlar\u0131Atla" },
      { "SuppressRows", "Sat\u0131rlar\u0131Atla" },
      { "SuppressPages", "Sayfalar\u0131Atla" },
      { "Query property description error", "BIB-9001 Sorgu \u00f6zelli\u011fi tan\u0131m hatas\u0131."},
      { "Query event description error", "BIB-9002 Sorgu olay\u0131 a\u00e7\u0131klama hatas\u0131."},
      { "No Suppression", "Atlama Yok"},
      { "Suppress NA Only", "Sadece Uygulanamaz Olanlar\u0131 Atla"},
      { "Suppress Zero Only", "Sadece S\u0131f\u0131r Olanlar\u0131 Atla"},
      { "Suppress NA and Zero", "Uygulanamaz ve S\u0131f\u0131r Olanlar\u0131 Atla"},      
      { "UndoCount", "GeriAlmaSay\u0131s\u0131" },
      {
         "Invalid edge for suppression",
         "BIB-9000 Atlama i\u00e7in ge\u00e7ersiz kenar."
      },
      {
         "No constructor that takes a QueryManagerObject type",
         "BIB-9004 Sorgu\u0130darecisiNesnesi t\u00fcr\u00fcnde yap\u0131land\u0131r\u0131c\u0131 yok."
      },
      {"QueryBuilder customizer not found", "BIB-9003 SorguOlu\u015fturucu \u00f6zelle\u015ftiricisi bulunamad\u0131."},
      {"Could not copy event: ", "BIB-9006 Bu olay kopyalanamad\u0131: {0}."},
      {"measure argument must not be null in initCubeQuery", "BIB-9007 \u00d6l\u00e7\u00fc ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni initCubeQuery i\u00e7inde bo\u015f olmamal\u0131."},
      {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Boyut ve \u00f6l\u00e7\u00fc ba\u011f\u0131ms\u0131z de\u011fi\u015fkenleri initQuery i\u00e7inde bo\u015f olmamal\u0131."},
      {"Could not create cursor", "BIB-9009 Oracle OLAP imleci yaratamad\u0131."},
      {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Kenar, boyut ve dizin i\u00e7in metaverideki dizin aral\u0131k d\u0131\u015f\u0131nda: {0}, {1} ve {2}."},
      {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Kenar ve boyut i\u00e7in metaverideki boyut aral\u0131k d\u0131\u015f\u0131nda: {0} ve {1}."},
      {"Measures", "\u00d6l\u00e7\u00fcler"},
      {"DefaultColumnCount", "S\u00fctunSay\u0131s\u0131\u00d6nde\u011feri"},
      {"DefaultRowCount", "Sat\u0131rSay\u0131s\u0131\u00d6nde\u011feri"},
      {"Selection argument must not be null", "BIB-9012 Se\u00e7im ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni bo\u015f olmamal\u0131."},
      {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Klone olu\u015fturulurken Sorgu \u0130darecisi veya alt s\u0131n\u0131f\u0131n \u00f6rne\u011fi yarat\u0131lamad\u0131."},
      {"Dimension argument must not be null in setUniverse", "BIB-9014 setUniverse i\u00e7inde boyut ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni bo\u015f olmamal\u0131."},
      {"Invalid dimension in getUniverseSelection", "BIB-9015 getUniverseSelection i\u00e7inde ge\u00e7ersiz boyut."},
      {"Could not find property", "BIB-9016 \u00d6zellik bulunamad\u0131."},
      {"Could not copy selection list for undo", "BIB-9032 Geri almak i\u00e7in se\u00e7im listesi kopyalanamad\u0131."},
      {"Could not redo", "BIB-9017 Yinelenemedi."},
      {"Could not undo", "BIB-9033 Geri al\u0131namad\u0131."},
      { "QueryManager has not been set", "BIB-9018 Sorgu\u0130darecisi \u00f6zelli\u011fi ayarlanmad\u0131."},
      {"QueryManager property description error", "BIB-9019 Sorgu\u0130darecisi \u00f6zelli\u011fi tan\u0131m hatas\u0131."},
      {"No BISession object set", "BIB-9020 Ayarlanan BIOturumu nesnesi yok."},
      {"Middle tier proxy not set", "BIB-9021 Orta katman yetki izni ayarlanmad\u0131; Sorgu\u0130darecisi'nden \u00f6nce setSession \u00e7a\u011fr\u0131lmal\u0131."},
      {"Could not construct a new BISession object.", "BIB-9022 Yeni BISession nesnesi yap\u0131land\u0131r\u0131lamad\u0131."},
      {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Yeni BISession nesnesinde setDeploymentOption \u00e7a\u011f\u0131r\u0131lamad\u0131."},
      {"Could not call connect on new BISession object", "BIB-9024 Yeni BISession nesnesinde ba\u011flant\u0131 \u00e7a\u011fr\u0131lamad\u0131."},
      {"Could not call createComponentObject on BISession object", "BIB-9025 BISession nesnesinde createComponentObject \u00e7a\u011fr\u0131lamad\u0131."},
      {"Could not find getApplicationModule in BISession class", "BIB-9026 BISession s\u0131n\u0131f\u0131nda getApplicationModule bulunamad\u0131."},
      {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Yeni BISession nesnesinde setDeploymentOption \u00e7a\u011f\u0131r\u0131lamad\u0131."},
      {"Could not call connect on new BISession object", "BIB-9028 Yeni BISession nesnesinde ba\u011flant\u0131 \u00e7a\u011fr\u0131lamad\u0131."},
      {"Could not find createComponentObject on BISession object", "BIB-9005 BISession nesnesinde createComponentObject \u00e7a\u011fr\u0131lamad\u0131."},
      {"Call to createComponentObject on BISession object failed.", "BIB-9029 BISession nesnesinde createComponentObject \u00e7a\u011fr\u0131s\u0131 ba\u015far\u0131s\u0131z oldu."},
      {"Cloning not supported in design time.", "BIB-9030 Tasar\u0131m s\u0131ras\u0131nda klon olu\u015fturma desteklenmiyor."},
      {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Uygulama mod\u00fcl\u00fc veya orta katman ba\u015flat\u0131lamad\u0131 veya yetki izni al\u0131namad\u0131."}
   };

   /**
    * Returns resources.
    *
    * @return resources
    */
protected Object[][] getContents()
   {
      // Returns the shared array itself rather than a copy. ListResourceBundle reads it once into
      // its own map, so changing the array after the first lookup does not change what an already
      // loaded bundle returns.
      return resourceArray;
   }
}
