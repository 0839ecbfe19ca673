package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */ 
public class ASTStart extends SimpleNode
{
  public ASTStart(int id)
  {
    super(id);
  }

  public ASTStart(SearchFilterParser p, int id)
  {
    super(p, id);
  }



  /**
   * Accessor method to obtain the child node of this
   * root node.
   */
  public SimpleNode getFilterExpression()
  {
	// The whole filter is the root's first child. The cast fails if that child is not a
	// SimpleNode.
	return (SimpleNode)jjtGetChild(0);
  }




}
