/*
 * Each of the six ControllerListener methods has an empty body, so a subclass overrides only the
 * events it wants and ignores the rest.
 */
package oracle.dss.dataView;

/**
 * A ControllerListener that does nothing, to extend.
 */
public class ControllerListenerAdapter implements ControllerListener {
  public void componentSelecting(SelectEvent e) { }
  public void componentSelected(ControllerEvent e) { }
  public void componentSizing(SizeEvent e) { }
  public void componentSized(SizeEvent e) { }
  public void popupTriggering(ControllerEvent e) { }
  public void popupTriggered(ControllerEvent e) { }
}
