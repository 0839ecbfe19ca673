package oracle.ultrasearch.xml.portal.data;

/**
 * The name and data type of a portal attribute. The data type names map to
 * these numbers: text 1, number 2, date 3, url 4, file 5, integer 6,
 * image 7, boolean 8; any other name is 9 (not supported).
 */
public class AttributeKey
{
  /**
   * The code of a name is its index plus one, so reordering this array changes every code.
   */
  private static final String[] TYPE_NAMES =
    { "text", "number", "date", "url", "file", "integer", "image", "boolean" };

  private String m_name;
  private String m_type;

  public AttributeKey(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  public int getIntType()
  {
    return convertStringTypeToIntType(m_type);
  }

  /** Case is ignored; null is 9. */
  public static int convertStringTypeToIntType(String type)
  {
    // Surrounding blanks are ignored. For example, " Date " gives 3, and "html" gives 9.
    for (int i = 0; type != null && i < TYPE_NAMES.length; i++)
      if (TYPE_NAMES[i].equalsIgnoreCase(type.trim()))
        return i + 1;
    return 9;
  }

  /**
   * Names and types are compared through String.valueOf, so null equals the string "null".
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof AttributeKey))
      return false;
    AttributeKey k = (AttributeKey) o;
    return String.valueOf(m_name).equals(String.valueOf(k.m_name))
        && String.valueOf(m_type).equals(String.valueOf(k.m_type));
  }

  /**
   * Built from the same String.valueOf forms as equals, which keeps the two consistent.
   */
  public int hashCode()
  {
    return String.valueOf(m_name).hashCode() * 31 + String.valueOf(m_type).hashCode();
  }
}
