package oracle.dss.table;

import oracle.dss.util.EdgeComponentInfo;

/**
 * Where a table header cell is: its edge (0 columns, 1 rows) and its
 * position along it. A table edge has one member per position, so the index
 * is always 0.
 */
public class TableEdgeComponentInfo extends EdgeComponentInfo
{
  public TableEdgeComponentInfo(int edge, int depth)
  {
    super(edge, depth, 0);
  }

  /**
   * Sets the edge and the position along it.
   */
  public void setEdgeDepth(int edge, int depth)
  {
    // The index stays 0 here too, keeping the rule of the class.
    setEdgeDepthIndex(edge, depth, 0);
  }

  public Object clone()
  {
    // Edge and depth are all that is copied; the index is 0 in every instance anyway.
    return new TableEdgeComponentInfo(getEdge(), getDepth());
  }
}
