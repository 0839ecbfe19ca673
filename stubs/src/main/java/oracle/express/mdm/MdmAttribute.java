// Stand-in for the OLAP server's metadata model (MDM), read from the cube data file.
package oracle.express.mdm;

import oracle.olapi.data.source.Property;

public class MdmAttribute extends MdmDimensionedObject
{
  MdmAttribute(String id, String name, String description)
  {
    super(id, name, description);
  }

  /** The attribute as a function of the members of a dimension. */
  public Property getProperty()
  {
    return new Property(getSource());
  }
}
