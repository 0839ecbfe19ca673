package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

/**
 * Holds the three child lists of an assembly-descriptor. Each stays null until its setter is
 * called, and printToStream treats a null list as empty.
 */
public class AssemblyDescriptorElement extends EjbXMLElement {
  Vector securityRoles = null;		// Vec(SecurityRoleElement?)
  Vector methodPermissions = null;	// Vec(methodPermissionElement?)
  Vector containerTxns = null;		// Vec(ContainerTransactionElement?)

  public AssemblyDescriptorElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the transformation according to this visitor.
   */
  public void accept (Visitor v) throws Exception {
    // Dispatch only. Unlike several sibling elements, no attributes are read before the visitor
    // runs.
    v.visitAssemblyDescriptorElement(this);
  }

  /**
   * Get the container txns associated with this assembly descriptor element.
   */
  public Vector getContainerTxns() {
    return containerTxns;
  }

  public short getEjbNodeType () {
    return ASSEMBLY_DESCRIPTOR_ELEMENT;
  }

  /**
   * Get the method permissions associated with this assembly descriptor element.
   */
  public Vector getMethodPermissions() {
    return methodPermissions;
  }

  /**
   * Get the securityRoles associated with this assembly descriptor element.
   */
  public Vector getSecurityRoles() {
    return securityRoles;
  }

  /**
   * Writes blankCount spaces. Zero or a negative count writes nothing.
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
    // Print the securityRoles.
    for (int i = 0; securityRoles != null && i < securityRoles.size();
	 ++i) {
      // Each entry is wrapped in its own tag at blankCount, with its content two spaces deeper.
      // Sections always come out as roles, then permissions, then transactions.
      printBlanks(out, blankCount);
      out.println("<security-role>");
      // Entries must be SecurityRoleElement, or the cast throws ClassCastException; the same holds
      // for the other two lists and their types.
      SecurityRoleElement secRoleElem =
	(SecurityRoleElement)securityRoles.elementAt(i);
      secRoleElem.printToStream(out, blankCount+2);

      printBlanks(out, blankCount);
      out.println("</security-role>");
    }

    // Print the methodPermissions.
    for (int i = 0; methodPermissions != null && i < methodPermissions.size();
	 ++i) {
      printBlanks(out, blankCount);
      out.println("<method-permission>");
      MethodPermissionElement methPermElem =
	(MethodPermissionElement)methodPermissions.elementAt(i);
      methPermElem.printToStream(out, blankCount+2);

      printBlanks(out, blankCount);
      out.println("</method-permission>");
    }

    // Print the containerTxns.
    for (int i = 0; containerTxns != null && i < containerTxns.size();
	 ++i) {
      printBlanks(out, blankCount);
      out.println("<container-transaction>");
      ContainerTransactionElement ctElem =
	(ContainerTransactionElement)containerTxns.elementAt(i);
      ctElem.printToStream(out, blankCount +2);

      printBlanks(out, blankCount);
      out.println("</container-transaction>");
    }

  }// printToStream

  /**
   * Set the container transactions.
   */
  public void setContainerTxns(Vector ctxns) {
    // Do a shallow clone.
    this.containerTxns = (Vector)ctxns.clone();
  }

  /**
   * Set the method permissions.
   */
  public void setMethodPermissions(Vector methodPerms) {
    // Do a shallow clone.
    this.methodPermissions = (Vector)methodPerms.clone();
  }

  /**
   * Set the security roles.
   */
  public void setSecurityRoles(Vector secRoles) {
    // Do a shallow clone.
    this.securityRoles = (Vector)secRoles.clone();
  }

}// AssemblyDescriptorElement
