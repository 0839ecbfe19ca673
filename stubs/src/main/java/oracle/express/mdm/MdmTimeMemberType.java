// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

public class MdmTimeMemberType extends MdmDimensionMemberType
{
  MdmAttribute _endDate;
  MdmAttribute _timeSpan;

  MdmTimeMemberType()
  {
  }

  public MdmAttribute getEndDate() { return _endDate; }
  public MdmAttribute getTimeSpan() { return _timeSpan; }
}
