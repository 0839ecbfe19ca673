/*
 * A view font that also holds graph font settings: color, style, typeface and size. These can be
 * set one by one or all at once through an AWT Font, which getFont returns.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

/**
 * Implemented by GraphFont, UIGraphFontAdapter.
 */
public interface UIGraphFont extends oracle.dss.dataView.DataviewFont {
  int getGraphFontStyle();
  Color getGraphFontColor();
  void setGraphFontColor(Color newColor);
  void setGraphFontStyle(int style);
  void setGraphFontTypeface(String name);
  void setGraphFontSize(int size);
  void setFont(Font font);
  Font getFont();
}
