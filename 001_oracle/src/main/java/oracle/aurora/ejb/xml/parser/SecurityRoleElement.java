/*
 * Models a security-role element with an optional description and a required, non-empty role name.
 * accept validates and visits, clone copies both values into a new element, and printToStream
 * writes them as indented XML lines.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class SecurityRoleElement extends EjbXMLElement
{
  String  description = null;
  String  roleName = null;

  public SecurityRoleElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    description = getAttribute("description");
    if (description != null && description.equals(""))
        description = null;
    roleName = getAttribute("role-name");

    // Both null and "" are rejected, unlike description, where "" is only cleared to null.
    if ( roleName == null
         || roleName.equals(""))
      ParseError.fail1("NO_FIELD_NAMED", "role-name");
  
    v.visitSecurityRole(this);
  }

  public Object clone()
  {
    // The copy is always named "security-role", whatever name this element was built with.
    SecurityRoleElement elem =
                     new SecurityRoleElement("security-role");

    elem.setDescription(description);
    elem.setRoleName(roleName);

    return (Object)elem;
  }

  public short getEjbNodeType()
  {
    return SECURITY_ROLE_ELEMENT;
  }

  public String getRoleName()
  {
    return roleName;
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
    ps.println("<role-name>" + roleName + "</role-name>");
  }

  public void setDescription(String desc)
  {
    // A null argument leaves the current value unchanged, so clone keeps the new element's null
    // defaults for missing values.
    if(desc != null)
      description = desc.substring(0);
  }

  public void setRoleName(String name)
  {
    if(name != null)
      roleName = name.substring(0);
  }

}
