package oracle.dss.persistence.persistencemanager.server;

/**
 * Base of the nodes in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class SimpleNode implements Node
{
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected SearchFilterParser parser;

  public SimpleNode(int i)
  {
    id = i;
  }

  public SimpleNode(SearchFilterParser p, int i)
  {
    this(i);
    parser = p;
  }

  public void jjtOpen()
  {
  }

  public void jjtClose()
  {
  }

  public void jjtSetParent(Node n)
  {
    parent = n;
  }

  public Node jjtGetParent()
  {
    return parent;
  }

  /**
   * Children may be added out of order, and any positions left between them stay null.
   */
  public void jjtAddChild(Node n, int i)
  {
    if (children == null)
    {
      children = new Node[i + 1];
    }
    else if (i >= children.length)
    {
      // The array grows to exactly i + 1. For example, length 2 and i = 4 give length 5, with
      // slots 2 and 3 null.
      Node[] c = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  /**
   * Positions past the last child give null, so the node classes can test for optional parts.
   */
  public Node jjtGetChild(int i)
  {
    if (children == null || i < 0 || i >= children.length)
      return null;
    return children[i];
  }

  public int jjtGetNumChildren()
  {
    return (children == null) ? 0 : children.length;
  }

  /**
   * The node kind's name, for example "simple".
   */
  public String toString()
  {
    // id must be a valid index into jjtNodeName, or this throws.
    return SearchFilterParserTreeConstants.jjtNodeName[id];
  }

  public String toString(String prefix)
  {
    return prefix + toString();
  }

  /**
   * Prints this node and its subtree to System.out, one node a line, each level indented by one
   * more blank.
   */
  public void dump(String prefix)
  {
    System.out.println(toString(prefix));
    for (int i = 0; i < jjtGetNumChildren(); i++)
    {
      // The cast assumes that every child is a SimpleNode; null slots are skipped.
      SimpleNode n = (SimpleNode)children[i];
      if (n != null)
        n.dump(prefix + " ");
    }
  }
}
