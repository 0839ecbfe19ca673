/*
 * Links an ejb-name to a jndi-name, with an optional ejb-ref-name, all taken from the element's
 * attributes in accept before the visitor is called. printToStream writes them as sibling tags at
 * one indent, in the order ejb-name, ejb-ref-name, jndi-name.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

/**
 * Element for ejb-mapping tag.
 */
public class EjbMappingElement extends EjbXMLElement {
  String ejbName = null;         //[1]
  String jndiName = null;        //[1]
  String refName = null;      //[0,1]

  public EjbMappingElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the transformation according to this visitor.
   */
  public void accept (Visitor v) throws Exception {
    ejbName = getAttribute("ejb-name");
    // For the two required attributes an empty string counts as missing, the same as null, and is
    // reported through ParseError.
    if (ejbName == null || ejbName.equals("")) {
      ParseError.fail1("NO_FIELD_NAMED", "ejb-name");
    }

    jndiName = getAttribute("jndi-name");
    if (jndiName == null || jndiName.equals("")) {
      ParseError.fail1("NO_FIELD_NAMED", "jndi-name");
    }

    refName = getAttribute("ejb-ref-name");
    // An empty ejb-ref-name becomes null, which makes printToStream omit that tag.
    if (refName != null && refName.equals("")) {
      refName = null;
    }
    v.visitEjbMappingElement(this);
  }// accept


  public String getEjbName() {
    return ejbName;
  }

  public short getEjbNodeType () {
    return EJB_MAPPING_ELEMENT;
  }

  public String getEjbRefName() {
    return refName;
  }

  public String getJndiName() {
    return jndiName;
  }

  /**
   * Writes blankCount spaces; a count of zero or less writes none.
   */
  public void printBlanks(PrintStream out, int blankCount) {
    for (int i =0; i<blankCount; i++) {
      out.print(" ");
    }
  }

  /**
   * Print the elements to the specified OutputStream.
   */
  public void printToStream (PrintStream out, int blankCount) {
    printBlanks(out, blankCount);
    out.println("<ejb-name>" + ejbName + "</ejb-name>");
    if (refName != null) {
      printBlanks(out, blankCount);
      out.println("<ejb-ref-name>" + refName + "</ejb-ref-name>");
    }
    printBlanks(out, blankCount);
    out.println("<jndi-name>" + jndiName + "</jndi-name>");
  }

}// EjbMappingElement()
