package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;

/**
 * Fired before a cell value is overridden; a listener can consume it to refuse the change.
 */
public class CellOverridingEvent extends QueryEvent
{
  protected int m_row = -1;
  protected int m_column = -1;
  protected int m_slice = -1;
  protected Object m_data = null;
  protected QDR m_qdr = null;

  public CellOverridingEvent(Object source, int row, int column, int slice, Object data, QDR qdr)
  {
    // Consumable, so a listener can refuse the override before the value at row, column and slice
    // is written.
    super(source, true);
    m_row = row;
    m_column = column;
    m_slice = slice;
    m_data = data;
    m_qdr = qdr;
  }

  public int getRow()
  {
    return m_row;
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getSlice()
  {
    return m_slice;
  }

  public Object getData()
  {
    return m_data;
  }

  public QDR getQdr()
  {
    return m_qdr;
  }
}
