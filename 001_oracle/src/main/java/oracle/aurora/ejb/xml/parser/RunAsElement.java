/*
 * Models a run-as element: accept reads description and a required mode attribute, maps mode to a
 * SecurityTransaction constant, then visits. A method element and an optional security role are
 * attached as clones through package-private setters. printToStream writes description, mode, role
 * and method as indented XML.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import oracle.aurora.ejb.dd.SecurityTransaction;

public class RunAsElement extends EjbXMLElement
{

  String  description;
  /**
   * These defaults last only until accept, which overwrites mode with the attribute and fails when
   * it is missing.
   */
  String  mode = "CLIENT_IDENTITY";
  int     runAsMode = SecurityTransaction.CLIENT_IDENTITY;
  MethodElement   methodElem = null;
  SecurityRoleElement     secRoleElement;

  public RunAsElement(String name)
  {
    super(name);
  }


  public void accept(Visitor v) throws Exception
  {
    description = getAttribute("description");
    mode = getAttribute("mode");

    if(mode == null)
      ParseError.fail1( "NO_FIELD_NAMED", "mode");

    // Must come after the null check, since mapRunAsMode calls equalsIgnoreCase on mode.
    mapRunAsMode();
    v.visitRunAsElement(this);
  }


  public short getEjbNodeType()
  {
    return RUN_AS_ELEMENT;
  }


  public MethodElement getMethodElement()
  {
    return methodElem;
  }


  public String getMode()
  {
    return mode;
  }


  public int getRunAsMode()
  {
    return runAsMode;
  }


  public SecurityRoleElement getSecRoleElement()
  {
    return secRoleElement;
  }


  private void mapRunAsMode()
  {
    // Matching ignores case, and any other mode leaves runAsMode at CLIENT_IDENTITY. Example:
    // "system_identity" gives SYSTEM_IDENTITY.
    if( mode.equalsIgnoreCase( "SPECIFIED_IDENTITY" ))
      runAsMode = SecurityTransaction.SPECIFIED_IDENTITY;

    if( mode.equalsIgnoreCase( "SYSTEM_IDENTITY" ))
      runAsMode = SecurityTransaction.SYSTEM_IDENTITY;
  }


  public void printBlanks(PrintStream ps, int n)
  {
    int i;

    for( i=0; i < n; i++)
      ps.print(" ");
  }


  public void printToStream(PrintStream ps, int n)
  {
    if(description != null)
    {
      printBlanks(ps, n);
      ps.println("<description>" + description + "</description>");
    }

    printBlanks(ps, n);
    ps.println("<mode>" + mode + "</mode>");
    if(secRoleElement != null)
    {
      printBlanks(ps, n);
      ps.println("<security-role>");
      secRoleElement.printToStream(ps, n+2);
      printBlanks(ps, n);
      ps.println("</security-role>");
    }

    printBlanks(ps, n);
    ps.println("<method>");

    // printToStream expects setMethodElement to have been called before it.
    methodElem.printToStream(ps, n+2);

    printBlanks(ps, n);
    ps.println("</method>");
  }


  void setMethodElement(MethodElement methElem)
  {
    methodElem = (MethodElement) methElem.clone();
  }


  void setSecurityRoles(SecurityRoleElement secRoles)
  {
    // A null role is ignored, which leaves any earlier role in place.
    if( secRoles == null)
      return;

    // SecurityRoleElement.clone builds a fresh element with the same description and role name, so
    // the caller's object is not shared.
    secRoleElement = (SecurityRoleElement) secRoles.clone();
  }

}
