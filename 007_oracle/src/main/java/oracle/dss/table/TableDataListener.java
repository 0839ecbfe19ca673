package oracle.dss.table;

import oracle.dss.gridView.GridViewDataListener;

/**
 * Hears the requests of a table for more rows, besides the grid view events.
 */
public interface TableDataListener extends GridViewDataListener
{
  /**
   * More rows are about to be fetched; consuming the event stops it.
   */
  void viewIncrementalFetchRequesting(IncrementalFetchEvent e);

  /**
   * More rows are to be fetched.
   */
  void viewIncrementalFetchRequested(IncrementalFetchEvent e);
}
