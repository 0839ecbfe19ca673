package oracle.dss.graph;

import tdg.draw.IdentObj;

public class AreaMarker extends BaseDataComponent {
  public AreaMarker (Graph graph, IdentObj identObj)  {
    super(graph, identObj);
  }
}
