package oracle.dss.dataSource.common;

import oracle.dss.metadataUtil.BaseEvent;

/**
 * Base of the query's events. The ID names the query that fired it; the last-event flag marks
 * the last event of a batch the query manager hands on.
 */
public class QueryEvent extends BaseEvent
{
  /**
   * Stays -1 unless the source is a Query or setID is called.
   */
  protected int m_id = -1;
  protected boolean m_lastEvent = false;

  public QueryEvent(Object source)
  {
    this(source, false);
  }

  public QueryEvent(Object source, boolean consumable)
  {
    super(source, consumable);
    // Only a Query source supplies the ID; other sources leave -1.
    if (source instanceof Query)
      m_id = ((Query)source).getID();
  }

  public int getID()
  {
    return m_id;
  }

  public void setID(int id)
  {
    m_id = id;
  }

  public boolean isLastEvent()
  {
    return m_lastEvent;
  }

  public void setLastEvent(boolean last)
  {
    m_lastEvent = last;
  }
}
