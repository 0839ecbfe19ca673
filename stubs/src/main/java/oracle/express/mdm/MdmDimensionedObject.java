// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

public class MdmDimensionedObject extends MdmSource
{
  final List _dimensions = new ArrayList();

  MdmDimensionedObject(String id, String name, String description)
  {
    super(id, name, description);
  }

  public List getDimensions()
  {
    return new ArrayList(_dimensions);
  }
}
