package oracle.dss.table;

import oracle.dss.gridView.GridViewModel;

/**
 * The model of a table: the data of its body and headers, and its
 * incremental fetch settings.
 */
public interface TableModel extends GridViewModel
{
  TableData getTableDataSource();
  ColHeaderData getColumnDataSource();
  RowHeaderData getRowDataSource();

  void newDataSource();
  void newRowDataSource();
  void newColDataSource();

  /**
   * TableDefaultValues gives the defaults for these settings: off, "Fetching rows..." and 25 rows.
   */
  boolean isIncrementalFetchEnabled();
  void setIncrementalFetchEnabled(boolean enabled);
  String getFetchMessage();
  void setFetchMessage(String message);
  int getFetchIncrement();
  void setFetchIncrement(int numRows);

  TableControllerActions getTableControllerActions();

  void addTableDataListener(TableDataListener l);
  void removeTableDataListener(TableDataListener l);

  /**
   * clone is declared here so that a model can be copied through this interface.
   */
  Object clone() throws CloneNotSupportedException;
}
