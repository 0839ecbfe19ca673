package oracle.dss.bicontext;

/**
 * Chooses which search results a search returns.
 *
 * @see BISearchControls#setResultFilter
 */
public interface BIFilter
{
  /**
   * Returns true if the result is to be returned.
   */
  public boolean evaluate(BISearchResult result);
}
