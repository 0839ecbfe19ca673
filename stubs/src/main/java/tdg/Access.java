/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Read access to the engine state during label layout. */
public class Access {
  /** The groups in view: from the group scroll offset, as many as are viewable (all by default). */
  public DataRange getViewableDataRangeSG(Perspective p) {
    int start = p.getScrollOffsetGroup();
    int count = p.getViewableGroups() > 0 ? p.getViewableGroups() : p.getNumGroups() - start;
    return new DataRange(start, Math.max(start, start + count - 1));
  }
}
