package oracle.dss.dataSource.common;

/**
 * Fired before overridden cells are submitted; a listener can consume it to refuse.
 */
public class CellsSubmittingEvent extends QueryEvent
{
  protected Object m_overrides = null;

  public CellsSubmittingEvent(Object source, Object overrides)
  {
    // Consumable, so a listener can stop the submission.
    super(source, true);
    m_overrides = overrides;
  }

  public Object getOverrides()
  {
    return m_overrides;
  }
}
