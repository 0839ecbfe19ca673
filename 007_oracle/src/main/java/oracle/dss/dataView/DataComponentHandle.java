/*
 * Ties one cell location, a row and column held in a DataComponentInfo, to a handle and derives a
 * group and series index from it. Constructors without an explicit group and series map them from
 * the cell, by default group from the column and series from the row, and seriesAsRows false swaps
 * the two. Constructors given group and series store them as passed and switch toString to print
 * them instead of the cell location.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

/**
 * a class that describes individual cell.
 */
public class DataComponentHandle extends ComponentHandle
{
  public DataComponentHandle( int ID, String name, Object comp, int row, int col )
  {
    super( ID, name, comp );
    _dataInfo = new DataComponentInfo( row, col );

    // getColumn and getRow read _dataInfo, so it must be assigned before these lines.
    m_group = getColumn();
    m_series = getRow();
  }

  public DataComponentHandle( int ID, String name, Object comp, int row, int col, boolean seriesAsRows )
  {
    super( ID, name, comp );
    _dataInfo = new DataComponentInfo( row, col );

    // Example: row 2, column 5 with seriesAsRows true gives group 5, series 2; with false it gives
    // group 2, series 5.
    m_group = seriesAsRows ? getColumn() : getRow();
    m_series = seriesAsRows ? getRow() : getColumn();
  }

  public DataComponentHandle( int ID, String name, Object comp, DataComponentInfo dataInfo )
  {
    super( ID, name, comp );
    _dataInfo = dataInfo;

    m_group = getColumn();
    m_series = getRow();
  }

  public DataComponentHandle( int ID, String name, Object comp, DataComponentInfo dataInfo, boolean seriesAsRows )
  {
    super( ID, name, comp );
    _dataInfo = dataInfo;

    m_group = seriesAsRows ? getColumn() : getRow();
    m_series = seriesAsRows ? getRow() : getColumn();
  }

  public DataComponentHandle( int ID, String name, Object comp, int row, int col, int group, int series )
  {
    super( ID, name, comp );
    _dataInfo = new DataComponentInfo( row, col );

    m_group = group;
    m_series = series;
    m_seriesAndGroups = true;
  }

  public DataComponentHandle( int ID, String name, Object comp, DataComponentInfo dataInfo, int group, int series )
  {
    super( ID, name, comp );
    _dataInfo = dataInfo;

    m_group = group;
    m_series = series;
    m_seriesAndGroups = true;
  }

  public int getRow()
  {
    return _dataInfo.getRow();
  }

  public int getColumn()
  {
    return _dataInfo.getColumn();
  }

  public int getSeries()
  {
    return m_series;
  }

  public int getGroup()
  {
    return m_group;
  }

  public String toString()
  {
    if ( m_seriesAndGroups )
    {
      return getClass().getName() + " [Name=" + getName() + "," + "series=" + m_series + ",group=" + m_group + "]";
    }

    return getClass().getName() + " [Name=" + getName() + "," + _dataInfo.toString() + "]";
  }

  public ComponentInfo getComponentInfo()
  {
    return _dataInfo;
  }

  public boolean isSeriesComponent()
  {
    return m_seriesComponent;
  }

  public void setSeriesComponent( boolean series )
  {
    m_seriesComponent = series;
  }

  //------------------------------------
  // private DATA
  //------------------------------------
  private DataComponentInfo _dataInfo;

  /**
   * Starts true and changes only through setSeriesComponent.
   */
  private boolean m_seriesComponent = true;

  /**
   * Set only by the constructors that take group and series directly; it selects which format
   * toString prints.
   */
  private boolean m_seriesAndGroups = false;
  private int m_group;
  private int m_series;
}
