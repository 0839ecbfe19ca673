/*
 * Models one attribute. The constructors fix its object type, and getters resolve its domain and
 * range dimensions from relatives and read its attribute and data types from string properties. A
 * static helper casts a generic object array to attributes.
 */
package oracle.dss.metadataManager.common;

/**
 * An attribute of the metadata model. The dimension it belongs to (domain) and the dimension
 * its values are members of (range) are relatives.
 */
public class MDAttribute extends MDObject
{
  public MDAttribute()
  {
    super();
    setObjectType("Attribute");
  }

  public MDAttribute(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Attribute");
  }

  /**
   * Takes the first relative of that relation: null when there is none, and a ClassCastException
   * if it is not a dimension.
   */
  public MDDimension getDomainDimension() throws MetadataManagerException
  {
    MDObject[] d = getRelatives("Domain Dimension");
    return d != null && d.length > 0 ? (MDDimension)d[0] : null;
  }

  public MDDimension getRangeDimension() throws MetadataManagerException
  {
    MDObject[] d = getRelatives("Range Dimension");
    return d != null && d.length > 0 ? (MDDimension)d[0] : null;
  }

  public void setAttributeType(String type) { setStrPropertyValue("Attribute Type", type); }
  public String getAttributeType() { return getStrPropertyValue("Attribute Type"); }
  public String getDataType() { return getStrPropertyValue("Data Type"); }

  /**
   * A null array gives null and an empty one gives an empty one; each element is cast, so any
   * element that is not an attribute throws ClassCastException.
   */
  public static MDAttribute[] getAttributeArray(MDObject[] objArray)
  {
    if (objArray == null)
      return null;
    MDAttribute[] tempObjArray = new MDAttribute[objArray.length];
    for (int i = 0; i < objArray.length; i++)
      tempObjArray[i] = (MDAttribute)objArray[i];
    return tempObjArray;
  }
}
