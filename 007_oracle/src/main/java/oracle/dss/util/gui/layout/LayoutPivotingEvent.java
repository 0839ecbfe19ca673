package oracle.dss.util.gui.layout;

import java.util.EventObject;

/**
 * A pivot (a layer moved to another place) or a swap (two layers exchanged)
 * in a layout panel. The hidden edge is edge 3.
 */
public class LayoutPivotingEvent extends EventObject
{
  private int m_sourceEdge;
  private int m_destinationEdge;
  private int m_sourceIndex;
  private int m_destinationIndex;
  private boolean m_pivot;
  /**
   * False until consume is called, and nothing sets it back.
   */
  private boolean m_consumed;

  /**
   * @param source           the layout panel
   * @param sourceEdge       the edge the layer comes from
   * @param destinationEdge  the edge the layer goes to
   * @param sourceIndex      the layer's index in the source edge
   * @param destinationIndex the layer's index in the destination edge
   * @param isPivot          true for a pivot, false for a swap
   */
  public LayoutPivotingEvent(Object source, int sourceEdge, int destinationEdge,
                             int sourceIndex, int destinationIndex, boolean isPivot)
  {
    super(source);
    m_sourceEdge = sourceEdge;
    m_destinationEdge = destinationEdge;
    m_sourceIndex = sourceIndex;
    m_destinationIndex = destinationIndex;
    // For a swap (false) the layers at both indexes change places.
    m_pivot = isPivot;
  }

  public int getSourceEdge()
  {
    return m_sourceEdge;
  }

  public int getDestinationEdge()
  {
    return m_destinationEdge;
  }

  public int getSourceIndex()
  {
    return m_sourceIndex;
  }

  public int getDestinationIndex()
  {
    return m_destinationIndex;
  }

  /**
   * Returns true for a pivot, false for a swap.
   */
  public boolean isPivot()
  {
    return m_pivot;
  }

  /**
   * Stops the pivot or swap (while the event is sent to layoutPivoting).
   */
  public void consume()
  {
    // Only callers that check isConsumed stop the change.
    m_consumed = true;
  }

  public boolean isConsumed()
  {
    return m_consumed;
  }
}
