/*
 * Holds one role-name attribute; accept only reads it and makes no visitor call, and printToStream
 * writes it with a fixed four-space indent.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class RoleNameElement extends EjbXMLElement
{
  String  roleName;

  public RoleNameElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    roleName = getAttribute("role-name");
  }


  public short getEjbNodeType()
  {
    return ROLE_NAME_ELEMENT;
  }


  public String getRoleName()
  {
    return roleName;
  }


  public void printToStream(PrintStream ps)
  {
    ps.println("    <role-name>" + roleName + "</role-name>");
  }
}
