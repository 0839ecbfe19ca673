package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

/**
 * <!ELEMENT oracle-descriptor (
 *   ejb-name ,
 *   mappings?,
 *   run-as*,
 *   persistence-provider? ,
 *   persistence-descriptor?)>
 */
public class OracleDescriptorElement extends EjbXMLElement {
  String ejbName = null;
  MappingsElement mappingsElement = null;
  Vector runAsElements = null;
  PersistenceProviderElement persistenceProvider = null;
  PersistenceDescriptorElement persistenceDescriptor = null;

  /**
   *  Creates the initial structure of the <oracle-descriptor>
   *  element
   *
   *  @param tag the tag being parsed
   */
  public OracleDescriptorElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  Attribute and child elements are determined here before visitor called
   */
  public void accept(Visitor visitor) throws Exception {
    // An empty ejb-name is stored as null, and no failure is raised here, so a descriptor without
    // a name still reaches the visitor.
    ejbName = getAttribute("ejb-name");
    if (ejbName != null && ejbName.equals("")) {
      ejbName = null;
    }
    visitor.visitOracleDescriptorElement(this);
  }

  /**
   *  Return the ejb name from the <oracle-descriptor> element
   *
   * @return the ejb name from the <oracle-descriptor> element
   */
  public String getEjbName() {
    return ejbName;
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return ORACLE_DESCRIPTOR_ELEMENT;
  }

  /**
   *  Return the mappings element in the <oracle-descriptor> element
   *
   * @return the mappings element
   */
  public MappingsElement getMappingElement() {
    return mappingsElement;
  }

  /**
   *  Return the persistence descriptor element in the
   *  <oracle-descriptor> element
   *
   * @return the persistence descriptor element
   */
  public PersistenceDescriptorElement getPersistenceDescriptor() {
    return persistenceDescriptor;
  }

  /**
   *  Return the persistence provider element in the
   *  <oracle-descriptor> element
   */
  public PersistenceProviderElement getPersistenceProvider() {
    return persistenceProvider;
  }

  /**
   *  Return the vector of run-as elements in the <oracle-descriptor>
   *  element
   *
   * @return the vector of run-as elements
   */
  public Vector getRunAsElements() {
    return runAsElements;
  }

  /**
   *  Prints blankCount number of spaces to the PrintStream
   *
   * @param ps the PrintStream to write to
   * @param blankCount the number of leading spaces before the
   *     xml snippet
   */
  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /**
   *  Print this element with the blankCount number of spaces
   *  as a leading string
   */
  public void printToStream(PrintStream ps, int blankCount) {
    // Child order follows the element model: ejb-name, mappings, run-as, persistence-provider,
    // persistence-descriptor. Wrapper tags sit two spaces deeper than this tag and their contents
    // four; blankCount 4 puts mappings at 6 and its entries at 8.
    printBlanks(ps, blankCount);
    ps.println("<oracle-descriptor>");
    printBlanks(ps, blankCount + 2);
    // ejb-name is written unconditionally, unlike the optional children below.
    ps.println("<ejb-name>" + ejbName + "</ejb-name>");
    if (mappingsElement != null) {
      printBlanks(ps, blankCount + 2);
      ps.println("<mappings>");
      // The name is passed along, but MappingsElement.printToStream does not use it.
      mappingsElement.printToStream(ps, ejbName,
                                    blankCount + 2 + 2);
      printBlanks(ps, blankCount + 2);
      ps.println("</mappings>");
    }
    // Each run-as element gets its own wrapper tag; a null vector writes none, and every entry
    // must be a RunAsElement.
    for(int i = 0; runAsElements != null && i < runAsElements.size(); i++) {
      printBlanks(ps, blankCount + 2);
      ps.println("<run-as>");
      RunAsElement runAsElement = (RunAsElement)runAsElements.elementAt(i);
      runAsElement.printToStream(ps, blankCount + 2 + 2);
      printBlanks(ps, blankCount + 2);
      ps.println("</run-as>");
    }
    if (persistenceProvider != null) {
      printBlanks(ps, blankCount + 2);
      ps.println("<persistence-provider>");
      persistenceProvider.printToStream(ps, blankCount + 2 + 2);
      printBlanks(ps, blankCount + 2);
      ps.println("</persistence-provider>");
    }
    if (persistenceDescriptor != null) {
      printBlanks(ps, blankCount + 2);
      ps.println("<persistence-descriptor>");
      persistenceDescriptor.printToStream(ps, blankCount + 2 + 2);
      printBlanks(ps, blankCount + 2);
      ps.println("</persistence-descriptor>");
    }
    printBlanks(ps, blankCount);
    ps.println("</oracle-descriptor>");
  }

  /**
   *  Set the ejbName for this element
   *
   * @param name The ejbName to assign
   */
  public void setEjbName(String name) {
    // Stored as given; unlike accept, an empty string is not turned into null here.
    ejbName = name;
  }

  /**
   *  Set the mappings element
   *
   * @param element the mappings element
   *
   */
  public void setMappings(MappingsElement element) {
    // Stored by reference; of the setters, only setRunAsElements copies its argument.
    mappingsElement = element;
  }

  /**
   *  Set the persistence descriptor element
   */
  public void setPersistenceDescriptor(PersistenceDescriptorElement element) {
    persistenceDescriptor = element;
  }

  /**
   *  Set the persistence provider element
   */
  public void setPersistenceProvider(PersistenceProviderElement element) {
    persistenceProvider = element;
  }

  /**
   *  Set the run as elements
   */
  public void setRunAsElements(Vector elements) {
    // Shallow copy of the vector, so the RunAsElement objects stay shared with the caller; a null
    // argument fails here.
    runAsElements = (Vector)elements.clone();
  }
}
