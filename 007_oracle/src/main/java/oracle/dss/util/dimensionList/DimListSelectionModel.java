package oracle.dss.util.dimensionList;

import javax.swing.ListSelectionModel;

/**
 * The selection model of a <code>DimensionList</code>.
 */
public interface DimListSelectionModel extends ListSelectionModel
{
  /** The selected indices as ranges, one per run of consecutive indices. */
  public oracle.dss.util.RangeCollection getRangeCollection();
}
