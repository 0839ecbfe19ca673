/*
 * Keeps insertion order beside a Hashtable. The m_order vector lists each key once, in the order
 * it was first added, and the mutating methods update it together with the table so that keys()
 * and elements() can walk it.
 */
package oracle.dss.metadataUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * A <code>Hashtable</code> whose <code>keys()</code> and <code>elements()</code>
 * give the entries in the order their keys were first put.
 */
public class OrderedHashtable extends Hashtable
{
  private Vector m_order = new Vector();

  public OrderedHashtable()
  {
  }

  public synchronized Object put(Object key, Object value)
  {
    Object old = super.put(key, value);
    // A null old value means the key is new, so putting a key again keeps its first place: put a,
    // put b, put a gives keys a, b.
    if (old == null)
      m_order.addElement(key);
    return old;
  }

  public synchronized Object remove(Object key)
  {
    Object old = super.remove(key);
    if (old != null)
      m_order.removeElement(key);
    return old;
  }

  public synchronized void putAll(Map t)
  {
    // Goes through put so that new keys are appended to the order.
    for (Object key : t.keySet())
      put(key, t.get(key));
  }

  public synchronized void clear()
  {
    super.clear();
    m_order.removeAllElements();
  }

  public synchronized Enumeration keys()
  {
    // Enumerates a clone, so puts or removes made during the walk do not disturb it.
    return ((Vector)m_order.clone()).elements();
  }

  public synchronized Enumeration elements()
  {
    Vector values = new Vector(m_order.size());
    for (int i = 0; i < m_order.size(); i++)
      values.addElement(get(m_order.elementAt(i)));
    return values.elements();
  }

  public synchronized Object clone()
  {
    OrderedHashtable copy = (OrderedHashtable)super.clone();
    // super.clone shares m_order with the original; cloning it keeps the two orders independent.
    copy.m_order = (Vector)m_order.clone();
    return copy;
  }
}
