package oracle.dss.dataSource.common;

import oracle.dss.util.DataAccess;

/**
 * A query event that carries the DataAccess to read the new data through.
 */
public class CursorCarryingEvent extends QueryEvent
{
  /**
   * Transient: a deserialized event reads null here until setDataAccess is called again.
   */
  protected transient DataAccess m_dataAccess = null;

  public CursorCarryingEvent(Object source, boolean consumable, DataAccess dataAccess)
  {
    super(source, consumable);
    m_dataAccess = dataAccess;
  }

  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }

  public void setDataAccess(DataAccess dataAccess)
  {
    m_dataAccess = dataAccess;
  }
}
