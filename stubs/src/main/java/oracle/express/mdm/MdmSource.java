// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.MetadataObject;

public class MdmSource extends MdmObject
{
  Source _source;
  MetadataObject _type;

  MdmSource(String id, String name, String description)
  {
    super(id, name, description);
  }

  /** The Source of this object's values. */
  public Source getSource()
  {
    return _source;
  }

  /** The dimension this object is a part of, or the data type of its values. */
  public MetadataObject getType()
  {
    return _type;
  }
}
