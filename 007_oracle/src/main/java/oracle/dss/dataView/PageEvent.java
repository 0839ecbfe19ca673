package oracle.dss.dataView;

/**
 * A change of the page shown: the new positions of the page edge layers, and the
 * page edge.
 */
public class PageEvent extends DataviewEvent {
  private int[] m_hPos;
  private int m_edge;

  public PageEvent(Object source, int[] hPos, int edge) {
    super(source);
    m_hPos = hPos;
    m_edge = edge;
  }

  /**
   * This is the array given to the constructor, not a copy; changing it changes the event.
   */
  public int[] getHPos() {
    return m_hPos;
  }

  public int getEdge() {
    return m_edge;
  }
}
