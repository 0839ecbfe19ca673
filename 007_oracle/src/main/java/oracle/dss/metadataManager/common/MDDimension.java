/*
 * Models one dimension. Hierarchies, attributes and label metadata are read as children of named
 * relations, and the default hierarchy falls back to the first hierarchy. Type, format and label
 * settings are string properties. Time-dimension helpers scan the attributes for one tagged with a
 * given time type, and a private helper returns the first element of a lookup or null.
 */
package oracle.dss.metadataManager.common;

/**
 * A dimension of the metadata model. Its hierarchies, attributes and member label metadata are
 * children; its default hierarchy is a relative.
 */
public class MDDimension extends MDObject
{
  public MDDimension()
  {
    super();
    // The object type is set after the superclass constructor, so every dimension, however built,
    // reports "Dimension".
    setObjectType("Dimension");
  }

  public MDDimension(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Dimension");
  }

  public MDHierarchy[] getHierarchies() throws MetadataManagerException
  {
    return MDHierarchy.getHierarchyArray(getChildren("Hierarchy"));
  }

  /**
   * Tries the "Default Hierarchy" relative first, then the hierarchies. With no such relative and
   * hierarchies [H1, H2] the result is H1; with neither the result is null.
   */
  public MDHierarchy getDefaultHierarchy() throws MetadataManagerException
  {
    MDHierarchy hier = (MDHierarchy)first(getRelatives("Default Hierarchy"));
    if (hier == null)
      hier = (MDHierarchy)first(getHierarchies());
    return hier;
  }

  public MDAttribute[] getAttributes() throws MetadataManagerException
  {
    return MDAttribute.getAttributeArray(getChildren("Attribute"));
  }

  public MDMemberMetadata getMemberShortLabelMetadata() throws MetadataManagerException
  {
    // Only the first child of this relation is used; null when the dimension has none.
    return (MDMemberMetadata)first(getChildren("Member Short Label Metadata"));
  }

  public MDMemberMetadata getMemberLongLabelMetadata() throws MetadataManagerException
  {
    return (MDMemberMetadata)first(getChildren("Member Long Label Metadata"));
  }

  public void setDimensionType(String type) { setStrPropertyValue("Dimension Type", type); }
  public String getDimensionType() { return getStrPropertyValue("Dimension Type"); }

  /** True for a dimension whose members are time periods. */
  public boolean isTimeDimension()
  {
    // The constant is on the left, so a dimension with no type set gives false instead of
    // throwing.
    return "Time Dimension".equals(getDimensionType());
  }

  public void setDataType(String type) { setStrPropertyValue("Data Type", type, 16); }
  public String getDataType() { return getStrPropertyValue("Data Type"); }
  public void setValueFormat(String format) { setStrPropertyValue("Value Format", format); }
  public String getValueFormat() { return getStrPropertyValue("Value Format"); }
  public void setShortPluralLabel(String label) { setStrPropertyValue("Short Plural Label", label); }
  public String getShortPluralLabel() { return getStrPropertyValue("Short Plural Label"); }
  public void setLongPluralLabel(String label) { setStrPropertyValue("Long Plural Label", label); }
  public String getLongPluralLabel() { return getStrPropertyValue("Long Plural Label"); }
  /** The attribute that holds each time period's length in days (a time dimension's), or null. */
  public MDAttribute getTimeSpan() throws MetadataManagerException { return _timeAttribute("Time Span"); }
  /** The attribute that holds each time period's last day (a time dimension's), or null. */
  public MDAttribute getEndDate() throws MetadataManagerException { return _timeAttribute("End Date"); }

  /**
   * Linear scan of the attributes in child order; the first whose "Time dim Attr Type" equals the
   * type wins, and null is returned when none matches or there are no attributes.
   */
  private MDAttribute _timeAttribute(String type) throws MetadataManagerException
  {
    MDAttribute[] attrs = getAttributes();
    for (int i = 0; attrs != null && i < attrs.length; i++)
      if (type.equals(attrs[i].getStrPropertyValue("Time dim Attr Type")))
        return attrs[i];
    return null;
  }

  /**
   * A null array gives null; each element is cast, so any element that is not a dimension throws
   * ClassCastException.
   */
  public static MDDimension[] getDimensionArray(MDObject[] objArray)
  {
    if (objArray == null)
      return null;
    MDDimension[] tempObjArray = new MDDimension[objArray.length];
    for (int i = 0; i < objArray.length; i++)
      tempObjArray[i] = (MDDimension)objArray[i];
    return tempObjArray;
  }

  /**
   * Shields callers from null and empty lookups alike: both give null.
   */
  private static MDObject first(MDObject[] objs)
  {
    return objs != null && objs.length > 0 ? objs[0] : null;
  }
}
