package oracle.jbo;

/**
 * An event about one row of a row set iterator, at an index in its range.
 */
public abstract class RowEvent extends JboEvent
{
  /**
   * Transient, so the row is null after deserialization.
   */
  private final transient Row mRow;
  private final int mRowIndex;

  protected RowEvent(NavigatableRowIterator source, Row row, int rowIndex)
  {
    super(source);
    mRow = row;
    mRowIndex = rowIndex;
  }

  public Row getRow()
  {
    return mRow;
  }

  /** The row's index in the range. */
  public int getRowIndex()
  {
    return mRowIndex;
  }
}
