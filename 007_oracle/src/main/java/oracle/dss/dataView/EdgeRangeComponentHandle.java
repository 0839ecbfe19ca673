package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

/**
 * EdgeRangeComponentHandle provides a way of identifying an edge component (ROWLABELS,ROWFRAME,
 * COLUMNLABELS,COLUMNFRAME) at a range of locations.  This is an extension of the
 * ComponentHandle class to add location information and is identified by using
 * an array of EdgeComponentInfo to describe the range of locations as the location identifier. 
 * @see ComponentHandle
 * @see oracle.dss.util.EdgeComponentInfo
 */
public class EdgeRangeComponentHandle extends ComponentHandle { 
  private EdgeComponentInfo[] _edgeInfo;

  /**
   * Stores elist as given, not copied, so later changes by the caller show through
   * getLocationList.
   */
  public EdgeRangeComponentHandle(int id, String name, Object comp, EdgeComponentInfo[] elist) {
    super(id, name, comp);
    this._edgeInfo = elist;
  }
  public EdgeComponentInfo[] getLocationList(){
    return _edgeInfo;
  }

  /**
   * Needs at least one location; an empty array throws ArrayIndexOutOfBoundsException.
   */
  public String toString(){
    return new StringBuffer().append(getClass().getName())
    .append(" [Name=").append(getName())
    .append(", count=").append(_edgeInfo.length)
    .append(",first=").append(_edgeInfo[0].toString())
    .append("...last=").append(_edgeInfo[_edgeInfo.length -1].toString())
    .append("]").toString();

  }
  public ComponentInfo getComponentInfo(){
    // The first location stands for the whole range.
    return _edgeInfo[0]; // return the first element in the array
  }
}
