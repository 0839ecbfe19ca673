package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * The graph-specific part of a view, as the shared view tools use it.
 */
public interface GraphAttribute {
  /**
   * The same style pair as GridViewAttribute, read and applied per component handle.
   */
  ViewStyle getComponentViewStyle(ComponentHandle handle);
  void applyViewStyle(ComponentHandle handle, ViewStyle style);
  UISeriesColor getUISeriesColor();
  int getSeriesObjectCount();
}
