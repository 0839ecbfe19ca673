package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <!ELEMENT method-permission (description?, role-name+, method+ )>
 */
public class MethodPermissionElement extends EjbXMLElement {
  String description = null;
  Vector roles = null;
  Vector methods = null;
  boolean wildCard = false;

  /**
   *  Creates the initial structure of the deployment descriptor
   *
   *  @param tag the tag being parsed
   */
  public MethodPermissionElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  Attribute and child elements are determined here before visitor called
   */
  public void accept(Visitor visitor) throws Exception {
    description = getAttribute("description");
    if (description != null && description.equals("")) {
      description = null;
    }
    // Roles come from the child attributes and are collected before the visitor runs, so the
    // visitor sees them.
    collectRoles();
    visitor.visitMethodPermissionElement(this);
  }

  /**
   * Duplicate role names are ignored and the first position is kept: adding a, b, a leaves [a, b].
   */
  void addRole(String role) {
    if (roles == null) {
      roles = new Vector();
    }
    if (!roles.contains(role)) {
      roles.addElement(role);
    }
  }

  /**
   *  Adds the non-empty role-name attributes of the child elements
   */
  private void collectRoles() {
    String role;
    for (Node child = getFirstChild (); child != null;
         child = child.getNextSibling ()) {
      role = null;
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        role = ((Element) child).getAttribute("role-name");
      }
      // Children whose role-name is missing or empty are skipped, so they add no role.
      if (role == null || role.equals("")) {
        continue;
      }
      addRole (role);
    }
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return METHOD_PERMISSION_ELEMENT;
  }

  public Vector getMethods() {
    return methods;
  }

  public Vector getRoles() {
    return roles;
  }

  public boolean getWildcard() {
    return wildCard;
  }

  /**
   *  print blanks for tab indentation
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
   *  This method produces xml text including the leading spaces of blankCount
   *
   * @param ps the PrintStream is written to
   * @param blankCount  the number of leading spaces in xml text
   */
  public void printToStream(PrintStream ps, int blankCount) {
    if (description != null) {
      printBlanks(ps, blankCount);
      ps.println("<description>" + description + "</description>");
    }
    for (int i = 0; roles != null && i < roles.size(); i++) {
      printBlanks(ps, blankCount);
      ps.println("<role-name>" + (String)roles.elementAt(i) +
                 "</role-name>");
    }
    for (int i = 0; methods != null && i < methods.size(); i++) {
      printBlanks(ps, blankCount);
      ps.println("<method>");
      MethodElement methodElement = (MethodElement)methods.elementAt(i);
      methodElement.printToStream(ps, blankCount + 2);
      printBlanks(ps, blankCount);
      ps.println("</method>");
    }
  }

  void setMethods(Vector methodNames) throws Exception {
    // A null or empty vector reports NO_FIELD_NAMED for method, because at least one method is
    // needed.
    if (methodNames == null || methodNames.size() < 1) {
      ParseError.fail1("NO_FIELD_NAMED", "method");
    }
    methods = (Vector)methodNames.clone();
    // wildCard becomes true when any method name is exactly "*", and the scan stops at the first
    // match; this method never clears it, so a later call without a wildcard leaves it true.
    for (int i = 0; i < methods.size(); i++) {
      MethodElement method = (MethodElement)methods.elementAt(i);
      if (method.getMethodName().equals("*")) {
        wildCard = true;
        break;
      }
    }
  }

  void setRoles(Vector roleNames) throws Exception {
    if (roleNames == null || roleNames.size() < 1) {
      ParseError.fail1("NO_FIELD_NAMED", "role-name");
    }
    // Replaces any roles gathered by addRole with a copy of the given vector, without addRole's
    // duplicate filter.
    roles = (Vector)roleNames.clone();

  }
}
