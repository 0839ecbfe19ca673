package oracle.dss.bicontext;

import java.text.Collator;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

/**
 * Sorts search results by the values of some of their attributes, in order
 * (the first attribute first), ascending or descending. Text is compared in
 * the comparator's locale; a missing value sorts first.
 */
public class BISearchResultsComparator extends BIComparator
{
  private String[] m_attributes;
  private boolean m_descending;

  /**
   * @param attributes the IDs of the attributes to sort by
   * @param descending true to sort in descending order
   */
  public BISearchResultsComparator(String[] attributes, boolean descending)
  {
    m_attributes = attributes;
    m_descending = descending;
  }

  public int compare(Object o1, Object o2)
  {
    int result = 0;
    // Each later attribute only breaks ties of the earlier ones. A null attribute array makes all
    // results equal.
    for (int i = 0; m_attributes != null && i < m_attributes.length && result == 0; i++)
      result = compareValues(getValue(o1, m_attributes[i]), getValue(o2, m_attributes[i]));
    // The whole result is negated, so when descending, missing values sort last.
    return m_descending ? -result : result;
  }

  private int compareValues(Object v1, Object v2)
  {
    if (v1 == null || v2 == null)
      return v1 == null ? (v2 == null ? 0 : -1) : 1;
    if (v1 instanceof String && v2 instanceof String)
      return Collator.getInstance(getLocale()).compare(v1, v2);
    // Comparable is used only for values of the same class. Otherwise the texts are collated, e.g.
    // Integer 10 against Long 9 compares "10" with "9" and puts 10 first.
    if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
      return ((Comparable)v1).compareTo(v2);
    return Collator.getInstance(getLocale()).compare(v1.toString(), v2.toString());
  }

  private Object getValue(Object result, String attrID)
  {
    // Objects that are not search results count as missing values.
    if (!(result instanceof SearchResult))
      return null;
    Attributes attrs = ((SearchResult)result).getAttributes();
    Attribute attr = attrs == null ? null : attrs.get(attrID);
    try
    {
      return attr == null ? null : attr.get();
    }
    catch (NamingException e)
    {
      // Naming errors go to the error handler and count as a missing value, so compare never
      // throws them.
      if (getErrorHandler() != null)
        getErrorHandler().error(e, getClass().getName(), "compare");
      return null;
    }
  }
}
