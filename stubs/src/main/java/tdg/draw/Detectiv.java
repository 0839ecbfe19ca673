/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.draw;

import java.util.Vector;

/** The objects drawn last, in drawing order. */
public class Detectiv {
  private final Vector m_list;
  public Detectiv(Vector list) { m_list = list; }
  public Vector getVectorList() { return m_list; }
}
