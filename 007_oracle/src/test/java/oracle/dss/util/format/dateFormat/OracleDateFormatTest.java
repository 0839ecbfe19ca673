/*
 * Tests OracleDateFormat formatting and parsing against fixed dates in US and German locales. The
 * tests cover element output, fill mode, spelled suffixes, ISO week numbers, defaults for fields a
 * parse string leaves out, and rejection of bad format strings. Each test builds its own
 * formatter, and every date comes from date() in the JVM's default time zone.
 */
package oracle.dss.util.format.dateFormat;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class OracleDateFormatTest
{
  /**
   * The month is zero-based as in Calendar, so callers pass Calendar constants. Milliseconds are
   * zero, so the result compares equal to parsed dates that carry whole seconds.
   */
  private static Date date(int y, int m, int d, int h, int mi, int s)
  {
    return new GregorianCalendar(y, m, d, h, mi, s).getTime();
  }

  @Test
  public void formatsElementsModifiersAndSuffixes() throws Exception
  {
    Date d = date(1999, Calendar.MARCH, 7, 15, 4, 9);
    assertEquals("07-MAR-1999", new OracleDateFormat("DD-MON-YYYY", Locale.US).format(d));
    // Month pads to nine characters, the length of "September", so "March" gets four spaces and
    // then the literal space.
    assertEquals("March     07, 1999", new OracleDateFormat("Month DD, YYYY", Locale.US).format(d));
    // fm turns padding off for both the month name and the day, giving "7" rather than "07".
    assertEquals("March 7, 1999", new OracleDateFormat("fmMonth DD, YYYY", Locale.US).format(d));
    assertEquals("SEVENTH", new OracleDateFormat("DDSPTH", Locale.US).format(d));
    // HH is the 12-hour clock, so 15:04 prints as 03:04 with P.M.
    assertEquals("1999-03-07 03:04 P.M.", new OracleDateFormat("YYYY-MM-DD HH:MI P.M.", Locale.US).format(d));
  }

  @Test
  public void parsesAndRetriesATwoDigitYear() throws Exception
  {
    // The format has no seconds, so the parsed date has zero seconds.
    assertEquals(date(1999, Calendar.MARCH, 7, 15, 4, 0),
                 new OracleDateFormat("DD-MON-YYYY HH24:MI", Locale.US).parse("07-MAR-1999 15:04"));
    // RR takes two digits, yet the four-digit "1999" still parses, and the time defaults to
    // midnight.
    assertEquals(date(1999, Calendar.MARCH, 7, 0, 0, 0),
                 new OracleDateFormat("DD/MM/RR", Locale.US).parse("07/03/1999"));
  }

  @Test
  public void isoWeekAroundTheNewYearAndUnderAMondayFirstLocale() throws Exception
  {
    OracleDateFormat us = new OracleDateFormat("IW", Locale.US);
    // ISO weeks run Monday to Sunday, so Sunday 2006-12-31 ends week 52. Friday 2021-01-01 falls
    // in 2020's week 53, whose Thursday is 2020-12-31.
    assertEquals("52", us.format(date(2006, Calendar.DECEMBER, 31, 12, 0, 0)));
    assertEquals("53", us.format(date(2021, Calendar.JANUARY, 1, 12, 0, 0)));
    // Sunday 1999-03-07 closes ISO week 9 (1 to 7 March), and the result must hold under the
    // German locale's week settings.
    assertEquals("09", new OracleDateFormat("IW", Locale.GERMANY).format(date(1999, Calendar.MARCH, 7, 12, 0, 0)));
  }

  @Test
  public void missingYearAndMonthComeFromToday() throws Exception
  {
    OracleDateFormat f = new OracleDateFormat("DD", Locale.US);
    // Formatting a 1999 date first shows that parse takes the absent year and month from today,
    // not from the last date this formatter handled.
    f.format(date(1999, Calendar.MARCH, 7, 0, 0, 0));
    Calendar parsed = new GregorianCalendar();
    parsed.setTime(f.parse("15"));
    Calendar now = new GregorianCalendar();
    assertEquals(now.get(Calendar.YEAR), parsed.get(Calendar.YEAR));
    assertEquals(now.get(Calendar.MONTH), parsed.get(Calendar.MONTH));
  }

  @Test(expected = BadOracleDateFormatException.class)
  public void unknownElementIsRejected() throws Exception
  {
    // XX is no format element, so the constructor throws.
    new OracleDateFormat("DD-XX", Locale.US);
  }

  @Test(expected = BadOracleDateFormatException.class)
  public void spellingSuffixOnAMonthNameIsRejected() throws Exception
  {
    // The SP suffix is rejected on a month name.
    new OracleDateFormat("MONTHSP", Locale.US);
  }

  @Test
  public void badNewFormatKeepsTheOldOne() throws Exception
  {
    OracleDateFormat f = new OracleDateFormat("YYYY", Locale.US);
    java.io.PrintStream err = System.err;
    // Standard error goes to a discarding stream for the call and is restored in finally, even if
    // the call throws.
    System.setErr(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
    try
    {
      // TH twice is rejected, and the formatter must go on using "YYYY".
      f.setFormatString("DDTHTH");
    }
    finally
    {
      System.setErr(err);
    }
    assertEquals("YYYY", f.getFormatString());
    assertEquals("1999", f.format(date(1999, Calendar.MARCH, 7, 0, 0, 0)));
  }
}
