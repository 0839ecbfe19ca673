package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTany extends SimpleNode
{
  String name;

  public ASTany(int id)
  {
    super(id);
  }

  public ASTany(SearchFilterParser p, int id)
  {
    super(p, id);
  }



  /**
   * @return the string form given by SimpleNode.
   */
  public String toString()
  {
    // The name field is not used here; the text comes from SimpleNode.
    return super.toString();
  }
}
