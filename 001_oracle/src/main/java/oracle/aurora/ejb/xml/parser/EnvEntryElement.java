package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

/**
 * <!ELEMENT env-entry (description?,env-entry-name,env-entry-type,
 *   env-entry-value?)>
 */
public class EnvEntryElement extends EjbXMLElement {
  String description = null;
  String envEntryName = null;
  String envEntryType = null;
  String envEntryValue = null;

  /**
   *  Creates the initial structure of the <env-entry> in the
   *  deployment descriptor
   *
   *  @param tag the tag being parsed
   */
  public EnvEntryElement(String tag) {
    super(tag);
  }

  /**
   *  Set the element using the information in the ParseFactory
   *  information and the Visitor void accept(Visitor) routine
   *  Attribute and child elements are determined here before visitor called
   */
  public void accept(Visitor visitor) throws Exception {
    // Optional values treat an empty string like absence so printToStream skips them, while the
    // required name and type only fail on null, so an empty name or type is kept.
    description = getAttribute("description");
    if (description != null && description.equals("")) {
      description = null;
    }
    envEntryName = getAttribute("env-entry-name");
    if (envEntryName == null) {
      ParseError.fail1("NO_FIELD_NAMED", "env-entry-name");
    }
    envEntryType = getAttribute("env-entry-type");
    if (envEntryType == null) {
      ParseError.fail1("NO_FIELD_NAMED", "env-entry-type");
    }
    envEntryValue = getAttribute("env-entry-value");
    if (envEntryValue != null && envEntryValue.equals("")) {
      envEntryValue = null;
    }
    // The visitor runs only after all four values are read, so it sees them already normalised.
    visitor.visitEnvEntryElement(this);
  }

  /**
   *  Returns the element node type
   *
   * @return the element node type
   */
  public short getEjbNodeType() {
    return ENV_ENTRY_ELEMENT;
  }

  public String getEnvEntryName() {
    return envEntryName;
  }
  public String getEnvEntryType() {
    return envEntryType;
  }
  public String getEnvEntryValue() {
    return envEntryValue;
  }

  /**
   *  print blanks for tab indent
   * @param ps The PrintStream object to write to
   * @param blankCount
   */
  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /**
   *  Prints a xml version of the entry to the PrintStream
   *  with blanks number of leading spaces
   *
   *  @param blankCount number of leading spaces to print in xml text
   */
  public void printToStream(PrintStream ps, int blankCount) {
    // Only the child elements are written; no enclosing env-entry tag is printed here, and all
    // children share the same indent.
    if (description != null) {
      printBlanks(ps, blankCount);
      ps.println("<description>" + description + "</description>");
    }
    printBlanks(ps, blankCount);
    ps.println("<env-entry-name>" + envEntryName + "</env-entry-name>");
    printBlanks(ps, blankCount);
    ps.println("<env-entry-type>" + envEntryType + "</env-entry-type>");
    // A null value, including one read as empty, writes no env-entry-value line.
    if (envEntryValue != null) {
      printBlanks(ps, blankCount);
      ps.println("<env-entry-value>" + envEntryValue +
                 "</env-entry-value>");
    }
  }

}
