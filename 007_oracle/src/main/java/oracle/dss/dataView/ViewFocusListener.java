package oracle.dss.dataView;

/**
 * Receives focus changes of the components of a view.
 */
public interface ViewFocusListener extends java.util.EventListener {
  /**
   * Mirrors java.awt.event.FocusListener, with view events in place of AWT events.
   */
  void focusGained(ViewFocusEvent e);
  void focusLost(ViewFocusEvent e);
}
