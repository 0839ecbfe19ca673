package oracle.jbo;

/**
 * Sent when a row was inserted into the range of a row set iterator.
 */
public class InsertEvent extends RowEvent
{
  /**
   * Holds the counts before and after the insertion, as the sender gave them; nothing here checks
   * them.
   */
  private final int mOldRowCountInRange;
  private final int mRowCountInRange;

  public InsertEvent(NavigatableRowIterator source, Row row, int rowIndex, int oldRowCountInRange,
                     int rowCountInRange)
  {
    super(source, row, rowIndex);
    mOldRowCountInRange = oldRowCountInRange;
    mRowCountInRange = rowCountInRange;
  }

  public int getOldRowCountInRange()
  {
    return mOldRowCountInRange;
  }

  public int getRowCountInRange()
  {
    return mRowCountInRange;
  }
}
