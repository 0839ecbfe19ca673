/*
 * Pairs an oracle-role attribute with a security role that is set after accept; the role name is
 * read through that security role. Printing nests the role two spaces deeper inside security-role
 * tags, before the oracle-role line.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class RoleMappingElement extends EjbXMLElement
{
  String oracleRole;
  SecurityRoleElement secRoleElement = null;

  public RoleMappingElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    // Unlike the security role, the oracle-role attribute is not validated here.
    oracleRole = getAttribute("oracle-role");
    v.visitRoleMappingElement(this);
  }

  public short getEjbNodeType()
  {
    return ROLE_MAPPING_ELEMENT;
  }

  public String getOracleRole()
  {
    return oracleRole;
  }

  public String getRoleName()
  {
    // Returns null until setSecurityRole has been called.
    if(secRoleElement == null)
      return null;

    return secRoleElement.getRoleName();
  }

  public void printBlanks(PrintStream ps, int n)
  {
    int i;

    for( i=0; i < n; i++)
      ps.print(" ");
  }

  public void printToStream(PrintStream ps, int n)
  {
    if(secRoleElement != null)
    {
      printBlanks(ps, n);
      ps.println("<security-role>");

      secRoleElement.printToStream(ps, n+2);

      printBlanks(ps, n);
      ps.println("</security-role>");
    }

    printBlanks(ps, n);
    ps.println("<oracle-role>" + oracleRole
               + "</oracle-role>");
  }

  void setSecurityRole(SecurityRoleElement elem) throws Exception
  {
    // Rejects a security role without a name, so a stored secRoleElement always has a non-null
    // role name.
    if(elem.getRoleName() == null)
      ParseError.fail1("NO_FIELD_NAMED", "role-name in security-role");

    secRoleElement = elem;
  }

}
