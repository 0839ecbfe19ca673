/*
 * Maps a resource reference name to a JNDI name: accept requires both the res-ref-name and
 * jndi-name attributes, failing through ParseError on the first missing one, then visits.
 * printToStream writes the pair as two indented XML lines.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class ResourceRefMappingElement extends EjbXMLElement
{

  String resRefName;
  String jndiName;

  public ResourceRefMappingElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    resRefName = getAttribute("res-ref-name");
    if(resRefName == null)
      ParseError.fail1("NO_FIELD_NAMED", "res-ref-name");

    jndiName = getAttribute("jndi-name");
    if(jndiName == null)
      ParseError.fail1("NO_FIELD_NAMED", "jndi-name");

    // Reached only when both names are present, since fail1 always throws.
    v.visitResourceRefMappingElement(this);
  }


  public short getEjbNodeType()
  {
    return RESOURCE_REF_MAPPING_ELEMENT;
  }


  public String getJndiName()
  {
    return jndiName;
  }


  public String getResRefName()
  {
    return resRefName;
  }


  public void printBlanks(PrintStream ps, int n)
  {
    int i;
    for(i=0; i<n; ++i)
     ps.print(" ");
  }


  public void printToStream(PrintStream ps, int blanks)
  {
    printBlanks(ps, blanks);
    ps.println("<res-ref-name>" + resRefName + "</res-ref-name>");
    printBlanks(ps, blanks);
    ps.println("<jndi-name>" + jndiName + "</jndi-name>");
  }
}
