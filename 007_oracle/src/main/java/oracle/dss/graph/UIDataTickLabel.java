/*
 * The font and text rotation of axis tick labels, on top of the inherited graph font attributes.
 */
package oracle.dss.graph;

import java.awt.Font;

/**
 * Implemented by X1TickLabel, Y1TickLabel, Y2TickLabel.
 */
public interface UIDataTickLabel extends UIGraphFontAttribute {
  Font getFont();
  int getTextRotation();
  void setTextRotation(int orient);
  void setFont(Font f);
}
