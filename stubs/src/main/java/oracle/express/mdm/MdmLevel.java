// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

public class MdmLevel extends MdmDimension
{
  MdmLevel(String id, String name, String description)
  {
    super(id, name, description);
  }
}
