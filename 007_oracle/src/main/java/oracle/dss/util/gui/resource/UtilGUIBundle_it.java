package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_it extends ListResourceBundle {

  /**
   * ListResourceBundle loads these pairs on first lookup. If a key repeats, the later row wins.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Insert, Insert-S and Insert-R hold the same word with the '&' moved. "&Inserisci",
   * "In&serisci" and "Inse&risci" put it before I, S and R, matching each key's suffix. Keep {0}
   * where the caller's value goes.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Inserisci"},
      {"Insert-S", "In&serisci"},
      {"Insert-R", "Inse&risci"},
      {"ellipses", "{0}..."},
      {"Orientation", "Orientamento"},
      {"Automatic", "Automatico"},
      {"Show Page Items", "&Mostra elementi della pagina"},
      {"Page items:", "&Elementi della pagina:"},
      {"Move to", "Sposta su {0}"},
      {"Move in", "Sposta in {0}"},
      {"Swap with", "Scambia con"},
      {"Hide", "Nascondi"},
      {"Page", "Pagina"},
      {"Before", "Prima di {0}"},
      {"Last", "Ultima"},
      {"crosstabLayoutDesc", "Per modificare il layout degli elementi nel foglio di lavoro, fare clic su di essi e trascinarli nella posizione desiderata."},
      {"Row", "Riga"},
      {"Column", "Colonna"},
      {"Measures", "Misure"},
      {"Hide Duplicate Rows", "Nascondi righe &duplicate"},
      {"Show Details", "Mostra &dettagli"},
      {"Hide Details", "Nascondi &dettagli"},
      {"Help", "&?"},
      {"Save", "&Salva"},
      {"OK", "&OK"},
      {"An application error has occured", "Si \u00e8 verificato un errore dell'applicazione."},
      {"Exception chain", "Catena &eccezioni:"},
      {"Stack trace", "Stack &trace:"},
      {"BIException Dialog", "Finestra di dialogo BIException"},
  };

}
