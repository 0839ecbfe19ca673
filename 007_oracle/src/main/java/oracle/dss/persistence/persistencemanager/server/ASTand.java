package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTand extends SimpleNode
{
  public ASTand(int id)
  {
    super(id);
  }

  public ASTand(SearchFilterParser p, int id)
  {
    super(p, id);
  }


  /**
   * @return represents an AND operation
   */
  public String toString()
  {
	// Returns only the LDAP-style prefix operator, not the operands, so this node prints as "&".
	return "&";
  }

}
