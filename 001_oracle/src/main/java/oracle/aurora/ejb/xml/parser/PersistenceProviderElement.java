/*
 * Models a persistence-provider element: accept reads the description, persistence-name,
 * persistence-deployer and persistence-datasource attributes, fails through ParseError when the
 * name or deployer is missing, then visits. printToStream writes the values as indented XML lines
 * and leaves out the optional description and datasource when they are null.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class PersistenceProviderElement extends EjbXMLElement
{

  String description;
  String persistenceName;
  String persistenceDeployer;
  String persistenceDataSource;

  public PersistenceProviderElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    // Description and datasource may be null; only the name and deployer are checked, and fail1
    // throws, so the visitor never sees either of those two as null.
    description = getAttribute("description");
    persistenceName = getAttribute("persistence-name");
    if(persistenceName == null)
      ParseError.fail1( "NO_FIELD_NAMED",
                 "persistence-name");

    persistenceDeployer = getAttribute("persistence-deployer");
    if(persistenceDeployer == null)
      ParseError.fail1( "NO_FIELD_NAMED", "persistence-deployer");

    persistenceDataSource = getAttribute("persistence-datasource");

    v.visitPersistenceProviderElement(this);
  }

  public short getEjbNodeType()
  {
    return PERSISTENCE_PROVIDER_ELEMENT;
  }

  public String getPersistenceDataSource()
  {
    return persistenceDataSource;
  }

  public String getPersistenceDeployer()
  {
    return persistenceDeployer;
  }

  public String getPersistenceName()
  {
    return persistenceName;
  }

  public void printBlanks(PrintStream ps, int n)
  {
    int i;
    for(i=0; i<n; ++i)
     ps.print(" ");
  }

  /**
   * Every line uses the same indent, and no enclosing tag is written around them.
   */
  public void printToStream(PrintStream ps, int blanks)
  {
    if(description != null)
    {
      printBlanks(ps, blanks);
      ps.println("<description>" + description + "</description>");
    }

    printBlanks(ps, blanks);
    ps.println("<persistence-name>" + persistenceName
               + "</persistence-name>");
    printBlanks(ps, blanks);
    ps.println("<persistence-deployer>" + persistenceDeployer
               + "</persistence-deployer>");
    // A missing datasource produces no line at all rather than a null value.
    if(persistenceDataSource != null)
    {
      printBlanks(ps, blanks);
      ps.println("<persistence-datasource>" + persistenceDataSource
                 + "</persistence-datasource>");
    }
  }

}
