package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

public class ContainerTransactionElement extends EjbXMLElement {
  // Children
  String description = null;            // [0, 1]
  String txAttr = null;                 // [1]. Transaction Attribute.
  Vector methods = null;                // [1, n]

  /**
   * Set by setMethods when any method name is exactly "*". Only setWildCard clears it again.
   */
  boolean wildCard = false;		// whether methodName is "*"

  public ContainerTransactionElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the transformation according to this visitor.
   */
  public void accept (Visitor v) throws Exception {

    description =  getAttribute("description");
    // An empty description is dropped so that printToStream omits the tag.
    if (description != null && description.equals("")) {
      description = null;
    }

    txAttr =  getAttribute("trans-attribute");
    // trans-attribute is required; both null and empty are reported.
    if (txAttr == null || txAttr.equals("")) {
      ParseError.fail1("NO_FIELD_NAMED", "trans-attribute");
    }

    v.visitContainerTransactionElement(this);
  }

  public short getEjbNodeType () {
    return CONTAINER_TRANSACTION_ELEMENT;
  }

  /**
   * Get the methods associated with this container transaction element.
   */
  public Vector getMethods() {
    return methods;
  }

  /**
   * Get the transaction attibutes associated with this container transaction element.
   */
  public String getTransactionAttribute() {
    return txAttr;
  }

  public boolean getWildcard()
  {
	return wildCard;
  }

  public void printBlanks(PrintStream out, int blankCount) {
    for (int i =0; i<blankCount; i++) {
      out.print(" ");
    }
  }

  /**
   * Print the elements to the specified OutputStream.
   */
  public void printToStream (PrintStream out, int blankCount) {

    if (description != null) {
      printBlanks(out,blankCount);
      out.println("<description>" + description + "</description>");
    }// description

    // Print the methods.
    for (int i = 0; methods != null && i < methods.size();++i) {
      printBlanks(out, blankCount);
      out.println("<method>");
      // Entries must be MethodElement, or the cast throws ClassCastException.
      MethodElement methodElement =
        (MethodElement)methods.elementAt(i);
      methodElement.printToStream(out, blankCount+2);

      printBlanks(out, blankCount);
      out.println("</method>");
    }

    // trans-attribute is always written, and it comes after the methods.
    printBlanks(out, blankCount);
    out.println("<trans-attribute>" + txAttr + "</trans-attribute>");

  }// printToStream

  /**
   * Set the  methods.
   */
  void setMethods(Vector methd) throws Exception {
    // At least one method is required.
    if ( methd == null || methd.size() < 1) {
      ParseError.fail1("NO_FIELD_NAMED", "method" ) ;
    }
    // Do a shallow clone.
    this.methods = (Vector)methd.clone();

    // See if there is a wildcard on the methodName.
    for (int i =0; i < methods.size(); i++) {
      MethodElement mElement = (MethodElement)methods.elementAt(i);
      // Exact, case-sensitive match. The first "*" found ends the scan.
      if (mElement.getMethodName().equals("*")) {
        wildCard = true;
        break;
      }
    }
  }// setMethods

  void setWildCard(boolean w) {
    wildCard = w;
  }

}// ContainerTransactionElement
