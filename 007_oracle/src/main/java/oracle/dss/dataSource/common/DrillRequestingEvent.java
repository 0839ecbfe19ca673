package oracle.dss.dataSource.common;

/**
 * Fired before a drill is done; a listener can consume it to refuse the drill.
 */
public class DrillRequestingEvent extends QueryEvent
{

  public DrillRequestingEvent(Object source)
  {
    // Consumable, so a listener can refuse the drill.
    super(source, true);
  }
}
