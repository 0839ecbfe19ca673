package oracle.ultrasearch.xml.portal.data;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The metadata of a portal node (a folder or an item): whether it is a
 * folder, whether it is only there to discover other nodes, the languages it
 * exists in, the XML URLs of its sub folders and sub items, and its attribute
 * values. An attribute value belongs to one language, or to none (language
 * null) when it is the same in all.
 */
public class NodeMetaData
{
  private boolean m_isFolder = false;
  private boolean m_purelyForDiscovery = false;
  private Vector m_supportedLanguages = new Vector();
  private Vector m_dataLanguages = new Vector();
  private Vector m_subFolderXmlUrls = new Vector();
  private Vector m_subItemXmlUrls = new Vector();
  /** language ("" for none) to the Vector of its AttributeKeys, in document order */
  private Hashtable m_keys = new Hashtable();
  /** language, name and type to value */
  private Hashtable m_data = new Hashtable();
  private boolean m_hasSubUrlAttributes = false;

  public boolean getIsFolder()
  {
    return m_isFolder;
  }

  public void setIsFolder(boolean isFolder)
  {
    m_isFolder = isFolder;
  }

  public boolean getPurelyForDiscoveryNode()
  {
    return m_purelyForDiscovery;
  }

  public void setPurelyForDiscoveryNode(boolean discovery)
  {
    m_purelyForDiscovery = discovery;
  }

  public void addSupportedLanguage(String lang)
  {
    m_supportedLanguages.addElement(lang);
  }

  public Enumeration getSupportedLanguages()
  {
    return m_supportedLanguages.elements();
  }

  public void addSubFolderXmlUrl(String url)
  {
    m_subFolderXmlUrls.addElement(url);
  }

  public Enumeration getSubFolderXmlUrls()
  {
    return m_subFolderXmlUrls.elements();
  }

  public void addSubItemXmlUrl(String url)
  {
    m_subItemXmlUrls.addElement(url);
  }

  public Enumeration getSubItemXmlUrls()
  {
    return m_subItemXmlUrls.elements();
  }

  /**
   * Adds an attribute value; a later value of the same language, name and
   * type replaces the earlier one.
   */
  public void addData(String lang, String name, String type, String value)
  {
    String l = (lang == null) ? "" : lang;
    Vector keys = (Vector) m_keys.get(l);
    if (keys == null)
    {
      keys = new Vector();
      m_keys.put(l, keys);
      if (lang != null)
        m_dataLanguages.addElement(lang);
    }
    AttributeKey key = new AttributeKey(name, type);
    if (!keys.contains(key))
      keys.addElement(key);
    m_data.put(dataKey(lang, name, type), value);

    int t = key.getIntType();
    if (t == 4 || t == 5 || t == 7)
      m_hasSubUrlAttributes = true;
  }

  /**
   * The value of an attribute in a language (null: the language-independent
   * value), or null when the node has none.
   */
  public String getData(String lang, String name, String type)
  {
    return (String) m_data.get(dataKey(lang, name, type));
  }

  /** The AttributeKeys of the values of a language (null: language-independent). */
  public Enumeration getNameTypeKeys(String lang)
  {
    Vector keys = (Vector) m_keys.get((lang == null) ? "" : lang);
    return (keys == null) ? new Vector().elements() : keys.elements();
  }

  /** The languages that have language-specific values, in the order first met. */
  public Enumeration getDataLanguages()
  {
    return m_dataLanguages.elements();
  }

  /** Whether any value is of a type whose content is read from its URL (url, file, image). */
  public boolean hasSubUrlAttributes()
  {
    return m_hasSubUrlAttributes;
  }

  private static String dataKey(String lang, String name, String type)
  {
    return ((lang == null) ? "" : lang) + '\u0000' + name + '\u0000' + type;
  }
}
