package oracle.jbo;

/**
 * Thrown on a name that already exists; the object type id is named through the message bundle.
 */
public class NameClashException extends JboException
{
  public NameClashException(int objTypeId, String name)
  {
    // The type name is {0} and the clashing name is {1}.
    super(CSMessageBundle.class, "25001", new Object[] { getTypeNameFromId(objTypeId), name });
  }
}
