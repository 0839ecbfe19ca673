package oracle.dss.dataView;

/**
 * A component of the view is being selected, or has been. The id tells which.
 */
public class SelectEvent extends ControllerEvent {
  private int m_id;

  public SelectEvent(Object source, int id, ComponentHandle handle) {
    super(source, handle);
    m_id = id;
  }

  /**
   * Tells which phase this is; the values are whatever the sender passed.
   */
  public int getID() {
    return m_id;
  }
}
