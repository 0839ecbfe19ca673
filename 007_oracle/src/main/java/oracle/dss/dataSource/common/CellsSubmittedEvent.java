/*
 * Carries the submitted overrides as one untyped object; it passes false to QueryEvent, as
 * CellOverriddenEvent does.
 */
package oracle.dss.dataSource.common;

/**
 * Fired after overridden cells were submitted.
 */
public class CellsSubmittedEvent extends QueryEvent
{
  protected Object m_overrides = null;

  public CellsSubmittedEvent(Object source, Object overrides)
  {
    super(source, false);
    m_overrides = overrides;
  }

  public Object getOverrides()
  {
    return m_overrides;
  }
}
