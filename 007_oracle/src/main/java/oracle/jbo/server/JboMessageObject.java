package oracle.jbo.server;

/**
 * A message one entity publishes to the entities subscribed to it (see EntityImpl.OnMessage):
 * the event name and its values.
 */
public class JboMessageObject implements java.io.Serializable
{
  private final String mEventName;
  private final Object[] mValues;

  public JboMessageObject(String eventName, Object[] values)
  {
    mEventName = eventName;
    // The values array is held as given, not copied.
    mValues = values;
  }

  public String getEventName()
  {
    return mEventName;
  }

  public Object[] getValues()
  {
    return mValues;
  }
}
