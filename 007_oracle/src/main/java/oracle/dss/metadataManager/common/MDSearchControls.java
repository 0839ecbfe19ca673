package oracle.dss.metadataManager.common;

import oracle.dss.bicontext.BISearchControls;

/**
 * Search controls of the metadata manager; a search can be told to ignore the matching
 * attributes and only apply its result filter.
 */
public class MDSearchControls extends BISearchControls
{
  /**
   * False by default, so the matching attributes apply unless this is set.
   */
  protected boolean m_ignoreMatchingAttributes = false;

  public MDSearchControls()
  {
    super();
  }

  public void setIgnoreMatchingAttributes(boolean ignore)
  {
    m_ignoreMatchingAttributes = ignore;
  }

  public boolean isIgnoreMatchingAttributes()
  {
    return m_ignoreMatchingAttributes;
  }
}
