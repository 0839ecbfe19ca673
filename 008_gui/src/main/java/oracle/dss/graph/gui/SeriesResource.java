/*
 * Default strings for series settings: marker shapes, axis choices, fit-line types and "pixels"
 * text with a {0} placeholder.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

public class SeriesResource extends ListResourceBundle
{
  public Object[][] getContents() {
    return resources;
  }

  /**
   * "Single pixel" and "pixels" repeat the LineWidthResource entries, so their values must be
   * edited in both bundles to stay consistent.
   */
  static final Object[][] resources = {

    { "None", "None" },
    { "Item", "Series" },
    { "Color", "Color" },
    { "Line", "Line" },
    { "Marker", "Marker" },
    { "Graph As", "Graph As" },
    { "Y-Axis", "Y-Axis" },
    { "Y1", "Y1" },
    { "Y2", "Y2" },
    { "Default", "Default" },
    { "Bar", "Bar" },
    { "Area", "Area" },
    { "Linear", "Linear" },
    { "Logarithmic", "Logarithmic" },
    { "Exponential", "Exponential" },
    { "Fitline", "Fitline" },
    { "Square", "Square" },
    { "Circle", "Circle" },
    { "Diamond", "Diamond" },
    { "Plus", "Plus" },
    { "Triangle Up", "Triangle Up" },
    { "Triangle Down", "Triangle Down" },

    { "Single pixel", "Single pixel" },
    { "pixels", "{0} pixels" },

   };
}
