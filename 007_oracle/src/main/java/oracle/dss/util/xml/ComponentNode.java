/*
 * Extends ObjectNode with one DTD string, which is set through the constructors or setDTD and
 * returned unchanged by getDTD.
 */
package oracle.dss.util.xml;

import oracle.dss.util.persistence.ObjectScope;

import org.w3c.dom.Node;

public class ComponentNode extends ObjectNode {
  
  private String m_dtd;

  /**
   * Package-private, so only this package can wrap an existing DOM node.
   */
  ComponentNode(ObjectScope scope, Node node, String dtd) {
    super(scope, node);
    m_dtd = dtd;
  }
  
  /**
   * The DTD stays null until setDTD is called.
   */
  public ComponentNode(String name) {
    super(name);
  }

  public ComponentNode(String name, String dtd) {
    super(name);
    m_dtd = dtd;
  }

  public ComponentNode(String name, Object object, ObjectScope scope, String dtd) {
    super(name, object, scope);
    m_dtd = dtd;
  }
  
  public void setDTD(String dtd){
    m_dtd = dtd;
  }

  public String getDTD(){
    return m_dtd;
  }
  
}
