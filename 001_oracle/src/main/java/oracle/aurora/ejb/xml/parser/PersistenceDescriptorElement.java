/*
 * Models a persistence-descriptor element: accept reads its description, ejb-name and
 * persistence-name attributes, rejecting the element when either name is absent, then passes it to
 * the visitor. Parameter strings and psi-ri children arrive separately through the setters as
 * shallow copies. printToStream writes everything back as indented XML, with psi-ri children two
 * spaces deeper.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

public class PersistenceDescriptorElement extends EjbXMLElement
{

  String description;
  String ejbName;
  String persistenceName;
  Vector persistenceParams;
  Vector psiris;

  public PersistenceDescriptorElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    // Description is optional, but both names after it are required; ParseError.fail1 always
    // throws, so the visitor is reached only when both exist.
    description = getAttribute("description");
    ejbName = getAttribute("ejb-name");
    if(ejbName == null)
      ParseError.fail1( "NO_FIELD_NAMED",
                "ejbName in persistence-descriptor");

    persistenceName = getAttribute("persistence-name");
    if(persistenceName == null)
      ParseError.fail1( "NO_FIELD_NAMED",
                "persistenceName in persistence-descriptor");

    v.visitPersistenceDescriptorElement(this);
  }

  public String getEjbName()
  {
    return ejbName;
  }

  public short getEjbNodeType()
  {
    return PERSISTENCE_DESCRIPTOR_ELEMENT;
  }

  public String getPersistenceName()
  {
    return persistenceName;
  }

  public Vector getPersistenceParams()
  {
    return persistenceParams;
  }

  public Vector getPsiRis()
  {
    return psiris;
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
    ps.println("<description>" + description
               + "</description>");
    printBlanks(ps, blanks);
    ps.println("<ejb-name>" + ejbName + "</ejb-name>");
    printBlanks(ps, blanks);
    ps.println("<persistence-name>" + persistenceName
                + "</persistence-name>");

    // The null test is part of the loop condition, so the loop prints nothing when no parameters
    // have been set.
    for(int i=0;
        (persistenceParams != null) &&
        (i < persistenceParams.size());
        ++i)
    {
      printBlanks(ps, blanks);
      ps.println("<persistence-param>" + 
                  persistenceParams.elementAt(i) +
                  "</persistence-param>");
    }

    if(psiris != null)
    {
      printBlanks(ps, blanks);
      ps.println("<psi-ri>");

      for(int i=0; i<psiris.size(); ++i)
      {
        PsiRiElement psiri = (PsiRiElement)(psiris.elementAt(i));
        psiri.printToStream(ps, blanks+2);
      }
      printBlanks(ps, blanks);
      ps.println("</psi-ri>");
    }
  }

  public void setPersistenceParams(Vector params)
  {
    // Vector.clone copies the list but not its elements, so later changes to the caller's vector
    // are not seen here.
    persistenceParams = (Vector) params.clone();
  }

  public void setPsiRis(Vector elems)
  {
    psiris = (Vector) elems.clone();
  }


}
