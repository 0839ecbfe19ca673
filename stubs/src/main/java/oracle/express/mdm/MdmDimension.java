// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

public class MdmDimension extends MdmSource
{
  MdmDimensionMemberType _memberType = new MdmDimensionMemberType();
  final List _attributes = new ArrayList();
  MdmDimensionDefinition _definition;

  MdmDimension(String id, String name, String description)
  {
    super(id, name, description);
  }

  public MdmDimensionMemberType getMemberType() { return _memberType; }
  public List getAttributes() { return new ArrayList(_attributes); }
  public MdmDimensionDefinition getDefinition() { return _definition; }

  /** How member values are shown: the data file gives none. */
  public String getValueFormat()
  {
    return null;
  }
}
