/*
 * Default English text for the util GUI keys, held as a ListResourceBundle.
 * ResourceBundle.getBundle finds it by base name and makes it the parent of locale classes such as
 * UtilGUIBundle_de, so a key missing from one of those resolves here.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle extends ListResourceBundle
{
  /**
   * Public and argument-free so ResourceBundle.getBundle can create the class by reflection.
   */
  public UtilGUIBundle()
  {
  }

  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it once, on the
   * first lookup, into its own key map.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each row is {key, value}. "Insert", "Insert-S" and "Insert-R" differ only in where the '&'
   * sits. Formatting "{0}..." with java.text.MessageFormat and the argument "Save" gives
   * "Save...".
   */
  static final Object[][] resources =
  {
    { "Insert", "&Insert" },
    { "Insert-S", "In&sert" },
    { "Insert-R", "Inse&rt" },
    { "ellipses", "{0}..." },
    { "Orientation", "Orientation" },
    { "Automatic", "Automatic" },
    { "Show Page Items", "&Show Page Items" },
    { "Page items:", "&Page items:" },
    { "Move to", "Move to {0}" },
    { "Move in", "Move in {0}" },
    { "Swap with", "Swap with" },
    { "Hide", "Hide" },
    { "Page", "Page" },
    { "Before", "Before {0}" },
    { "Last", "Last" },
    { "crosstabLayoutDesc", "To change the layout of items in your worksheet, click and drag them to the desired location." },
    { "Row", "Row" },
    { "Column", "Column" },
    { "Measures", "Measures" },
    { "Hide Duplicate Rows", "Hide &Duplicate Rows" },
    { "Show Details", "Show &Details" },
    { "Hide Details", "Hide &Details" },
    { "Help", "&Help" },
    { "Save", "&Save" },
    { "OK", "&OK" },
    { "An application error has occured", "An application error has occured"},
    { "Exception chain", "&Exception chain:" },
    { "Stack trace", "Stack &trace:" },
    { "BIException Dialog", "BIException Dialog" }
  };
}
