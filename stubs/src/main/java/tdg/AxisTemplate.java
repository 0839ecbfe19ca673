/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import tdg.draw.IdentObj;

/** The parts of the axis being laid out. */
public class AxisTemplate {
  private final IdentObj m_title;
  public AxisTemplate(IdentObj title) { m_title = title; }
  public IdentObj getTitle() { return m_title; }
}
