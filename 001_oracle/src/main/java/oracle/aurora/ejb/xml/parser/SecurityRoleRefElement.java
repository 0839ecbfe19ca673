/*
 * Holds one security-role-ref of a bean descriptor. accept reads its child values and rejects the
 * element when role-name is missing, then passes it to the visitor. printToStream writes the
 * children back as xml lines.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

/**
 *  <!ELEMENT security-role-ref (description? , role-name , role-link?)>
 */
public class SecurityRoleRefElement extends EjbXMLElement
{
  /**
   * Any of these may be null when the element leaves it out.
   */
  String description;
  String roleName;
  String roleLink;

  public SecurityRoleRefElement(String name)
  {
    super(name);
  }

  /**
   * role-name is required; description and role-link are optional.
   */
  public void accept(Visitor v) throws Exception
  {
    description = getAttribute("description");
    roleName = getAttribute("role-name");
    // This check runs before the visitor is called, so a visitor always sees a role name.
    if (roleName == null)
      ParseError.fail1("NO_FIELD_NAMED", "role-name");
    roleLink = getAttribute("role-link");
    // The visitor is called only after all three values are read.
    v.visitSecurityRoleRef(this);
  }

  public short getEjbNodeType()
  {
    return SECURITY_ROLE_REF_ELEMENT;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public String getRoleLink()
  {
    return roleLink;
  }

  private void printBlanks(PrintStream ps, int blankCount)
  {
    for (int i = 0; i < blankCount; i++)
      ps.print(" ");
  }

  /**
   * Writes the children of the element; the caller writes the enclosing tags.
   */
  public void printToStream(PrintStream ps, int blankCount)
  {
    // A description that is absent or empty is left out of the output. role-name is always
    // written.
    if (description != null && !description.equals("")) {
      printBlanks(ps, blankCount);
      ps.println("<description>" + description + "</description>");
    }
    printBlanks(ps, blankCount);
    ps.println("<role-name>" + roleName + "</role-name>");
    if (roleLink != null && !roleLink.equals("")) {
      printBlanks(ps, blankCount);
      ps.println("<role-link>" + roleLink + "</role-link>");
    }
  }
}
