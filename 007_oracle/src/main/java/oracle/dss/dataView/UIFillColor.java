package oracle.dss.dataView;

import java.awt.Color;

/**
 * A component with a fill color.
 */
public interface UIFillColor {
  /**
   * UITransparentFillColor adds a transparency flag on top of this color.
   */
  Color getFillColor();
  void setFillColor(Color color);
}
