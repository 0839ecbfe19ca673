package oracle.dss.thin.beans.table;

import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The column header of a thin Table: its cells are the members of edge 0, rendered as HTML.
 */
public class ColHeader extends TableHeader
{
  public ColHeader(ThinTable table)
  {
    // Edge 0 is the column edge.
    super(table, 0);
  }

  public int getID()
  {
    // Component ID of the column header; the row header uses 11 and the databody 9.
    return 10;
  }

  public String getComponentName()
  {
    return "ColumnHeader";
  }

  public int getColumnCount()
  {
    return count(false, DataDirector.COLUMN_EDGE);
  }

  public int getRowCount()
  {
    // The column header is one row with a cell per column of the data.
    return 1;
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
      // An edge the data does not have counts as 0 instead of failing; 12 columns of data give 12.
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
