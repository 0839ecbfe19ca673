package oracle.dss.metadataUtil;

import java.io.Serializable;

/**
 * A named value of a <code>PropertyBag</code>, with the flags that tell how
 * the property is kept.
 */
public class Property implements Serializable, Cloneable
{
  private String m_name;
  private Object m_value;
  private int m_flags;

  /**
   * Creates a property without a value.
   */
  public Property(String name)
  {
    this(name, null, 0);
  }

  /**
   * @param name  the name of the property
   * @param value the value of the property
   * @param flags the flags of the property
   */
  public Property(String name, Object value, int flags)
  {
    m_name = name;
    m_value = value;
    m_flags = flags;
  }

  public String getName()
  {
    return m_name;
  }

  public Object getObjValue()
  {
    return m_value;
  }

  public void setObjValue(Object value)
  {
    m_value = value;
  }

  /**
   * Returns the value as a string, or null if there is no value.
   */
  public String getStrValue()
  {
    return m_value == null ? null : m_value.toString();
  }

  /**
   * Returns the value as an int; a value that is not a number gives 0.
   */
  public int getIntValue()
  {
    // intValue truncates: 2.9 gives 2. A string must be a whole number, so "12" gives 12 and
    // "12.5" or " 12" give 0.
    if (m_value instanceof Number)
      return ((Number)m_value).intValue();
    if (m_value instanceof String)
    {
      try
      {
        return Integer.parseInt((String)m_value);
      }
      catch (NumberFormatException e)
      {
      }
    }
    return 0;
  }

  public int getFlags()
  {
    return m_flags;
  }

  public void setFlags(int flags)
  {
    m_flags = flags;
  }

  /**
   * Two properties are equal when their names and values are.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof Property))
      return false;
    Property p = (Property)obj;
    // Flags take no part in equality.
    return (m_name == null ? p.m_name == null : m_name.equals(p.m_name))
        && (m_value == null ? p.m_value == null : m_value.equals(p.m_value));
  }

  public int hashCode()
  {
    // Only the name is hashed, which keeps equal properties hashing alike whatever their values.
    return m_name == null ? 0 : m_name.hashCode();
  }

  public Object clone()
  {
    try
    {
      // Shallow: the clone shares the value object.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Not reached, since the class is Cloneable.
      return null;
    }
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
