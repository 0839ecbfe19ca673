/*
 * German values for the UtilGUIBundle keys, served by ResourceBundle.getBundle for "de" locales.
 * This includes regional ones such as de_AT that have no class of their own, and the English base
 * class is the parent.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_de extends ListResourceBundle
{
  /**
   * Kept public and without parameters so getBundle can create it reflectively.
   */
  public UtilGUIBundle_de()
  {
  }

  /**
   * Hands out the array directly; ListResourceBundle loads it once into a lookup map.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * "Hide Details" has no '&' here, while "Show Details" and the base "Hide &Details" do. The {0}
   * slots fill in place, so "Verschieben nach {0}" with "Zeile" gives "Verschieben nach Zeile".
   */
  static final Object[][] resources =
  {
    { "Insert", "&Einfügen" },
    { "Insert-S", "E&infügen" },
    { "Insert-R", "Ein&fügen" },
    { "ellipses", "{0}..." },
    { "Orientation", "Ausrichtung" },
    { "Automatic", "Automatisch" },
    { "Show Page Items", "&Seitenelemente anzeigen" },
    { "Page items:", "&Seitenelemente:" },
    { "Move to", "Verschieben nach {0}" }, 
    { "Move in", "Verschieben in {0}" },
    { "Swap with", "Swappen mit" },
    { "Hide", "Ausblenden" },
    { "Page", "Seite" },
    { "Before", "Vor {0}" },
    { "Last", "Letzte" },
    { "crosstabLayoutDesc", "Um das Layout der Elemente auf dem Arbeitsblatt zu ändern, klicken Sie auf diese, und ziehen Sie sie an die gewünschte Stelle." },
    { "Row", "Zeile" },
    { "Column", "Spalte" },
    { "Measures", "Größen" },
    { "Hide Duplicate Rows", "&Mehrfach vorhandene Zeilen ausblenden" },
    { "Show Details", "&Details anzeigen" },
    { "Hide Details", "Details ausblenden" },
    { "Help", "&Hilfe" },
    { "Save", "&Speichern" },
    { "OK", "&OK" },
    { "An application error has occured", "Ein Anwendungsfehler ist aufgetreten"},
    { "Exception chain", "&Exception-Kette:" },
    { "Stack trace", "&Stack-Trace:" },
    { "BIException Dialog", "BIException-Dialogfeld" }
  };
}
