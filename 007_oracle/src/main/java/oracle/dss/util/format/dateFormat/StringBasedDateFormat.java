package oracle.dss.util.format.dateFormat;

import java.text.DateFormat;

/**
 * A date format that is defined by a format string.
 */
public abstract class StringBasedDateFormat extends DateFormat
{
  /**
   * Returns the format string.
   */
  public abstract String getFormatString();

  /**
   * Changes the format string; an invalid string leaves the format unchanged.
   */
  public abstract void setFormatString(String formatString);
}
