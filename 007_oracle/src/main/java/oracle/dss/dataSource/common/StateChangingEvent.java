package oracle.dss.dataSource.common;

/**
 * Fired before the state of the query changes.
 */
public class StateChangingEvent extends QueryEvent
{

  public StateChangingEvent(Object source)
  {
    // Passes true, unlike StateChangedEvent, which passes false.
    super(source, true);
  }
}
