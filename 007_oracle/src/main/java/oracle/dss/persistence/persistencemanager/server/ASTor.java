package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTor extends SimpleNode
{
  public ASTor(int id)
  {
    super(id);
  }

  public ASTor(SearchFilterParser p, int id)
  {
    super(p, id);
  }



  /**
   * @return represents an OR operation
   */
  public String toString()
  {
    // Returns only the prefix operator symbol, not the operands.
    return "|";
  }
}
