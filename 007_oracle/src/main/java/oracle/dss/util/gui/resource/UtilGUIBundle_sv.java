/*
 * Carries the Swedish translations of the GUI message keys as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for Swedish locales by the _sv suffix, and lookups are
 * answered from the static resources table that getContents exposes.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_sv is the translatable message resource bundle for Swedish
 * language.
 * <p>
 */
public class UtilGUIBundle_sv extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Returns the static table without copying it. ListResourceBundle turns it into a lookup
  	    // map the first time a key is requested, so later edits to the array do not reach an
  	    // already loaded bundle.
  	    return resources;
  }

  	/**
  	 * Every row is {key, Swedish value}, and neither entry may be null, or ListResourceBundle
  	 * throws NullPointerException while loading. "ellipses" maps to "{0}...", which appends three
  	 * dots to whatever is passed as argument 0, so "Infoga" would become "Infoga...".
  	 */
  	static final Object[][] resources = {
  		{"Insert", "&Infoga"},
  		{"Insert-S", "In&foga"},
  		{"Insert-R", "Info&ga"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "Riktning"},
      {"Automatic", "Automatisk"},
      {"Show Page Items", "&Visa sidobjekt"},
      {"Page items:", "&Sidobjekt:"},
      {"Move to", "Flytta till {0}"},
      {"Move in", "Flytta i {0}"},
      {"Swap with", "Växla med"},
      {"Hide", "Dölj"},
      {"Page", "Sida"},
      {"Before", "Före {0}"},
      {"Last", "Senast"},
      {"crosstabLayoutDesc", "Vill du ändra på objektlayouten i kalkylbladet klickar du på objekten och drar dem till önskad placering."},
    	{"Row", "Rad"},
      {"Column", "Kolumn"},
      {"Measures", "Mått"},
      {"Hide Duplicate Rows", "Dölj &dubblerade rader"},
      {"Show Details", "Visa &detaljer"},
      {"Hide Details", "Dölj &detaljer"},
      {"Help", "&Hjälp"},
      {"Save", "&Spara"},
      {"OK", "&OK"},
      {"An application error has occured", "Ett applikationsfel har uppstått"},
      {"Exception chain", "&Undantagskedja:"},
      {"Stack trace", "Stack&spårning:"},
      {"BIException Dialog", "Dialogrutan BIException"},
  	};
}
