package oracle.dss.metadataUtil;

/**
 * Maps the names of properties as a driver knows them to the names the
 * metadata manager uses, in order.
 */
public class PropertyMap extends OrderedHashtable
{
  /**
   * A name mapped again keeps its first place in the order.
   */
  public PropertyMap()
  {
  }
}
