package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

/**
 *  <!ELEMENT transaction-manager (jndi-name , default-enlist? , create-branches?)>
 *  Names the user transaction the beans use (jndi-name), whether their connections are
 *  enlisted in it by default, and whether each database gets its own transaction branch.
 *  default-enlist and create-branches are "true" or "false" (the default).
 */
public class TransactionManagerElement extends EjbXMLElement
{
  String utName;
  /**
   * Both stay false unless the element says "true".
   */
  boolean defaultEnlistment = false;
  boolean createBranches = false;

  public TransactionManagerElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    utName = getAttribute("jndi-name");
    // An empty jndi-name is refused as well as a missing one.
    if (utName == null || utName.equals(""))
      ParseError.fail1("NO_FIELD_NAMED", "jndi-name");
    // Case is ignored, so "TRUE" gives true; any other value, such as "yes", or no value gives
    // false.
    defaultEnlistment = "true".equalsIgnoreCase(getAttribute("default-enlist"));
    createBranches = "true".equalsIgnoreCase(getAttribute("create-branches"));
    v.visitTransactionManagerElement(this);
  }

  public short getEjbNodeType()
  {
    return TRANSACTION_MANAGER_ELEMENT;
  }

  public String getUTName()
  {
    return utName;
  }

  public boolean getDefaultEnlistment()
  {
    return defaultEnlistment;
  }

  public boolean getCreateBranches()
  {
    return createBranches;
  }

  private void printBlanks(PrintStream ps, int blankCount)
  {
    for (int i = 0; i < blankCount; i++)
      ps.print(" ");
  }

  /**
   * Writes the children of the element; MappingsElement writes the enclosing tags.
   */
  public void printToStream(PrintStream ps, int blankCount)
  {
    printBlanks(ps, blankCount);
    ps.println("<jndi-name>" + utName + "</jndi-name>");
    printBlanks(ps, blankCount);
    // Booleans print as true or false, so the written text reads back to the same values.
    ps.println("<default-enlist>" + defaultEnlistment + "</default-enlist>");
    printBlanks(ps, blankCount);
    ps.println("<create-branches>" + createBranches + "</create-branches>");
  }
}
