package oracle.ultrasearch.util.data;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Converts the string values of an XML answer into numbers and dates; dates
 * are read with the date format set by setSimpleDateFormat.
 */
public class StringToOtherObjects
{
  private SimpleDateFormat m_dateFormat = null;

  public void setSimpleDateFormat(SimpleDateFormat dateFormat)
  {
    m_dateFormat = dateFormat;
  }

  /**
   * Returns the number the string holds, or null when it is null or not a
   * number; surrounding blanks are ignored.
   */
  public BigDecimal getBigDecimal(String s)
  {
    if (s == null)
      return null;
    try
    {
      return new BigDecimal(s.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * Returns the date the string holds, or null for a null string.
   *
   * @exception ParseException when the string is not a date in the set format
   */
  public java.sql.Date getSqlDate(String s) throws ParseException
  {
    if (s == null)
      return null;
    // SimpleDateFormat keeps parse state, so parses with this format are serialized on it.
    // setSimpleDateFormat must have been called first.
    synchronized (m_dateFormat)
    {
      // The parsed milliseconds are kept whole, including the time of day.
      return new java.sql.Date(m_dateFormat.parse(s.trim()).getTime());
    }
  }
}
