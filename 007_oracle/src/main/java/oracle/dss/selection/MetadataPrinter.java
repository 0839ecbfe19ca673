package oracle.dss.selection;

/**
 *  Supplies display names and type strings for metadata objects.  See
 *  {@link DefaultMetadataPrinter} for an implemenation to use when doing non-olap applications.
 */
public interface MetadataPrinter
{
    /**
     *  Get the name of the metadata item.
     *  @param id the unique id used by the database.
     *  @param type the type of the object.  The type will be one of the types returned from: <code>
     *  getDimensionType</code>, <code>getHierarchyType</code>, <code>getLevelType</code>, <code>
     *  getMeasureType</code>, or <code>getAttributeType</code>.
     *  @return the string used to represent the object.  Could be the same as passed in
     */
    public String getMetadataName(String id, String type);

    /**
     *  Get the string used to indicate a particular metadata object is a Dimension
     */
    public String getDimensionType();
    /**
     *  Get the string used to indicate a particular metadata object is a Hierarchy
     */
    public String getHierarchyType();
    /**
     *  Get the string used to indicate a particular metadata object is a Level
     */
    public String getLevelType();
    /**
     *  Get the string used to indicate a particular metadata object is a Measure
     */
    public String getMeasureType();
    /**
     *   Get the string used to indicate a particular metadata object is an Attribute
     */
    public String getAttributeType();
}
