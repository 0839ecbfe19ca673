package oracle.dss.graph;

/**
 * A graph part that takes a rectangle of the graph.
 */
public interface Rect {
}
