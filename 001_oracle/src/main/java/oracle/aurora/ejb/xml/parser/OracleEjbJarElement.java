/*
 * Holds the oracle-ejb-jar element's descriptor children in a table keyed by each child's ejb
 * name, hands itself to a visitor, and prints itself back as indented XML with each child one
 * space deeper.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class OracleEjbJarElement extends EjbXMLElement
{

  /**
   * Stays null until the first add or set call; lookups treat a null table as empty.
   */
  Hashtable oracleDescriptor = null;

  public OracleEjbJarElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    v.visitOracleEjbJarElement(this);
  }

  public void addOracleDescriptorElement(OracleDescriptorElement elem)
  {
    if(oracleDescriptor == null)
      oracleDescriptor = new Hashtable();

    // An element whose ejb name is already in the table replaces the earlier one.
    oracleDescriptor.put(elem.getEjbName(), elem);
  }

  public short getEjbNodeType()
  {
    return 729;
  }

  public OracleDescriptorElement getOracleDescriptorElement(String ejbName)
  {
    if(oracleDescriptor == null)
      return null;

    return (OracleDescriptorElement)oracleDescriptor.get(ejbName);
  }

  public Hashtable getOracleDescriptorElements()
  {
    return oracleDescriptor;
  }

  public void printBlanks(PrintStream ps, int n)
  {
    int i;
    for(i=0; i<n; ++i)
      ps.print(" ");
  }

  public void printToStream(PrintStream ps, int n)
  {
    printBlanks(ps, n);
    ps.println("<oracle-ejb-jar>");

    // Hashtable enumeration order is unspecified, so children may print in a different order than
    // they were added.
    Enumeration e = oracleDescriptor.elements();
    while(e.hasMoreElements())
    {
      OracleDescriptorElement oracle =
                  (OracleDescriptorElement)e.nextElement();
      oracle.printToStream(ps, n+1);
    }

    printBlanks(ps, n);
    ps.println("</oracle-ejb-jar>");
  }

  public void setOracleDescriptorElements(Hashtable elems)
  {
    oracleDescriptor = (Hashtable) elems.clone();
  }

}
