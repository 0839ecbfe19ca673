package oracle.aurora.ejb.xml.parser;

/**
 * A node of the descriptor tree that a Visitor can visit: accept reads the node's values and
 * hands the node to the visitor's method for its kind.
 */
public interface Visitee {

  /**
   * Implementations may fail on a missing required value before the visitor is called.
   */
  public void accept(Visitor visitor) throws Exception;
}
