package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_no extends ListResourceBundle {

  /**
   * Read once by ListResourceBundle on first lookup.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  static final Object[][] resources = {
	     
      {"Insert", "&Sett inn"},
      {"Insert-S", "Sett &inn"},
      {"Insert-R", "S&ett inn"},
      {"ellipses", "{0}..."},
      {"Orientation", "Retning"},
      {"Automatic", "Automatisk"},
      {"Show Page Items", "&Vis sideelementer"},
      {"Page items:", "&Sideelementer:"},
      {"Move to", "Flytt til {0}"},
      {"Move in", "Flytt i {0}"},
      {"Swap with", "Bytt med"},
      {"Hide", "Skjul"},
      {"Page", "Side"},
      {"Before", "F\u00f8r {0}"},
      {"Last", "Siste"},
      {"crosstabLayoutDesc", "Du endrer oppsettet av elementene i regnearket ved \u00e5 klikke og dra dem til \u00f8nsket plassering."},
      {"Row", "Rad"},
      {"Column", "Kolonne"},
      {"Measures", "M\u00e5linger"},
      {"Hide Duplicate Rows", "Skjul &duplikatrader"},
      {"Show Details", "Vis &detaljer"},
      {"Hide Details","Skjul &detaljer" },
      {"Help", "&Hjelp"},
      {"Save", "&Lagre"},
      {"OK", "&OK"},
      {"An application error has occured", "Det har oppst\u00e5tt en applikasjonsfeil"},
      {"Exception chain", "&Unntakskjede:"},
      {"Stack trace", "S&takksporing:"},
      {"BIException Dialog", "BIException-dialog"},
  };

}
