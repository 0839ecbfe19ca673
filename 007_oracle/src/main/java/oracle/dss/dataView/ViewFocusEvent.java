package oracle.dss.dataView;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;

/**
 * A FocusEvent on a component of the view: the AWT event and the component's handle.
 * Consuming it consumes the AWT event too.
 */
public class ViewFocusEvent extends ControllerEvent {
  private AWTEvent m_event;

  public ViewFocusEvent(FocusEvent e, ComponentHandle handle) {
    // The source is the AWT event's own source, so both events name the same component.
    super(e.getSource(), handle);
    m_event = e;
  }

  public int getID() {
    return m_event.getID();
  }

  public AWTEvent getEvent() {
    return m_event;
  }

  public void consume() {
    // FocusEvent is no InputEvent, so here only the view event is marked consumed.
    super.consume();
    if (m_event instanceof java.awt.event.InputEvent) ((java.awt.event.InputEvent) m_event).consume();
  }
}
