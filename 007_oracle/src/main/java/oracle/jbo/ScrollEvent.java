package oracle.jbo;

/**
 * Sent when the range of a row set iterator scrolled. The rows that came into view are those
 * from getFirstNewRowRangeIndex, getNewRowCountInRange of them.
 */
public class ScrollEvent extends JboEvent
{
  private final int mRangeStartBefore;
  private final int mRangeStart;
  private final int mRowCountInRange;

  public ScrollEvent(RowSetIterator source, int rangeStartBefore)
  {
    super(source);
    mRangeStartBefore = rangeStartBefore;
    // Read from the source here, so create the event after the range has moved.
    mRangeStart = source.getRangeStart();
    mRowCountInRange = source.getRowCountInRange();
  }

  public int getRangeStartBefore()
  {
    return mRangeStartBefore;
  }

  public int getRangeStart()
  {
    return mRangeStart;
  }

  public int getRowCountInRange()
  {
    return mRowCountInRange;
  }

  /** Scrolling down brings rows in at the bottom of the range, scrolling up at the top. */
  public int getFirstNewRowRangeIndex()
  {
    int delta = mRangeStart - mRangeStartBefore;
    // For example, with before 10, now 13 and 10 rows, rows 7 to 9 are new; scrolling up, rows 0
    // to 2 are.
    return (delta > 0) ? Math.max(0, mRowCountInRange - delta) : 0;
  }

  public int getNewRowCountInRange()
  {
    // Capped at the range size; a jump past the range makes every row new.
    return Math.min(Math.abs(mRangeStart - mRangeStartBefore), mRowCountInRange);
  }
}
