package oracle.jbo;

/**
 * Thrown when a view attribute has a kind that is not known.
 */
public class InvalidAttrKindException extends JboException
{
  public InvalidAttrKindException(String attrName)
  {
    // The attribute name is the only message parameter.
    super(CSMessageBundle.class, "26010", new Object[] { attrName });
  }
}
