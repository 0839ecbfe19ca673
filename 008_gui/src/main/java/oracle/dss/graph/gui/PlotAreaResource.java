/*
 * Default strings for the plot-area options dialog and its data label and data tip sub-dialogs.
 * Several values hold a {0} placeholder, so they must be formatted with an argument before
 * display. The bundle also carries panel sizes under keys such as PanelWidth.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

public class PlotAreaResource extends ListResourceBundle
{
  public Object[][] getContents() {
    return resources;
  }


  /**
   * Keys are looked up by exact string, so renaming a key breaks its lookup even if the text stays
   * the same. The size entries hold numbers as strings such as "429", so a reader must parse them
   * to ints before use. Some key pairs, such as "Color I" and "Color II", share nearly the same
   * text but differ in the letter after the ampersand.
   */
  static final Object[][] resources = {

    { "plot area options", "Select options for the plot area of your graph." },

    { "Bg color", "Bac&kground color:" },

    { "Color I", "&Color:" },
    { "Color II", "Co&lor:" },

    { "Show Hg lines", "Show hori&zontal grid lines:" },
    { "Show Vg lines", "Show &vertical grid lines:" },

    { "Show labels", "&Show data labels on {0}." },
    { "Show tips", "Sho&w data tips when mouse is over {0}." },

    { "Options I", "&Options..." },
    { "Options II", "Op&tions..." },

    { "items options", "Select options for the series displayed in yo&ur graph." },

    { "Display data values", "Display the data values for {0}." },

    { "data labels infomation", "What infomation do you want to include in the data labels on {0}?" },

    { "Show", "Show:" },

    { "Value", "&Value" },
    { "Percent", "&Percent" },

    { "Group Label", "&Group label" },
    { "Per_Value", "% V&alue" },

    { "Item Label", "S&eries label" },
    { "Item Label and % Value", "Se&ries label and % value" },

    { "Data Label Font", "Data Label &Font" },

    { "labels location", "&Where would you like the labels to appear?" },

    { "displayed information", "What information would you like to be displayed when the mouse is over {0} ?" },

    { "Data Tip Font", "Data Tip Font" },

    { "OK", "OK" },
    { "Cancel", "Cancel" },

    { "Help", "&Help" },

    { "Outside with line", "Outside Pie Slice with line" },
    { "Outside Pie Slice", "Outside Pie Slice" },
    { "Inside Pie Slice", "Inside Pie Slice" },

    { "Above the bar", "Above the bar" },
    { "Centered on the bar", "Centered on the bar" },

    { "bars", "bars" },
    { "lines", "lines" },
    { "areas", "areas" },
    { "pie slices", "pie slices" },
    { "ring slices", "ring slices" },
    { "points", "points" },
    { "bubbles", "bubbles" },
    { "stock markers", "stock markers" },
    { "cubes", "cubes" },
    { "ribbons", "ribbons" },
    { "surface", "surface" },


    { "Data Label Options", "Data Label Options" },
    { "Data Tip Options", "Data Tip Options" },
    { "Above", "Above {0}" },
    { "Centered", "Centered on {0}" },

    { "PanelWidth", "429" },
    { "PanelHeight", "355" },

    { "DataLabelPanelWidth", "280" },
    { "DataLabelPanelHeight", "124" },
    { "DataLabelPanelHeightForPie", "254" },

    { "DataTipPanelWidth", "290" },
    { "DataTipPanelHeight", "165" },

  };
}
