package oracle.dss.table;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;

/**
 * A base class for Table headers (rows and columns)
 *
 */
public abstract class TableHeaderCell
    extends HeaderCell
{

  protected TableModel m_model = null;

  // pre-allocated component info object that we can reuse each time
  // getData is called instead of instantiating a new one each time
  protected transient TableEdgeComponentInfo info =
    new TableEdgeComponentInfo (0, 0);

  // Reference back to the table
  protected Table m_table = null;

  /**
   * Creates the default data model for a TableHeaderCell object.
   * @param tbl table to which this header cell belongs
   * @param layerIndex layer index for header cell's label
   */
  public TableHeaderCell(Table tbl, int layerIndex)
  {
    super(tbl,
          layerIndex, // layerIndex
          1,
          layerIndex, // the label is the member at this position of the edge
          1);
    m_model = tbl.getTableModel();
    m_table = tbl;
  }

  public Object getData()
  {
    try
    {
      // The shared info object is overwritten on every call, so the cache key is reset here and a
      // clone is stored below; storing info itself would let the next call change a key already in
      // the cache.
      info.setEdgeDepth (getEdge(), m_layer);
      Object label = m_model.getMetadataCache().get (info);

      // On a cache hit, or when long labels are not supported, the cached value or null is
      // returned unformatted.
      if (   label == null
          && m_table.isMetadataLongLabelSupported())
      {
        Object longLabel = null;
        longLabel = m_model.getDataAccess().getMemberMetadata(
                      getEdge(), m_layer, m_slice, "longName");
        if (longLabel == null)
        {
          longLabel = new String("");
        }
        label = m_model.getGridViewFormatManager().formatMetadataValue(m_table, 
          longLabel, getEdge(), m_layer, 0,
          // no member value formatter
          null);
        m_model.getMetadataCache().put (info.clone(), label);
      }
      return label;
    }
    catch (DataException de)
    {
      // Errors go to the model's error handler and the caller sees null, the same as a missing
      // label.
      m_model.getErrorHandler().error
        (de, getClass().getName(), "getData");
      return null;
    }
  }
 
  int getIndex()
  {
      return m_layer;
  }
}
