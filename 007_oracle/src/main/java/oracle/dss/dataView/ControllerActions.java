package oracle.dss.dataView;

import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * What a view's controller asks of its model when the user pivots or drills:
 * whether the gesture is allowed, and to carry it out. Implemented by ModelAdapter.
 */
public interface ControllerActions {
  /**
   * Each can- method takes the same arguments as its -GestureHappened partner. A controller can
   * therefore ask first and then act with the same values.
   */
  boolean canPivot(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  boolean pivotGestureHappened(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  boolean canDrill(Object source, int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  boolean drillGestureHappened(Object source, int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
}
