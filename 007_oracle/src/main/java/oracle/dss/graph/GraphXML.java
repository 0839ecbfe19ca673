package oracle.dss.graph;

import oracle.dss.dataView.DataviewXML;

/**
 * The XML state of a graph: the common view properties that DataviewXML keeps.
 */
public class GraphXML extends DataviewXML {
  public GraphXML(Graph graph) {
    super(graph);
    // Installs the graph default values once, when the XML state is made.
    initDefaults(new GraphDefaultValues());
  }

  /** Restores the common view properties to their defaults, at any reset level. */
  public void resetGraphXML(int level) {
    resetDataviewXML();
  }
}
