package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * This class represents the marker for each two-dimensional series type.
 */
public class TwoDMarker extends BaseDataComponent
{

/*==================== Constructors ====================*/

  /**
   * TwoDMarker Constructor.
   */
  public TwoDMarker(Graph g, IdentObj o) {
    // Adds no state or behaviour beyond BaseDataComponent.
    super(g, o);
  }

}
