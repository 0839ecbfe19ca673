package oracle.dss.dataView;

/**
 * An event of a view's controller about one component of the view.
 */
public class ControllerEvent extends DataviewEvent {
  private ComponentHandle m_handle;

  public ControllerEvent(Object source, ComponentHandle handle) {
    super(source);
    // Identifies which component of the view the event is about.
    m_handle = handle;
  }

  public ComponentHandle getComponentHandle() {
    return m_handle;
  }
}
