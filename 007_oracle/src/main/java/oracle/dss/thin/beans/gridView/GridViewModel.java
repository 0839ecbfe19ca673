/*
 * Adds to the data model a getter and setter pair for each of four objects a grid needs: its
 * format manager, its header style manager, its databody style manager and its view format.
 */
package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;

/**
 * The model of a thin grid view: the data model with the grid's format and
 * style managers.
 */
public interface GridViewModel extends Model
{
  public GridViewFormatManager getGridViewFormatManager();

  public void setGridViewFormatManager(GridViewFormatManager fm);

  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();

  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager sm);

  /**
   * Databody cells and headers have separate style managers, so each side is read and replaced on
   * its own.
   */
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();

  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager sm);

  public ViewFormat getViewFormat();

  public void setViewFormat(ViewFormat vf);
}
