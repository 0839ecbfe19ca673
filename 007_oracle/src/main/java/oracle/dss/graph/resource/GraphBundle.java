/*
 * Supplies the graph package's localizable message strings as a ListResourceBundle, each keyed by
 * its own English text, with two messages holding {0} and {1} placeholders in MessageFormat
 * syntax.
 */
package oracle.dss.graph.resource;

import java.util.ListResourceBundle;

/**
 * The GraphBundle resource bundle provides all of the strings external
 * to the Graph package and are required for internationalization.
 */
public class GraphBundle extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from this array.
   */
  public Object[][] getContents()
  {
    return resources;
  }
  /**
   * Each inner array is one key and value pair, and the row, rows, column and columns entries give
   * words that fit the {1} slot of the two count messages.
   */
  static final Object[][] resources= {
    {"insufficient columns", "The data has an insufficient number of columns."},
    {"insufficient rows", "The data has an insufficient number of rows."},
    {"required data", "This graph type requires at least {0} {1} of data."},
    {"provided data", "The data provided has {0} {1}."},
    {"row", "row"},
    {"rows", "rows"},
    {"column", "column"},
    {"columns", "columns"},
    {"Group: ", "Group: "},
    {"Series: ", "Series: "},
    {"Cumulative: ", "Cumulative: "},
    {"Percent: ", "Percent: "},
    {"Value: ", "Value: "},
    {"X: ", "X: "},
    {"Y: ", "Y: "},
    {"Z: ", "Z: "},
    {"Open: ", "Open: "},
    {"High: ", "High: "},
    {"Low: ", "Low: "},
    {"Close: ", "Close: "},
    {"Volume: ", "Volume: "},
  };
}
