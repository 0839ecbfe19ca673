package oracle.dss.metadataUtil;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A set of named properties (metadata of an object, settings of a
 * connection), kept in the order they were first set.
 */
public class PropertyBag implements Serializable, Cloneable
{
  /**
   * Keyed by name, so the order is that in which each name was first set.
   */
  private OrderedHashtable m_properties = new OrderedHashtable();

  public PropertyBag()
  {
  }

  /**
   * Returns the property of the given name, or null.
   */
  public Property getProperty(String name)
  {
    // A null name is answered here because Hashtable.get throws on a null key.
    return name == null ? null : (Property)m_properties.get(name);
  }

  /**
   * Returns all the properties, in the order they were first set.
   */
  public Property[] getProperties()
  {
    Property[] props = new Property[m_properties.size()];
    int i = 0;
    for (Enumeration e = m_properties.elements(); e.hasMoreElements(); )
      props[i++] = (Property)e.nextElement();
    return props;
  }

  /**
   * Returns the number of properties.
   */
  public int size()
  {
    return m_properties.size();
  }

  /**
   * Adds a property without a value (or returns the one of that name).
   */
  public Property createProperty(String name)
  {
    Property prop = getProperty(name);
    if (prop == null)
    {
      prop = new Property(name);
      // A new property goes last; an existing one keeps its value and place.
      m_properties.put(name, prop);
    }
    return prop;
  }

  /**
   * Sets a property: adds it, or changes the value and flags of the one of
   * the same name.
   */
  public void setProperty(Property prop)
  {
    // The given object itself is stored, so later changes to it show in the bag; a name already
    // present keeps its place.
    if (prop != null && prop.getName() != null)
      m_properties.put(prop.getName(), prop);
  }

  /**
   * Removes the property of the given name; returns it, or null.
   */
  public Property removeProperty(String name)
  {
    return name == null ? null : (Property)m_properties.remove(name);
  }

  /**
   * Returns true if this bag holds a property of the same name and value.
   */
  public boolean contains(Property prop)
  {
    // Flags are not compared; a missing name gives false.
    return prop != null && prop.equals(getProperty(prop.getName()));
  }

  public Object getObjPropertyValue(String name)
  {
    Property prop = getProperty(name);
    return prop == null ? null : prop.getObjValue();
  }

  public String getStrPropertyValue(String name)
  {
    Property prop = getProperty(name);
    return prop == null ? null : prop.getStrValue();
  }

  /**
   * Returns the value of a property as an int; a missing property gives 0.
   */
  public int getIntPropertyValue(String name)
  {
    Property prop = getProperty(name);
    // A stored value that is not a number also gives 0, like a missing one.
    return prop == null ? 0 : prop.getIntValue();
  }

  public void setObjPropertyValue(String name, Object value)
  {
    setObjPropertyValue(name, value, 0);
  }

  /**
   * Sets the value and flags of a property.
   */
  public void setObjPropertyValue(String name, Object value, int flags)
  {
    if (name != null)
      m_properties.put(name, new Property(name, value, flags));
  }

  public void setStrPropertyValue(String name, String value)
  {
    setObjPropertyValue(name, value, 0);
  }

  public void setStrPropertyValue(String name, String value, int flags)
  {
    setObjPropertyValue(name, value, flags);
  }

  public void setIntPropertyValue(String name, int value)
  {
    setObjPropertyValue(name, Integer.valueOf(value), 0);
  }

  public void setIntPropertyValue(String name, int value, int flags)
  {
    setObjPropertyValue(name, Integer.valueOf(value), flags);
  }

  /**
   * Sets every property of the given bag into this one, with the given flags.
   */
  public void setPropertyBag(PropertyBag bag, int flags)
  {
    if (bag == null)
      return;
    Property[] props = bag.getProperties();
    for (int i = 0; i < props.length; i++)
      setObjPropertyValue(props[i].getName(), props[i].getObjValue(), flags);
  }

  /**
   * Copies every property of <code>source</code> into <code>target</code>,
   * replacing the ones of the same name.
   */
  public static void mergePropertyBags(PropertyBag target, PropertyBag source)
  {
    if (target == null || source == null)
      return;
    Property[] props = source.getProperties();
    for (int i = 0; i < props.length; i++)
      target.setProperty((Property)props[i].clone());
  }

  /**
   * Returns a copy of this bag; the properties are copied, their values are shared.
   */
  public Object clone()
  {
    try
    {
      PropertyBag bag = (PropertyBag)super.clone();
      // super.clone copied the reference to the table; a fresh one keeps the copy apart.
      bag.m_properties = new OrderedHashtable();
      mergePropertyBags(bag, this);
      return bag;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  public String toString()
  {
    // Hashtable's own text, not in the order of first setting.
    return m_properties.toString();
  }
}
