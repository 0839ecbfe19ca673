package oracle.dss.metadataManager.common;

import oracle.dss.bicontext.BIFilter;

/**
 * A search filter that can also judge metadata objects directly.
 */
public interface MDFilter extends BIFilter
{
  /**
   * search calls this after the BIFilter's own evaluate on the result. An object is listed only if
   * both return true.
   */
  public boolean evaluate(MDObject mdObj);
}
