package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.GroupComponentInfo;

/**
 * GroupComponentHandle provides a way of identifying a group component (ROWGROUPS or COLUMNGROUPS)
 * at a specific location.  This is an extension of the
 * ComponentHandle class to add location information and is identified by using a GroupComponentInfo 
 * structure as the location identifier. 
 * @see ComponentHandle
 * @see oracle.dss.util.GroupComponentInfo
 */

public class GroupComponentHandle extends ComponentHandle {
  private GroupComponentInfo _groupInfo;
  /**
   * Only the group is given; edge and slice take whatever GroupComponentInfo(group) sets.
   */
  public GroupComponentHandle(int id, String name, Object comp, int group) {
    super(id, name, comp);
    this._groupInfo = new GroupComponentInfo(group);
    
  }
  /**
   * Stores info as given, not copied. The getters and toString read through it, so it must not be
   * null.
   */
  public GroupComponentHandle(int id, String name, Object comp, GroupComponentInfo info) {
    super(id, name, comp);
    this._groupInfo = info;
    
  }
  /**
   * Builds a new GroupComponentInfo from group, edge and slice.
   */
  public GroupComponentHandle(int id, String name, Object comp, int group, int edge, int slice) {
    super(id, name, comp);
    this._groupInfo = new GroupComponentInfo(group, edge, slice);
    
  }
  public int getGroup() {
    return _groupInfo.getGroup();
  }
  public int getEdge() {
    return _groupInfo.getEdge();
  }
  public int getSlice() {
    return _groupInfo.getSlice();
  }
    /**
     * Format: class name, then " [Name=", the name, a comma, the group info, and "]".
     */
    public String toString(){
      return new StringBuffer().append(getClass().getName())
         .append(" [Name=").append(getName())
         .append(",").append(_groupInfo.toString())
         .append("]").toString();
    }
    /**
     * Returns the held info object itself, so changes to it affect this handle.
     */
    public ComponentInfo getComponentInfo(){
      return _groupInfo;
    }
}
