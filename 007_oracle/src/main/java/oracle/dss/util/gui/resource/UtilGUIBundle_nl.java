package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_nl extends ListResourceBundle {

  /**
   * ListResourceBundle builds its lookup table from these rows on first use.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * The '&' sits before the mnemonic letter. "&Invoegen", "Inv&oegen" and "In&voegen" give I, O
   * and V for the three Insert keys, so each variant gets a distinct letter. Keys follow the base
   * bundle.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Invoegen"},
      {"Insert-S", "Inv&oegen"},
      {"Insert-R", "In&voegen"},
      {"ellipses", "{0}..."},
      {"Orientation", "Afdrukstand"},
      {"Automatic", "Automatisch"},
      {"Show Page Items", "Pagina-items &tonen"},
      {"Page items:", "&Pagina-items:"},
      {"Move to", "Verplaatsen naar {0}"},
      {"Move in", "Verplaatsen in {0}"},
      {"Swap with", "Wisselen met"},
      {"Hide", "Verbergen"},
      {"Page", "Pagina"},
      {"Before", "Voor {0}"},
      {"Last", "Laatste"},
      {"crosstabLayoutDesc", "U wijzigt de layout van items in het werkblad door ze naar een andere locatie te slepen."},
      {"Row", "Rij"},
      {"Column", "Kolom"},
      {"Measures", "Maateenheden"},
      {"Hide Duplicate Rows", "&Dubbele rijen verbergen"},
      {"Show Details", "&Details weergeven"},
      {"Hide Details","&Details verbergen" },
      {"Help", "&Help"},
      {"Save", "&Opslaan"},
      {"OK", "&OK"},
      {"An application error has occured", "Er is een applicatiefout opgetreden"},
      {"Exception chain", "Uitzond&eringsketen:"},
      {"Stack trace", "Stapel&tracering:"},
      {"BIException Dialog", "Dialoogvenster BIException"},
  };

}
