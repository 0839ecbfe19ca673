/*
 * Models a resource-ref element: accept reads description, res-ref-name, res-type and res-auth,
 * requiring the last three, then visits. printToStream writes the values as indented XML lines at
 * one level.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class ResourceRefElement extends EjbXMLElement
{

  String description = null;
  String resRefName = null;
  String resType = null;
  String resAuth = null;

  public ResourceRefElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    description = getAttribute("description");
    // An empty description is turned into null so that printToStream omits the description line
    // entirely.
    if (description != null && description.equals(""))
        description = null;

    // The checks run in order, so when several attributes are missing the error names only the
    // first, res-ref-name before res-type before res-auth.
    resRefName = getAttribute("res-ref-name");
    if(resRefName == null)
      ParseError.fail1("NO_FIELD_NAMED", "res-ref-name");

    resType = getAttribute("res-type");
    if(resType == null)
      ParseError.fail1("NO_FIELD_NAMED", "res-type");

    resAuth = getAttribute("res-auth");
    if(resAuth == null)
      ParseError.fail1("NO_FIELD_NAMED", "res-auth");

    v.visitResourceRefElement(this); 
  }

  public short getEjbNodeType()
  {
    return RESOURCE_REF_ELEMENT;
  }

  public String getResAuth()
  {
    return resAuth;
  }

  public String getResRefName()
  {
    return resRefName;
  }

  public String getResType()
  {
    return resType;
  }

  public void printBlanks(PrintStream ps, int n)
  {
    int i;
    for(i=0; i<n; ++i)
     ps.print(" ");
  }

  public void printToStream(PrintStream ps, int blanks)
  {
    // Description is the only optional line; the three required values are printed
    // unconditionally.
    if(description != null)
    {
      printBlanks(ps, blanks);
      ps.println("<description>" + description + "</description>");
    }

    printBlanks(ps, blanks);
    ps.println("<res-ref-name>" + resRefName + "</res-ref-name>");
    printBlanks(ps, blanks);
    ps.println("<res-type>" + resType + "</res-type>");
    printBlanks(ps, blanks);
    ps.println("<res-auth>" + resAuth + "</res-auth>");
  }
}
