package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.persistence.ObjectScope;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The ContainerNode class represents the element nodes in XML that are
 * not used to denote classes or properties.  In most cases, the element
 * nodes are used to contain the properties or classes and are therefore called
 * containers.
 * <p>
 */
public class ContainerNode extends BaseObjectNode
{
  /**
   * Constructs a ContainerNode object from an XML Element node and a scope object.
   * @param scope The scope in which the element node exists.
   * @param elem The DOM element representing this container.
   */
  ContainerNode(ObjectScope scope, Element elem)
  {
    super(scope, elem);
  }

  /**
   * Constructs a ContainerNode object from the name of the container.
   * @param name The name of this container.
   */
  public ContainerNode(String name)
  {
    super(name);
  }

  /**
   * Adds a contained object to the container.  The contained object can be
   * ObjectNode, PropertyNode, and ContainerNode.
   * @param node The contained object to add to this container.
   */
  public void addContainedObject(BaseNode node)
  {
    // The first child turns the empty-element form into a start and end tag: if the buffer is
    // "<c/>" with m_currentPos at the "/", the three inserts yield "<c></c>". m_closed makes this
    // happen once; later children are only queued in m_nodes.
    if (!m_closed)
    {
      m_buffer.insert(m_currentPos, ">");
      m_currentPos++;
      m_nodes.addElement(node);
      m_buffer.insert(m_currentPos, "<");
      m_buffer.insert(m_currentPos + 2, m_name);
      m_closed = true;
    }
    else
    {
      m_nodes.addElement(node);
    }
  }

  /**
   * Gets an enumeration of all the objects contained in this container.
   * @return An enumeration of contained ObjectNode objects.
   */
  public Enumeration getContainedObject()
  {
    // Every child, whatever its tag, is wrapped as an ObjectNode. Each child node is cast to
    // Element, so all children must be elements.
    Vector nodes = new Vector();
    NodeList list = ((Element)m_node).getChildNodes();

    for (int i = 0; i < list.getLength(); i++)
    {
      Element _elem = (Element)list.item(i);
      nodes.addElement(new ObjectNode(m_scope, _elem));
    }

    return nodes.elements();
  }

  /**
   * Gets an enumeration of all the objects contained in this container by name.
   * @param name The name of contained objects to get.
   * @return The enumeration of contained objects by name.
   */
  public Enumeration getContainedObject(String name)
  {
    Vector nodes = new Vector();
    // getChildrenByTagName belongs to the parser's XMLElement, so m_node must come from that
    // parser's DOM.
    NodeList list = ((XMLElement)m_node).getChildrenByTagName(name);

    for (int i = 0; i < list.getLength(); i++)
    {
      Element _elem = (Element)list.item(i);
      nodes.addElement(new ObjectNode(m_scope, _elem));
    }

    return nodes.elements();
  }

  /**
   * Gets an enumeration of all the PropertyNode objects contained in
   * this container.
   * @return The enumeration of contained PropertyNode objects.
   */
  public Enumeration getPropertyNodes()
  {
    // The same children can be read as objects, properties or containers; the getter called
    // decides the wrapper type.
    Vector nodes = new Vector();
    NodeList list = ((Element)m_node).getChildNodes();

    for (int i = 0; i < list.getLength(); i++)
    {
      Element _elem = (Element)list.item(i);
      nodes.addElement(new PropertyNode(m_scope, _elem));
    }

    return nodes.elements();
  }

  /**
   * Gets an enumeration of all the ContainerNode objects contained in this container.
   * @return The enumeration of contained ContainerNode objects.
   */
  public Enumeration getContainerNodes()
  {
    // As in getContainedObject, each child node must be an Element.
    Vector nodes = new Vector();
    NodeList list = ((Element)m_node).getChildNodes();

    for (int i = 0; i < list.getLength(); i++)
    {
      Element _elem = (Element)list.item(i);
      nodes.addElement(new ContainerNode(m_scope, _elem));
    }

    return nodes.elements();
  }

  /**
   * Gets an enumeration of all the ContainerNode objects contained in this container by name.
   * @param name The name of contained ContainerNode objects to get.
   * @return The enumeration of contained ContainerNode objects.
   */
  public Enumeration getContainerNodes(String name)
  {
    Vector nodes = new Vector();
    NodeList list = ((XMLElement)m_node).getChildrenByTagName(name);

    for (int i = 0; i < list.getLength(); i++)
    {
      Element _elem = (Element)list.item(i);
      nodes.addElement(new ContainerNode(m_scope, _elem));
    }

    return nodes.elements();
  }
}
