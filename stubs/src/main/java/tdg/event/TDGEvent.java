/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.event;

import java.util.EventObject;

/** An event of the chart, with its id and data (a mouse or key state). */
public class TDGEvent extends EventObject {
  private final int m_id;
  private final Object m_data;
  public TDGEvent(Object source, int id, Object data) { super(source); m_id = id; m_data = data; }
  public int getID() { return m_id; }
  public Object getDataObject() { return m_data; }
}
