package oracle.jbo.common;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.util.Hashtable;

/**
 * An object with a name, a parent (its container) and a property map. The full name is the
 * parent's full name and this name joined by a dot.
 */
public class NamedObjectImpl
{
  protected String mObjName;
  protected NamedObjectImpl mParent;
  protected HashMap mProperties;

  public String getName()
  {
    return mObjName;
  }

  public NamedObjectImpl getParent()
  {
    return mParent;
  }

  public String getFullName()
  {
    // A parent with no full name, or an empty one, adds no prefix. For example, "Dept" under a
    // root gives "Dept", and under "AM" it gives "AM.Dept".
    if (mParent == null || mParent.getFullName() == null || mParent.getFullName().length() == 0)
      return mObjName;
    return mParent.getFullName() + "." + mObjName;
  }

  public HashMap getPropertiesMap()
  {
    return mProperties;
  }

  public void setPropertiesMap(HashMap properties)
  {
    mProperties = properties;
  }

  public Object getProperty(String name)
  {
    return (mProperties == null) ? null : mProperties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    // The map is made on the first set; until then getProperty returns null.
    if (mProperties == null)
      mProperties = new HashMap();
    mProperties.put(name, value);
  }

  /**
   * A copy of the properties as a Hashtable (without null values); never null.
   */
  public Hashtable getProperties()
  {
    Hashtable table = new Hashtable();
    HashMap map = getPropertiesMap();
    if (map != null)
    {
      for (Iterator it = map.keySet().iterator(); it.hasNext(); )
      {
        Object key = it.next();
        Object value = map.get(key);
        // Null keys and values are dropped because Hashtable rejects them.
        if (key != null && value != null)
          table.put(key, value);
      }
    }
    return table;
  }

  public String toString()
  {
    return getFullName();
  }
}
