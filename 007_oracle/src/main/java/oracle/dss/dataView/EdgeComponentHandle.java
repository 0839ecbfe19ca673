package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

/**
 * EdgeComponentHandle provides a way of identifying an edge component (ROWLABELS, ROWFRAME,
 * COLUMNLABELS, COLUMNFRAME) at a specific location.  This is an extension of the
 * ComponentHandle class to add location information and is identified by using an EdgeComponentInfo 
 * structure as the location identifier. 
 * @see ComponentHandle
 * @see oracle.dss.util.EdgeComponentInfo
 */
public class EdgeComponentHandle extends ComponentHandle {
  private EdgeComponentInfo _edgeInfo;

  /**
   * Builds a new EdgeComponentInfo from edge, depth and index.
   */
  public EdgeComponentHandle(int id, String name, Object comp,
                             int edge, int depth, int index) {
    super(id, name, comp);
    this._edgeInfo = new EdgeComponentInfo(edge, depth, index);
  }
  /**
   * Stores info as given, not copied. The getters and toString read through it, so it must not be
   * null.
   */
  public EdgeComponentHandle(int id, String name, Object comp, EdgeComponentInfo info) {
    super(id, name, comp);
    this._edgeInfo = info;
  }
  public int getEdge() {
    return _edgeInfo.getEdge();
  }
  public int getDepth() {
    return _edgeInfo.getDepth();
  }
  public int getIndex() {
    return _edgeInfo.getIndex();
  }
    /**
     * Format: class name, then " [Name=", the name, a comma, the location, and "]".
     */
    public String toString(){
      return new StringBuffer().append(getClass().getName()).append(" [Name=").append(getName())
         .append(",").append(_edgeInfo.toString()).append("]").toString();
    }
    public ComponentInfo getComponentInfo(){
      return _edgeInfo;
    }
}
