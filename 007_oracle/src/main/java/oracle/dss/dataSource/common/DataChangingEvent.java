package oracle.dss.dataSource.common;

/**
 * Fired before the data of the query changes; a listener can consume it to refuse the change.
 */
public class DataChangingEvent extends QueryEvent
{

  public DataChangingEvent(Object source)
  {
    // Consumable, so a listener can refuse the change.
    super(source, true);
  }
}
