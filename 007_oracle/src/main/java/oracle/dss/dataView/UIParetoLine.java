package oracle.dss.dataView;

import java.awt.Color;

/**
 * The cumulative line of a pareto graph.
 */
public interface UIParetoLine {
  Color getColor();
  void setColor(Color color);
  /**
   * Width and marker shape are plain ints beside the line color.
   */
  int getWidth();
  void setWidth(int width);
  int getMarkerShape();
  void setMarkerShape(int shape);
}
