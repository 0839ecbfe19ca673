/*
 * selectedAction receives a controller event together with the view and the toolbar it concerns.
 * update and cleanUp take no arguments.
 */
package oracle.dss.dataView.gui;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;

/**
 * Implemented by GridLineTool, FontUnderLineTool, LegendTool.
 */
public interface DataviewTool {
  void selectedAction(ControllerEvent e, UIDataview cdv, ToolBar toolBar);
  void update();
  void cleanUp();
}
