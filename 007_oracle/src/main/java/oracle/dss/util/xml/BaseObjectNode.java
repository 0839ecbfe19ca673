package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.persistence.ObjectScope;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 *
 * <P>This class represents a class element desciption of an element containing
 *    any number of attributes.  Tree nodes are implemented as subclasses
 *    of BaseObjectNode.</P>
 *
 */
public abstract class BaseObjectNode extends BaseNode {
    /**
     *Position in buffer of attributes.
     */
  protected int m_attrPos;
    /**
     *This field is for internal usage - used to tell if the element node has value nodes.
     */
  protected boolean m_closed = false;

    /**
     *Internal use only.
     */
    BaseObjectNode(ObjectScope scope, Node node) {
        super(scope, node);
        // node must be an Element; its tag name becomes m_name.
        m_name = ((Element)node).getTagName();
    }

    /**
     *Name of element represented by the object node - won't be null.
     */
    public BaseObjectNode(String name) {
      super(name);

      // Starts as an empty element. For name "ab" the buffer is <ab/> and both positions are 3, on
      // the '/'.
      m_buffer.append("<" + name + "/>");
      m_currentPos = name.length() + 1;
      m_attrPos = m_currentPos;
    }


    /**
     *Adds a property to the element node; a property is an attribute or value node.
     */
    public void addProperty(String name, String value) {
        addProperty(name, value, true);
    }

    /**
     *This method is invoked from the other simple addProperty methods.
     * The boolean flag tells the code if an attribute or value node should be added.
     *
     */
    public void addProperty(String name, String value, boolean attr) {

      // Attributes always go into the start tag at m_attrPos in call order, even after child
      // values. m_currentPos is never before m_attrPos, so both shift by the inserted length.
      if (attr) {
        // A null value is written as an empty attribute; the name is not escaped.
        if (value == null)
          value = "";
        String insertStr = " " + name + "=\"" + createEscapes(value) + "\"";
        m_buffer.insert(m_attrPos, insertStr);
        m_currentPos += insertStr.length();
        m_attrPos += insertStr.length();
      } else if (!m_closed) {
        // The first child value opens the element: <ab/> becomes <ab>/>, then <ab></>, then
        // <ab></ab>, leaving m_currentPos at 4 on the closing '<'.
        m_buffer.insert(m_currentPos, ">");
        m_currentPos++;
        String insertStr = "<" + name + ">" + createCDATA(value) + "</" + name + ">";
        // Child values are only queued here and written by finishAll. A null value becomes the
        // text null.
        m_nodes.addElement(insertStr);
        m_buffer.insert(m_currentPos, "<");
        // Offset 2 lands just after "</", so the name completes the closing tag.
        m_buffer.insert(m_currentPos + 2, m_name);
        m_closed = true;
      } else {
        String insertStr = "<" + name + ">" + createCDATA(value) + "</" + name + ">";
        m_nodes.addElement(insertStr);
      }
    }


    public void addProperty(String name, boolean value, boolean attr) {
        // The primitive overloads store the toString text, for example 1.5 as "1.5"; the
        // two-argument forms add an attribute.
        addProperty(name, new Boolean(value).toString(), attr);
    }

    public void addProperty(String name, boolean value) {
        addProperty(name, value, true);
    }

    public void addProperty(String name, int value, boolean attr) {
        addProperty(name, new Integer(value).toString(), attr);
    }

    public void addProperty(String name, int value) {
        addProperty(name, value, true);
    }

    public void addProperty(String name, double value, boolean attr) {
        addProperty(name, new Double(value).toString(), attr);
    }


    public void addProperty(String name, double value) {
        addProperty(name, value, true);
    }

    public void addProperty(String name, long value, boolean attr) {
        addProperty(name, new Long(value).toString(), attr);
    }

    public void addProperty(String name, long value) {
        addProperty(name, value, true);
    }

    public void addProperty(String name, char value, boolean attr) {
        addProperty(name, new Character(value).toString(), attr);
    }

    public void addProperty(String name, char value) {
        addProperty(name, value, true);
    }

    public void addProperty(PropertyNode propNode) {
      // Same opening step as a first child value, but the node itself is queued and finished later
      // in finishAll.
      if (!m_closed) {
        m_buffer.insert(m_currentPos, ">");
        m_currentPos++;
        m_nodes.addElement(propNode);
        m_buffer.insert(m_currentPos, "<");
        m_buffer.insert(m_currentPos + 2, m_name);
        m_closed = true;
      } else {
        m_nodes.addElement(propNode);
      }
    }

    public PropertyNode getProperty(String name) {
        // Null when neither an attribute nor a child element has this name.
        Node _node = getPropertyValue(name);

        if (_node == null) {
            return null;
        }

        return new PropertyNode(m_scope, _node);
    }

