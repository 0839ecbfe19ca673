package oracle.ultrasearch.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The crawler's data source package WKDS_ADM, as stored procedures of the database (registered
 * by oracle/jdbc/schema.sql), over the data sources in WK$DATA_SOURCE.
 */
public final class WkdsAdm
{
  private WkdsAdm() {}

  /** SET_DS_CRAWL_TIME(ds_id, time): when the data source was last crawled. */
  public static void setDsCrawlTime(Connection c, Integer dsid, Timestamp time) throws SQLException
  {
    // Updates no row and reports nothing when no source has this id.
    PreparedStatement s = c.prepareStatement("UPDATE WK$DATA_SOURCE SET DS_LAST_CRAWL = ? WHERE DS_ID = ?");
    s.setTimestamp(1, time);
    // Unboxing a null id throws NullPointerException.
    s.setInt(2, dsid);
    s.executeUpdate();
    s.close();
  }

  /** GET_DISPLAY_URL_TEMPLATE(ds_id): the data source's display URL template, or null. */
  public static String getDisplayUrlTemplate(Connection c, Integer dsid) throws SQLException
  {
    PreparedStatement s = c.prepareStatement("SELECT DS_DISPLAY_URL FROM WK$DATA_SOURCE WHERE DS_ID = ?");
    s.setInt(1, dsid);
    ResultSet rs = s.executeQuery();
    // Only the first row is read. The result is null both for an unknown id and for a null
    // template.
    String r = rs.next() ? rs.getString(1) : null;
    s.close();
    return r;
  }
}
