package oracle.dss.gridView;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Controller;

/**
 * The controller of a grid view: selection and sizing managers, and the
 * selected object.
 */
public interface GridViewController extends Controller
{
  /**
   * These are the managers the controller uses for selection and for row and column sizes.
   */
  GridViewSelectionManager getGridViewSelectionManager();
  GridViewSizingManager getGridViewSizingManager();
  ComponentHandle getSelectedObject();
}
