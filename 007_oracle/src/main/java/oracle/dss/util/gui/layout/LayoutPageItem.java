package oracle.dss.util.gui.layout;

import oracle.bali.ewt.pivot.PageItem;

/**
 * A layer (dimension) shown in a <code>LayoutPagingComponent</code>: its
 * name (the dimension's ID) and the text shown.
 */
public class LayoutPageItem extends PageItem
{
  /**
   * @param name the ID of the layer
   * @param text the label shown
   */
  public LayoutPageItem(String name, String text)
  {
    // The text is what is shown; the name, the layer ID, is what getItems returns.
    super(text, null);
    setName(name);
  }
}
