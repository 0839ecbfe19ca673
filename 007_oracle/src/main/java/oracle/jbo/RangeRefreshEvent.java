package oracle.jbo;

/**
 * Sent when all rows in the range of a row set iterator were refreshed.
 */
public class RangeRefreshEvent extends JboEvent
{
  private final int mRangeStart;
  private final int mRowCountInRange;
  /**
   * Transient and not copied; the caller's array is returned as given.
   */
  private final transient Row[] mRows;

  public RangeRefreshEvent(RowSetIterator source, int rangeStart, int rowCountInRange, Row[] rows)
  {
    super(source);
    mRangeStart = rangeStart;
    mRowCountInRange = rowCountInRange;
    // The rows are stored as passed; nothing checks them against rowCountInRange.
    mRows = rows;
  }

  public int getRangeStart()
  {
    return mRangeStart;
  }

  public int getRowCountInRange()
  {
    return mRowCountInRange;
  }

  public Row[] getAllRowsInRange()
  {
    return mRows;
  }
}
