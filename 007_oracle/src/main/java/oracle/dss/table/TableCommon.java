package oracle.dss.table;

import oracle.dss.gridView.GridViewCommon;

/**
 * What the table shares with its managers: the grid view's, and whether
 * rows are fetched a few at a time.
 */
public interface TableCommon extends GridViewCommon
{
  /**
   * Whether rows come a few at a time; whether the request row is shown is a separate setting.
   */
  boolean isIncrementalFetchEnabled();

  /**
   * Says whether the row that asks for more rows is shown.
   */
  boolean isIncrementalFetchRowVisible();
}
