package oracle.dss.selection;

/**
 *  Default {@link MetadataPrinter} that returns database names unchanged.  This class
 *   should be used on non-olap applications.
 */
public class DefaultMetadataPrinter implements MetadataPrinter
{
    /**
     * Names pass through unchanged whatever the type, and every type getter returns null, so no
     * type string is offered.
     */
    public String getMetadataName(String id, String type) { return id; }
    public String getDimensionType() { return null; }
    public String getHierarchyType() { return null; }
    public String getLevelType() { return null; }
    public String getMeasureType() { return null; }
    public String getAttributeType() { return null; }
}
