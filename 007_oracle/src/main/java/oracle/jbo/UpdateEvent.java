package oracle.jbo;

/**
 * Sent when attributes of a row in the range of a row set iterator changed.
 */
public class UpdateEvent extends RowEvent
{
  private final int[] mChangedAttrIndices;

  public UpdateEvent(NavigatableRowIterator source, Row row, int rowIndex, int[] changedAttrIndices)
  {
    super(source, row, rowIndex);
    mChangedAttrIndices = changedAttrIndices;
  }

  /** The indexes of the changed attributes. */
  public int[] getChangedAttrIndices()
  {
    // The caller's array is returned as given, without a copy.
    return mChangedAttrIndices;
  }
}
