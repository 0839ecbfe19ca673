/*
 * Extends the grid view attributes with the table's style, format and sizing managers and its view
 * format. It also holds the incremental fetch settings: whether fetching is on, the message shown,
 * and how many rows each fetch asks for.
 */
package oracle.dss.table;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewAttributes;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;

/**
 * The properties of a table that its XML keeps.
 */
public interface TableAttributes extends GridViewAttributes
{
  GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager m);
  GridViewFormatManager getGridViewFormatManager();
  void setGridViewFormatManager(GridViewFormatManager m);
  GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  void setGridViewHeaderStyleManager(GridViewHeaderStyleManager m);
  TableSizingManager getTableSizingManager();
  void setTableSizingManager(TableSizingManager m);
  /**
   * The view format only has a getter here, unlike the managers above.
   */
  ViewFormat getViewFormat();

  boolean isIncrementalFetchEnabled();
  void setIncrementalFetchEnabled(boolean b);
  String getFetchMessage();
  void setFetchMessage(String s);
  int getFetchIncrement();
  void setFetchIncrement(int i);
}
