/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import java.awt.Graphics;

/** Asked before drawing whether the chart can be drawn; if not, it draws a notice instead. */
public interface BadDogCallback {
  boolean isValidChart();
  void drawBadDog(Graphics g);
}
