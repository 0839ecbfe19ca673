package oracle.ultrasearch.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The crawler's document attribute package WK_META, as stored procedures of the database
 * (registered by oracle/jdbc/schema.sql). An attribute is a name and a type (1 string, 2 number,
 * 3 date) in WK$ATTRIBUTE; WK$DS_ATTR says which attributes a data source uses. Lists of values
 * are kept in WK$ATTR_LOV with their display names per language in WK$ATTR_LOV_DISPLAY, and the
 * values of each document in WK$DOC_ATTR_VALUE. Collection arguments arrive as Object[].
 */
public final class WkMeta
{
  private WkMeta() {}

  /**
   * IS NOT DISTINCT FROM treats two nulls as equal, so a value triple with null parts still
   * matches a stored row.
   */
  private static final String VALUE_MATCH =
    " STRING_VALUE IS NOT DISTINCT FROM ? AND NUMBER_VALUE IS NOT DISTINCT FROM ? AND DATE_VALUE IS NOT DISTINCT FROM ?";

  /**
   * A null array or one shorter than ids reads as null at that index. The ids array alone sets how
   * many entries there are.
   */
  private static Object at(Object array, int i)
  {
    Object[] a = (Object[]) array;
    return a == null || i >= a.length ? null : a[i];
  }

  private static void bindValue(PreparedStatement s, int from, Object string, Object number, Object date)
    throws SQLException
  {
    // Strings are bound as their toString; numbers and dates are bound as given.
    s.setObject(from, string == null ? null : string.toString());
    s.setObject(from + 1, number);
    s.setObject(from + 2, date);
  }

  /**
   * Returns the first column of the first row, or null when the query finds no row.
   */
  private static Integer attribute(Connection c, String sql, Object... params) throws SQLException
  {
    PreparedStatement s = c.prepareStatement(sql);
    for (int i = 0; i < params.length; i++)
      s.setObject(i + 1, params[i]);
    ResultSet rs = s.executeQuery();
    Integer id = rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
    s.close();
    return id;
  }

  /** GET_DOC_ATTR_MAPPING(ds_id, name, type): the id of the data source's attribute, or -1. */
  public static Integer getDocAttrMapping(Connection c, Integer dsid, String name, Integer type) throws SQLException
  {
    Integer id = attribute(c, "SELECT A.ATTR_ID FROM WK$ATTRIBUTE A, WK$DS_ATTR D WHERE D.DS_ID = ?"
                              + " AND A.ATTR_ID = D.ATTR_ID AND A.ATTR_NAME = ? AND A.ATTR_TYPE = ?", dsid, name, type);
    // -1 means the data source has no attribute with that name and type.
    return id == null ? Integer.valueOf(-1) : id;
  }

  /** REGISTER_DOC_ATTRIBUTE(ds_id, name, type): makes the attribute if new, maps it to the data source; its id. */
  public static Integer registerDocAttribute(Connection c, Integer dsid, String name, Integer type) throws SQLException
  {
    // Attributes are looked up by name and type together, so the same name with another type
    // becomes a separate attribute.
    Integer id = attribute(c, "SELECT ATTR_ID FROM WK$ATTRIBUTE WHERE ATTR_NAME = ? AND ATTR_TYPE = ?", name, type);
    if (id == null)
    {
      ResultSet rs = c.createStatement().executeQuery("SELECT NEXT VALUE FOR WK$ATTR_SEQ");
      rs.next();
      id = Integer.valueOf(rs.getInt(1));
      PreparedStatement s = c.prepareStatement("INSERT INTO WK$ATTRIBUTE (ATTR_ID, ATTR_NAME, ATTR_TYPE) VALUES (?, ?, ?)");
      s.setInt(1, id);
      s.setString(2, name);
      s.setInt(3, type);
      s.executeUpdate();
      s.close();
    }
    // The MERGE on (DS_ID, ATTR_ID) keeps one mapping row, however often an attribute is
    // registered again.
    PreparedStatement s = c.prepareStatement("MERGE INTO WK$DS_ATTR (DS_ID, ATTR_ID) KEY (DS_ID, ATTR_ID) VALUES (?, ?)");
    s.setInt(1, dsid);
    s.setInt(2, id);
    s.executeUpdate();
    s.close();
    return id;
  }

