package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * <!ELEMENT method (description? , ejb-name , method-intf , method-name  ,
 *  method-params  ) >
 */
public class MethodElement extends EjbXMLElement {
  String description = null;
  String ejbName = null;  // REQUIRED
  /**
   * Stays "Unknown" when method-intf is absent or matches neither home nor remote.
   */
  String methodIntf = "Unknown";    // default value
  String methodName = null; // REQUIRED
  Vector params = null;
  Method method = null;

  /**
   *  Creates the initial structure of the MethodElement
   *
   *  @param tag the tag being parsed
   */
  public MethodElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  Attribute and child elements are determined here before visitor called
   */
  public void accept(Visitor visitor) throws Exception {
    // description treats empty as absent, while ejb-name and method-name below report
    // NO_FIELD_NAMED when null or empty.
    description = getAttribute("description");
    if (description != null && description.equals("")) {
      description = null;
    }
    ejbName = getAttribute("ejb-name");
    if (ejbName == null || ejbName.equals("")) {
      ParseError.fail1("NO_FIELD_NAMED", "ejb-name");
    }
    methodName = getAttribute("method-name");
    if (methodName == null || methodName.equals("")) {
      ParseError.fail1("NO_FIELD_NAMED", "method-name");
    }
    String tmp = getAttribute("method-intf");
    // Matching ignores case, but the stored value is normalised: "HOME" becomes "Home", and "Both"
    // leaves "Unknown".
    if (tmp != null && tmp.equalsIgnoreCase("home")) {
      methodIntf = "Home";
    } else if (tmp != null && tmp.equalsIgnoreCase("Remote")) {
      methodIntf = "Remote";
    }
    visitor.visitMethodElement(this);
  }

  /**
   *  make a copy of this MethodElement
   */
  public Object clone() {
    // The copy takes the strings and params but not the reflected Method, so its getMethod and
    // toString return null until setMethod is called. Null values are skipped by the setters, so
    // the copy keeps its defaults for them.
    MethodElement m = new MethodElement("method");
    m.setDescription (description);
    m.setEjbName (ejbName);
    m.setMethodName (methodName);
    m.setMethodIntf (methodIntf);
    m.setMethodParams (params);
    return m;
  }

  public String getEjbName() {
    return ejbName;
  }

  /**
   * Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return METHOD_ELEMENT;
  }

  public Method getMethod() {
    return method;
  }

  public String getMethodIntf() {
    return methodIntf;
  }

  public String getMethodName() {
    return methodName;
  }

  public Vector getMethodParams() {
    return params;
  }

  /** Prints the blank count leading spaces to the PrintStream object
   *
   * @param ps the PrintStream to write to
   * @param blankCount
   */
  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /**
   * This method produces xml text including the leading spaces of blankCount.
   *
   * @param ps the PrintStream is written to
   * @param blankCount number of leading spaces in xml text
   */
  public void printToStream(PrintStream ps, int blankCount) {
    if (description != null) {
      printBlanks(ps, blankCount);
      ps.println("<description>" + description + "</description>");
    }
    printBlanks(ps, blankCount);
    ps.println("<ejb-name>" + ejbName + "</ejb-name>");
    // Unknown is the only interface that writes no method-intf tag; Home and Remote are both
    // written out.
    if (!methodIntf.equalsIgnoreCase("Unknown")) {
      printBlanks(ps, blankCount);
      ps.println("<method-intf>" + methodIntf + "</method-intf>");
    }
    printBlanks(ps, blankCount);
    ps.println("<method-name>" + methodName + "</method-name>");
    String param = null;
    // method-params is written only when params is set, and every param must be a String and is
    // indented two spaces deeper.
    if (params != null) {
      printBlanks(ps, blankCount);
      ps.println("<method-params>");
      for (int i = 0; i < params.size(); i++) {
        param = (String)params.elementAt(i);
        printBlanks(ps, blankCount + 2);
        ps.println("<method-param>" + param +
                   "</method-param>");
      }
      printBlanks(ps, blankCount);
      ps.println("</method-params>");
    }
  }

  public void setDescription(String s) {
    // Each setter ignores null, so passing null keeps the current value instead of clearing it.
    if ( s != null) {
      description = s.substring(0);
    }
  }

  public void setEjbName(String s) {
    if ( s != null) {
      ejbName = s.substring(0);
    }
  }

  public void setMethod(Method m) {
    method = m;
  }

  public void setMethodIntf(String s) {
    if (s != null) {
      methodIntf = s.substring(0);
    }
  }

  public void setMethodName(String s) {
    if (s != null) {
      methodName = s.substring(0);
    }
  }

  public void setMethodParams(Vector parameters) {
    if (parameters != null) {
      params = (Vector) parameters.clone();
    }
  }

  public String toString() {
    // Returns null when no Method has been set.
    if (method != null) {
      return method.toString();
    }
    return null;
  }

}
