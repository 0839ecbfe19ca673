package oracle.dss.util.dimensionList;

import javax.swing.ListSelectionModel;

/**
 * The selection model of a <code>DimensionList</code>.
 */
public interface DimListSelectionModel extends ListSelectionModel
{
}
