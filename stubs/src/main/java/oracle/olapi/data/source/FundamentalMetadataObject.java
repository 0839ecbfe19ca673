// Stand-in for the OLAP API (oracle.olapi): a built-in data type (boolean, number, text ...).
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataObject;

public class FundamentalMetadataObject implements MetadataObject
{
  private final String _id;

  FundamentalMetadataObject(String id)
  {
    _id = id;
  }

  public String getID()
  {
    return _id;
  }
}
