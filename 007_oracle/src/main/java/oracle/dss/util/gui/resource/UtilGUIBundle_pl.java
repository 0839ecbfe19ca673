package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_pl extends ListResourceBundle {

  /**
   * ListResourceBundle turns these rows into its lookup table on first use, and a duplicated key
   * keeps the later row.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Rows follow the base bundle's keys, and any key left out resolves through the parent bundle.
   * The three Insert rows mark W, S and A in "Wstaw". Texts with {0} keep it for the caller's
   * value.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Wstaw"},
      {"Insert-S", "W&staw"},
      {"Insert-R", "Wst&aw"},
      {"ellipses", "{0}..."},
      {"Orientation", "Orientacja"},
      {"Automatic", "Automatycznie"},
      {"Show Page Items", "&Poka\u017c elementy strony"},
      {"Page items:", "&Elementy strony:"},
      {"Move to", "Przenie\u015b do {0}"},
      {"Move in", "Przenie\u015b w {0}"},
      {"Swap with", "Wymie\u0144 z"},
      {"Hide", "Ukryj"},
      {"Page", "Strona"},
      {"Before", "Przed {0}"},
      {"Last", "Ostatni(a)"},
      {"crosstabLayoutDesc", "Aby zmieni\u0107 uk\u0142ad element\u00f3w w arkuszu roboczym, prosz\u0119 je poprzeci\u0105ga\u0107 w odpowiednie miejsca."},
      {"Row", "Wiersz"},
      {"Column", "Kolumna"},
      {"Measures", "Miary"},
      {"Hide Duplicate Rows", "Ukryj z&duplikowane wiersze"},
      {"Show Details", "Poka\u017c &szczeg\u00f3\u0142y"},
      {"Hide Details","Ukryj &szczeg\u00f3\u0142y" },
      {"Help", "Pomo&c"},
      {"Save", "&Zapisz"},
      {"OK", "&OK"},
      {"An application error has occured", "Wyst\u0105pi\u0142 b\u0142\u0105d aplikacji"},
      {"Exception chain", "\u0141a\u0144cuch &wyj\u0105tk\u00f3w:"},
      {"Stack trace", "\u015alad &stosu:"},
      {"BIException Dialog", "Okno dialogowe Wyj\u0105tek BI"},
  };

}
