/*
 * Provides the Turkish translations for the GUI message keys as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for Turkish locales by the _tr suffix, and all lookups go to
 * the static resources table returned from getContents.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_tr is the translatable message resource bundle for Turkish
 * language.
 * <p>
 */
public class UtilGUIBundle_tr extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Returns the static table as is. ListResourceBundle builds its key map from it on the
  	    // first lookup and keeps using that map afterwards.
  	    return resources;
  }

  	/**
  	 * Each row is {key, Turkish value}. Values are returned exactly as written, including any
  	 * trailing spaces. In "Move to" the {0} argument comes first ("{0} konumuna taşı"), so callers
  	 * must fill it through MessageFormat rather than by concatenation.
  	 */
  	static final Object[][] resources = {
  		{"Insert","&Ekle"},
  		{"Insert-S","Ek&le"},
  		{"Insert-R","Ekl&e"},
  		{"ellipses","{0}..."},
  	  {"Orientation", "Yönlendirme"},
      {"Automatic", "Otomatik"},
      {"Show Page Items", "Sayfa Öğelerini &Göster"},
      {"Page items:", "&Sayfa öğeleri:"},
      {"Move to", "{0} konumuna taşı"},
      {"Move in", "{0} konumunda taşı"},
      {"Swap with", "Değiştir:"},
      {"Hide", "Gizle"},
      {"Page", "Sayfa"},
      {"Before", "{0} öğesinden önce"},
      {"Last", "Son"},
      {"crosstabLayoutDesc", "Çalışma sayfanızdaki öğelerin düzenini değiştirmek için, öğeleri tıklatın ve istediğiniz yerleşime sürükleyin."},
      {"Row", "Satır"},
      {"Column", "Sütun"},
      {"Measures", "Ölçüler"},
      {"Hide Duplicate Rows", "Çi&ft Satırları Gizle "},
      {"Show Details", "&Detayları Göster"},
      {"Hide Details", "&Detayları Gizle"},
      {"Help", "&Yardım"},
      {"Save", "&Kaydet"},
      {"OK", "&Tamam"},
      {"An application error has occured", "Bir uygulama hatası meydana geldi "},
      {"Exception chain", "İ&stisna zinciri:"},
      {"Stack trace", "Yığın i&zleme:"},
      {"BIException Dialog", "BIİstisna İletişim Kutusu"},            
  	};
}
