package oracle.dss.gridView;

/**
 * Keeps the default, calculated and preferred sizes of a grid view's rows
 * and columns.
 */
public interface GridViewSizingManager
{
  void dataSourceChanged();
  void dataChanged();
  void reset();

  void setDefaultRowHeight(int height);
  int getDefaultRowHeight();
  void setDefaultColumnWidth(int width);
  int getDefaultColumnWidth();

  /**
   * Calculated and preferred sizes have separate setters per row or column index, alongside the
   * defaults above.
   */
  void setCalculatedRowHeight(int row, int height);
  void setCalculatedColumnWidth(int column, int width);

  void setPreferredColumnWidth(int column, int width);
  void setPreferredRowHeight(int row, int height);

  int getColumnWidth(int column);
  int getRowHeight(int row);

  Object clone() throws CloneNotSupportedException;
}
