/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** A range of grid columns (groups). */
public class DataRange {
  private final int m_start, m_stop;
  public DataRange(int start, int stop) { m_start = start; m_stop = stop; }
  public int getColStart() { return m_start; }
  public int getColStop() { return m_stop; }
}
