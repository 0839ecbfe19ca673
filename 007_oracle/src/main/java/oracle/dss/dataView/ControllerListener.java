package oracle.dss.dataView;

/**
 * Receives the selection, sizing and popup events of a view controller.
 */
public interface ControllerListener extends java.util.EventListener {
  /**
   * Only componentSelecting gets a SelectEvent; componentSelected gets a plain ControllerEvent.
   */
  void componentSelecting(SelectEvent e);
  void componentSelected(ControllerEvent e);
  void componentSizing(SizeEvent e);
  void componentSized(SizeEvent e);
  void popupTriggering(ControllerEvent e);
  void popupTriggered(ControllerEvent e);
}
