package oracle.dss.util.xml;

import oracle.dss.util.persistence.ObjectScope;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * The PropertyNode class represents a property of an object node whose
 * value is stored as a string, either as an attribute or as an element node.
 * <p>
 */
public class PropertyNode extends BaseNode
{
  /**
   * m_attrPos is the position just after "<name" in the buffer; e.g. name "size" gives 5.
   */
  protected int m_attrPos;
  protected Object m_value;

  PropertyNode(ObjectScope scope, Node node)
  {
    super(scope, node);

    // An attribute supplies its name and value directly. An element takes only its first child's
    // text, leaving m_value null when it is empty or starts with a non-text node.
    if (node instanceof Attr)
    {
      m_name = ((Attr)node).getName();
      m_value = ((Attr)node).getValue();
    }
    else if (node instanceof Element)
    {
      m_name = ((Element)node).getTagName();

      Element elem = (Element)node;
      Node value = elem.getFirstChild();
      if (value instanceof Text)
        m_value = ((XMLText)value).getNodeValue();
    }
  }

  /**
   * Constructs a PropertyNode object with a value as String.
   * @param name The name of the PropertyNode object.
   * @param value The value of the PropertyNode object.
   */
  public PropertyNode(String name, String value)
  {
    super(name);

    // A null value is stored and written as "", so the element is always present. The buffer holds
    // the escaped form while m_value keeps the raw string.
    if (value == null)
      value = "";
    m_value = value;
    m_buffer.append("<" + name + ">" + BaseNode.createEscapes(value) + "</" +
                    name + ">");
    m_attrPos = name.length() + 1;
  }

  /**
   * Constructs a PropertyNode object with a boolean value.
   * @param name The name of the PropertyNode object.
   * @param value The value of the boolean PropertyNode object.
   */
  public PropertyNode(String name, boolean value)
  {
    this(name, (new Boolean(value)).toString());
  }

  /**
   * Constructs a PropertyNode object with an integer value.
   * @param name The name of the PropertyNode object.
   * @param value The value of the integer PropertyNode object.
   */
  public PropertyNode(String name, int value)
  {
    this(name, (new Integer(value)).toString());
  }

  /**
   * Constructs a PropertyNode object with a long value.
   * @param name The name of the PropertyNode object.
   * @param value The value of the long PropertyNode object.
   */
  public PropertyNode(String name, long value)
  {
    this(name, (new Long(value)).toString());
  }

  /**
   * Constructs a PropertyNode object with a DOUBLE value.
   * @param name The name of the PropertyNode object.
   * @param value The value of the DOUBLE PropertyNode object.
   */
  public PropertyNode(String name, double value)
  {
    this(name, (new Double(value)).toString());
  }

  /**
   * Constructs a PropertyNode object with a character value.
   * @param name The name of the PropertyNode object.
   * @param value The value of the character PropertyNode object.
   */
  public PropertyNode(String name, char value)
  {
    this(name, (new Character(value)).toString());
  }

  /**
   * Gets the value of the PropertyNode object as a String object.
   * @return The value of the String PropertyNode object.
   */
  public String getValueAsString()
  {
    // A null value, e.g. from an empty element, reads as "".
    if (m_value == null)
      m_value = "";
    return (String)m_value;
  }

  /**
   * Gets the value of the PropertyNode object as a Boolean object.
   * @return The value of the Boolean PropertyNode object.
   */
  public boolean getValueAsBoolean()
  {
    // Any value other than "true" (ignoring case), including null, gives false.
    return Boolean.valueOf((String)m_value).booleanValue();
  }

  /**
   * Gets the value of the PropertyNode object as an Integer object.
   * @return The value of the Integer PropertyNode object.
   */
  public int getValueAsInteger()
  {
    // A missing or non-numeric value throws; the same holds for the double and long getters.
    return Integer.valueOf((String)m_value).intValue();
  }

  /**
   * Gets the value of the PropertyNode object as a DOUBLE object.
   * @return The value of the DOUBLE PropertyNode object.
   */
  public double getValueAsDouble()
  {
    return Double.valueOf((String)m_value).doubleValue();
  }

  /**
   * Gets the value of the PropertyNode object as a Long object.
   * @return The value of the Long PropertyNode object.
   */
  public long getValueAsLong()
  {
    return Long.valueOf((String)m_value).longValue();
  }

  /**
   * Gets the value of the PropertyNode object as a Character object.
   * @return The value of the Character PropertyNode object.
   */
  public char getValueAsCharacter()
  {
    // Only the first character is returned; an empty value throws StringIndexOutOfBoundsException.
    return ((String)m_value).charAt(0);
  }
}
