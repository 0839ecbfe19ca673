package oracle.dss.graph;

import java.awt.Color;

/**
 * Implemented by BaseFrame, UIBase3DPanel, Base3DPanel.
 */
public interface Fill {
  /**
   * Has a color only; FillAdapter adds fill transparency with changed flags.
   */
  Color getFillColor();
  void setFillColor(Color color);
}
