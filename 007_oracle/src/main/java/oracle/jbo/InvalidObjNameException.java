package oracle.jbo;

/**
 * Thrown on an invalid object name; the object type id is named through the message bundle.
 */
public class InvalidObjNameException extends JboException
{
  public InvalidObjNameException(int objTypeId, String name)
  {
    // The type name is {0} and the object name is {1}.
    super(CSMessageBundle.class, "25005", new Object[] { getTypeNameFromId(objTypeId), name });
  }
}
