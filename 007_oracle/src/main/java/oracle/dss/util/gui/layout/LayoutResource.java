package oracle.dss.util.gui.layout;

import java.util.ListResourceBundle;

/**
 * The base resources of the layout panels; the texts themselves are in
 * oracle.dss.util.gui.resource.UtilGUIBundle.
 */
public class LayoutResource extends ListResourceBundle
{
  /**
   * Empty, so this bundle itself supplies no key.
   */
  static final Object[][] resources = {};

  protected Object[][] getContents()
  {
    return resources;
  }
}
