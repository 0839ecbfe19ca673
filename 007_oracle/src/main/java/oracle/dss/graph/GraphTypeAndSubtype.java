package oracle.dss.graph;

/**
 * A pair of indexes: a graph type in the type chooser's list, and one of its subtypes.
 */
public class GraphTypeAndSubtype {
  public int type;
  public int subtype;

  /**
   * Both are list positions in the chooser, not the ids kept by Type and Subtype.
   */
  public GraphTypeAndSubtype(int type, int subtype) {
    this.type = type;
    this.subtype = subtype;
  }
}
