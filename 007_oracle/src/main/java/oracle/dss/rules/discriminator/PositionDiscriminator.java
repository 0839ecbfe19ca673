/*
 * Matches a rule context whose position equals a stored integer, and saves that integer to XML as
 * a plain numeric property. equals and hashCode depend only on the position, so two discriminators
 * for the same position are equal and hash alike.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Applies when the context's position (<code>RuleContext.POSITION</code>,
 * an <code>Integer</code>) is the given one.
 */
public class PositionDiscriminator implements DiscriminatorXML
{
  public static final String NAME_POS_DISC = "PosDisc";
  /**
   * Name of the position property inside the PosDisc node.
   */
  protected static final String a_position = "pos";

  protected int m_position;

  public PositionDiscriminator()
  {
  }

  /**
   * @param position the position to which the rule applies
   */
  public PositionDiscriminator(int position)
  {
    m_position = position;
  }

  public Object clone()
  {
    return new PositionDiscriminator(m_position);
  }

  public int getPosition()
  {
    return m_position;
  }

  public void setPosition(int position)
  {
    m_position = position;
  }

  public boolean equals(Object o)
  {
    return (o instanceof PositionDiscriminator)
        && ((PositionDiscriminator)o).getPosition() == m_position;
  }

  public int hashCode()
  {
    return m_position;
  }

  public boolean applies(RuleContext context)
  {
    Object position = context.get(RuleContext.POSITION);
    // Compared by int value, so Long 2 matches position 2. A missing or non-numeric value never
    // matches.
    return (position instanceof Number) && ((Number)position).intValue() == m_position;
  }

  public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String version, int reset)
  {
    PropertyNode pNode = node.getProperty(a_position);
    // Without the property the current position is kept; true is returned either way.
    if (pNode != null)
      setPosition(pNode.getValueAsInteger());
    return true;
  }

  public ObjectNode getXML(boolean allProperties, ComponentTypeConverter converter, boolean emptyElement)
  {
    ObjectNode node = new ObjectNode(NAME_POS_DISC);
    // Written as a number with no converter, unlike the component type name.
    node.addProperty(a_position, m_position);
    return node;
  }
}
