package oracle.dss.dataView;

import javax.swing.JPopupMenu;

/**
 * Supplies the popup menu of a component of a view (null for none).
 */
public interface PopupManager {
  /**
   * Asked once per component. null shows no menu, and null is all ManagerAdapter returns.
   */
  JPopupMenu getPopupMenu(Dataview view, ComponentHandle handle);
}
