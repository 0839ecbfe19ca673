package oracle.dss.dataSource.common;

import java.util.Enumeration;

/**
 * Cancels the work of every query that a manager holds.
 */
public class CancelSupport
{
  private QueryManager m_manager;

  public CancelSupport(QueryManager manager)
  {
    m_manager = manager;
  }

  /**
   * @return true when every query accepted the cancel
   */
  public boolean cancel()
  {
    boolean ok = true;
    for (Enumeration e = m_manager.getQueries(); e != null && e.hasMoreElements(); )
    {
      Object q = e.nextElement();
      if (q instanceof Query)
        ok = ((Query)q).cancel() && ok;
    }
    return ok;
  }
}
