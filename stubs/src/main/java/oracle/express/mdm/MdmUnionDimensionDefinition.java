// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

/** A dimension made of regions: a dimension of its hierarchies, a hierarchy of its levels. */
public class MdmUnionDimensionDefinition extends MdmDimensionDefinition
{
  final List _regions = new ArrayList();
  MdmAttribute _regionAttribute;
  MdmAttribute _regionNumberAttribute;

  MdmUnionDimensionDefinition()
  {
  }

  public List getRegions() { return new ArrayList(_regions); }

  /** The attribute giving the region (level) of each member. */
  public MdmAttribute getRegionAttribute() { return _regionAttribute; }

  /** The attribute giving the region (level) number of each member, 1 for the top level. */
  public MdmAttribute getRegionNumberAttribute() { return _regionNumberAttribute; }
}
