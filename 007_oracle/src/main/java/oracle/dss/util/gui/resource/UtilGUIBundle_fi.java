/*
 * Finnish values for the UtilGUIBundle keys, returned by ResourceBundle.getBundle for a "fi"
 * locale. The English base class is the parent for keys not present here.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_fi extends ListResourceBundle
{
  /**
   * Kept public with no parameters so getBundle can construct it reflectively.
   */
  public UtilGUIBundle_fi()
  {
  }

  /**
   * Hands out the static array unchanged; ListResourceBundle reads it once into its own map.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * "Move in" renders as "Siirrä: {0}", so with "Rivi" it yields "Siirrä: Rivi". The Insert keys
   * mark L, i and s of "Lisää", and the application error message is a single word.
   */
  static final Object[][] resources =
  {
    { "Insert", "&Lisää" },
    { "Insert-S", "L&isää" },
    { "Insert-R", "Li&sää" },
    { "ellipses", "{0}..." },
    { "Orientation", "Suunta" },
    { "Automatic", "Automaattinen" },
    { "Show Page Items", "&Näytä sivun alkiot" },
    { "Page items:", "&Sivun alkiot:" },
    { "Move to", "Siirrä kohteeseen {0}" }, 
    { "Move in", "Siirrä: {0}" },
    { "Swap with", "Vaihda kohteen kanssa" },
    { "Hide", "Piilota" },
    { "Page", "Sivu" },
    { "Before", "Ennen {0}" },
    { "Last", "Viimeiseksi" },
    { "crosstabLayoutDesc", "Muuta alkioiden sijoittelua työarkilla napsauttamalla niitä ja vetämällä ne sitten haluttuun sijaintiin" },
    { "Row", "Rivi" },
    { "Column", "Sarake" },
    { "Measures", "Mitat" },
    { "Hide Duplicate Rows", "&Piilota kopiorivit" },
    { "Show Details", "Näytä &tiedot" },
    { "Hide Details", "Piilota &tiedot" },
    { "Help", "&Ohje" },
    { "Save", "&Tallenna" },
    { "OK", "&OK" },
    { "An application error has occured", "Sovellusvirhe"},
    { "Exception chain", "&Poikkeusketju:" },
    { "Stack trace", "Pinon &jäljitys:" },
    { "BIException Dialog", "BIException-valintaikkuna" }
  };
}
