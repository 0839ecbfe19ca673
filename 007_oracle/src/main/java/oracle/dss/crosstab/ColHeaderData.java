/*
 * Builds the column-header model of a crosstab by reading the column edge's extent and adding that
 * many columns, then adding one row per column-edge layer. A failed edge read goes to the
 * crosstab's error handler and leaves the count at zero.
 */
package oracle.dss.crosstab;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

public class ColHeaderData extends HeaderData 
{
  protected int m_colCount = 0;
  ColHeaderData(Crosstab _crosstab) 
  {
    super(_crosstab);

    try 
    {
      m_colCount = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);  
    }
    catch(EdgeOutOfRangeException e)
    {
      _crosstab.getErrorHandler().error(e, getClass().getName(), "ColHeaderData");
    }

    // This must follow the extent read, because getColumnCount returns m_colCount, so a failed
    // read adds zero columns.
    addColumns(0, getColumnCount());

    int scopeLayers = 0;
    try 
    {
      // At least one header row is always added.
      scopeLayers = dataAccess.getLayerCount(DataDirector.COLUMN_EDGE);  
      // For example, zero layers gives addRows(0, 1).
      if (scopeLayers == 0) scopeLayers = 1;

      addRows(0, scopeLayers);
    }
    catch(EdgeOutOfRangeException e)
    {
       _crosstab.getErrorHandler().error(e, getClass().getName(), "ColHeaderData");
    }
  }

  public int getColumnCount() 
  { 
    return m_colCount; 
  }

  public int getRowCount()    
  { 
    return super.getRowCount(); 
  }

  protected boolean isRowHeader()
  { 
    return false; 
  }


}