  /** SET_LOV_ENTRIES(ds_id, attr_ids, strings, numbers, dates): adds the values not listed yet. */
  public static void setLovEntries(Connection c, Integer dsid, Object ids, Object strings, Object numbers, Object dates)
    throws SQLException
  {
    // Insert-if-absent: parameters 1 to 5 fill the new row, and 6 to 10 repeat DS_ID, ATTR_ID and
    // the value for the NOT EXISTS check.
    PreparedStatement s = c.prepareStatement("INSERT INTO WK$ATTR_LOV (DS_ID, ATTR_ID, STRING_VALUE, NUMBER_VALUE, DATE_VALUE)"
      + " SELECT ?, ?, ?, ?, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM WK$ATTR_LOV WHERE DS_ID = ? AND ATTR_ID = ? AND"
      + VALUE_MATCH + ")");
    // ids must not be null, since its length drives the loop.
    for (int i = 0; i < ((Object[]) ids).length; i++)
    {
      s.setInt(1, dsid);
      s.setObject(2, at(ids, i));
      bindValue(s, 3, at(strings, i), at(numbers, i), at(dates, i));
      s.setInt(6, dsid);
      s.setObject(7, at(ids, i));
      bindValue(s, 8, at(strings, i), at(numbers, i), at(dates, i));
      s.executeUpdate();
    }
    s.close();
  }

  /** SET_LOV_DISPLAY_NAMES(ds_id, lang, attr_id, strings, numbers, dates, names): one name per value and language. */
  public static void setLovDisplayNames(Connection c, Integer dsid, String lang, Integer attr, Object strings,
                                        Object numbers, Object dates, Object names) throws SQLException
  {
    PreparedStatement del = c.prepareStatement("DELETE FROM WK$ATTR_LOV_DISPLAY WHERE DS_ID = ? AND ATTR_ID = ? AND LANG = ? AND"
                                               + VALUE_MATCH);
    PreparedStatement ins = c.prepareStatement("INSERT INTO WK$ATTR_LOV_DISPLAY (DS_ID, ATTR_ID, LANG, STRING_VALUE,"
                                               + " NUMBER_VALUE, DATE_VALUE, DISPLAY_NAME) VALUES (?, ?, ?, ?, ?, ?, ?)");
    for (int i = 0; i < ((Object[]) names).length; i++)
    {
      // An entry with no display name is skipped, which keeps any name already stored for that
      // value.
      if (at(names, i) == null) continue;
      // Both statements share their first six parameter positions: data source, attribute,
      // language and the value triple.
      for (PreparedStatement s : new PreparedStatement[] {del, ins})
      {
        s.setInt(1, dsid);
        s.setInt(2, attr);
        s.setString(3, lang);
        bindValue(s, 4, at(strings, i), at(numbers, i), at(dates, i));
      }
      // Deleting before inserting keeps one display name per value and language.
      del.executeUpdate();
      ins.setString(7, at(names, i).toString());
      ins.executeUpdate();
    }
    del.close();
    ins.close();
  }

  /**
   * SET_ATTRIBUTE_VALUES(url_id, ds_id, attr_ids, strings, numbers, dates, replace): stores the
   * document's values; with replace 'Y' its earlier values go first.
   */
  public static void setAttributeValues(Connection c, Integer urlId, Integer dsid, Object ids, Object strings,
                                        Object numbers, Object dates, String replace) throws SQLException
  {
    // Any replace other than 'Y' or 'y' keeps the earlier values, so the new rows are added next
    // to them.
    if ("Y".equalsIgnoreCase(replace))
    {
      PreparedStatement s = c.prepareStatement("DELETE FROM WK$DOC_ATTR_VALUE WHERE URL_ID = ? AND DS_ID = ?");
      s.setInt(1, urlId);
      s.setInt(2, dsid);
      s.executeUpdate();
      s.close();
    }
    PreparedStatement s = c.prepareStatement("INSERT INTO WK$DOC_ATTR_VALUE (URL_ID, DS_ID, ATTR_ID, STRING_VALUE,"
                                             + " NUMBER_VALUE, DATE_VALUE) VALUES (?, ?, ?, ?, ?, ?)");
    for (int i = 0; i < ((Object[]) ids).length; i++)
    {
      s.setInt(1, urlId);
      s.setInt(2, dsid);
      s.setObject(3, at(ids, i));
      bindValue(s, 4, at(strings, i), at(numbers, i), at(dates, i));
      s.executeUpdate();
    }
    s.close();
  }
}
