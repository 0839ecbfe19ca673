// Part of the stand-in for the database driver (the driver is not available): as in the
// database, a view on one table whose columns are plain columns of it can be inserted into,
// updated and deleted from. H2 keeps no such rule, so the driver gives every view it creates
// INSTEAD OF triggers of this class, which change the rows of the view's table.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewTrigger implements org.h2.api.Trigger
{
  private static final Pattern ITEM = Pattern.compile("(?s)\\s*(\"[^\"]+\")\\s+AS\\s+\"[^\"]+\"\\s*");
  private static final Pattern DEF = Pattern.compile("(?is)\\s*SELECT\\s+(.*?)\\s+FROM\\s+(\"[^\"]+\"(?:\\.\"[^\"]+\")?)(\\s+WHERE\\b.*)?");

  private String schema, view;

  public void init(Connection c, String schemaName, String triggerName, String tableName, boolean before, int type)
  {
    schema = schemaName;
    view = tableName;
  }

  /** The table and, per column of the view, the column of the table it is (null: an expression). */
  private String columns(Connection c, List<String> base) throws SQLException
  {
    PreparedStatement s = c.prepareStatement(
      "SELECT VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?");
    s.setString(1, schema);
    s.setString(2, view);
    ResultSet rs = s.executeQuery();
    Matcher m = rs.next() ? DEF.matcher(rs.getString(1)) : null;
    s.close();
    if (m == null || !m.matches()) throw SqlTranslator.error("data manipulation operation not legal on this view", 1732);
    for (String item : SqlTranslator.split(m.group(1).replace(',', ';')))
    {
      Matcher i = ITEM.matcher(item);
      base.add(i.matches() ? i.group(1) : null);
    }
    return m.group(2);
  }

  public void fire(Connection c, Object[] oldRow, Object[] newRow) throws SQLException
  {
    List<String> cols = new ArrayList<String>();
    String table = columns(c, cols);
    List<Object> values = new ArrayList<Object>();
    StringBuilder sql = new StringBuilder();
    if (oldRow == null)
    {
      StringBuilder marks = new StringBuilder();
      // A value given for a view column that is an expression is silently dropped in this stub,
      // where the database instead refuses the statement with an error.
      for (int i = 0; i < cols.size(); i++)
        if (cols.get(i) != null && newRow[i] != null)
        {
          sql.append(values.isEmpty() ? "" : ", ").append(cols.get(i));
          marks.append(values.isEmpty() ? "?" : ", ?");
          values.add(newRow[i]);
        }
      sql.insert(0, "INSERT INTO " + table + " (").append(") VALUES (").append(marks).append(')');
    }
    else
    {
      if (newRow == null) sql.append("DELETE FROM ").append(table);
      else
      {
        sql.append("UPDATE ").append(table).append(" SET ");
        for (int i = 0; i < cols.size(); i++)
          if (cols.get(i) != null)
          {
            sql.append(values.isEmpty() ? "" : ", ").append(cols.get(i)).append(" = ?");
            values.add(newRow[i]);
          }
      }
      String and = " WHERE ";
      for (int i = 0; i < cols.size(); i++)
        if (cols.get(i) != null)
        {
          sql.append(and).append(cols.get(i)).append(" IS NOT DISTINCT FROM ?");
          values.add(oldRow[i]);
          and = " AND ";
        }
    }
    PreparedStatement s = c.prepareStatement(sql.toString());
    for (int i = 0; i < values.size(); i++) s.setObject(i + 1, values.get(i));
    s.executeUpdate();
    s.close();
  }

  public void close() {}

  public void remove() {}
}
