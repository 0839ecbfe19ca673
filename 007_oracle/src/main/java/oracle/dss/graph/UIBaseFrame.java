/*
 * The border and fill settings of a graph frame, namely their colors and whether the border or the
 * fill is transparent.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * Implemented by PieFrame, PlotArea, UIBaseFrameAdapter.
 */
public interface UIBaseFrame {
  Color getBorderColor();
  void setBorderTransparent(boolean yesNo);
  boolean isBorderTransparent();
  void setBorderColor(Color newColor);
  void setFillColor(Color newColor);
  void setFillTransparent(boolean yesNo);
  Color getFillColor();
}
