package oracle.dss.util.xml;

import oracle.dss.util.persistence.ObjectScope;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The ObjectNode class is among the following nodes used to represent a
 * persistent BI Beans object in XML.
 * <ul>
 * <li>ObjectNode - All public objects that need to be persistent should
 * have an ObjectNode associated with them.</li>
 * <li>ContainerNode - A container of object nodes, property nodes and
 * even other container nodes.</li>
 * <li>PropertyNode - A property node represents a property value whose
 * value is a primitive data type, a string or stores a reference to an ObjectNode. The following is a list of available primitives and
 * wrapper classes for these.
 * <ul><li>boolean - java.lang.Boolean</li>
 * <li>char - java.lang.Character</li>
 * <li>int - java.lang.Integer</li>
 * <li>long - java.lang.Long</li>
 * <li>double - java.lang.Double</li></ul></li>
 * <li>CodeNode - Contains the binary representation of some code</li>
 * <li>I18NNode - All the information necessary to completely represent
 * a locale object.</li>
 * <li>MIMENode - Used for any stream data</li>
 * </ul>
 */
public class ObjectNode extends BaseObjectNode
{
  /**
   * For a reference node m_key holds the idref target, not an ID of its own.
   */
  protected String m_key = null;
  protected boolean m_isRef = false;

  /**
   * Constructs an ObjectNode object with an ObjectScope object and the
   * existing object node.
   * @param scope The scope in which the object node exists.
   * @param node The existing object node to map within the scope.
   */
  ObjectNode(ObjectScope scope, Node node)
  {
    super(scope, node);

    // DOM getAttribute returns "" for an absent attribute, so a non-empty "idref" overrides "id"
    // and marks the node as a reference.
    m_key = ((Element)node).getAttribute("id");

    String refKey = ((Element)node).getAttribute("idref");
    if (!"".equals(refKey))
    {
      m_isRef = true;
      m_key = refKey;
    }
    else
    {
      m_isRef = false;
    }
  }

  /**
   * Constructs an ObjectNode object based on the name of the object.
   * @param objName The name of the object.
   */
  public ObjectNode(String objName)
  {
    super(objName);
  }

  /**
   * Constructs an ObjectNode object around an existing object in a
   * specific scope. If the object exists in this scope, the ID of the object
   * is stored for referencing in the future.
   * @param objName The name of the object.
   * @param obj The existing object.
   * @param scope The scope in which the object node exists.
   */
  public ObjectNode(String objName, Object obj, ObjectScope scope)
  {
    super(objName);

    m_scope = scope;

    // A null object is written only as an xsi:null property, with no id, so m_key stays null.
    if (obj == null)
    {
      addProperty("xsi:null", "true");
    }
    else
    {
      // See if object exists in scope
      if (scope.isObjectExists(obj))
      {
        m_isRef = true;
        m_key = scope.getID(obj);
        String insertStr = " idref=\"" + m_key + "\"";
        m_buffer.insert(m_currentPos, insertStr);
        m_currentPos += insertStr.length();
      }
      else
      {
        m_isRef = false;
        m_key = scope.addObject(obj);
        String insertStr = " id=\"" + m_key + "\"";
        m_buffer.insert(m_currentPos, insertStr);
        m_currentPos += insertStr.length();
      }
    }
  }

  /**
   * Constructs an ObjectNode object around an existing object in a specific scope.
   * If the object exists in this scope, the ID of the object will be
   * stored for referencing in the future.
   * @param obj The existing object.
   * @param scope The scope to check whether the object exists or not.
   */
  public ObjectNode(Object obj, ObjectScope scope)
  {
    // obj must not be null here: getClass is called before the other constructor's null check.
    this(obj.getClass().getName(), obj, scope);
  }

