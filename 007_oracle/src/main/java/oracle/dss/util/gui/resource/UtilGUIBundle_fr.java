/*
 * French values for the UtilGUIBundle keys, served by ResourceBundle.getBundle for "fr" locales.
 * Regional ones such as fr_CA are included when no closer class exists, and the English base class
 * is the parent.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_fr extends ListResourceBundle
{
  /**
   * Public and parameterless, as the reflective creation in getBundle requires.
   */
  public UtilGUIBundle_fr()
  {
  }

  /**
   * Returns the static array directly; ListResourceBundle loads it into a map on the first lookup.
   */
  public Object[][] getContents()
  {
    // A duplicate key would leave only the later row's value in that map.
    return resources;
  }

  /**
   * Labels ending in a colon keep a space before it, as in "Chaîne d'&exception :". "Déplacer vers
   * {0}" with "Colonne" yields "Déplacer vers Colonne".
   */
  static final Object[][] resources =
  {
    { "Insert", "&Insérer" },
    { "Insert-S", "In&sérer" },
    { "Insert-R", "Insé&rer" },
    { "ellipses", "{0}..." },
    { "Orientation", "Orientation" },
    { "Automatic", "Automatique" },
    { "Show Page Items", "&Afficher les éléments de page" },
    { "Page items:", "&Eléments de page :" },
    { "Move to", "Déplacer vers {0}" }, 
    { "Move in", "Déplacer dans {0}" },
    { "Swap with", "Echanger avec" },
    { "Hide", "Masquer" },
    { "Page", "Page" },
    { "Before", "Avant {0}" },
    { "Last", "Dernier" },
    { "crosstabLayoutDesc", "Pour modifier la mise en page de la feuille de calcul, cliquez sur chaque élément à déplacer et faites-le glisser vers l'emplacement choisi." },
    { "Row", "Ligne" },
    { "Column", "Colonne" },
    { "Measures", "Indicateurs" },
    { "Hide Duplicate Rows", "Masquer les lignes en &double" },
    { "Show Details", "Afficher les &détails" },
    { "Hide Details", "Masquer les &détails" },
    { "Help", "&Aide" },
    { "Save", "Enregi&strer" },
    { "OK", "&OK" },
    { "An application error has occured", "Une erreur d'application est survenue"},
    { "Exception chain", "Chaîne d'&exception :" },
    { "Stack trace", "&Suivi de la pile :" },
    { "BIException Dialog", "Boîte de dialogue BIException" }
  };
}
