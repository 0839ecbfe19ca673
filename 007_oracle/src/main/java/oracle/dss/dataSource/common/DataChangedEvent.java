package oracle.dss.dataSource.common;

import java.util.BitSet;
import oracle.dss.util.DataAccess;

/**
 * Fired after the data of the query changed; the dirty edges are set in the bit set, and the change type says what changed (for example 2 layout, 3 selection).
 */
public class DataChangedEvent extends CursorCarryingEvent
{
  protected BitSet m_edges = null;
  protected int m_changeType = -1;

  public DataChangedEvent(Object source, boolean consumable, BitSet edges, int changeType, DataAccess dataAccess)
  {
    super(source, consumable, dataAccess);
    m_edges = edges;
    m_changeType = changeType;
  }

  public DataChangedEvent(Object source, int changeType, DataAccess dataAccess)
  {
    // This form is never consumable and leaves the edge set null, so listeners must allow for no
    // dirty edges.
    super(source, false, dataAccess);
    m_changeType = changeType;
  }

  public BitSet getEdges()
  {
    return m_edges;
  }

  public int getChangeType()
  {
    return m_changeType;
  }
}
