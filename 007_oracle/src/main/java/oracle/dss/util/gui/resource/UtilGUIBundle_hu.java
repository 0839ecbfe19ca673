/*
 * Supplies Hungarian text for the UtilGUIBundle keys as string pairs that ListResourceBundle loads
 * into its lookup map. A key missing here falls back to the parent bundles that
 * ResourceBundle.getBundle chains in. An ampersand in a value marks the next character as the
 * mnemonic, and {0} is a placeholder kept in the same keys of every locale.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_hu extends ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily, on the first lookup or getKeys, and copies the rows into
   * its own map.
   */
  @Override
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each row is {key, value}, and a repeated key silently replaces the earlier row. The three
   * Insert keys hold one word with the ampersand before a different letter.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&Besz\u00far\u00e1s"},
      {"Insert-S", "Besz\u00far\u00e1&s"},
      {"Insert-R", "Besz\u00fa&r\u00e1s"},
      {"ellipses", "{0}..."},
      {"Orientation", "T\u00e1jol\u00e1s"},
      {"Automatic", "Automatikus"},
      {"Show Page Items", "Oldalelemek &megjelen\u00edt\u00e9se"},
      {"Page items:", "&Oldalelemek:"},
      {"Move to", "\u00c1thelyez\u00e9s ebbe: {0}"},
      {"Move in", "\u00c1thelyez\u00e9s ebben: {0}"},
      {"Swap with", "Csere a k\u00f6vetkez\u0151vel"},
      {"Hide", "Elrejt\u00e9s"},
      {"Page", "Oldal"},
      {"Before", "{0} el\u0151tt"},
      {"Last", "Utols\u00f3"},
      {"crosstabLayoutDesc", "A munkalapelemek elrendez\u00e9s\u00e9nek m\u00f3dos\u00edt\u00e1s\u00e1t az elemek k\u00edv\u00e1nt helyre t\u00f6rt\u00e9n\u0151 \u00e1th\u00faz\u00e1s\u00e1val v\u00e9gezheti el."},
      {"Row", "Sor"},
      {"Column", "Oszlop"},
      {"Measures", "M\u00e9rt\u00e9kek"},
      {"Hide Duplicate Rows", "&Ism\u00e9tl\u0151d\u0151 sorok elrejt\u00e9se"},
      {"Show Details", "&R\u00e9szletek megjelen\u00edt\u00e9se"},
      {"Hide Details", "R\u00e9szletek &elrejt\u00e9se"},
      {"Help", "&S\u00fag\u00f3"},
      {"Save", "&Ment\u00e9s"},
      {"OK", "&OK"},
      {"An application error has occured", "Alkalmaz\u00e1shiba t\u00f6rt\u00e9nt."},
      {"Exception chain", "&Kiv\u00e9tell\u00e1nc:"},
      {"Stack trace", "Halom &nyomk\u00f6vet\u00e9se:"},
      {"BIException Dialog", "BIException p\u00e1rbesz\u00e9dpanel"},
  };

}
