package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds the ejb, security role and resource-ref mappings and the
 * transaction manager of the <mappings> element
 */
public class MappingsElement extends EjbXMLElement {
  /**
   * Each mapping table stays null until its setter runs, and printToStream skips a null table.
   */
  Hashtable ejbMappings = null;
  Hashtable secRoleMappings = null;
  Hashtable resRefMappings = null;
  TransactionManagerElement tm = null;

  /**
   *  Creates the initial structure of the <mappings> in the
   *  deployment descriptor
   *
   *  @param tag the tag being parsed
   */
  public MappingsElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   */
  public void accept(Visitor visitor) throws Exception {
    visitor.visitMappingsElement(this);
  }

  /**
   *  Retrieves the ejbMappings within the mappings element
   *
   * @return the Hashtable of ejbMappings elements within the
   *         mappings elments
   */
  public Hashtable getEjbMappings() {
    return ejbMappings;
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return MAPPINGS_ELEMENT;
  }

  public Hashtable getResRefMappings() {
    return resRefMappings;
  }

  public Hashtable getSecurityRoleMappings() {
    return secRoleMappings;
  }

  public TransactionManagerElement getTMElement() {
    return tm;
  }

  /**
   *  print the number of spaces equal to blankCount parameter
   *
   * @param ps the PrintStream to write to
   * @param blankCount
   */
  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /** This method produces xml text including the leading spaces of blankCount.
   *  It prints the xml text for all of the mappings elements.
   *
   * @param ps PrintStream write xml text to this stream
   * @param ejbName the ejb name (not used)
   * @param blankCount number of leading spaces in xml text snippet
   */
  public void printToStream(PrintStream ps, String ejbName,
                            int blankCount) {
    // Groups are always written in this order: ejb mappings, security role mappings, resource-ref
    // mappings, then the transaction manager. Each wrapped child is indented two spaces deeper
    // than its tag.
    if (ejbMappings != null) {
      // Hashtable enumeration order is unspecified, so entries within one group may print in a
      // different order from the one they were added in.
      for (Enumeration e = ejbMappings.elements(); e.hasMoreElements(); ){
        printBlanks(ps, blankCount);
        ps.println("<ejb-mapping>");
        // Every value in this table must be an EjbMappingElement; the other tables likewise need
        // RoleMappingElement and ResourceRefMappingElement values, or the cast fails.
        EjbMappingElement element = (EjbMappingElement) e.nextElement();
        element.printToStream(ps, blankCount + 2);
        printBlanks(ps, blankCount);
        ps.println("</ejb-mapping>");
      }
    }
    if (secRoleMappings != null) {
      for (Enumeration e = secRoleMappings.elements(); e.hasMoreElements(); ) {
        printBlanks(ps, blankCount);
        ps.println("<security-role-mapping>");
        RoleMappingElement element = (RoleMappingElement) e.nextElement();
        element.printToStream(ps, blankCount + 2);
        printBlanks(ps, blankCount);
        ps.println ("</security-role-mapping>");
      }
    }
    if (resRefMappings != null) {
      for (Enumeration e = resRefMappings.elements(); e.hasMoreElements();) {
        printBlanks(ps, blankCount);
        ps.println("<resource-ref-mapping>");
        ResourceRefMappingElement element =
          (ResourceRefMappingElement) e.nextElement();
        element.printToStream(ps, blankCount + 2);
        printBlanks(ps, blankCount);
        ps.println ("</resource-ref-mapping>");
      }
    }
    if (tm != null) {
      printBlanks(ps, blankCount);
      ps.println("<transaction-manager>");
      tm.printToStream(ps, blankCount + 2);
      printBlanks(ps, blankCount);
      ps.println("</transaction-manager>");
    }
  }

  /** Assigns the Hashtable of ejbMappings in the mappings element of
   *  the deployment descriptor
   *
   *  @param mappings the Hashtable of ejbMappings
   */
  public void setEjbMappings(Hashtable mappings) {
    // Hashtable.clone is shallow: the table is new, but the mapping elements are shared with the
    // caller's table. A null argument fails here.
    ejbMappings = (Hashtable)mappings.clone();
  }

  /** Set the resource-ref mappings elements
   *
   */
  public void setResRefMappings(Hashtable mappings) {
    resRefMappings = (Hashtable)mappings.clone();
  }

  /**
   *  Set the hashtable of security-role-mappings in the mappings
   *  element.
   *
   * @param mappings the Hashtable of security-role-mapping elements within
   *    mappings
   */
  public void setSecurityRoleMappings(Hashtable mappings) {
    secRoleMappings = (Hashtable)mappings.clone();
  }

  /**
   *  Set the transaction-manager element
   *
   *  @param element transaction-manager element
   */
  public void setTMElement(TransactionManagerElement element) {
    // Stored by reference, unlike the mapping tables, which are copied.
    tm = element;
  }
}
