package oracle.aurora.ejb.xml.parser;

/**
 * MethodParamElement contains the <method-param> element in the
 *  <method-params> element in the EJB deployment descriptor.
 * <!ELEMENT method-param (#PCDATA)>
 */
public class MethodParamElement extends EjbXMLElement {
  public String methodParam;

  /**
   *  Create the initial structure of the <method-param> element
   */
  public MethodParamElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information. Only the attribute is read; the visitor is not called
   */
  public void accept(Visitor visitor) throws Exception {
    // methodParam stays null until accept runs, and the attribute value is stored as is, without
    // turning an empty string into null.
    methodParam = getAttribute("method-param");
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return METHOD_PARAM_ELEMENT;
  }

}
