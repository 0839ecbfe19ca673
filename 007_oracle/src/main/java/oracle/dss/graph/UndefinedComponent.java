package oracle.dss.graph;

/**
 * The graph component that stands for chart elements with no component of their own.
 */
public class UndefinedComponent extends BaseGraphComponent {
  /**
   * Only passes the graph to BaseGraphComponent; nothing of its own is added.
   */
  public UndefinedComponent(Graph graph) {
    super(graph);
  }
}
