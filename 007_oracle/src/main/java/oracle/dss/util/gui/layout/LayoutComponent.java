package oracle.dss.util.gui.layout;

/**
 * A component of a layout panel that shows the layers (dimensions) of one
 * edge, which the user may pivot to other edges.
 */
public interface LayoutComponent
{
  /**
   * Returns the edge whose layers this component shows.
   */
  public int getEdge();

  /**
   * Returns the names of the layers shown, in order.
   */
  public String[] getItems();
}
