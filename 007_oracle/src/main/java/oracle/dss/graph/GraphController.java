/*
 * A data view controller for graphs that also tracks the selected graph component and can release
 * what it holds.
 */
package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Controller;

/**
 * Implemented by GraphControllerAdapter.
 */
public interface GraphController extends Controller {
  void setSelectedObject(ComponentHandle c);
  void cleanUp();
  ComponentHandle getSelectedObject();
}
