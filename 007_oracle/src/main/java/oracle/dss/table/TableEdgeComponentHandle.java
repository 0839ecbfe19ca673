/*
 * Wraps a table header cell as an edge component handle; one constructor builds its location from
 * edge and depth, the other takes a ready location.
 */
package oracle.dss.table;

import oracle.dss.dataView.EdgeComponentHandle;

/**
 * A handle to a table header cell.
 */
public class TableEdgeComponentHandle extends EdgeComponentHandle
{
  public TableEdgeComponentHandle(int id, String name, Object comp, int edge, int depth)
  {
    super(id, name, comp, new TableEdgeComponentInfo(edge, depth));
  }

  public TableEdgeComponentHandle(int id, String name, Object comp, TableEdgeComponentInfo info)
  {
    super(id, name, comp, info);
  }
}
