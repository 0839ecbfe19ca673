package oracle.dss.metadataUtil;

import java.util.EventObject;

/**
 * An event that a listener may consume, when the event is consumable, to
 * stop the action it announces.
 */
public class BaseEvent extends EventObject
{
  private boolean m_consumable;
  /**
   * Starts false and becomes true only through consume on a consumable event.
   */
  private boolean m_consumed;

  /**
   * @param source       the source of the event
   * @param isConsumable true if a listener may consume the event
   */
  public BaseEvent(Object source, boolean isConsumable)
  {
    super(source);
    m_consumable = isConsumable;
  }

  public boolean isConsumable()
  {
    return m_consumable;
  }

  /**
   * Consumes the event, if it is consumable.
   */
  public void consume()
  {
    // On an event that is not consumable the call does nothing.
    if (m_consumable)
      m_consumed = true;
  }

  public boolean isConsumed()
  {
    return m_consumed;
  }
}
