package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

/**
 *  <!ELEMENT entity (description? , display-name? , small-icon? , large-icon?,
 *   ejb-name , home , remote , ejb-class , persistence-type ,
 *   prim-key-class , reentrant , cmf-field* , initial-context? ,
 *   primkey-field ? , security-identity ? , env-entry* , resource-env-ref* ,
 *  resource-ref* , profile ? , ejb-ref*)>
 *  <!ATTLIST entity hierarchical CDATA #FIXED "flat">
 *  <!ATTLIST entity reentrant (true | false) #REQUIRED>

 */

public class EntityElement extends EjbElement {
  String primKeyClass = null;
  String primKeyField = null;
  boolean reentrant = false;
  String persistenceType = null;
  Vector cmpFields = null;

  /**
   *  Creates the initial structure of the entity deployment
   *  descriptor
   *
   *  @param tag the tag being parsed
   */
  public EntityElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  assigns attributes.  Attributes are read here, child elements are
   *  are read when the visitor is called
   */
  public void accept(Visitor visitor) throws Exception {
    // The parent's accept runs before the entity-specific attributes below are read and before the
    // visitor sees this element.
    super.accept(visitor);
    primKeyClass = getAttribute("prim-key-class");
    if (primKeyClass == null) {
      ParseError.fail1("NO_FIELD_NAMED", "prim-key-class");
    }
    // Any value other than "true", in any letter case, leaves reentrant false.
    reentrant = getAttribute("reentrant").equalsIgnoreCase("true");
    persistenceType = getAttribute("persistence-type");
    if (persistenceType == null) {
      ParseError.fail1("NO_FIELD_NAMED", "persistence-type");
    }
    // An empty primkey-field is stored as null so printToStream omits that element instead of
    // writing an empty tag.
    primKeyField = getAttribute("primkey-field");
    if (primKeyField != null && primKeyField.equals("")) {
      primKeyField = null;
    }
    visitor.visitEntityElement(this);
  }

  /** get the vector of container managed fields
   */
  Vector getCmpFields() {
    return cmpFields;
  }

  /** return this node's type
   */
  public short getEjbNodeType() {
    return ENTITY_ELEMENT;
  }

  /**
   *  print blanks for tab indent
   * @param ps PrintStream to write to
   * @param blankCount
   */
  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /** This method produces xml text including the leading spaces of blankCount
   *
   * @param ps PrintStream write xml text to this stream
   * @param blankCount number of leading spaces in xml text
   */
  public void printToStream(PrintStream ps, int blankCount) {
    // Output order is fixed: common strings, persistence-type, prim-key-class, reentrant, optional
    // primkey-field, then the vector children, all two spaces deeper than the entity tag.
    printBlanks(ps, blankCount);
    ps.println("<entity>");
    super.printStringsToStream(ps, blankCount + 2);
    printBlanks(ps, blankCount + 2);
    ps.println("<persistence-type>" + persistenceType +
               "</persistence-type>");
    printBlanks(ps, blankCount + 2);
    ps.println("<prim-key-class>" + primKeyClass +
               "</prim-key-class>");
    printBlanks(ps, blankCount + 2);
    // Written as True or False; accept compares case-insensitively, so this output reads back to
    // the same value.
    if (reentrant) {
      ps.println("<reentrant>True</reentrant>");
    } else {
      ps.println("<reentrant>False</reentrant>");
    }
    if (primKeyField != null) {
      printBlanks(ps, blankCount + 2);
      ps.println("<primkey-field>" + primKeyField +
                 "</primkey-field>");
    }
    super.printVectorsToStream(ps, blankCount + 2);
    printBlanks(ps, blankCount);
    ps.println("</entity>");
  }

  /**  set the vector of container managed fields
   *
   * @param entries the container managed fields
   */
  void setCmpFields(Vector entries) {
    // Keeps a copy of the caller's vector; a null argument fails here.
    cmpFields = (Vector)entries.clone();
  }
}
