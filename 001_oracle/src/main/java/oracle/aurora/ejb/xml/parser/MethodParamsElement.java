package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <!ELEMENT method-params (method-param)*>
 */
public class MethodParamsElement extends EjbXMLElement {
  Vector methodParams;
  /**
   *  Creates the initial structure of the <method-params> in the
   *  deployment descriptor
   *
   *  @param tag the tag being parsed
   */
  public MethodParamsElement(String tag) {
    super(tag);
    // Every element starts with an empty vector, so addParam can append without a null check.
    if (methodParams == null) {
      methodParams = new Vector();
    }
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  Attribute and child elements are determined here before visitor called
   */
  public void accept(Visitor visitor) throws Exception {
    String s;
    for (Node child = getFirstChild ();
        child != null;
        child = child.getNextSibling ()) {

      s = null;
      // Only element children are read, in sibling order, so the vector keeps the declared
      // parameter order; text and other nodes are skipped.
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        s = ((Element) child).getAttribute("method-param");
      }
      if (s != null) {
        addParam (s);
      }
    }
    visitor.visitMethodParamsElement(this);
  }

  public void addParam(String param) throws Exception {
    methodParams.addElement(param);
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return METHOD_PARAMS_ELEMENT;
  }

  public Vector getMethodParams() {
    return methodParams;
  }

  /**
   *  Write this MethodParams element to stream. The number of
   *  leading spaces is hard coded to a value of 8 spaces. This method
   *  does not print a blank count value of leading spaces.
   *
   * @param ps the PrintStream object is written to
   */
  public void printToStream(PrintStream ps) {
    // A null vector prints nothing.
    for (int i = 0; methodParams != null && i < methodParams.size(); i++) {
      ps.println("        <method-param>" + methodParams.elementAt(i) +
                 "</method-param>");
    }
  }

  public void setMethodParams(Vector params) {
    // Replaces the list with a copy of the caller's vector; a null argument fails here.
    methodParams = (Vector)params.clone();
  }
}
