package oracle.dss.dataView;

/**
 * A drill request at a position of an edge: edge, layer, slice and drill flags.
 */
public class DrillEvent extends DataviewEvent {
  private int m_edge, m_layer, m_slice, m_flags;

  /**
   * Same arguments, in the same order, as Model.drillGestureHappened takes; all are kept
   * unchecked.
   */
  public DrillEvent(Object source, int edge, int layer, int slice, int flags) {
    super(source);
    m_edge = edge;
    m_layer = layer;
    m_slice = slice;
    m_flags = flags;
  }

  public int getEdge() { return m_edge; }
  public int getLayer() { return m_layer; }
  public int getSlice() { return m_slice; }
  public int getFlags() { return m_flags; }
}
