package oracle.jbo;

/**
 * Thrown when an object of a given type and name cannot be found.
 */
public class NoObjException extends JboException
{
  public NoObjException(int objTypeId, String name)
  {
    // The type id is resolved to a name; the other constructor takes any code.
    super(CSMessageBundle.class, "25003", new Object[] { getTypeNameFromId(objTypeId), name });
  }

  public NoObjException(Class bundleClass, String errorCode, Object[] params)
  {
    super(bundleClass, errorCode, params);
  }
}
