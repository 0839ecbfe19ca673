package oracle.dss.dataView;

import java.awt.Color;

/**
 * A component with a background color.
 */
public interface Background {
  /**
   * The same signatures as java.awt.Component's, so a Component subclass meets this interface
   * through inheritance.
   */
  Color getBackground();
  void setBackground(Color color);
}
