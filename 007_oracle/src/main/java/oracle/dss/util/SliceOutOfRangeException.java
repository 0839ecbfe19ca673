package oracle.dss.util;

import java.text.MessageFormat;

/**
 * SliceOutOfRangeException
 *
 * <P>
 * This exception indicates that a slice value passed to a method
 * is outside of its legal range.
 */
public class SliceOutOfRangeException extends DataException {
  /**
   * Create a new SliceOutOfRangeException exception
   *
   * @param step row/column that was out of range
   * @param totalSteps maximum row/column
   */
  public SliceOutOfRangeException(int step, int totalSteps) {
    // Both values are ints here, unlike the row and series exceptions, which take longs.
    this(step, totalSteps, null);
  }

  /**
   * Create a new SliceOutOfRangeException exception
   *
   * @param message exception message
   */
  public SliceOutOfRangeException(String message) {
    this(message, null);
  }

  /**
   * Create a new SliceOutOfRangeException exception
   *
   * @param step row/column that was out of range
   * @param totalSteps maximum row/column
   * @param e nested exception
   */
  public SliceOutOfRangeException(int step, int totalSteps, Exception e) {
    // Step 5 with boundary 4 gives "BIB-2015 Slice 5 exceeds boundary 4".
    this(
      MessageFormat.format(
        UtilResources.getResourceString("Slice {0} exceeds boundary {1}"),
        new String[] { Integer.toString(step), Integer.toString(totalSteps)}),
      e);
  }

  /**
   * Create a new SliceOutOfRangeException exception
   *
   * @param message exception message
   * @param e nested exception
   */
  public SliceOutOfRangeException(String message, Exception e) {
    super(message, e);
  }

}
