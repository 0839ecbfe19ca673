package oracle.dss.dataView;

import java.awt.Color;

/**
 * The markers of a stock graph: their type and their rising and falling colors.
 */
public interface UIStockMarker {
  /**
   * The marker type is per series and group; the rising and falling colors have no index.
   */
  int getStockMarkerType(int seriesNum, int groupNum);
  Color getRisingColor();
  void setRisingColor(Color color);
  Color getFallingColor();
  void setFallingColor(Color color);
}
