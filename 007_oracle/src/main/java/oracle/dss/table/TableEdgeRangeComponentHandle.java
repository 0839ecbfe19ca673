package oracle.dss.table;

import oracle.dss.dataView.EdgeRangeComponentHandle;

/**
 * A handle to a range of table header cells.
 */
public class TableEdgeRangeComponentHandle extends EdgeRangeComponentHandle
{
  /**
   * The range is given as the infos of its header cells.
   */
  public TableEdgeRangeComponentHandle(int id, String name, Object comp, TableEdgeComponentInfo[] list)
  {
    super(id, name, comp, list);
  }
}
