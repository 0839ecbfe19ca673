/*
 * Supplies the selection package's messages by numeric key through the standard resource bundle
 * lookup.
 */
package oracle.dss.selection.resource;

import java.util.ListResourceBundle;

/**
 * The messages of the selection package.
 */
public class SelectionBundle extends ListResourceBundle
{
  /**
   * The braced placeholders are left for the caller to fill when the message is formatted.
   */
  static final Object[][] resources =
  {
    {"11000", "Invalid step argument"},
    {"11001", "Invalid argument {0} given to {1} of {2}"},
  };

  protected Object[][] getContents()
  {
    return resources;
  }
}
