package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewSizingManager;

/**
 * The sizing manager of a crosstab: besides the data body, it sizes the
 * columns of the row header and the rows of the column header.
 */
public interface CrosstabSizingManager extends GridViewSizingManager
{
  int getRowHeaderColumnWidth(int column);
  int getColumnHeaderRowHeight(int row);
  /**
   * Calculated and preferred sizes are kept separately for each row header column and each column
   * header row.
   */
  void setCalculatedRowHeaderColumnWidth(int column, int width);
  void setCalculatedColumnHeaderRowHeight(int row, int height);
  void setPreferredRowHeaderColumnWidth(int column, int width);
  void setPreferredColumnHeaderRowHeight(int row, int height);
}
