package oracle.dss.gridView;

import java.awt.Color;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * What the grid views (crosstab and table) share with their managers and
 * rule bundles: the model, cell size bounds, sizing and the formats.
 */
public interface GridViewCommon extends DataviewCommon
{
  Model getModel();

  /**
   * Recomputes the cell sizes of the given kind.
   */
  void updateSizes(int type);

  /**
   * Minimum and maximum cell height and width are separate bounds, one pair for each dimension.
   */
  int getCellMinHeight();
  int getCellMaxHeight();
  int getCellMinWidth();
  int getCellMaxWidth();

  /**
   * Looks up a component by the same kind of ID that GridViewTips takes.
   */
  Object getComponentFromID(int ID);

  /**
   * Sizes the cells, as the sizing rules say.
   */
  void doSizing();

  ViewFormat getViewFormat();

  /**
   * Sets the color of the corner between the headers, unless one was set.
   */
  void setDefaultCornerComponentColor(Color c);

  /**
   * Tells which of unformatted data, data view styles and metadata view styles this view supports.
   */
  boolean isDataUnformattedSupported();
  boolean isDataViewStyleSupported();
  boolean isMetadataViewStyleSupported();
}
