/*
 * A graph's data view model, giving access to the graph's data, data source, error handler and
 * controller actions, and to the graph view it feeds. It also holds the format and style managers,
 * which callers may replace, and reports whether drilling is on.
 */
package oracle.dss.graph;

import oracle.dss.dataView.ControllerActions;
import oracle.dss.dataView.Model;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * Implemented by DataCallback, GraphModelAdapter.
 */
public interface GraphModel extends Model {
  DataAccess getDataAccess();
  Graph getGraphView();
  GraphFormatManager getGraphFormatManager();
  GraphStyleManager getGraphStyleManager();
  void setGraphFormatManager(GraphFormatManager formatManager);
  void setGraphStyleManager(GraphStyleManager styleManager);
  ErrorHandler getErrorHandler();
  ControllerActions getControllerActions();
  DataSource getDataSource();
  boolean isDrillingEnabled();
}
