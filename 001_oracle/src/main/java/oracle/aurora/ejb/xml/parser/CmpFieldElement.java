/*
 * Captures a container-managed field's description and field-name attributes in accept, then hands
 * the element to the visitor. Neither attribute is checked, so either may stay null.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class CmpFieldElement extends EjbXMLElement {
  String description;                   //[0, 1]
  String cmpField;                      //[1]

  public CmpFieldElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the output according to this visitor.
   */
  public void accept (Visitor v) throws Exception {
    description = getAttribute("description");
    cmpField = getAttribute("field-name");
    v.visitCmpFieldElement(this);
  }

  public short getEjbNodeType () {
    return CMP_FIELD_ELEMENT;
  }

  /**
   * Print the elements to the specified OutputStream.
   */
  public void printToStream (PrintStream out) {

    // A null value prints as the word "null" through string concatenation.
    out.println ("description = " + description);
    out.println ("cmpField = " + cmpField);
  }

}// CmpFieldElement
