package oracle.dss.table;

import oracle.dss.gridView.GridViewDefaultValues;

/**
 * The default values of the table's properties: what a new table starts
 * with, what its XML leaves out and what a reset restores.
 */
public class TableDefaultValues extends GridViewDefaultValues
{
  /**
   * Incremental fetch is off unless the model turns it on. When it is on, rows come 25 at a time.
   */
  protected static final boolean d_incrementalFetchEnabled = false;
  protected static final String d_fetchMessage = "Fetching rows...";
  protected static final int d_fetchIncrement = 25;
  /* -1: no preferred size, the calculated one is used */
  protected static final int d_sizingMgrPrefRowHeaderColWidth = -1;
  /**
   * -1 also means no preferred column header row height, so the calculated height is used.
   */
  protected static final int d_sizingMgrPrefColHeaderRowHeight = -1;

  /**
   * These are static, so the defaults can be read without a table.
   */
  public static boolean isIncrementalFetchEnabled() { return d_incrementalFetchEnabled; }
  public static String getFetchMessage() { return d_fetchMessage; }
  public static int getFetchIncrement() { return d_fetchIncrement; }
  public static int getSizingMgrPrefRowHeaderColWidth() { return d_sizingMgrPrefRowHeaderColWidth; }
  public static int getSizingMgrPrefColHeaderRowHeight() { return d_sizingMgrPrefColHeaderRowHeight; }
}
