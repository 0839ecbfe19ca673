package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * A cell value written back by the user but not yet submitted: the cell's
 * QDR and the new data. Its string form names the cell as the OLAP
 * server's assignment expects: the measure, then each dimension and its
 * member in parentheses.
 */
public class QDRoverride extends QDR
{
  private Object m_data;
  /**
   * Transient, so it is null after deserialization until setQuery is called.
   */
  private transient Query m_query;

  public QDRoverride()
  {
    super();
  }

  public QDRoverride(QDR qdr, Object data)
  {
    super(qdr);
    m_data = data;
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public void setQuery(Query query)
  {
    m_query = query;
  }

  public Query getQuery()
  {
    return m_query;
  }

  public String toString()
  {
    // With measure Sales and dimensions Geography=West and Product=Tea, the text is
    // Sales(Geography 'West', Product 'Tea'); the dimensions come in getDimensions order.
    String measureDim = getMeasureDim();
    QDRMember measure = measureDim == null ? null : getDimMember(measureDim);
    // Without a measure dimension or member, the text begins with "(".
    StringBuffer sb = new StringBuffer(measure == null ? "" : measure.toString());
    sb.append('(');
    boolean first = true;
    for (java.util.Enumeration e = getDimensions(); e.hasMoreElements(); ) {
      String dim = (String)e.nextElement();
      // When measureDim is null, equals is false for every dimension, so all of them are listed.
      if (dim.equals(measureDim))
        continue;
      if (!first)
        sb.append(", ");
      first = false;
      sb.append(dim).append(" '").append(quote(String.valueOf(getDimMember(dim)))).append('\'');
    }
    sb.append(')');
    return sb.toString();
  }

  private static String quote(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Quotes and backslashes get a backslash in front, so it's becomes it\'s inside the quotes.
      if (c == '\'' || c == '\\')
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }
}
