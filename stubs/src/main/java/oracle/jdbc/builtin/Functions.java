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
    // Each field must match its pattern exactly; for example, "5" for DD or "/" for "-" fails
    // here, though the database reads both when FX is not given.
    java.time.format.DateTimeFormatter f = new java.time.format.DateTimeFormatterBuilder()
      .parseCaseInsensitive().appendPattern(p.toString()).toFormatter(java.util.Locale.ENGLISH);
    try { return java.sql.Timestamp.valueOf(java.time.LocalDateTime.parse(text.trim(), f)); }
    catch (java.time.format.DateTimeParseException e)
    { throw new IllegalArgumentException("ORA-01858: a non-numeric character was found where a numeric was expected: " + text, e); }
  }

  /**
   * ORA_CONNECT_BY(table, start, connect, values): the rows of a hierarchical query (START WITH
   * start CONNECT BY connect) in the database's order (each row followed by its children), with
   * the table's columns and CB_LEVEL (LEVEL). start and connect are conditions on the table's
   * columns, where PRIOR column is the parent row's value; their bind markers take the values in
   * order. A row that is its own ancestor is the error ORA-01436.
   */
  public static java.sql.ResultSet connectBy(java.sql.Connection c, String table, String start, String connect, String[] values)
    throws java.sql.SQLException
  {
    java.sql.Statement s = c.createStatement();
    java.sql.ResultSetMetaData md = s.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0").getMetaData();
    org.h2.tools.SimpleResultSet r = new org.h2.tools.SimpleResultSet();
    int n = md.getColumnCount();
    String[] names = new String[n];
    for (int i = 1; i <= n; i++)
    {
      names[i - 1] = md.getColumnLabel(i);
      r.addColumn(names[i - 1], md.getColumnType(i), md.getPrecision(i), md.getScale(i));
    }
    r.addColumn("CB_LEVEL", java.sql.Types.INTEGER, 10, 0);
    s.close();
    if (values == null || "jdbc:columnlist:connection".equals(c.getMetaData().getURL())) return r;
    int next = 0;
    java.sql.PreparedStatement roots = c.prepareStatement("SELECT * FROM " + table + " WHERE " + start);
    for (int i = 1; i <= roots.getParameterMetaData().getParameterCount(); i++) roots.setString(i, values[next++]);
    // CONNECT BY's markers: PRIOR column (the parent's value, by column name) or the next value
    java.util.List<Object> binds = new java.util.ArrayList<Object>();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("('[^']*')|(?i:\\bprior\\s+)([A-Za-z_][\\w$#]*)|\\?").matcher(connect);
    StringBuffer children = new StringBuffer();
    while (m.find())
    {
      if (m.group(1) != null) continue;
      binds.add(m.group(2) != null ? (Object) m.group(2) : Integer.valueOf(next++));
      m.appendReplacement(children, "?");
    }
    m.appendTail(children);
    java.sql.PreparedStatement child = c.prepareStatement("SELECT * FROM " + table + " WHERE " + children);
    java.util.List<Object[]> path = new java.util.ArrayList<Object[]>();
    java.sql.ResultSet rs = roots.executeQuery();
    for (Object[] row : rows(rs, n)) walk(row, 1, child, binds, values, names, path, r);
    roots.close();
    child.close();
    return r;
  }

  private static java.util.List<Object[]> rows(java.sql.ResultSet rs, int n) throws java.sql.SQLException
  {
    java.util.List<Object[]> rows = new java.util.ArrayList<Object[]>();
    while (rs.next())
    {
      Object[] row = new Object[n];
      for (int i = 0; i < n; i++)
      {
        Object v = rs.getObject(i + 1);
        if (v instanceof java.sql.Clob) v = ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
        else if (v instanceof java.sql.Blob) v = ((java.sql.Blob) v).getBytes(1, (int) ((java.sql.Blob) v).length());
        row[i] = v;
      }
      rows.add(row);
    }
    rs.close();
    return rows;
  }

  private static void walk(Object[] row, int level, java.sql.PreparedStatement child, java.util.List<Object> binds, String[] values,
                           String[] names, java.util.List<Object[]> path, org.h2.tools.SimpleResultSet r)
    throws java.sql.SQLException
  {
    for (Object[] above : path)
      if (java.util.Arrays.deepEquals(above, row))
        throw new java.sql.SQLException("ORA-01436: CONNECT BY loop in user data", "72000", 1436);
    Object[] out = java.util.Arrays.copyOf(row, row.length + 1);
    out[row.length] = Integer.valueOf(level);
    r.addRow(out);
    for (int i = 0; i < binds.size(); i++)
    {
      Object b = binds.get(i);
      if (b instanceof Integer) child.setString(i + 1, values[(Integer) b]);
      else
      {
        int col = -1;
        for (int j = 0; j < names.length; j++) if (names[j].equalsIgnoreCase((String) b)) col = j;
        if (col < 0) throw new java.sql.SQLException("ORA-00904: invalid identifier: " + b, "42000", 904);
        child.setObject(i + 1, row[col]);
      }
    }
    java.util.List<Object[]> next = rows(child.executeQuery(), row.length);
    path.add(row);
    for (Object[] c : next) walk(c, level + 1, child, binds, values, names, path, r);
    path.remove(path.size() - 1);
  }
}
