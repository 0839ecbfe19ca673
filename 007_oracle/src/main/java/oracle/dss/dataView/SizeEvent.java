package oracle.dss.dataView;

/**
 * A component of the view is being sized, or has been. The id tells which.
 */
public class SizeEvent extends ControllerEvent {
  private int m_id;

  public SizeEvent(Object source, int id, ComponentHandle handle) {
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
