/*
 * Declares a view controller's parts: the popup and rollover-text managers it works with, the
 * cursor it shows for a given type code, and registration of listeners for controller events and
 * for the view's mouse, motion, key and focus events. Each add method has a matching remove.
 */
package oracle.dss.dataView;

import java.awt.Cursor;

/**
 * Handles the user's actions on a view and tells its listeners of them.
 */
public interface Controller {
  PopupManager getPopupManager();
  void setPopupManager(PopupManager manager);
  RolloverTextManager getRolloverTextManager();
  void setRolloverTextManager(RolloverTextManager manager);
  Cursor getCursorType(int type);
  void addControllerListener(ControllerListener l);
  void removeControllerListener(ControllerListener l);
  void addViewMouseListener(ViewMouseListener l);
  void removeViewMouseListener(ViewMouseListener l);
  void addViewMouseMotionListener(ViewMouseMotionListener l);
  void removeViewMouseMotionListener(ViewMouseMotionListener l);
  void addViewKeyListener(ViewKeyListener l);
  void removeViewKeyListener(ViewKeyListener l);
  void addViewFocusListener(ViewFocusListener l);
  void removeViewFocusListener(ViewFocusListener l);
}
