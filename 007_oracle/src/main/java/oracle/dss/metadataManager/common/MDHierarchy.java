/*
 * Gives a dimension hierarchy typed accessors over the generic MDObject tree: its dimension comes
 * from the parent, and its levels and relations come from children filed under relation names.
 */
package oracle.dss.metadataManager.common;

/**
 * A hierarchy of a dimension (its parent). Its levels and its parent, ancestors and level
 * relations are children.
 */
public class MDHierarchy extends MDObject
{
  public MDHierarchy()
  {
    super();
    setObjectType("Hierarchy");
  }

  public MDHierarchy(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Hierarchy");
  }

  public MDDimension getDimension() throws MetadataManagerException
  {
    // Throws ClassCastException if the parent is not an MDDimension, and returns null when no
    // parent was set.
    return (MDDimension)getParent();
  }

  public MDLevel[] getLevels() throws MetadataManagerException
  {
    // getChildren first loads the children through the services when they are attached, then keeps
    // those of the "Level" relation.
    return MDLevel.getLevelArray(getChildren("Level"));
  }

  public MDMemberMetadata getParentRelation() throws MetadataManagerException
  {
    // Only the first child of the relation is used.
    return (MDMemberMetadata)first(getChildren("Parent Relation"));
  }

  public MDMemberMetadata getAncestorsRelation() throws MetadataManagerException
  {
    return (MDMemberMetadata)first(getChildren("Ancestors Relation"));
  }

  public MDMemberMetadata getLevelRelation() throws MetadataManagerException
  {
    return (MDMemberMetadata)first(getChildren("Level Relation"));
  }

  public void setDataType(String type) { setStrPropertyValue("Data Type", type, 16); }
  public String getDataType() { return getStrPropertyValue("Data Type"); }

  public static MDHierarchy[] getHierarchyArray(MDObject[] objArray)
  {
    if (objArray == null)
      return null;
    MDHierarchy[] tempObjArray = new MDHierarchy[objArray.length];
    for (int i = 0; i < objArray.length; i++)
      tempObjArray[i] = (MDHierarchy)objArray[i];
    return tempObjArray;
  }

  private static MDObject first(MDObject[] objs)
  {
    // Returns null for a null or empty array.
    return objs != null && objs.length > 0 ? objs[0] : null;
  }
}
