package oracle.dss.dataView;

/**
 * One printed page of a view: its number, where it starts in the view (x, y) and
 * its size, the first and last data rows and columns it shows, the x of its left
 * and right data edges (x2 is -1 when the page ends at the view's right edge),
 * and whether its bounds must be worked out again before it is printed.
 */
public class PaginationRecord {
  public int pageNum;
  public int x;
  public int y;
  public int width;
  public int height;
  public int firstRow;
  public int lastRow;
  public int firstColumn;
  public int lastColumn;
  public int x1;
  public int x2;
  /**
   * Starts true, so each new record is marked for its bounds to be worked out.
   */
  public boolean needsRecalc = true;
}
