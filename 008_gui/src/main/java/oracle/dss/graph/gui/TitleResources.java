/*
 * Default strings for the titles dialog: prompts, font labels, show check boxes, and panel sizes
 * stored as strings that must be parsed.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

public class TitleResources extends ListResourceBundle
{
  public Object[][] getContents() {
    return resources;
  }


  static final Object[][] resources = {

    { "titles text", "Enter text for your graph titles." },

    { "Title Font", "Tit&le Font" },
    { "Subtitle Font", "Subtitle F&ont" },
    { "Footnote Font", "Footnot&e Font" },

    { "Show Title", "Show &title" },
    { "Show Subtitle", "Show s&ubtitle" },
    { "Show Footnote", "Sho&w footnote" },

    { "PanelWidth", "429" },
    { "PanelHeight", "275" },

  };
}
