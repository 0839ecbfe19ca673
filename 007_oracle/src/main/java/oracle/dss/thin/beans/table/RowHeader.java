package oracle.dss.thin.beans.table;

import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The row header of a thin Table: its cells are the members of edge 1, rendered as HTML.
 */
public class RowHeader extends TableHeader
{
  public RowHeader(ThinTable table)
  {
    // Edge 1 is the row edge.
    super(table, 1);
  }

  public int getID()
  {
    // Component ID of the row header; the column header uses 10 and the databody 9.
    return 11;
  }

  public String getComponentName()
  {
    return "RowHeader";
  }

  public int getColumnCount()
  {
    // The row header is one column with a cell per row of the data.
    return 1;
  }

  public int getRowCount()
  {
    return count(false, DataDirector.ROW_EDGE);
  }

  /**
   * Edge extent or layer count of the view's data; 0 when there is no data.
   */
  private int count(boolean layers, int edge)
  {
    // No model or no DataAccess means no data, so the count is 0.
    DataAccess da = (table.getModel() != null) ? table.getModel().getDataAccess() : null;
    if (da == null)
      return 0;
    try
    {
      // An edge the data does not have counts as 0 instead of failing; 30 rows of data give 30.
      return layers ? da.getLayerCount(edge) : da.getEdgeExtent(edge);
    }
    catch (EdgeOutOfRangeException e)
    {
      return 0;
    }
  }

  public void clearCache()
  {
    // Nothing is cached: the renderer reads the data on every request.
  }

  public void addVetoableChangeListener(VetoableChangeListener l)
  {
    m_vetoSupport.addVetoableChangeListener(l);
  }

  public void removeVetoableChangeListener(VetoableChangeListener l)
  {
    m_vetoSupport.removeVetoableChangeListener(l);
  }

  /**
   * The header is rendered with its view style; it has no appearance.
   */
  public Appearance getDefaultAppearance()
  {
    return null;
  }

  private VetoableChangeSupport m_vetoSupport = new VetoableChangeSupport(this);
}
