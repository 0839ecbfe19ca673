package oracle.ultrasearch.xml.portal.data;

/**
 * An attribute a portal content area defines: its name, its kind (type, as
 * the portal names it) and its data type (see AttributeKey).
 */
public class AttributeInfo
{
  private String m_name;
  private String m_type;
  private String m_dataType;

  /**
   * Values are kept as given. A missing XML attribute leaves the field null.
   */
  public AttributeInfo(String name, String type, String dataType)
  {
    m_name = name;
    m_type = type;
    m_dataType = dataType;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  public String getDataType()
  {
    return m_dataType;
  }
}
