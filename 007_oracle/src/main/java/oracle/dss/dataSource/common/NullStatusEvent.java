package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * 
 * Event describing the status of null edges.
 * 
 */
public class NullStatusEvent extends QueryEvent
{
  
  /**
   * The null edges.
   */
  private BitSet m_edges = null;
  
  /**
   * Constructor
   * @param source
   * @param edges
   */
  public NullStatusEvent(Object source, BitSet edges)
  {
    super(source);
    m_edges = edges; 
  }
  
  /**
   * 
   * @param edge
   * @return true is edge is null
   */
  public boolean isEdgeNull(int edge)
  {
    boolean result = false;
    
    // Without a bit set, every edge reports not null. Indexes past the set's length also read as
    // false.
    if ( null != m_edges )
    {
      result = m_edges.get(edge);
    }
    
    return result;
  }
}
