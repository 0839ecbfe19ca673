/*
 * Default strings for the line-width box, where the "pixels" value takes the width as {0} in
 * MessageFormat.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

public class LineWidthResource extends ListResourceBundle
{
  public Object[][] getContents() {
    return resources;
  }

  static final Object[][] resources = {
    { "Line width", "Line width" },
    { "Single pixel", "Single pixel" },
    { "pixels", "{0} pixels" },
  };
}