  /**
   * Adds a ContainerNode object to this object node.
   * @param node The ContainerNode object to add.
   */
  public void addContainer(ContainerNode node)
  {
    // Same one-time conversion from "<n/>" to "<n></n>" as in ContainerNode.addContainedObject.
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
   * Gets a ContainerNode object from the object node.
   * @param name The name of the ContainerNode object to get.
   * @return The ContainerNode object.
   */
  public ContainerNode getContainer(String name)
  {
    // Only the first child with this tag is used; null when there is none.
    Element elem = (Element)((XMLElement)m_node).getChildrenByTagName(name).item(0);
    if (elem == null)
      return null;
    else
      return new ContainerNode(m_scope, elem);
  }

  /**
   * Adds a property node to the object node.
   * @param propNode The PropertyNode object to add.
   */
  public void addProperty(PropertyNode propNode)
  {
    // A reference node carries only its idref, so property additions are ignored.
    if (m_isRef)
      return;
    else
      super.addProperty(propNode);
  }

  /**
   * Adds a property node of the specified name, value, and type to the
   * object node.
   * @param name The name of the PropertyNode object to add.
   * @param value The property value as a string.
   * @param attr true stores the property as an attribute, and false as an
   * element node.
   */
  public void addProperty(String name, String value, boolean attr)
  {
    if (m_isRef)
      return;
    else
      super.addProperty(name, value, attr);
  }

  /**
   * Adds an ObjectNode object to the object node as a property.
   * @param propNode The ObjectNode object to add.
   */
  public void addProperty(ObjectNode propNode)
  {
    if (m_isRef)
      return;

    if (!m_closed)
    {
      m_buffer.insert(m_currentPos, ">");
      m_currentPos++;

      m_nodes.addElement(propNode);

      m_buffer.insert(m_currentPos, "<");
      m_buffer.insert(m_currentPos + 2, m_name);
      m_closed = true;
    }
    else
    {
      m_nodes.addElement(propNode);
    }
  }

  /**
   * Adds an ObjectNode object of the specified name to the object node.
   * @param name The name of the ObjectNode object to add.
   * @param propNode The ObjectNode object to add.
   */
  public void addProperty(String name, ObjectNode propNode)
  {
    // A null name adds nothing. The wrapper tags are queued as plain Strings, so m_nodes mixes
    // String and node entries.
    if (m_isRef)
      return;
    if (name == null)
      return;

    if (!m_closed)
    {
      m_buffer.insert(m_currentPos, ">");
      m_currentPos++;

      m_nodes.addElement("<" + name + ">");
      m_nodes.addElement(propNode);
      m_nodes.addElement("</" + name + ">");

      m_buffer.insert(m_currentPos, "<");
      m_buffer.insert(m_currentPos + 2, m_name);
      m_closed = true;
    }
    else
    {
      m_nodes.addElement("<" + name + ">");
      m_nodes.addElement(propNode);
      m_nodes.addElement("</" + name + ">");
    }
  }

  /**
   * Retrieves a property value node referenced by name as an ObjectNode
   * object.  Only property values that are element nodes are returned.
   * @param name The name of the property value to be retrieved.
   * @param override true wraps the property element itself, and false
   * wraps the first child element of the property element.
   * @return The property value as an ObjectNode object.
   */
  public ObjectNode getPropertyValueAsObjectNode(String name, boolean override)
  {
    Node node = getPropertyValue(name);
    // Attribute values are not Elements, so only element properties give a result.
    if (node instanceof Element)
    {
      // For <p><obj/></p>, true wraps <p> and false wraps <obj>. With false, the first child must
      // be an element; a leading text node gives null.
      if (override)
      {
        return new ObjectNode(m_scope, node);
      }
      else
      {
        Element elem = (Element)node;
        Node value = elem.getFirstChild();
        if (value instanceof Element)
          return new ObjectNode(m_scope, value);
      }
    }

    return null;
  }

  /**
   * Retrieves a property value node referenced by name as an ObjectNode object.
   * The name could be the name of an attribute or an element node. This is the
   * same as calling getPropertyValueAsObjectNode(name, false).
   * @param name The name of the property to be extracted.
   * @return The property value as an object node.
   */
  public ObjectNode getPropertyValueAsObjectNode(String name)
  {
    return getPropertyValueAsObjectNode(name, false);
  }

  /**
   * Retrieves the first property node value as an ObjectNode object.
   * @return The first property value as an ObjectNode object.
   */
  public ObjectNode getPropertyValueAsObjectNode()
  {
    Element _elem = getFirstElement();
    if (_elem != null)
      return new ObjectNode(m_scope, _elem);
    else
      return null;
  }

  /**
   * Gets the ID of the object, which is the index used in the scope to refer to the object.
   * @return A unique identifier.
   */
  public String getID()
  {
    return m_key;
  }

  /**
   * Gets the actual Java object associated with this object node through the scope.
   * @return The Java object.
   */
  public Object getReference() throws NoSuchObjectException
  {
    // A missing ID or one mapped to null throws, so callers never receive null.
    Object _obj = m_scope.getObject(m_key);
    if (_obj == null)
      throw new NoSuchObjectException(m_key, m_scope);
    return m_scope.getObject(m_key);
  }

  /**
   * Returns whether the object node represents a reference to an object
   * or the actual object.
   * @return true if the ObjectNode object contains a reference to another existing
   * object in the scope, and false otherwise (object is new).
   */
  public boolean isReference()
  {
    return m_isRef;
  }

  /**
   * Registers the object in the scope.  This is needed for objects created
   * that doesn't use an ObjectNode constructor.
   * @param obj The object to be registered.
   * @return true if the object is registered successfully, and false otherwise.
   */
  public boolean registerObject(Object obj)
  {
    // The object is stored under this node's own key, so nodes whose idref equals that key can
    // later resolve it.
    return m_scope.addObject(m_key, obj);
  }
}
