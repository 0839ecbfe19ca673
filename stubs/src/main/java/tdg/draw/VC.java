/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.draw;

import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Virtual coordinates: the chart is laid out on a 32000 by 32000 virtual square,
 * mapped onto the destination size.
 */
public class VC {
  public static final int VIRT = 32000;
  private int m_width = 400, m_height = 300;

  public void setDestSize(int width, int height) { m_width = Math.max(1, width); m_height = Math.max(1, height); }
  public int virtToDestHeight(int v) { return (int) Math.round(v * (double) m_height / VIRT); }
  public int virtToDestWidth(int v) { return (int) Math.round(v * (double) m_width / VIRT); }
  public int destToVirtHeight(int d) { return (int) Math.round(d * (double) VIRT / m_height); }
  public int destToVirtWidth(int d) { return (int) Math.round(d * (double) VIRT / m_width); }
  /** The whole virtual square. */
  public Rectangle getVirtCoords() { return new Rectangle(0, 0, VIRT, VIRT); }
  public Polygon virtToDest(Polygon p) {
    Polygon d = new Polygon();
    for (int i = 0; i < p.npoints; i++) d.addPoint(virtToDestWidth(p.xpoints[i]), virtToDestHeight(p.ypoints[i]));
    return d;
  }
  public Polygon destToVirt(Polygon p) {
    Polygon v = new Polygon();
    for (int i = 0; i < p.npoints; i++)
      v.addPoint((int) Math.round(p.xpoints[i] * (double) VIRT / m_width), (int) Math.round(p.ypoints[i] * (double) VIRT / m_height));
    return v;
  }
}
