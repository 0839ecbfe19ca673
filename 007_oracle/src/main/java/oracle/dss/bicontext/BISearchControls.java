package oracle.dss.bicontext;

import javax.naming.directory.SearchControls;

/**
 * Search controls with the BI settings: case sensitivity, a filter of the
 * results, sorting, the precision of time values, and whether the count
 * limit was reached.
 */
public class BISearchControls extends SearchControls
{
  /**
   * Searches are case sensitive unless turned off; the other settings start false, null or 0.
   */
  private boolean m_caseSensitive = true;
  /**
   * Nothing here resets this flag, so a reused controls object keeps it until it is set again.
   */
  private boolean m_limitExceeded;
  private BIFilter m_resultFilter;
  /**
   * Turning sorting on does not set a comparator, and setting a comparator does not turn sorting
   * on.
   */
  private boolean m_sortingOn;
  private BIComparator m_sortingComparator;
  private int m_timePrecision;

  public BISearchControls()
  {
  }

  public boolean isCaseSensitive()
  {
    return m_caseSensitive;
  }

  public void setCaseSensitive(boolean caseSensitive)
  {
    m_caseSensitive = caseSensitive;
  }

  /**
   * Returns true if the search stopped at the count limit.
   */
  public boolean isLimitExceeded()
  {
    return m_limitExceeded;
  }

  public void setLimitExceeded(boolean limitExceeded)
  {
    m_limitExceeded = limitExceeded;
  }

  /**
   * Returns the filter that chooses the results, or null.
   */
  public BIFilter getResultFilter()
  {
    return m_resultFilter;
  }

  public void setResultFilter(BIFilter filter)
  {
    m_resultFilter = filter;
  }

  public boolean isSortingOn()
  {
    return m_sortingOn;
  }

  public void setSortingOn(boolean sortingOn)
  {
    m_sortingOn = sortingOn;
  }

  public BIComparator getSortingComparator()
  {
    return m_sortingComparator;
  }

  public void setSortingComparator(BIComparator comparator)
  {
    m_sortingComparator = comparator;
  }

  /**
   * Returns the precision to which time values are compared (0 for full precision).
   */
  public int getTimePrecision()
  {
    return m_timePrecision;
  }

  public void setTimePrecision(int timePrecision)
  {
    m_timePrecision = timePrecision;
  }
}
