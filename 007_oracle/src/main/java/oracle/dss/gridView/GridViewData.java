package oracle.dss.gridView;

/**
 * The data a grid view's body shows: the raw values by column and row, kept
 * in a cache that can be cleared.
 */
public interface GridViewData
{
  /**
   * These counts are in data indices, which GridViewModel maps to and from table indices.
   */
  int getColumnCount();
  int getRowCount();

  /**
   * Returns the unformatted value of the given cell.
   */
  Object getRawData(int columnIndex, int rowIndex);

  /**
   * Drops the cached values, so that they are fetched again.
   */
  void clearCache();
}
