// Stand-in for the OLAP API (oracle.olapi): the definition that a Source comes from.
package oracle.olapi.data.source;

public class SourceDefinition
{
  Source _source;

  SourceDefinition()
  {
  }

  public Source getSource()
  {
    return _source;
  }
}
