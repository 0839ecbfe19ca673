package oracle.dss.graph;

import java.awt.Color;

/**
 * A graph part with a border, which may be transparent.
 */
public interface Border {
  Color getBorderColor();
  void setBorderColor(Color color);
  /**
   * Transparency is its own flag, set apart from the border color.
   */
  boolean isBorderTransparent();
  void setBorderTransparent(boolean transparent);
}
