/*
 * Czech values for the UtilGUIBundle keys, picked by ResourceBundle.getBundle when the locale
 * language is "cs". The base class is the fallback parent for lookups this class cannot answer.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_cs extends ListResourceBundle
{
  /**
   * getBundle builds the class through this public no-argument constructor.
   */
  public UtilGUIBundle_cs()
  {
  }

  /**
   * ListResourceBundle calls this once and caches the pairs, so later changes to the array do not
   * reach lookups.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * The three Insert keys each mark a different letter of "Vložit" with '&'. The "Move to", "Move
   * in" and "Before" values place {0} after the Czech words.
   */
  static final Object[][] resources =
  {
    { "Insert", "&Vložit" },
    { "Insert-S", "V&ložit" },
    { "Insert-R", "Vl&ožit" },
    { "ellipses", "{0}..." },
    { "Orientation", "Orientace" },
    { "Automatic", "Automaticky" },
    { "Show Page Items", "&Zobrazit položky strany" },
    { "Page items:", "&Položky strany:" },
    { "Move to", "Přesunout do {0}" },
    { "Move in", "Přesunout v {0}" },
    { "Swap with", "Zaměnit s" },
    { "Hide", "Skrýt" },
    { "Page", "Strana" },
    { "Before", "Před {0}" },
    { "Last", "Poslední" },
    { "crosstabLayoutDesc", "Pokud chcete změnit rozložení položek v listu, klepněte na ně a přetáhněte je na požadované místo." },
    { "Row", "Řádek" },
    { "Column", "Sloupec" },
    { "Measures", "Obory hodnot" },
    { "Hide Duplicate Rows", "Skrýt &duplicitní řádky" },
    { "Show Details", "Zobrazit &detaily" },
    { "Hide Details", "Skrýt &detaily" },
    { "Help", "&Nápověda" },
    { "Save", "&Uložit" },
    { "OK", "&OK" },
    { "An application error has occured", "Vyskytla se chyba aplikace" },
    { "Exception chain", "&Řetězec výjimky:" },
    { "Stack trace", "&Trasování vrstvy:" },
    { "BIException Dialog", "Dialog BIException" }
  };
}
