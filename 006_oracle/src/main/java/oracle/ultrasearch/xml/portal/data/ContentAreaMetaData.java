package oracle.ultrasearch.xml.portal.data;

import java.util.Hashtable;

/**
 * The metadata of a portal content area: the attributes it defines, by name.
 */
public class ContentAreaMetaData
{
  private Hashtable m_attributeInfoList = new Hashtable();

  public void addAttributeInfo(AttributeInfo ai)
  {
    // A later attribute of the same name replaces the earlier one. A null name goes under ""
    // because Hashtable takes no null key.
    m_attributeInfoList.put(ai.getName() == null ? "" : ai.getName(), ai);
  }

  /** Attribute name to AttributeInfo; an attribute with no name is kept under "". */
  public Hashtable getAttributeInfoList()
  {
    return m_attributeInfoList;
  }
}
