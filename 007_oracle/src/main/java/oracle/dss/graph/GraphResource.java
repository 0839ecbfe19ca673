/*
 * Supplies the graph's display strings as a ListResourceBundle that maps each string key to its
 * text. Label keys such as "Group: " map to identical text. The "required data" and "provided
 * data" messages carry {0} and {1} placeholders, and the singular and plural forms of row and
 * column are listed as separate keys. The locale subclasses add no entries of their own, so they
 * resolve to this same table.
 */
package oracle.dss.graph;

import java.util.ListResourceBundle;

/**
 * Localized resources for the Graph.
 */
public class GraphResource extends ListResourceBundle {
  /**
   * Get the array of Strings for this <code>ListResourceBundle</code>
   * @return <code>Object[][]</code> the list of resources
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, which ListResourceBundle reads to build its key
    // lookup, so every key and value in it must be non-null.
    return resources;
  }

  /**
   * Localized resources.
   */
  static final Object[][] resources= {
    {"insufficient columns",
    "The data has an insufficient number of columns."},

    {"insufficient rows",
    "The data has an insufficient number of rows."},

    {"required data",
    "This graph type requires at least {0} {1} of data."},

    {"provided data",
    "The data provided has {0} {1}."},

    {"row",           "row"},
    {"rows",         "rows"},
    {"column",        "column"},
    {"columns",      "columns"},

    {"Group: ",                          "Group: "},
    {"Series: ",                         "Series: "},
    {"Cumulative: ",                     "Cumulative: "},
    {"Percent: ",                        "Percent: "},
    {"Value: ",                          "Value: "},
    {"X: ",                             "X: "},
    {"Y: ",                             "Y: "},
    {"Z: ",                             "Z: "},
    {"Open: ",                          "Open: "},
    {"High: ",                          "High: "},
    {"Low: ",                           "Low: "},
    {"Close: ",                         "Close: "},
    {"Volume: ",                        "Volume: "},
  };
}
