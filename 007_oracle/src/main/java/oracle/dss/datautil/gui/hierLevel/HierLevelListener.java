package oracle.dss.datautil.gui.hierLevel;

import java.util.EventListener;

/**
 * Told by a HierLevelComponent when its hierarchy or levels change.
 */
public interface HierLevelListener extends EventListener
{
  /**
   * Called with the component's new hierarchy and levels.
   */
  public void hierLevelChanged(HierLevelEvent e);
}
