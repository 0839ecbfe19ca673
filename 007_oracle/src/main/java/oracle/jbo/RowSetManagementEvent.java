package oracle.jbo;

/**
 * Sent when a row set iterator is reset (EVENT_ITERATOR_RESET) or closed (EVENT_ITERATOR_CLOSED).
 */
public class RowSetManagementEvent extends JboEvent
{
  public static final int EVENT_ITERATOR_RESET = 0;
  public static final int EVENT_ITERATOR_CLOSED = 1;

  private final int mEventType;

  /**
   * eventType is not checked against the two constants.
   */
  public RowSetManagementEvent(RowSetIterator source, int eventType)
  {
    super(source);
    mEventType = eventType;
  }

  public int getEventType()
  {
    return mEventType;
  }
}
