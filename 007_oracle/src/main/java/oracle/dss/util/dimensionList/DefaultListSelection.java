package oracle.dss.util.dimensionList;

import javax.swing.DefaultListSelectionModel;

/**
 * The default selection model of a <code>DimensionList</code>.
 */
public class DefaultListSelection extends DefaultListSelectionModel implements DimListSelectionModel
{
  public DefaultListSelection()
  {
  }
}
