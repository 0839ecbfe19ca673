package oracle.dss.util;

import java.text.MessageFormat;

/**
 * RowOutOfRangeException
 *
 * <P>
 * This exception indicates that a row value passed to a method
 * is outside of its legal range.
 */
public class RowOutOfRangeException extends DataException {
  /**
   * Create a new RowOutOfRangeException exception
   *
   * @param step row that was out of range
   * @param totalSteps maximum row
   */
  public RowOutOfRangeException(long step, long totalSteps) {
    // No nested exception; the message is built from the step and boundary values.
    this(step, totalSteps, null);
  }

  /**
   * Create a new RowOutOfRangeException exception
   *
   * @param message exception message
   */
  public RowOutOfRangeException(String message) {
    this(message, null);
  }

  /**
   * Create a new RowOutOfRangeException exception
   *
   * @param step row that was out of range
   * @param totalSteps maximum row
   * @param e nested exception
   */
  public RowOutOfRangeException(long step, long totalSteps, Exception e) {
    // Uses the default bundle; step 12 with boundary 10 formats the "Row {0} exceeds boundary {1}"
    // entry as "BIB-2013 Row 12 exceeds boundary 10".
    this(
      MessageFormat.format(
        UtilResources.getResourceString("Row {0} exceeds boundary {1}"),
        new String[] { Long.toString(step), Long.toString(totalSteps)}),
      e);
  }

  /**
   * Create a new RowOutOfRangeException exception
   *
   * @param message exception message
   * @param e nested exception
   */
  public RowOutOfRangeException(String message, Exception e) {
    super(message, e);
  }
}
