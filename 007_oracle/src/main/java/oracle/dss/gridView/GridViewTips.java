package oracle.dss.gridView;

import oracle.bali.ewt.grid.ToolTipProvider;

/**
 * Gives the tool tips of one component of a grid view (a header, the data
 * body or a highlighter), from the view's rollover text manager.
 */
public abstract class GridViewTips implements ToolTipProvider
{
  /**
   * @param gridView   the grid view
   * @param controller its controller, which keeps the last mouse event
   * @param id         the ID of the component the tips are for
   */
  public GridViewTips(GridView gridView, GridViewControllerAdapter controller, int id)
  {
    m_gridView = gridView;
    m_controller = controller;
    compId = id;
  }

  /**
   * These are kept for subclasses. compId names the component the tips are for, as in
   * GridViewCommon.getComponentFromID.
   */
  protected GridView m_gridView;
  protected GridViewControllerAdapter m_controller;
  protected int compId;
}
