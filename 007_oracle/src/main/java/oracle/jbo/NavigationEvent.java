package oracle.jbo;

/**
 * Sent when the current row of a row set iterator changed.
 */
public class NavigationEvent extends JboEvent
{
  /**
   * Transient, so both rows are null after deserialization.
   */
  private final transient Row mPrevRow;
  private final transient Row mRow;

  public NavigationEvent(NavigatableRowIterator source, Row prevRow, Row newRow)
  {
    super(source);
    mPrevRow = prevRow;
    mRow = newRow;
  }

  public Row getPrevRow()
  {
    return mPrevRow;
  }

  /** The new current row, or null. */
  public Row getRow()
  {
    return mRow;
  }
}
