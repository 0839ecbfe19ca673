package oracle.dss.gridView;

import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.dss.util.EdgeComponentInfo;

/**
 * A cell of a grid view header: the member at a layer and slice of an edge,
 * spanning <code>extent</code> slices. Subclasses fetch its label.
 */
public abstract class HeaderCell extends AbstractPivotHeaderCell
{
  /**
   * @param gridView the grid view the header belongs to
   * @param layer    the layer of the member
   * @param depth    the number of layers the cell covers
   * @param slice    the first slice of the member
   * @param extent   the number of slices the cell covers
   */
  public HeaderCell(GridView gridView, int layer, int depth, int slice, int extent)
  {
    // Extent and depth are taken as given, without checks.
    m_gridView = gridView;
    m_layer = layer;
    m_depth = depth;
    m_slice = slice;
    m_extent = extent;
  }

  /**
   * The number of slices the cell covers.
   */
  public int getColumnCount()
  {
    return m_extent;
  }

  /**
   * The number of layers the cell covers.
   */
  public int getRowCount()
  {
    return m_depth;
  }

  /**
   * Spans equal the counts: slices for columns, layers for rows.
   */
  public int getColumnSpan()
  {
    return getColumnCount();
  }

  public int getRowSpan()
  {
    return getRowCount();
  }

  /**
   * Returns the edge of the header the cell is in.
   */
  protected abstract int getEdge();

  /**
   * Returns the drill state of the cell's member (see DataDirector), or -1
   * when it has none.
   */
  public int getDrillState()
  {
    try
    {
      // The lookup uses the member's layer and its first slice, not its depth or extent.
      Object o = m_gridView.getModel().getDataAccess().getMemberMetadata(getEdge(), m_layer,
                   m_slice, "drillState");
      // Any value other than an Integer also gives -1.
      return (o instanceof Integer) ? ((Integer)o).intValue() : -1;
    }
    catch (Exception e)
    {
      // Any failure, including a null model or data access, reads as no drill state.
      return -1;
    }
  }

  // reused as the key of the metadata cache
  protected transient EdgeComponentInfo info = new EdgeComponentInfo(0, 0, 0);

  protected GridView m_gridView = null;
  protected int m_layer;
  protected int m_depth;
  protected int m_slice;
  protected int m_extent;
}
