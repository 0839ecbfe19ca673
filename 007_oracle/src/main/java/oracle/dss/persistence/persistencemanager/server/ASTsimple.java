package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTsimple extends SimpleNode
{
  public ASTsimple(int id)
  {
    super(id);
  }

  public ASTsimple(SearchFilterParser p, int id)
  {
    super(p, id);
  }


  /**
   * @return the attribute portion of a filter expression
   * (An attribute is a name.)
   */
  public ASTattr getAttribute()
  {
	// Children are fixed by position: 0 is the attribute, 1 is the filter type and 2 is the value.
	// Each getter casts, so a different layout throws ClassCastException.
	return (ASTattr)jjtGetChild(0);
  }

  /**
   * @return the filter type portion of the filter expression
   * (For example, approximate, greater than, less than, etc.)
   */
  public ASTfiltertype getFilterType()
  {
	return (ASTfiltertype)jjtGetChild(1);
  }

  /**
   * @return the value portion of a filter expression
   */
  public ASTattr getValue()
  {
	return (ASTattr)jjtGetChild(2);
  }
}
