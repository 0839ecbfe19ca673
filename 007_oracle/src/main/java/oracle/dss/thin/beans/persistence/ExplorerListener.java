package oracle.dss.thin.beans.persistence;

import java.util.EventListener;

/**
 * Receives the actions of a catalog explorer.
 */
public interface ExplorerListener extends EventListener
{
  /**
   * Called when the explorer performs an action; the event carries that action.
   */
  public void explorerActionPerformed(ExplorerEvent e);
}
