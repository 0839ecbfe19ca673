package oracle.dss.metadataUtil;

/**
 * Compares metadata IDs that may be written differently but name the same
 * object.
 */
public interface Comparison
{
  /**
   * Returns true if the two level IDs name the same level.
   */
  public boolean areLevelIDsEquivalent(String levelID1, String levelID2);
}
