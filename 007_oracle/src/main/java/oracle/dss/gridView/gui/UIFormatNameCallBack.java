package oracle.dss.gridView.gui;

/**
 * Lets an application show its own names for the formats that the formats
 * panel lists.
 */
public interface UIFormatNameCallBack
{
  /**
   * Returns the name to show for the format of the given name.
   */
  String getUIFormatName(String name);
}
