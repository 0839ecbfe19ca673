// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

public class MdmDimensionMemberType
{
  MdmAttribute _valueDescription;
  MdmAttribute _shortValueDescription;

  MdmDimensionMemberType()
  {
  }

  public MdmAttribute getValueDescription() { return _valueDescription; }
  public MdmAttribute getShortValueDescription() { return _shortValueDescription; }
}
