/*
 * Keeps the query manager it was built for, in a transient field, so after deserialization
 * getQueryManager returns null.
 */
package oracle.dss.dataSource.common;

import java.util.EventListener;

/**
 * Listens to a query manager's metadata manager.
 */
public class MMListener implements EventListener, java.io.Serializable
{
  private transient QueryManager m_manager;

  public MMListener(QueryManager manager)
  {
    m_manager = manager;
  }

  public QueryManager getQueryManager()
  {
    return m_manager;
  }
}
