package oracle.dss.dataSource.common;

import com.sun.java.util.collections.ArrayList;

/**
 * The values read for one cell or member for the InfoBus (value, labels,
 * ... in metadata map order), and the name of the data source they came
 * from.
 */
public class InfoAccessDataItem extends ArrayList
{
  /**
   * Null until setSourceName is called; the list itself starts empty and is filled by the caller.
   */
  private String m_sourceName = null;

  public InfoAccessDataItem()
  {
    super();
  }

  public String getSourceName()
  {
    return m_sourceName;
  }

  public void setSourceName(String name)
  {
    m_sourceName = name;
  }
}
