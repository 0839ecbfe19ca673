package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTfiltertype extends SimpleNode
{
  String name;

  public ASTfiltertype(int id)
  {
    super(id);
  }

  public ASTfiltertype(SearchFilterParser p, int id)
  {
    super(p, id);
  }


  /**
   * @return the type of expression (greater than, less than, approximate,
   * exact, etc.)
   */
  public String toString()
  {
    // Returns the operator text held in name, or null until name is set.
    return name;
  }
}
