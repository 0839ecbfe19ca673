package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

/**
 * Legend panel strings, the base bundle of LegendResources_en and _en_US: the keys
 * the legend panel reads, with the texts of oracle.dss.graph.gui.resource.GraphGUIBundle.
 */
public class LegendResources extends ListResourceBundle
{
  public Object[][] getContents() {
    return resources;
  }

  /**
   * The panel sizes are strings like every value here, so getString returns them; getContents
   * hands out this shared array, not a copy.
   */
  static final Object[][] resources = {
    {"Border color", "&Border color:"},
    {"Bottom", "Bottom"},
    {"Feb", "Feb"},
    {"Jan", "Jan"},
    {"Left", "Left"},
    {"Legend Bg color", "Bac&kground color:"},
    {"Legend Font", "&Font..."},
    {"LegendPanelHeight", "342"},
    {"LegendPanelWidth", "429"},
    {"Location", "&Location:"},
    {"Mar", "Mar"},
    {"Right", "Right"},
    {"Sample", "Sample"},
    {"Show legend", "&Show legend"},
    {"Top", "Top"},
    {"legend options", "Set the legend of the graph."},
  };
}
