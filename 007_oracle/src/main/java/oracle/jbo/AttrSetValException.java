/*
 * Reports an attribute assignment that failed validation, passing every argument on to the
 * attribute-value exception base.
 */
package oracle.jbo;

/**
 * Thrown when setting an attribute value fails validation.
 */
public class AttrSetValException extends AttrValException
{
  public AttrSetValException(int objType, Class bundleClass, String messageKey, String rowDefFullName,
                             String attrName, Object attrValue, Exception[] exceptions, boolean hasPeerException)
  {
    super(objType, bundleClass, messageKey, rowDefFullName, attrName, attrValue, exceptions, hasPeerException);
  }

  public AttrSetValException(int objType, Class bundleClass, String messageKey, String rowDefFullName,
                             String attrName, Object attrValue)
  {
    this(objType, bundleClass, messageKey, rowDefFullName, attrName, attrValue, null, false);
    // The shorter constructor passes no nested exceptions, so it sets the message parameters here
    // in this order: object type name, object name, attribute name, value.
    setErrorParameters(new Object[] { getObjTypeName(), getObjName(), attrName, attrValue });
  }
}
