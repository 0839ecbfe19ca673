package oracle.dss.util;

import java.text.MessageFormat;

/**
 * SeriesOutOfRangeException
 *
 * <P>
 * This exception indicates that a series value passed to a method
 * is outside of its legal range.
 */
public class SeriesOutOfRangeException extends DataException {
  /**
   * Create a new SeriesOutOfRangeException exception
   *
   * @param step series that was out of range
   * @param totalSteps maximum series
   */
  public SeriesOutOfRangeException(long step, long totalSteps) {
    // No nested exception; the message is built from the series and its maximum.
    this(step, totalSteps, null);
  }

  /**
   * Create a new SeriesOutOfRangeException exception
   *
   * @param message exception message
   */
  public SeriesOutOfRangeException(String message) {
    this(message, null);
  }

  /**
   * Create a new SeriesOutOfRangeException exception
   *
   * @param step series that was out of range
   * @param totalSteps maximum series
   * @param e nested exception
   */
  public SeriesOutOfRangeException(long step, long totalSteps, Exception e) {
    // Formats as "BIB-2017 Series {0} exceeds boundary {1}" with both values written as decimal
    // longs.
    this(
      MessageFormat.format(
        UtilResources.getResourceString("Series {0} exceeds boundary {1}"),
        new String[] { Long.toString(step), Long.toString(totalSteps)}),
      e);
  }

  /**
   * Create a new SeriesOutOfRangeException exception
   *
   * @param message exception message
   * @param e nested exception
   */
  public SeriesOutOfRangeException(String message, Exception e) {
    super(message, e);
  }
}
