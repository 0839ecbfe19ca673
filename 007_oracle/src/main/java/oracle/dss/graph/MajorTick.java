/*
 * The visibility, line color, line width and tick style of an axis's major tick marks.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * Implemented by O1MajorTick, Y1MajorTick, Y2MajorTick.
 */
public interface MajorTick {
  boolean isVisible();
  void setVisible(boolean visible);
  int getLineWidth();
  Color getLineColor();
  void setLineWidth(int width);
  void setLineColor(Color newColor);
  void setTickStyle(int style);
}
