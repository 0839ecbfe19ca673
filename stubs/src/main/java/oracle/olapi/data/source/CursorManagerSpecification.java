// Stand-in for the OLAP API (oracle.olapi): names the Source that a cursor manager serves.
package oracle.olapi.data.source;

public class CursorManagerSpecification
{
  final Source _source;

  CursorManagerSpecification(Source source)
  {
    _source = source;
  }
}
