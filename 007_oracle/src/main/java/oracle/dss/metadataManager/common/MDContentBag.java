package oracle.dss.metadataManager.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.metadataUtil.OrderedHashtable;

/**
 * The content of a metadata object: its children (or relatives), each with the name of its
 * relation ("Dimension", "Hierarchy", "Level", "Attribute"...), in the order they were set.
 */
public class MDContentBag implements Serializable
{
  /**
   * The keys are the objects and the values are their relation names. The table keeps insertion
   * order, which the getters below return.
   */
  protected OrderedHashtable m_content = new OrderedHashtable();

  public MDContentBag()
  {
  }

  public int setContentItem(MDObject obj, String relation)
  {
    if (obj == null)
      return 0;
    // A null relation is stored as "". Such items then match getObjects("") and are never taken
    // for a missing entry.
    m_content.put(obj, relation != null ? relation : "");
    return 1;
  }

  /**
   * Puts obj in the place of the item that stands for the same object: the one whose property
   * keyProperty has the same value, or (keyProperty null) the same unique ID. The relation is
   * kept. Returns 0 if there is no such item.
   */
  public int resetContentItem(MDObject obj, String keyProperty)
  {
    if (obj == null)
      return 0;
    for (Enumeration e = m_content.keys(); e.hasMoreElements(); )
    {
      MDObject item = (MDObject)e.nextElement();
      Object a = keyProperty != null ? item.getObjPropertyValue(keyProperty) : item.getUniqueID();
      Object b = keyProperty != null ? obj.getObjPropertyValue(keyProperty) : obj.getUniqueID();
      // The identity check covers objects that have no key value. Otherwise the key property, or
      // the unique ID, must be non-null and equal.
      if (item == obj || (a != null && a.equals(b)))
      {
        // The rest are copied out first because the enumeration must not be read once the table
        // changes.
        Vector rest = new Vector();
        while (e.hasMoreElements())
          rest.addElement(e.nextElement());
        Object relation = m_content.remove(item);
        // put appends obj at the end, so each later item is removed and put back after it. For
        // example, replacing B in A,B,C gives A,B',C, not A,C,B'.
        m_content.put(obj, relation);
        for (int i = 0; i < rest.size(); i++)
        {
          Object k = rest.elementAt(i);
          m_content.put(k, m_content.remove(k));
        }
        return 1;
      }
    }
    return 0;
  }

  public int removeContentItem(MDObject obj)
  {
    return m_content.remove(obj) != null ? 1 : 0;
  }

  public Enumeration keys()
  {
    return m_content.keys();
  }

  public OrderedHashtable getContentTable()
  {
    return m_content;
  }

  public int size()
  {
    return m_content.size();
  }

  /** The objects of one relation, or all of them for a null relation. */
  public MDObject[] getObjects(String relation)
  {
    // A null relation selects every object. The result is never null: an empty bag, or no match,
    // gives an empty array.
    Vector v = new Vector();
    for (Enumeration e = m_content.keys(); e.hasMoreElements(); )
    {
      Object o = e.nextElement();
      if (relation == null || relation.equals(m_content.get(o)))
        v.addElement(o);
    }
    MDObject[] objs = new MDObject[v.size()];
    v.copyInto(objs);
    return objs;
  }
}
