// Part of the stand-in for the database driver (the driver is not available): SQL functions
// of the database that H2 lacks.
package oracle.jdbc.builtin;

import java.nio.charset.StandardCharsets;

public final class Functions
{
  private Functions() {}

  /** SUBSTRB(s, position, length): the part of s in bytes (UTF-8); a split character is dropped. */
  public static String substrb(String s, Integer position, Integer length)
  {
    if (s == null || position == null) return null;
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    int from = position > 0 ? position - 1 : position < 0 ? b.length + position : 0;
    if (from < 0 || from >= b.length) return null;
    int to = length == null ? b.length : Math.min(b.length, from + length);
    if (to <= from) return null;
    while (from < to && (b[from] & 0xC0) == 0x80) from++;          // no partial character at the start
    int end = to;
    while (end > from && end < b.length && (b[end] & 0xC0) == 0x80) end--;  // nor at the end
    return end > from ? new String(b, from, end - from, StandardCharsets.UTF_8) : null;
  }

  /** An empty CLOB (not NULL, as an empty string would be). */
  public static java.sql.Clob emptyClob(java.sql.Connection c) throws java.sql.SQLException { return c.createClob(); }

  public static byte[] emptyBlob() { return new byte[0]; }

  /**
   * TO_DATE(text, format) for the formats H2 cannot read (those with day names): DY, DAY,
   * DD, MON, MONTH, MM, YYYY, RRRR, YY, HH24, HH, MI, SS, AM, "literal" and punctuation,
   * read in English.
   */
  public static java.sql.Timestamp toDate(String text, String format)
  {
    if (text == null) return null;
    StringBuilder p = new StringBuilder();
    String[][] tokens = {{"DAY", "EEEE"}, {"DY", "EEE"}, {"DD", "dd"}, {"MONTH", "MMMM"}, {"MON", "MMM"},
                         {"MM", "MM"}, {"YYYY", "yyyy"}, {"RRRR", "yyyy"}, {"YY", "yy"}, {"HH24", "HH"},
                         {"HH12", "hh"}, {"HH", "hh"}, {"MI", "mm"}, {"SS", "ss"}, {"AM", "a"}, {"PM", "a"}};
    outer:
    for (int i = 0; i < format.length();)
    {
      char c = format.charAt(i);
      if (c == '"')
      {
        int j = format.indexOf('"', i + 1);
        p.append('\'').append(format, i + 1, j).append('\'');
        i = j + 1;
        continue;
      }
      for (String[] t : tokens)
        if (format.regionMatches(true, i, t[0], 0, t[0].length()))
        {
          p.append(t[1]);
          i += t[0].length();
          continue outer;
        }
      if (Character.isLetter(c)) throw new IllegalArgumentException("ORA-01821: date format not recognized: " + format);
      p.append(c);
      i++;
    }
    java.time.format.DateTimeFormatter f = new java.time.format.DateTimeFormatterBuilder()
      .parseCaseInsensitive().appendPattern(p.toString()).toFormatter(java.util.Locale.ENGLISH);
    try { return java.sql.Timestamp.valueOf(java.time.LocalDateTime.parse(text.trim(), f)); }
    catch (java.time.format.DateTimeParseException e)
    { throw new IllegalArgumentException("ORA-01858: a non-numeric character was found where a numeric was expected: " + text, e); }
  }
}
