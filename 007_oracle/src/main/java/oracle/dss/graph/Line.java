package oracle.dss.graph;

import java.awt.Color;

/**
 * A graph part drawn as a line, with its color and width.
 */
public interface Line {
  Color getLineColor();
  void setLineColor(Color color);
  /**
   * Width is an int; the Series list offers widths 1 to 4.
   */
  int getLineWidth();
  void setLineWidth(int width);
}
