package oracle.jbo;

/**
 * Thrown on an attempt to set an attribute that cannot be updated.
 */
public class ReadOnlyAttrException extends AttrValException
{
  public ReadOnlyAttrException(int objType, Class bundleClass, String messageKey, String rowDefFullName, String attrName)
  {
    // All arguments are passed unchanged to AttrValException.
    super(objType, bundleClass, messageKey, rowDefFullName, attrName);
  }
}
