package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTnot extends SimpleNode
{
  public ASTnot(int id)
  {
    super(id);
  }

  public ASTnot(SearchFilterParser p, int id)
  {
    super(p, id);
  }


  /**
   * @return represents a NOT operation
   */
  public String toString()
  {
    // Returns only the operator symbol. The negated filter is the single child returned by
    // getInverseExpression.
    return "!";
  }

  /**
   * Obtains the inverse filter expression (the "not" child filter expression)
   *
   * @return the inverse filter expression node (for example, "(cn~=doe)" in "!(cn~=doe)")
   */
  public Node getInverseExpression()
  {
    return jjtGetChild(0);
  }

}
