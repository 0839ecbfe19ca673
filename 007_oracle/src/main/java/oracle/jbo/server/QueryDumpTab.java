package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

/**
 * The default query dump: a header line of column names, then one line a row, the values
 * separated by tabs.
 */
public class QueryDumpTab extends QueryDump
{
  public String dumpQueryResult(ResultSet rs, String[] params) throws Exception
  {
    StringBuffer buf = new StringBuffer();
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    // JDBC columns count from 1. A tab follows each column but the last, which ends the line, e.g.
    // "ID\tNAME\n".
    for (int i = 1; i <= n; i++)
      buf.append(md.getColumnLabel(i)).append((i < n) ? "\t" : "\n");
    while (rs.next())
    {
      for (int i = 1; i <= n; i++)
        buf.append(rs.getObject(i)).append((i < n) ? "\t" : "\n");
    }
    return buf.toString();
  }
}
