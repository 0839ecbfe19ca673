// Stand-in for the OLAP API (oracle.olapi): any object of the metadata.
package oracle.olapi.metadata;

public interface MetadataObject
{
  String getID();
}
