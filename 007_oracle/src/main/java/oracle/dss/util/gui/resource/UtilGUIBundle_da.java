/*
 * Danish values for the UtilGUIBundle keys, loaded by ResourceBundle.getBundle for a "da" locale.
 * Keys it cannot resolve fall through to its parent, the English base class.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_da extends ListResourceBundle
{
  /**
   * Public no-argument constructor, as the reflective creation in getBundle requires.
   */
  public UtilGUIBundle_da()
  {
  }

  /**
   * Returns the static table without copying it; ListResourceBundle turns it into a key map on the
   * first lookup.
   */
  public Object[][] getContents()
  {
    // If two rows shared a key, the value from the later row would win when that map is built.
    return resources;
  }

  /**
   * Keys match the base class exactly because lookup compares the strings. "Stak-&trace:" marks t,
   * and "Show Details" and "Hide Details" both mark d with '&'.
   */
  static final Object[][] resources =
  {
    { "Insert", "&Indsæt" },
    { "Insert-S", "Ind&sæt" },
    { "Insert-R", "Indsæ&t" },
    { "ellipses", "{0}..." },
    { "Orientation", "Retning" },
    { "Automatic", "Automatisk" },
    { "Show Page Items", "&Vis sideelementer" },
    { "Page items:", "&Sideelementer:" },
    { "Move to", "Flyt til {0}" }, 
    { "Move in", "Flyt i {0}" },
    { "Swap with", "Ombyt med" },
    { "Hide", "Skjul" },
    { "Page", "Side" },
    { "Before", "Før {0}" },
    { "Last", "Sidste" },
    { "crosstabLayoutDesc", "Klik på og træk elementerne i projektarket til den ønskede lokation, hvis du vil ændre projektarkets layout" },
    { "Row", "Række" },
    { "Column", "Kolonne" },
    { "Measures", "Mål" },
    { "Hide Duplicate Rows", "Skjul &dublerede rækker" },
    { "Show Details", "Vis &detaljer" },
    { "Hide Details", "Skjul &detaljer" },
    { "Help", "&Hjælp" },
    { "Save", "&Gem" },
    { "OK", "&OK" },
    { "An application error has occured", "En applikationsfejl er opstået" },
    { "Exception chain", "&Undtagelseskæde:" },
    { "Stack trace", "Stak-&trace:" },
    { "BIException Dialog", "Dialogboksen BIException" }
  };
}
