// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

public class MdmTag
{
  private final String _name;

  MdmTag(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
