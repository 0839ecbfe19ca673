package oracle.jbo;

/**
 * Sent when a row was removed from the range of a row set iterator.
 */
public class DeleteEvent extends RowEvent
{
  /**
   * Holds the counts before and after the removal, as the sender gave them; nothing here checks
   * them.
   */
  private final int mOldRowCountInRange;
  private final int mRowCountInRange;

  public DeleteEvent(NavigatableRowIterator source, Row row, int rowIndex, int oldRowCountInRange,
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
