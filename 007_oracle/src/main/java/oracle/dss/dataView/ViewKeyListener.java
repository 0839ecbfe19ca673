package oracle.dss.dataView;

/**
 * Receives key events on the components of a view.
 */
public interface ViewKeyListener extends java.util.EventListener {
  /**
   * Mirrors java.awt.event.KeyListener, with view events in place of AWT events.
   */
  void keyTyped(ViewKeyEvent e);
  void keyPressed(ViewKeyEvent e);
  void keyReleased(ViewKeyEvent e);
}
