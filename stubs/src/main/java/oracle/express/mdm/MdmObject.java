// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import oracle.olapi.metadata.MetadataObject;

public class MdmObject implements MetadataObject
{
  private final String _id;
  private final String _name;
  private final String _description;
  final List _tags = new ArrayList();

  MdmObject(String id, String name, String description)
  {
    _id = id;
    _name = name;
    _description = description;
  }

  public String getID() { return _id; }
  public String getName() { return _name; }
  public String getDescription() { return _description; }
  /**
   * Short and plural descriptions reuse the name and description here; the real API keeps each
   * separately.
   */
  public String getShortDescription() { return _name; }
  public String getPluralDescription() { return _description; }
  public String getShortPluralDescription() { return _name; }

  public boolean hasMdmTag(MdmTag tag)
  {
    return _tags.contains(tag);
  }

  public String toString()
  {
    return _id;
  }
}
