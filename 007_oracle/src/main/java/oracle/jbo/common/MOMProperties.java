package oracle.jbo.common;

import java.util.Hashtable;

/**
 * The properties PropertyManager gives to the MetaObjectManager owner (such as the session
 * class or the SQLBuilder in use).
 */
public class MOMProperties
{
  private static final Hashtable sProperties = new Hashtable();

  public static String getProperty(String name, String defValue)
  {
    String value = (String) sProperties.get(name);
    // An unset property gives defValue. A property cannot hold null, because Hashtable rejects
    // null values.
    return (value != null) ? value : defValue;
  }

  public static void setProperty(String name, String value)
  {
    sProperties.put(name, value);
  }

  /** A copy of all the properties. */
  public static Hashtable getProperties()
  {
    // Changes to the returned copy do not affect the stored properties.
    return (Hashtable) sProperties.clone();
  }
}
