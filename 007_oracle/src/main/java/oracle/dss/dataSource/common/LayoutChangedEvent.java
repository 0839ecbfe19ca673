/*
 * Tells query listeners which edges a layout change touched and how the dimension names now sit
 * per edge, and it cannot be consumed. Edges are kept as set bits in a BitSet indexed by edge
 * number. The source and target names, and the flags, are set only by the constructors that take
 * them. Otherwise they remain null and -1.
 */
package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * Fired after the layout (dimensions on edges) changed.
 */
public class LayoutChangedEvent extends QueryEvent
{
  protected BitSet m_edges = null;
  protected String[][] m_dimensions = null;
  protected String m_sourceName = null;
  protected String m_targetName = null;
  /**
   * Stays -1 unless the six-argument constructor supplies flags.
   */
  protected int m_flags = -1;

  public LayoutChangedEvent(Object source, BitSet edges, String[][] dimensions)
  {
    super(source, false);
    m_edges = edges;
    m_dimensions = dimensions;
  }

  /** A swap of two whole edges: both edges changed. */
  public LayoutChangedEvent(Object source, int sourceEdge, int targetEdge, String[][] dimensions)
  {
    super(source, false);
    // Example: swapping edges 0 and 2 sets bits 0 and 2, and the names become "0" and "2". If both
    // edges are the same, only one bit is set.
    m_edges = new BitSet();
    m_edges.set(sourceEdge);
    m_edges.set(targetEdge);
    m_sourceName = String.valueOf(sourceEdge);
    m_targetName = String.valueOf(targetEdge);
    m_dimensions = dimensions;
  }

  public LayoutChangedEvent(Object source, BitSet edges, String sourceName, String targetName, String[][] dimensions)
  {
    super(source, false);
    m_edges = edges;
    m_sourceName = sourceName;
    m_targetName = targetName;
    m_dimensions = dimensions;
  }

  public LayoutChangedEvent(Object source, BitSet edges, String sourceName, String targetName, String[][] dimensions, int flags)
  {
    super(source, false);
    m_edges = edges;
    m_sourceName = sourceName;
    m_targetName = targetName;
    m_dimensions = dimensions;
    m_flags = flags;
  }

  /**
   * Returns the stored BitSet itself, whether it was passed in or built by the swap constructor.
   */
  public BitSet getEdges()
  {
    return m_edges;
  }

  public String[][] getDimensions()
  {
    return m_dimensions;
  }

  public String getSourceName()
  {
    return m_sourceName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public int getFlags()
  {
    return m_flags;
  }
}
