/*
 * Ties a view to its data. It names the data access, data director, data source and error handler
 * the view works through, and the data and model listeners it tells. It also carries three
 * gestures: page change, pivot and drill. Each gesture method returns a boolean and throws the
 * range exceptions of the positions it takes.
 */
package oracle.dss.dataView;

import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * Implemented by ModelAdapter.
 */
public interface Model {
  DataAccess getDataAccess();
  DataDirector getDataDirector();
  ErrorHandler getErrorHandler();
  DataSource getDataSource();
  void setErrorHandler(ErrorHandler eh);
  boolean isDrillingEnabled();
  void setDataSource(DataSource ds);
  void setDataDirector(DataDirector dd);
  void addDataListener(DataListener l);
  void removeDataListener(DataListener l);
  /**
   * Drilling can be switched off here as well as read, and DataviewDefaultValues gives true as the
   * view's default.
   */
  void setDrillingEnabled(boolean b);
  void setDataAccess(DataAccess dp);
  void removeModelListener(ModelListener l);
  void addModelListener(ModelListener l);
  boolean pageChangeHappened(Object source, int[] hPos, int maxLayerSpecified) throws LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  boolean pivotGestureHappened(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  /**
   * The edge, layer, slice and flags are the four values that a DrillEvent carries.
   */
  boolean drillGestureHappened(Object source, int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
}
