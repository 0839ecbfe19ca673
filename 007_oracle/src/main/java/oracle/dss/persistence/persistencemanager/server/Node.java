package oracle.dss.persistence.persistencemanager.server;

/**
 * A node in the parse tree for Search filter expressions, as the parser builds it.
 * See {@link SearchFilterParser}.
 */
public interface Node
{
  /** Called when the parser opens the node, before its children are added. */
  public void jjtOpen();

  /** Called when the parser has added all the children of the node. */
  public void jjtClose();

  /**
   * jjtAddChild does not set the parent, so callers set both directions themselves.
   */
  public void jjtSetParent(Node n);
  public Node jjtGetParent();

  /** Adds n as the child at position i. */
  public void jjtAddChild(Node n, int i);

  /** Returns the child at position i, or null when there is none. */
  public Node jjtGetChild(int i);

  /**
   * Counts slots up to the highest added position, null slots included.
   */
  public int jjtGetNumChildren();
}
