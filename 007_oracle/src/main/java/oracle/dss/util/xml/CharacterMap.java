package oracle.dss.util.xml;

import java.util.Vector;

/**
 * A list of replacements that <code>XMLObjectWriter</code> applies to the
 * XML it writes (key to value), and that <code>XMLObjectReader</code> undoes
 * before it parses (value to key).
 */
public class CharacterMap
{
  /**
   * Both kinds of replacement share one list in the order they were added. A key added twice stays
   * twice.
   */
  private Vector m_mappings = new Vector();

  /**
   * Adds the replacement of one character by another.
   */
  public void addMapping(char key, char value)
  {
    // Nothing stops a key from mapping to itself or to another key.
    m_mappings.addElement(new CharHolder(key, value));
  }

  /**
   * Adds the replacement of a string by another.
   */
  public void addMapping(String key, String value)
  {
    m_mappings.addElement(new StringHolder(key, value));
  }

  /**
   * Returns the replacements in the order they were added
   * (<code>CharHolder</code>s and <code>StringHolder</code>s).
   */
  public Vector getMappings()
  {
    // The live list is returned, so changing it changes this map.
    return m_mappings;
  }

  /**
   * The replacement of one character by another.
   */
  public static class CharHolder
  {
    private char m_key;
    private char m_value;

    public CharHolder(char key, char value)
    {
      m_key = key;
      m_value = value;
    }

    public char getKey()
    {
      return m_key;
    }

    public char getValue()
    {
      return m_value;
    }
  }

  /**
   * The replacement of a string by another.
   */
  public static class StringHolder
  {
    private String m_key;
    private String m_value;

    public StringHolder(String key, String value)
    {
      m_key = key;
      m_value = value;
    }

    public String getKey()
    {
      return m_key;
    }

    public String getValue()
    {
      return m_value;
    }
  }
}
