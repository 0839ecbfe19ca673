package oracle.jbo.common;

/**
 * The new current row of a row set iterator: its absolute index, its index in the range and
 * the slot state (see RowIterator.SLOT_*).
 */
public class PiggybackNavigEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  private final int mSourceId;
  private final int mAbsRowIndex;
  private final int mRangeRowIndex;
  private final int mCurrentRowSlot;

  /**
   * absRowIndex counts within the whole row set and rangeRowIndex within the current range.
   * currentRowSlot is a RowIterator.SLOT_* value.
   */
  public PiggybackNavigEntry(int sourceId, int absRowIndex, int rangeRowIndex, int currentRowSlot)
  {
    mSourceId = sourceId;
    mAbsRowIndex = absRowIndex;
    mRangeRowIndex = rangeRowIndex;
    mCurrentRowSlot = currentRowSlot;
  }

  /**
   * The id of a navigation entry is the id of its source iterator.
   */
  public int getId()
  {
    return mSourceId;
  }

  public int getSourceId()
  {
    return mSourceId;
  }

  public int getAbsRowIndex()
  {
    return mAbsRowIndex;
  }

  public int getRangeRowIndex()
  {
    return mRangeRowIndex;
  }

  public int getCurrentRowSlot()
  {
    return mCurrentRowSlot;
  }
}
