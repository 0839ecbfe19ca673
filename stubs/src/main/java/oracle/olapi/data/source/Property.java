// Stand-in for the OLAP API (oracle.olapi): an attribute taken as a function of dimension members.
package oracle.olapi.data.source;

public class Property
{
  private final Source _attribute;

  public Property(Source attribute)
  {
    _attribute = attribute;
  }

  /** The attribute's value for the current member of the given Source, which it takes as input. */
  public Source value(Source members)
  {
    return _attribute.value(members);
  }
}
