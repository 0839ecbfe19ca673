package oracle.dss.dataView;

/**
 * Receives mouse motion on the components of a view.
 */
public interface ViewMouseMotionListener extends java.util.EventListener {
  /**
   * Mirrors java.awt.event.MouseMotionListener, with view events in place of AWT events.
   */
  void mouseMoved(ViewMouseEvent e);
  void mouseDragged(ViewMouseEvent e);
}
