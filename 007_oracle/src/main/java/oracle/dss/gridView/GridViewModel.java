package oracle.dss.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * The model of a grid view: the grid data source, the maps between table
 * and data indices, and the format and style managers.
 */
public interface GridViewModel extends Model
{
  GridViewData getGridViewDataSource();

  /**
   * Returns the data row that the given table row shows.
   */
  int getDataFromTableRow(int row);

  /**
   * Returns the data column that the given table column shows.
   */
  int getDataFromTableCol(int col);

  /**
   * These convert a count of data columns or rows into the count of table columns or rows.
   */
  int getTableFromDataColumnCount(int count);
  int getTableFromDataRowCount(int count);

  GridViewFormatManager getGridViewFormatManager();
  void setGridViewFormatManager(GridViewFormatManager mgr);
  GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  void setGridViewHeaderStyleManager(GridViewHeaderStyleManager mgr);
  GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager mgr);

  ViewFormat getViewFormat();
  void setViewFormat(ViewFormat vf);

  /**
   * HeaderCell keys its metadata lookups with an EdgeComponentInfo. clearMetadataCache empties
   * this table.
   */
  Hashtable getMetadataCache();
  void clearMetadataCache();

  /**
   * These are the actions the controller reports gestures through, including the two drill-outs.
   */
  GridViewControllerActions getGridViewControllerActions();

  void addGridViewDataListener(GridViewDataListener l);
  void removeGridViewDataListener(GridViewDataListener l);
}
