package oracle.dss.gridView;

import oracle.dss.dataView.DataviewEvent;

/**
 * Tells that a header member was drilled out of: its edge, layer (depth)
 * and slice (index).
 */
public class HeaderDrillOutEvent extends DataviewEvent
{
  /**
   * depth is the header layer and index the slice, as in
   * GridViewControllerActions.headerDrillOutGestureHappened.
   */
  public HeaderDrillOutEvent(Object source, int edge, int depth, int index)
  {
    super(source);
    _edge = edge;
    _depth = depth;
    _index = index;
  }

  public int getEdge()
  {
    return _edge;
  }

  public int getDepth()
  {
    return _depth;
  }

  public int getIndex()
  {
    return _index;
  }

  /**
   * The -1 defaults are always overwritten, since the only constructor sets all three.
   */
  private int _edge = -1;
  private int _depth = -1;
  private int _index = -1;
}
