package oracle.dss.dataSource.common;

/**
 * Fired before the layout changes; a listener can consume it to refuse the change.
 */
public class LayoutChangingEvent extends QueryEvent
{

  public LayoutChangingEvent(Object source)
  {
    // True makes the event consumable, which is how a listener refuses the change.
    super(source, true);
  }
}