    /**
     * Gets an enumeration of all the PropertyNode objects contained in this node by name.
     * @param name The name of contained PropertyNode objects to get.
     * @return The enumeration of contained PropertyNode objects.
     */
    public Enumeration getPropertyNodes(String name) {
        Vector nodes = new Vector();
        NodeList list = ((XMLElement)m_node).getChildrenByTagName(name);

        for (int i = 0; i < list.getLength(); i++) {
            Element _elem = (Element)list.item(i);
            nodes.addElement(new PropertyNode(m_scope, _elem));
        }

        return nodes.elements();
    }

    /**
     * This internal use method returns a property element or a property attribute.
     * @param name name of the property value.
     * @param elem not used.
     * @return Property element node
     * @see PropertyNode
     */
    protected Node getPropertyValue(String name, boolean elem) {
      return getPropertyValue(name);
    }

    /**
     * This internal use method returns a property element or a property attribute.
     * @param name name of the property value.
     * @return Property element node
     * @see PropertyNode
     */
    protected Node getPropertyValue(String name) {

      // An attribute wins over a child element with the same name, and only the first matching
      // child counts. Reading needs an XMLElement from the DOM constructor.
      Attr attr = getAttributeByName(name);

      if (attr == null) {
          Element elem = (Element)((XMLElement)this.m_node).getChildrenByTagName(name).item(0);

          if (elem == null) {
              return null;
          }

            return elem;
        } else {
            return attr;
        }
    }

    /**
     * This internal use method returns the names of all child nodes.
     * @return names of the child nodes
     * @see PropertyNode
     */
    public Enumeration getPropertyNames() {
        // Lists child node names, not attributes; text children appear as #text, and repeated
        // names repeat.
        NodeList list = ((Element)m_node).getChildNodes();

        Vector _v = new Vector(list.getLength());

        for (int i = 0; i < list.getLength(); i++) {
            Node _node = list.item(i);
            _v.addElement(_node.getNodeName());
        }

        return _v.elements();
    }

    /**
     * Returns the first element child node
     * @return first Element child
     */
    protected Element getFirstElement() {
      NodeList list = ((Element)m_node).getChildNodes();

      // only relevant to elements
      for (int i = 0; i < list.getLength(); i++) {
        Node _node = list.item(i);
        if (_node instanceof Element)
          return (Element)_node;
      }

      return null;
    }

    public String getPropertyValueAsString(String name) throws NoSuchPropertyException {
        Node prop = getPropertyValue(name);

        if (prop != null) {
            if (prop instanceof Attr) {
                return ((Attr)prop).getValue();
            } else if (prop instanceof Element) {
                Element elem = (Element)prop;
                Node value = elem.getFirstChild();

                // An element counts as a value only if it has no attributes and a text or CDATA
                // first child; an empty element throws instead of giving "".
                if (elem.getAttributes().getLength() == 0) {
                    if (value instanceof Text) {
                        return ((XMLText)value).getNodeValue();
                    } else if (value instanceof CDATASection) {
                        return ((XMLCDATA)value).getNodeValue();
                    }
                }
            }
        }

        throw (new NoSuchPropertyException(name));
    }

    public int getPropertyValueAsInteger(String name) throws NoSuchPropertyException {
      String value = getPropertyValueAsString(name);
      // Malformed text such as "1.0" throws NumberFormatException, not NoSuchPropertyException.
      return Integer.valueOf(value).intValue();
    }

    public boolean getPropertyValueAsBoolean(String name) throws NoSuchPropertyException {
      String value = getPropertyValueAsString(name);
      // Any text other than "true", in any case, gives false.
      return Boolean.valueOf(value).booleanValue();
    }

    public double getPropertyValueAsDouble(String name) throws NoSuchPropertyException {
        String value = getPropertyValueAsString(name);
        return Double.valueOf(value).doubleValue();
    }

    public long getPropertyValueAsLong(String name) throws NoSuchPropertyException {
        String value = getPropertyValueAsString(name);
        return Long.valueOf(value).longValue();
    }

    public char getPropertyValueAsChar(String name) throws NoSuchPropertyException {
        String value = getPropertyValueAsString(name);
        // Only the first character counts; an empty value throws StringIndexOutOfBoundsException.
        return value.charAt(0);
    }

    private Attr getAttributeByName(String propName) {
        return ((Element)m_node).getAttributeNode(propName);
    }

    /**
     * This internal use method returns the number of property values on an element.
     * @return number of attributes
     * @see PropertyNode
     */
    public int getAttributeCount(){
        NamedNodeMap _map =((XMLElement)m_node).getAttributes();
        if(_map != null)
            return _map.getLength();
        return 0;
    }
}
