package oracle.jbo;

/**
 * Thrown on an invalid definition name; the object type id is named through the message bundle.
 */
public class InvalidDefNameException extends JboException
{
  public InvalidDefNameException(int objTypeId, String name)
  {
    // The type name is {0} and the definition name is {1}.
    super(CSMessageBundle.class, "25004", new Object[] { getTypeNameFromId(objTypeId), name });
  }
}
