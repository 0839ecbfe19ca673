package oracle.jbo.domain;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;

/**
 * Thrown when a domain value cannot be made of the given value.
 */
public class DataCreationException extends JboException
{
  private int mObjType;
  private String mRowDefName;
  private String mAttrName;
  private Object mAttrValue;

  /** @param typeName the domain class that could not be made */
  public DataCreationException(String typeName, Exception ex)
  {
    // This form names only the type; the other form also names the rejected value.
    super(CSMessageBundle.class, "25021", new Object[] { typeName });
    // A null cause is skipped.
    if (ex != null)
      addToDetails(ex);
  }

  /**
   * Names the attribute that could not take the value: the object type id, the row definition,
   * the attribute and the value.
   */
  public void setAttrInfo(int objType, String rowDefName, String attrName, Object value)
  {
    // Until this is called, the type id is 0 and the names and value are null.
    mObjType = objType;
    mRowDefName = rowDefName;
    mAttrName = attrName;
    mAttrValue = value;
  }

  public int getObjType()
  {
    return mObjType;
  }

  public String getRowDefName()
  {
    return mRowDefName;
  }

  public String getAttrName()
  {
    return mAttrName;
  }

  public Object getAttrValue()
  {
    return mAttrValue;
  }

  public DataCreationException(String typeName, Object value, Exception ex)
  {
    // value may be null, which the domains pass when given nothing.
    super(CSMessageBundle.class, "25009", new Object[] { typeName, value });
    if (ex != null)
      addToDetails(ex);
  }
}
