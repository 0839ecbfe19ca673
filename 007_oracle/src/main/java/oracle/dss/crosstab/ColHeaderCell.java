package oracle.dss.crosstab;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class ColHeaderCell extends CrosstabHeaderCell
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
  public ColHeaderCell(Crosstab crosstab, int layer, int depth, int slice, int extent)
  {
    super(crosstab, layer, depth, slice, extent);
  }   

  /**
   * On the column edge, slices run across and layers run down. Slice and extent therefore give the
   * column span, and layer and depth give the row span.
   */
  @Override
  public int getColumn()
  {
    return m_slice;
  }

  @Override
  public int getRow()
  {
    return m_layer;
  }

  @Override
  public int getColumnCount()
  {
    return m_extent;
  }

  @Override
  public int getRowCount()
  {
    return m_depth;
  }

  @Override
  protected int getEdge()
  {
    return DataDirector.COLUMN_EDGE;
  }

  /**
   * Column header labels are returned unchanged; no indentation is applied on this edge.
   */
  @Override
  protected String applyIndent(String data, int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return data;
  }
}
