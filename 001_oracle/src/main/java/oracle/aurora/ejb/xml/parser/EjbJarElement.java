/*
 * Root of the parsed descriptor tree. accept reads five optional text attributes, turning empty
 * strings into null, and then hands the element to the visitor. The bean table and the assembly
 * descriptor arrive separately through the two setters. Both printToStream overloads write the
 * descriptor back out as indented XML: one prints every bean, the other only beans with a given
 * name.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class EjbJarElement extends EjbXMLElement {
  // Children
  String description = null;        // [0-1]
  String displayName = null;        // [0-1]
  String smallIcon = null;          // [0-1]
  String largeIcon= null;           // [0-1]
  /**
   * Values are cast to EjbElement when printing, and only SessionElement and EntityElement values
   * produce output. The order follows the table's enumeration, not the source document.
   */
  Hashtable enterpriseBeans = null;// HashTable(SessionElement?/EntityElement?)
  AssemblyDescriptorElement assemblyDescriptor = null;
  String ejbClientJar = null;       // Optional

  public EjbJarElement(String tagname) {
    super(tagname);
  }

  /**
   * Generate the transformation according to this visitor.
   */
  public void accept (Visitor v) throws Exception {

    description =  getAttribute("description");
    // Empty strings become null so printStringsToStream leaves the tag out altogether.
    if (description != null && description.equals("")) {
      description = null;
    }

    displayName =  getAttribute("display-name");
    if (displayName != null && displayName.equals("")) {
      displayName = null;
    }

    smallIcon =  getAttribute("small-icon");
    if (smallIcon != null && smallIcon.equals("")) {
      smallIcon = null;
    }

    largeIcon =  getAttribute("large-icon");
    if (largeIcon != null && largeIcon.equals("")) {
      largeIcon = null;
    }

    ejbClientJar = getAttribute("ejb-client-jar");
    if (ejbClientJar != null && ejbClientJar.equals("")) {
      ejbClientJar = null;
    }
    // The fields are filled before the visitor runs, so the visitor sees the normalized values.
    v.visitEjbJarElement(this);
  }

  public AssemblyDescriptorElement getAssemblyDescriptor() {
    return assemblyDescriptor;
  }

  public short getEjbNodeType () {
    return EJB_JAR_ELEMENT;
  }

  /**
   * Get the enterprise beans associated with this xml parse.
   */
  public Hashtable getEnterpriseBeans() {
    return enterpriseBeans;
  }

  private void printAssemblyDescriptor(PrintStream out, int blankCount) {
    // Nothing, not even the enclosing tags, is written when no descriptor has been set.
    if (assemblyDescriptor != null) {

      printBlanks(out,blankCount);
      out.println("<assembly-descriptor>");

      assemblyDescriptor.printToStream(out,blankCount+2);

      printBlanks(out, blankCount);
      out.println("</assembly-descriptor>");
    }

  }

  public void printBlanks(PrintStream out, int blankCount) {
    for (int i =0; i<blankCount; i++) {
      out.print(" ");
    }
  }

  // Print the String attributes of the ejb element.
  private void printStringsToStream(PrintStream out, int blankCount) {

    if (description != null) {
      printBlanks(out,blankCount);
      out.println("<description>" + description + "</description>");
    }// description

    if (displayName != null) {
      printBlanks(out,blankCount);
      out.println("<display-name>" + displayName + "</display-name>");
    }// displayName

    if (smallIcon != null) {
      printBlanks(out,blankCount);
      out.println("<small-icon>" + smallIcon + "</small-icon>");
    }// smallIcon


    if (largeIcon != null) {
      printBlanks(out,blankCount);
      out.println("<large-icon>" + largeIcon + "</large-icon>");
    }// largeIcon


    if (ejbClientJar != null) {
      printBlanks(out,blankCount);
      out.println("<ejb-client-jar>" + ejbClientJar + "</ejb-client-jar>");
    }// ejbClientJar

  }// printStringsToStream

  /**
   * Print the elements to the specified OutputStream.
   */
  public void printToStream (PrintStream out, int blankCount) {

    printBlanks(out, blankCount);
    out.println("<ejb-jar>");

    // Nesting adds one space for the jar's own children but two for beans. With blankCount 0,
    // ejb-jar starts at column 0, description and enterprise-beans at column 1, and each bean at
    // column 2.
    printStringsToStream(out, blankCount + 1);

    printBlanks(out,blankCount + 1);
    out.println("<enterprise-beans>");
    // setEnterpriseBeanElements must have been called first; a null table makes the elements()
    // call throw NullPointerException.
    Enumeration e = enterpriseBeans.elements();
    while (e.hasMoreElements()) {
      EjbElement ebean = (EjbElement)e.nextElement();
      if (ebean instanceof SessionElement) {
        SessionElement se = (SessionElement)ebean;
        se.printToStream(out, blankCount+2);
      } else if(ebean instanceof EntityElement) {
        EntityElement ee = (EntityElement)ebean;
        ee.printToStream(out, blankCount+2);
      }
    }

    printBlanks(out,blankCount + 1);
    out.println("</enterprise-beans>");

    printAssemblyDescriptor(out, blankCount + 1);

    printBlanks(out, blankCount);
    out.println("</ejb-jar>");
  }

  /**
   * Print the elements which apply to this ejbName only to the OutputStream.
   */
  public void printToStream (PrintStream out, 
                             String ejbName,
                             int blankCount) {

    // Unlike the other overload, the outer ejb-jar tags are written with no leading blanks, while
    // the inner lines still use blankCount + 1.
    out.println("<ejb-jar>");

    printStringsToStream(out, blankCount + 1);

    printBlanks(out,blankCount + 1);
    out.println("<enterprise-beans>");
    Enumeration e = enterpriseBeans.elements();
    while (e.hasMoreElements()) {
      EjbElement ebean = (EjbElement)e.nextElement();
      // Only beans whose name equals ejbName exactly are printed. If none matches, the
      // enterprise-beans section is empty.
      if (ebean.getEjbName().equals(ejbName)) {
        // A null ejbName argument never matches, since equals(null) is false, and that leaves the
        // section empty.
        if (ebean instanceof SessionElement) {
          SessionElement se = (SessionElement)ebean;
          se.printToStream(out, blankCount+2);
        } else if(ebean instanceof EntityElement) {
          EntityElement ee = (EntityElement)ebean;
          ee.printToStream(out, blankCount+2);
        }
      }
    }

    printBlanks(out,blankCount + 1);
    out.println("</enterprise-beans>");

    // The assembly descriptor is printed whole, without filtering by ejbName.
    printAssemblyDescriptor(out, blankCount + 1);

    out.println("</ejb-jar>");
  }

  /**
   * The reference is stored without a copy. Printing skips the assembly-descriptor section while
   * this is null.
   */
  public void setAssemblyDescriptorElement (AssemblyDescriptorElement ad) {
    this.assemblyDescriptor = ad;
  }

  /**
   * Set the enterprise beans of this ejb element.
   */
  public void setEnterpriseBeanElements (Hashtable eb) {
    // The table is stored as passed, not copied, so later changes to it show up in printing.
    this.enterpriseBeans = eb;
  }


}// EjbJar
