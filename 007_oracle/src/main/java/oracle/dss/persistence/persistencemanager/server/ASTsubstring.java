package oracle.dss.persistence.persistencemanager.server;

/**
 * This class is a node in the parse tree for Search filter expressions.
 * See {@link SearchFilterParser}.
 */
public class ASTsubstring extends SimpleNode
{
    public ASTsubstring(int id)
    {
	super(id);
    }

    public ASTsubstring(SearchFilterParser p, int id)
    {
	super(p, id);
    }

    /**
      * @return the initial string in a substring filter expression
      */
    public ASTattr getInitial()
    {
	// Child 0 is an ASTattr only when the pattern has an initial part. Otherwise this returns
	// null.
	if(jjtGetChild(0) instanceof ASTattr)
	    return (ASTattr)jjtGetChild(0);
	else
	    return null;
    }
    /**
      * @return the ASTany node among the first two children of a
      * substring filter expression, or null if there is none
      */
     public ASTany getAny()
     {
         // The any part is looked for only at position 0, when there is no initial part, or at
         // position 1, after an initial part.
         Node child = jjtGetChild(0);
         if (child instanceof ASTany)
             return (ASTany)child;
         else
         {
             child = jjtGetChild(1) ;
             if (child != null)
             {
                 if (child instanceof ASTany)
                     return (ASTany)child;
                 else
                     return null;
             }
         }
         return null;
     }


    /**
      * @return the final string in a substring filter expression
      */
    public ASTattr getFinal()
    {
        // Returns the first ASTattr at position 1 or 2. Position 0 is never checked, so an initial
        // part alone is not also reported as the final part.
        Node child = jjtGetChild(1);
        if (child != null && (child instanceof ASTattr))
            return (ASTattr) child;
        child = jjtGetChild(2);
        if (child != null && (child instanceof ASTattr))
            return (ASTattr) child;
        else
            return null;
    }
}
