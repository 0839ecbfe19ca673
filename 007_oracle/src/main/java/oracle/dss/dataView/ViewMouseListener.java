package oracle.dss.dataView;

/**
 * Receives mouse events on the components of a view.
 */
public interface ViewMouseListener extends java.util.EventListener {
  /**
   * Mirrors java.awt.event.MouseListener, with view events in place of AWT events.
   */
  void mouseClicked(ViewMouseEvent e);
  void mousePressed(ViewMouseEvent e);
  void mouseReleased(ViewMouseEvent e);
  void mouseEntered(ViewMouseEvent e);
  void mouseExited(ViewMouseEvent e);
}
