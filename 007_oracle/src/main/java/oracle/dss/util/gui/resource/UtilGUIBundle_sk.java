/*
 * Provides Slovak strings for the GUI message keys through ListResourceBundle. getBundle loads it
 * for Slovak locales by the _sk suffix, and the bundle answers each key from the static resources
 * table returned by getContents.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_sk is the translatable message resource bundle for Slovak
 * language.
 * <p>
 */
public class UtilGUIBundle_sk extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Gives ListResourceBundle the static table directly. The superclass calls this lazily and
  	    // keeps its own key map afterwards, so the array is read only once per bundle instance.
  	    return resources;
  }

  	/**
  	 * Two-element rows: the key first, then the Slovak text. Because ListResourceBundle stores
  	 * rows in a map, a duplicated key would keep only its last value. "Move to" and "Move in" each
  	 * take one argument in their {0} slot, in java.text.MessageFormat syntax.
  	 */
  	static final Object[][] resources = {
  		{"Insert", "&Vložiť"},
  		{"Insert-S", "Vl&ožiť"},
  		{"Insert-R", "Vlož&iť"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "Orientácia"},
      {"Automatic", "Automatická"},
      {"Show Page Items", "&Zobraziť stranové položky"},
      {"Page items:", "&Stranové položky:"},
      {"Move to", "Premiestniť do {0}"},
      {"Move in", "Premiestniť do {0}"},
      {"Swap with", "Vymeniť s"},
      {"Hide", "Skryť"},
      {"Page", "Stránka"},
      {"Before", "Pred {0}"},
      {"Last", "Posledný"},
      {"crosstabLayoutDesc", "Ak chcete zmeniť rozloženie položiek v pracovnom hárku, kliknite na ne a presuňte ich na požadované miesto."},
    	{"Row", "Riadok"},
      {"Column", "Stĺpec"},
      {"Measures", "Merné jednotky"},
      {"Hide Duplicate Rows", "Skryť &duplicitné riadky"},
      {"Show Details", "Zobraziť po&drobnosti"},
      {"Hide Details", "Skryť po&drobnosti"},
      {"Help", "&Pomoc"},
      {"Save", "&Uložiť"},
      {"OK", "&OK"},
      {"An application error has occured", "Vyskytla sa chyba aplikácie"},
      {"Exception chain", "Reťaz&ec výnimiek:"},
      {"Stack trace", "&Trasovanie zásobníka:"},
      {"BIException Dialog", "Dialógové okno BIException"},
  	};
}
