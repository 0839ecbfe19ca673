/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.draw;

import java.awt.Polygon;

/** A drawn chart object and its outline, as kept for hit tests and image maps. */
public class DetObj extends IdentObj {
  private final Polygon m_shape;
  public DetObj(int objectID, int seriesID, int groupID, Polygon shape) {
    super(objectID);
    setSeriesID(seriesID);
    setGroupID(groupID);
    m_shape = shape;
  }
  /** The outline in the virtual coordinates of vc. */
  public Polygon getShape(VC vc) { return vc.destToVirt(m_shape); }
}
