package oracle.ultrasearch.util.data;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date format of mail and HTTP headers: dates are formatted as
 * "EEE, dd MMM yyyy HH:mm:ss zzz" (the RFC 1036 form, with a four-digit
 * year), and parsed in that form as well as in the older
 * "EEEE, dd-MMM-yy HH:mm:ss zzz" form and the asctime form
 * "EEE MMM d HH:mm:ss yyyy".
 */
public class RFC1036SimpleDateFormat extends SimpleDateFormat
{
  private SimpleDateFormat[] m_alternatives;

  public RFC1036SimpleDateFormat(Locale locale)
  {
    super("EEE, dd MMM yyyy HH:mm:ss zzz", locale);
    m_alternatives = new SimpleDateFormat[] {
      new SimpleDateFormat("EEEE, dd-MMM-yy HH:mm:ss zzz", locale),
      new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy", locale)
    };
  }

  public void setTimeZone(TimeZone zone)
  {
    super.setTimeZone(zone);
    // Guards a call made before the alternatives are set in the constructor.
    if (m_alternatives != null)
      for (int i = 0; i < m_alternatives.length; i++)
        m_alternatives[i].setTimeZone(zone);
  }

  public Date parse(String text, ParsePosition pos)
  {
    int start = pos.getIndex();
    Date d = super.parse(text, pos);
    for (int i = 0; d == null && i < m_alternatives.length; i++)
    {
      // Each failed try moves the position and sets the error index, so both are reset before the
      // next form is tried.
      pos.setIndex(start);
      pos.setErrorIndex(-1);
      d = m_alternatives[i].parse(text, pos);
    }
    return d;
  }
}
