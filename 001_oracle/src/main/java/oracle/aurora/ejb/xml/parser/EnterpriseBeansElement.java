package oracle.aurora.ejb.xml.parser;

import java.util.Vector;

/**
 *  <!ELEMENT enterprise-beans (session | entity)+>
 */
public class EnterpriseBeansElement extends EjbXMLElement {
  /**
   * Both vectors stay null until a setter runs, so callers must handle null when no session or
   * entity child has been recorded.
   */
  Vector sessionElements = null;
  Vector entityElements = null;

  /**
   *  Creates the initial structure of the <enterprise-beans> in the
   *  deployment descriptor
   *
   *  @param tag the tag being parsed
   */
  public EnterpriseBeansElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   */
  public void accept(Visitor visitor) throws Exception {
    visitor.visitEnterpriseBeans(this);
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return ENTERPRISE_BEANS_ELEMENT;
  }

  public Vector getEntityElements() {
    return entityElements;
  }

  public Vector getsessionElements() {
    return sessionElements;
  }

  /**
   * Stores a copy, so later changes to the caller's vector do not reach this element; a null
   * argument fails here.
   */
  public void setEntityElements(Vector elements) {
    entityElements = (Vector)elements.clone();
  }

  public void setSessionElements(Vector elements) {
    sessionElements = (Vector)elements.clone();
  }
}
