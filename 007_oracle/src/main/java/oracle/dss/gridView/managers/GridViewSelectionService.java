package oracle.dss.gridView.managers;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The default selection manager: every component may be selected and every
 * cell edited (the grid view still asks whether editing is allowed).
 */
public class GridViewSelectionService implements GridViewSelectionManager, Cloneable
{
  /**
   * Every check answers true. The class has no state, so its answers never depend on the grid
   * view, handle or position.
   */
  public boolean canSelectComponents(GridView gridView)
  {
    return true;
  }

  public boolean canSelectComponent(GridView gridView, ComponentHandle handle)
  {
    return true;
  }

  public boolean canEditCell(int row, int column)
  {
    return true;
  }

  public boolean canSelectCell(int row, int column)
  {
    return true;
  }

  public boolean canSelectRow(int row)
  {
    return true;
  }

  public boolean canSelectColumn(int column)
  {
    return true;
  }

  /**
   * Nothing is cached, so a new data source needs no work here.
   */
  public void dataSourceChanged()
  {
  }

  /**
   * There are no fields, so the shallow copy made by Object.clone is complete.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
