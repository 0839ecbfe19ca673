package oracle.dss.crosstab;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * This class maintains all the data for a crosstab.
 *
 * @see oracle.dss.gridView.GridViewData
 *
 */

public class CrosstabData 
extends AbstractTwoDModel 
implements GridViewData, Serializable
{
  
  //---------------------------------
  // C O N S T R U C T O R S
  //---------------------------------

  /**
   * Constructor
   *
   * @param tm         the CrosstabModel
   * @param _crosstab  the Crosstab
   */
  public CrosstabData(CrosstabModel tm, Crosstab _crosstab)
  {
    // valueCache is transient, so after deserialization it is null until getData recreates it;
    // clearCache checks for that.
    valueCache        = new Hashtable();

    crosstabModel     = tm;
    dataAccess        = crosstabModel.getDataAccess();

    try 
    {
      // If edge 0 throws, edge 1 is never read and both counts stay 0.
      m_colCount = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      m_rowCount = dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
      crosstabModel.getErrorHandler().error(e, getClass().getName(), "CrosstabData");
    }

    m_crosstab = _crosstab;
  }

  //---------------------------------
  // R E Q U I R E D   M E T H O D S
  //---------------------------------

  public int getColumnCount()
  {
    // The stored counts are data-side counts; the model maps them to the table size.
    return crosstabModel.getTableFromDataColumnCount(m_colCount);
  }

  public int getRowCount()
  {
    return crosstabModel.getTableFromDataRowCount(m_rowCount);
  }

  /**
   * Order: pending WaitData for the row, then the cache, then "dataFormatted", then
   * "dataUnformatted" run through the format manager. Results are cached per data row and column.
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    if (columnIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdata);
      return null;
    }
    if (rowIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getdata);
      return null;
    }                                               

    // Map table col and row to data col and row
    int col = crosstabModel.getDataFromTableCol(columnIndex);
    int row = crosstabModel.getDataFromTableRow(rowIndex);

    if (valueCache == null) valueCache = new Hashtable();
    if (info == null) info = new DataComponentInfo(0,0);

    // info is one reusable key; a clone is stored on put, so later setRowCol calls do not alter
    // keys already in the cache.
    info.setRowCol(row, col);      
    String prevVal = null;    
    prevVal = (String)valueCache.get(info);
    if(prevVal != null)
    {
      return prevVal;
    }
 
    try
    {
      Object object = null;
      WaitData data = null;
      // A row with pending WaitData shows its cell message, and nothing is cached for it.
      if ((m_crosstab.getWaitDataForRow(row)) != null)
      {
        data = m_crosstab.getWaitDataForRow(row);
        return data.getCellMessage();
      }

      // if the user indicates via method to return a formatted value, get that
      // value.  If not present, get the raw unformatted value.
      boolean bFormatted = false;
      // A null formatted value falls back to "dataUnformatted" when that is supported.
      if (m_crosstab.isDataFormattedSupported())
      {
        object = dataAccess.getValue(row, col, "dataFormatted");
        if (object != null) bFormatted = true;  
      }
      if ((!bFormatted) && (m_crosstab.isDataUnformattedSupported()))   
        object = dataAccess.getValue(row, col, "dataUnformatted");
       

      // if WaitData needs to be displayed, cache it and
      // return its cell message
      if (object instanceof WaitData)
      {
        data = (WaitData)object;
        // Remembered per data row, so later cells in this row return the message without calling
        // dataAccess.
        m_crosstab.setWaitDataForRow(row,data);
        return data.getCellMessage();
      }

      // an already formatted value is used as is; otherwise it gets formatted here
      if (bFormatted)
        prevVal = object.toString();
      else
        prevVal = (String)crosstabModel.getGridViewFormatManager().formatDataValue(m_crosstab, object, col, row,
            dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE), crosstabModel.getViewFormat());
    }
    catch(DataException e)
    { 
      crosstabModel.getErrorHandler().error(e, getClass().getName(), m_method_getdata);
      return null;
    }

    // A null result is cached as the empty string, so the cell is not fetched again.
    if (prevVal == null) { prevVal = ""; }
 
    valueCache.put(info.clone(), prevVal);
    return prevVal;
  }
 
  /**
   * Unlike getData, nothing is cached or formatted, and WaitData is returned as the object itself.
   */
  public Object getRawData(int columnIndex, int rowIndex)
  {
    if (columnIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getrawdata);
      return null;
    }
    if (rowIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getrawdata);
      return null;
    }
    try
    {
      // Map table col and row to data col and row
      int col = crosstabModel.getDataFromTableCol(columnIndex);
      int row = crosstabModel.getDataFromTableRow(rowIndex);

      Object object = null;
      WaitData data = null;
      if ((m_crosstab.getWaitDataForRow(row)) != null)
      {
        data = m_crosstab.getWaitDataForRow(row);
        return data;
      }
      // If unformatted data is not supported, null is returned.
      if (m_crosstab.isDataUnformattedSupported())
      {
        object = dataAccess.getValue(row, col, "dataUnformatted");
  
        // return the WaitData object itself, not just its cell message
        if (object instanceof WaitData)
        {
          data = (WaitData)object;
          m_crosstab.setWaitDataForRow(row,data);
          return data;
        }
      }
      return object;
    }
    catch(DataException e)
    {
      crosstabModel.getErrorHandler().error(e, getClass().getName(), m_method_getrawdata);
    }
    return null;
  }
 
  /**
   * set data onto the model.
   *
   * @param columnIndex column index
   * @param rowIndex row index
   * @param data data at given column/row
   */
  public void setData(int columnIndex, int rowIndex, Object data)
  {
    if (columnIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_setdata);
      return;
    }
    if (rowIndex < 0)
    {
      m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_setdata);
      return;
    }
    // Caches and formats are dropped before the write, so they are dropped even if setValue
    // throws.
    try 
    {
      // A changed value may affect cached values, formatting and styles,
      // so the value cache is cleared.
      clearCache();

      // All formats and data styles are invalidated, since they may depend on this value.
      crosstabModel.getGridViewFormatManager().valueFormatChanged();
      crosstabModel.getGridViewDatabodyStyleManager().dataStyleChanged();
  
      // Set data here
      dataAccess.setValue(data, crosstabModel.getDataFromTableRow(rowIndex), 
                          crosstabModel.getDataFromTableCol(columnIndex), "dataUnformatted");

    }
    catch(DataException e)
    {
      crosstabModel.getErrorHandler().error(e, getClass().getName(), m_method_setdata);
    }
  }


  /**
   * Clears save, cached data.
   */
  public void clearCache()
  {
    if (valueCache != null)
    {
      valueCache.clear();
    }
  }

  //---------------------------------
  // P R O T E C T E D   M E T H O D 
  //---------------------------------

  void removeRows(int row, int number) 
  { 
    // These methods only fire model events; m_colCount and m_rowCount are not changed here.
    fireModelEvent(TwoDModelEvent.ROWS_REMOVED, row, number);    
  } 

  void addRows(int row, int number) 
  { 
    fireModelEvent(TwoDModelEvent.ROWS_INSERTED, row, number);    
  } 

  void removeColumns(int column, int number) 
  { 
    fireModelEvent(TwoDModelEvent.COLUMNS_REMOVED, column, number);    
  } 

  void addColumns(int column, int number) 
  { 
    fireModelEvent(TwoDModelEvent.COLUMNS_INSERTED, column, number);    
  } 

  void invalidateData() 
  { 
    // Covers the whole table, in table coordinates: columns 0 to getColumnCount() and rows 0 to
    // getRowCount().
    fireModelEvent(TwoDModelEvent.CELLS_CHANGED, 0, getColumnCount(), 0 , getRowCount());  
  } 

  void invalidateRows() 
  { 
    fireModelEvent(TwoDModelEvent.ROWS_CHANGED, 0, getRowCount());  
  } 

  void invalidateColumns() 
  { 
    fireModelEvent(TwoDModelEvent.COLUMNS_CHANGED, 0, getColumnCount());  
  }

  // ---- 
  // DATA
  // ----

  protected DataAccess        dataAccess            = null;
  private   CrosstabModel     crosstabModel;
  protected Crosstab          m_crosstab            = null;

  protected transient Hashtable   valueCache        = null;
  protected transient DataComponentInfo info        = new DataComponentInfo(0,0);

  private static final String   m_method_getdata    = "getData(int columnIndex, int rowIndex)";
  private static final String   m_method_getrawdata = "getRawData(int columnIndex, int rowIndex)";
  private static final String   m_method_setdata    = "setData(int columnIndex, int rowIndex, Object data)";
  
  /**
   * Read once in the constructor and not updated elsewhere in this class.
   */
  protected int m_colCount = 0;              
  protected int m_rowCount = 0;

}
