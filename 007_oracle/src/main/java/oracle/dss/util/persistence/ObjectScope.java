package oracle.dss.util.persistence;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The Scope class
 */
public class ObjectScope implements Serializable
{
  //**************************************************************************
  // Public methods
  //**************************************************************************
  /**
   * Add object to current scoping table.
   *
   * @param object the base object
   *
   * @return the id string.
   */
  public String addObject(Object object)
  {
    // IDs are the decimal form of a counter that starts at 0, so the first objects get "0", "1"
    // and so on.
    String id = Long.toString(m_id);
    m_table.put(id, object);
    // The reverse map is keyed by the object itself, so it depends on the object's equals and
    // hashCode.
    m_keyTable.put(object, id);
    // The counter is not reset by clear(), so IDs keep rising after a clear.
    m_id++;
    return id;
  }

  /**
   * Add object to the current scoping table.
   *
   * @param id     the id
   * @param object the base object
   *
   * @return the return flag indicating the existence of the id
   */
  public boolean addObject(String id, Object object)
  {
    // Returns true only when the ID already held an object, which is then replaced. Hashtable
    // throws on a null ID or object.
    Object obj = m_table.put(id, object);
    // The object that was replaced keeps its entry in the reverse map.
    m_keyTable.put(object, id);
    if (obj == null)
      return false;
    else
      return true;
  }

  /**
   * Gets an object from current scoping table.
   *
   * @param id the id
   *
   * @return the object
   */
  public Object getObject(String id)
  {
    return m_table.get(id);
  }

  /**
   * Get an id from the current scoping table.
   *
   * @param object the base object
   *
   * @return the id
   */
  public String getID(Object object)
  {
    return (String)m_keyTable.get(object);
  }

  /**
   * Find if object exists in the current scoping table.
   *
   * @param object the base object
   *
   * @return the return value - Is the object exists in the hashtable
   */
  public boolean isObjectExists(Object object)
  {
    // Hashtable.contains checks the values, meaning the stored objects, not the IDs.
    return m_table.contains(object);
  }

  /**
   * Clears the scoping table.
   */
  public void clear()
  {
    m_table.clear();
    m_keyTable.clear();
  }

  /**
   * Dumps scoping table.
   */
  public void dump()
  {
    // Keys come out in hash order, not in the order they were added.
    Enumeration en = m_table.keys();

    while (en.hasMoreElements())
    {
      String s = (String)en.nextElement();
      String cls = (m_table.get(s)).toString();
      System.out.println("ID: " + s + " Obj:" + cls);
    }
  }

  //**************************************************************************
  // Protected variables
  //**************************************************************************

  /**
   * Scoping table containing objects.
   */
  protected Hashtable m_table = new Hashtable();

  /**
   * Scoping table containing keys.
   */
  protected Hashtable m_keyTable = new Hashtable();

  /**
   * Next ID to assign.
   */
  protected long m_id;

}
