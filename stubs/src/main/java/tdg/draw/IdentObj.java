/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.draw;

/** Names one chart object: its object id, and the series and group where it has them. */
public class IdentObj {
  private int m_object, m_series = -1, m_group = -1;
  public IdentObj(int objectID) { m_object = objectID; }
  public IdentObj(IdentObj o) { m_object = o.m_object; m_series = o.m_series; m_group = o.m_group; }
  public int getObjectID() { return m_object; }
  public int getSeriesID() { return m_series; }
  public int getGroupID() { return m_group; }
  public void setSeriesID(int s) { m_series = s; }
  public void setGroupID(int g) { m_group = g; }
  public boolean equals(Object o) {
    return o instanceof IdentObj && ((IdentObj) o).m_object == m_object && ((IdentObj) o).m_series == m_series && ((IdentObj) o).m_group == m_group;
  }
  public int hashCode() { return (m_object * 31 + m_series) * 31 + m_group; }
  public String toString() { return m_object + ":" + m_series + ":" + m_group; }
}
