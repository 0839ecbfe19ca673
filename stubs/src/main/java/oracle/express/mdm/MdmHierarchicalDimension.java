// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

public class MdmHierarchicalDimension extends MdmDimension
{
  MdmAttribute _parentRelation;
  MdmAttribute _ancestorsRelation;

  MdmHierarchicalDimension(String id, String name, String description)
  {
    super(id, name, description);
  }

  public MdmAttribute getParentRelation() { return _parentRelation; }
  public MdmAttribute getAncestorsRelation() { return _ancestorsRelation; }
}
