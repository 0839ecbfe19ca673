package oracle.dss.thin.beans.gridView;

import oracle.dss.thin.beans.dataView.ControllerAdapter;

/**
 * The controller of a thin grid view: the events of a view; the crosstab and
 * table controllers add their own.
 */
public class GridViewControllerAdapter extends ControllerAdapter
{
  public GridViewControllerAdapter(ThinGridView view)
  {
    // Only binds the view; the crosstab and table controllers add their own events.
    super(view);
  }
}
