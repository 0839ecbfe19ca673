package oracle.dss.dataView;

import java.util.EventObject;

/**
 * Base of the events a view sends to its listeners; a listener may consume the
 * event to stop what it announces.
 */
public class DataviewEvent extends EventObject {
  private boolean m_consumed;

  public DataviewEvent(Object source) {
    super(source);
  }

  /**
   * Once consumed, an event stays so; nothing clears the flag.
   */
  public void consume() {
    m_consumed = true;
  }

  public boolean isConsumed() {
    return m_consumed;
  }
}
