package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.util.xml.ObjectNode;

/**
 * A discriminator that can be saved to, and read from, XML.
 */
public interface DiscriminatorXML extends Discriminator
{
  /**
   * Sets this discriminator up from XML.
   *
   * @param node      the node of this discriminator
   * @param converter converts component type names
   * @param version   the version of the XML
   * @param reset     how missing properties are handled
   * @return true if done
   */
  public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String version, int reset);

  /**
   * Returns the XML of this discriminator.
   *
   * @param allProperties true to write properties that have their default value
   * @param converter     converts component type codes
   * @param emptyElement  true to return a node even when it has nothing to hold
   */
  public ObjectNode getXML(boolean allProperties, ComponentTypeConverter converter, boolean emptyElement);
}
