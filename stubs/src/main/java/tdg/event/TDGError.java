/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.event;

import java.util.EventObject;

/** An error reported by the engine. */
public class TDGError extends EventObject {
  private final int m_id;
  public TDGError(Object source, int id) { super(source); m_id = id; }
  public int getID() { return m_id; }
}
