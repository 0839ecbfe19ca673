package oracle.dss.util;

/**
 * Gives the whole list of members of a layer, not only the ones that the
 * current view shows.
 */
public interface MemberListAccess
{
  /**
   * Returns the metadata of the given type for every member of a layer.
   *
   * @param edge         the edge
   * @param layer        the layer of the edge
   * @param metadataType a <code>MetadataMap</code> type
   */
  public Object[] getAllMembers(int edge, int layer, String metadataType)
    throws EdgeOutOfRangeException, LayerOutOfRangeException;
}
