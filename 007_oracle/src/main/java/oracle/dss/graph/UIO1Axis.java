package oracle.dss.graph;

/**
 * An instance of this interface defines a primary category axis. 
 * @public
 */
public interface UIO1Axis extends Line, Visible {}
