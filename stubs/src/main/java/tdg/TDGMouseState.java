/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import java.awt.event.MouseEvent;

/** A mouse event on the chart, with the element under the mouse. */
public class TDGMouseState {
  private final MouseEvent m_event;
  private final int m_object, m_series, m_group, m_deadZone;
  public TDGMouseState(MouseEvent e, int objectID, int seriesID, int groupID, int deadZoneLocation) {
    m_event = e; m_object = objectID; m_series = seriesID; m_group = groupID; m_deadZone = deadZoneLocation;
  }
  public MouseEvent getMouseEvent() { return m_event; }
  public int getElementObjectID() { return m_object; }
  public int getElementSeriesID() { return m_series; }
  public int getElementGroupID() { return m_group; }
  /** 0 above, 1 inside, 2 below the dead zone of a line or area. */
  public int getDeadZoneMouseLocation() { return m_deadZone; }
}
