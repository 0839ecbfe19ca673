package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * This class maintains all the column header pivot handle data
 *
 */

public class ColumnHeaderPivotHandleData extends ArrayOneDModel implements Serializable
{
  /**
   * Constructor
   *
   * @param model    the CrosstabModel
   * @param crosstab the Crosstab
   */
  public ColumnHeaderPivotHandleData(CrosstabModel model, Crosstab crosstab)
    throws EdgeOutOfRangeException
  {
    // One item per layer of edge 0. The count is read once, and the constructor throws if edge 0
    // is out of range.
    super(model.getDataAccess().getLayerCount(DataDirector.COLUMN_EDGE));
    this.crosstab = crosstab;
    this.model    = model;
  }

  /**
   * Writes are ignored; handle labels come only from layer metadata.
   */
  public void setData(int index, Object data)
  {
  }

  public Object getData(int index)
  {
    Object data = null;
    // Negative indexes are logged and yield null. An index past the layer count reaches
    // getLayerMetadata, and its LayerOutOfRangeException is logged and yields null.
    if (index < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdata);
      return null;
    }

    // Only if pivot label is visible do we fetch and return the data, or else 
    // null is returned.
    if (crosstab.isPivotLabelVisible())
    {
      if (crosstab.isLayerMetaLongLabelSupported())
      {
        try
        {
          data = model.getDataAccess().getLayerMetadata(DataDirector.COLUMN_EDGE, index, "dimLongName");
        }
        catch (EdgeOutOfRangeException ee)
        {
          crosstab.getErrorHandler().log("invalid edge", getClass().getName(), m_method_getdata);
          return null;
        }
        catch (LayerOutOfRangeException le)
        {
          crosstab.getErrorHandler().log("invalid layer", getClass().getName(), m_method_getdata);
          return null;
        }
      }
      // If long labels are not supported, data is still null here.
      return data;
    }
    else
    {
      return null;
    }
  }

  protected CrosstabModel model     = null;
  protected Crosstab      crosstab  = null;

  private static final String   m_method_getdata = "getData(int index)";
}
