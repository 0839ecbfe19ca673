package oracle.dss.crosstab;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public abstract class CrosstabHeaderCell extends HeaderCell

{
  /**
   * Basic constructor
   *
   * @param crosstab owner of the cell.
   * @param layer layer associated with the given cell.
   * @param depth number of rows cell covers..
   * @param slice start range of slices exclusive until next range started.
   * @param extent number of slices cell covers..
   */
  public CrosstabHeaderCell(Crosstab crosstab, int layer, int depth, int slice, int extent)
  {
    super(crosstab, layer, depth, slice, extent);

    m_crosstab = crosstab;
    m_model    = crosstab.getCrosstabModel();
  }

  /**
   * Allows to override default behaviour of fetching text for header cell.
   * @return the data for the cell.
   */
  public Object getData()
  {
    Object value = null;

    try
    {
      // The lookup key is reused, and a clone of it is stored so cached keys stay fixed.
      info.setEdgeDepthIndex(getEdge(),m_layer,m_slice);
      value = m_model.getMetadataCache().get(info);

      if ((value == null) && (m_crosstab.isMetadataLongLabelSupported()) )
      {
        // The long name is formatted first, then passed through the subclass's applyIndent.
        value = applyIndent(m_model.getGridViewFormatManager().formatMetadataValue(
            m_crosstab,
            m_model.getDataAccess().getMemberMetadata(getEdge(), m_layer, m_slice, "longName"),
            getEdge(), m_layer, m_slice, null),
            getEdge(), m_layer, m_slice);

        m_model.getMetadataCache().put(info.clone(), value);
      }

    }
    catch(DataException e)
    {
      // The error is reported and null is returned; nothing is cached for this cell.
      m_model.getErrorHandler().error(e, getClass().getName(), "getData");
      return null;
    }

    return value;    
  }

  /**
   * Gives the indentation of the members in column header.
   * @return indentation level for the member.
   */
  public int getIndent()
  {
    // The indent level equals the starting layer; for example, layer 2 gives indent 2.
    return m_layer;
  }

  protected int getStartLayer()     { return m_layer; }
  
  protected int getDepth()          { return m_depth; }
  
  protected int getStartSlice()     { return m_slice; }
  
  protected int getExtent()         { return m_extent;}

  /**
   * Receives the already formatted label and may return it unchanged, as ColHeaderCell does.
   */
  protected abstract String applyIndent(String data, int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  protected CrosstabModel m_model        = null;
  protected Crosstab      m_crosstab     = null;
}
