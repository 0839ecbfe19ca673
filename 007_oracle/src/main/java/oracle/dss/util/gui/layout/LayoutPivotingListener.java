package oracle.dss.util.gui.layout;

import java.util.EventListener;

/**
 * Notified when the user pivots or swaps layers in a layout panel:
 * <code>layoutPivoting</code> before (consuming the event stops the change),
 * <code>layoutPivoted</code> after.
 */
public interface LayoutPivotingListener extends EventListener
{
  /**
   * Called before the change, while the layers are still in their old places.
   */
  public void layoutPivoting(LayoutPivotingEvent e);

  public void layoutPivoted(LayoutPivotingEvent e);
}
