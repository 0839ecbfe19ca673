package oracle.ultrasearch.util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * Builds the attribute section of a document: the attribute values stored
 * for it in WK$DOC_ATTR_VALUE (URL_ID, DS_ID, ATTR_ID, STRING_VALUE,
 * NUMBER_VALUE, DATE_VALUE), as text appended to the document for indexing:
 * <pre>
 *   &lt;ATTRIBUTES&gt;&lt;A12&gt;value&lt;/A12&gt;&lt;A15&gt;2002-05-31&lt;/A15&gt;...&lt;/ATTRIBUTES&gt;
 * </pre>
 * one element per value, named after the attribute id, in the order of the
 * ids; text is escaped for XML, dates are written yyyy-MM-dd. A document
 * with no values gets the empty string.
 */
public class AttributeSection
{
  private Connection m_connection;
  private PreparedStatement m_stmt = null;
  private SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  public AttributeSection(Connection connection)
  {
    m_connection = connection;
  }

  public String encodeAttributes(int urlId, int dsid) throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    // The single cached statement is shared, so its parameters and result set are used under the
    // connection's lock. The date format is only used under this lock too.
    synchronized (m_connection)
    {
      // Prepared on first use and reused until close().
      if (m_stmt == null)
        m_stmt = m_connection.prepareStatement(
          "SELECT ATTR_ID, STRING_VALUE, NUMBER_VALUE, DATE_VALUE FROM WK$DOC_ATTR_VALUE" +
          " WHERE URL_ID = ? AND DS_ID = ? ORDER BY ATTR_ID");
      m_stmt.setInt(1, urlId);
      m_stmt.setInt(2, dsid);
      ResultSet rs = m_stmt.executeQuery();
      try
      {
        while (rs.next())
        {
          int id = rs.getInt(1);
          String s = rs.getString(2);
          BigDecimal n = rs.getBigDecimal(3);
          java.sql.Date d = rs.getDate(4);
          String value;
          // A row takes its string, else its number, else its date. A row with all three null adds
          // no element.
          if (s != null)
            value = escape(s);
          else if (n != null)
            value = n.toPlainString();
          else if (d != null)
            value = m_dateFormat.format(d);
          else
            continue;
          sb.append("<A").append(id).append('>').append(value)
            .append("</A").append(id).append('>');
        }
      }
      finally
      {
        rs.close();
      }
    }
    // Gives the empty string rather than an empty ATTRIBUTES element.
    if (sb.length() == 0)
      return "";
    return "<ATTRIBUTES>" + sb + "</ATTRIBUTES>";
  }

  public void close() throws SQLException
  {
    if (m_stmt != null)
      m_stmt.close();
    m_stmt = null;
  }

  private static String escape(String s)
  {
    // Only < > & are escaped; the text is element content, so quotes may stay.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '<')
        sb.append("&lt;");
      else if (c == '>')
        sb.append("&gt;");
      else if (c == '&')
        sb.append("&amp;");
      else
        sb.append(c);
    }
    return sb.toString();
  }
}
