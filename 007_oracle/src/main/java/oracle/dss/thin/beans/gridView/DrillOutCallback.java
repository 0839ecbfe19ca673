package oracle.dss.thin.beans.gridView;

/**
 * Gives the URIs that the cells of a thin grid view link to when they are
 * drilled out of the view. A null URI renders no link.
 */
public interface DrillOutCallback
{
  public String getDataDrillOutURI(ThinGridView view, int row, int column);

  /**
   * edge, depth and index locate the header cell; a null URI renders no link.
   */
  public String getHeaderDrillOutURI(ThinGridView view, int edge, int depth, int index);
}
