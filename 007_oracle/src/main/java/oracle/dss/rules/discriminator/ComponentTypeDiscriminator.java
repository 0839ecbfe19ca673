/*
 * Matches a rule context whose component type equals a stored integer code, and saves that code to
 * XML. setXML and getXML go through a ComponentTypeConverter, so the XML holds the converter's
 * name for the type while the object holds the code.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Applies when the context's component type (<code>RuleContext.COMPONENT_TYPE</code>,
 * an <code>Integer</code>) is the given one.
 */
public class ComponentTypeDiscriminator implements DiscriminatorXML
{
  public static final String NAME_COMP_TYPE_DISC = "CompTypeDisc";

  protected int m_componentType;

  public ComponentTypeDiscriminator()
  {
  }

  /**
   * @param componentType the code of the component type
   */
  public ComponentTypeDiscriminator(int componentType)
  {
    m_componentType = componentType;
  }

  public Object clone()
  {
    return new ComponentTypeDiscriminator(m_componentType);
  }

  public int getComponentType()
  {
    return m_componentType;
  }

  public void setComponentType(int componentType)
  {
    m_componentType = componentType;
  }

  public boolean equals(Object o)
  {
    return (o instanceof ComponentTypeDiscriminator)
        && ((ComponentTypeDiscriminator)o).getComponentType() == m_componentType;
  }

  public int hashCode()
  {
    // The code serves as the hash, so it agrees with equals, which compares only the code.
    return m_componentType;
  }

  public boolean applies(RuleContext context)
  {
    Object type = context.get(RuleContext.COMPONENT_TYPE);
    // Any Number is compared by its int value, so Integer 3 and Long 3 both match code 3. A
    // missing or non-numeric value never matches.
    return (type instanceof Number) && ((Number)type).intValue() == m_componentType;
  }

  public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String version, int reset)
  {
    PropertyNode pNode = node.getProperty(NAME_COMP_TYPE_DISC);
    // Without the property the current code is kept; true is returned either way.
    if (pNode != null)
      setComponentType(converter.convertComponentTypeToInteger(pNode.getValueAsString()));
    return true;
  }

  public ObjectNode getXML(boolean allProperties, ComponentTypeConverter converter, boolean emptyElement)
  {
    ObjectNode node = new ObjectNode(NAME_COMP_TYPE_DISC);
    // The node and its single property share the name CompTypeDisc.
    node.addProperty(NAME_COMP_TYPE_DISC, converter.convertComponentTypeToString(m_componentType), false);
    return node;
  }
}
