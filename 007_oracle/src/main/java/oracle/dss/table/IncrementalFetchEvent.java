package oracle.dss.table;

import oracle.dss.dataView.DataviewEvent;

/**
 * Asks for more rows of a table: the number of rows it has and the number
 * to fetch next. A listener consumes the requesting event to stop the fetch.
 */
public class IncrementalFetchEvent extends DataviewEvent
{
  /**
   * Both counts are kept as given, with no range check; a listener decides whether the fetch goes
   * ahead.
   */
  public IncrementalFetchEvent(Object source, int rowCount, int fetchIncrement)
  {
    super(source);
    m_rowCount = rowCount;
    m_fetchIncrement = fetchIncrement;
  }

  /**
   * Returns the number of rows before the fetch.
   */
  public int getRowCount()
  {
    return m_rowCount;
  }

  /**
   * Returns the number of rows to fetch.
   */
  public int getFetchIncrement()
  {
    return m_fetchIncrement;
  }

  private int m_rowCount;
  private int m_fetchIncrement;
}
