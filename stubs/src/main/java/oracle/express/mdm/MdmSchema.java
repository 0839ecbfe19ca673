// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

public class MdmSchema extends MdmObject
{
  final List _subSchemas = new ArrayList();
  final List _measures = new ArrayList();
  final List _dimensions = new ArrayList();
  MdmDimension _measureDimension;

  MdmSchema(String id, String name, String description)
  {
    super(id, name, description);
  }

  public List getSubSchemas() { return new ArrayList(_subSchemas); }
  public List getMeasures() { return new ArrayList(_measures); }
  public List getDimensions() { return new ArrayList(_dimensions); }

  /** The dimension whose members are the measures of this schema, or null if it has none. */
  public MdmDimension getMeasureDimension()
  {
    return _measureDimension;
  }
}
