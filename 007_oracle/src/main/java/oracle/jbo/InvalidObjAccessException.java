package oracle.jbo;

/**
 * Thrown on an operation that is not valid for the object; the object type id is named through the message bundle.
 */
public class InvalidObjAccessException extends JboException
{
  public InvalidObjAccessException(int objTypeId, String name)
  {
    // The type name is {0} and the object name is {1}.
    super(CSMessageBundle.class, "25036", new Object[] { getTypeNameFromId(objTypeId), name });
  }
}
