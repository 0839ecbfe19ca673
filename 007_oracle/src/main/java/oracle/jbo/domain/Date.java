package oracle.jbo.domain;

import java.sql.Timestamp;

import oracle.jbo.Transaction;

/**
 * The DATE domain: a date and time of the database (DATE and TIMESTAMP columns), held as a
 * Timestamp.
 */
public class Date extends oracle.sql.DATE implements DomainInterface
{
  /**
   * Of a Timestamp (as the driver gives a DATE or TIMESTAMP column), another date, an Oracle DATE,
   * or a string in JDBC escape form ("yyyy-mm-dd" or "yyyy-mm-dd hh:mm:ss[.f...]").
   */
  public Date(Object value)
  {
    super(toTimestamp(value));
  }

  static Timestamp toTimestamp(Object value)
  {
    // Checked before java.util.Date, of which Timestamp is a subclass, so a Timestamp is kept
    // as-is with its nanoseconds rather than rebuilt from milliseconds.
    if (value instanceof Timestamp)
      return (Timestamp) value;
    // Covers this domain too, since it extends oracle.sql.DATE.
    if (value instanceof oracle.sql.DATE)
      return ((oracle.sql.DATE) value).timestampValue();
    if (value instanceof java.util.Date)
      return new Timestamp(((java.util.Date) value).getTime());
    if (value == null)
      throw new DataCreationException(Date.class.getName(), null, null);
    // Trimmed first, so surrounding blanks do not decide which form is parsed.
    String s = value.toString().trim();
    try
    {
      // No blank means a date alone, taken as midnight local time. A blank means date and time.
      return s.indexOf(' ') < 0 ? new Timestamp(java.sql.Date.valueOf(s).getTime()) : Timestamp.valueOf(s);
    }
    catch (IllegalArgumentException e)
    {
      throw new DataCreationException(Date.class.getName(), value, e);
    }
  }

  public Object getData()
  {
    return timestampValue();
  }

  public void setContext(DomainOwnerInterface owner, Transaction txn, Object options)
  {
  }
}
