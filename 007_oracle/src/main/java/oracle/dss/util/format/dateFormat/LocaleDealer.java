package oracle.dss.util.format.dateFormat;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Gives the names of the week days and months of a locale, as the Oracle
 * date format uses them: full names are padded with spaces to the length of
 * the longest one.
 */
public class LocaleDealer
{
  private DateFormatSymbols m_symbols;

  public LocaleDealer(Locale locale)
  {
    // A null locale falls back to the default locale.
    m_symbols = new DateFormatSymbols(locale == null ? Locale.getDefault() : locale);
  }

  /**
   * Returns the 7 week day names, Sunday first.
   *
   * @param abbreviated true for the short names
   */
  public String[] getWeekDayName(boolean abbreviated)
  {
    String[] src = abbreviated ? m_symbols.getShortWeekdays() : m_symbols.getWeekdays();
    String[] names = new String[7];
    // DateFormatSymbols indexes the days by Calendar.SUNDAY (1) to SATURDAY (7).
    for (int i = 0; i < 7; i++)
      names[i] = src[i + 1];
    // Short names are never padded; only full names are.
    return abbreviated ? names : pad(names);
  }

  /**
   * Returns the 12 month names, January first.
   *
   * @param abbreviated true for the short names
   */
  public String[] getMonthName(boolean abbreviated)
  {
    String[] src = abbreviated ? m_symbols.getShortMonths() : m_symbols.getMonths();
    String[] names = new String[12];
    // getMonths has a thirteenth entry, empty for the Gregorian calendar, so only the first 12 are
    // copied.
    System.arraycopy(src, 0, names, 0, 12);
    return abbreviated ? names : pad(names);
  }

  /**
   * Pads the array in place and returns it; e.g. English weekdays pad to 9, the length of
   * Wednesday, so Monday gets three spaces.
   */
  private static String[] pad(String[] names)
  {
    int max = 0;
    for (int i = 0; i < names.length; i++)
      max = Math.max(max, names[i].length());
    for (int i = 0; i < names.length; i++)
    {
      StringBuffer sb = new StringBuffer(names[i]);
      while (sb.length() < max)
        sb.append(' ');
      names[i] = sb.toString();
    }
    return names;
  }
}
