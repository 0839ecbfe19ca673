package oracle.dss.dataView;

import java.awt.Color;

/**
 * The font settings of a view component.
 */
public interface DataviewFont {
  /**
   * Only the style and color are set here, never the font itself.
   */
  void setGraphFontStyle(int style);
  int getGraphFontStyle();
  Color getGraphFontColor();
  void setGraphFontColor(Color color);
}
