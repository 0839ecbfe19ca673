/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import java.awt.Graphics;

/** Adjusts the ordinal axis label properties before the labels are laid out. */
public interface AutoLabelLayout {
  boolean adjustProperties(Graphics g, Perspective perspective, AxisTemplate template, Access access, int ordType, Object context);
  void restoreProperties(Perspective perspective, Object context);
  Object createContext();
}
