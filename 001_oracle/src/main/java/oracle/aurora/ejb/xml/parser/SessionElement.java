package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

/**
 *  <!ELEMENT session (description? , display-name? , small-icon? , large-icon? ,
 *   ejb-name , home , remote , ejb-class , session-type , transaction-type ,
 *   env-entry* , ejb-ref* , security-role-ref* , resource-ref*)>
 */
public class SessionElement extends EjbElement {
  String sessionType = null;
  String transactionType = null;

  public SessionElement(String tag) {
    super(tag);
  }

  /**
   *  Reads the common bean values, then session-type (Stateful or Stateless) and
   *  transaction-type (Bean or Container), both required, before the visitor sees the element.
   */
  public void accept(Visitor visitor) throws Exception {
    // The common bean values are read and checked first; the session values after them.
    super.accept(visitor);
    // Only presence is checked here; the values are kept exactly as written.
    sessionType = getAttribute("session-type");
    if (sessionType == null) {
      ParseError.fail1("NO_FIELD_NAMED", "session-type");
    }
    transactionType = getAttribute("transaction-type");
    if (transactionType == null) {
      ParseError.fail1("NO_FIELD_NAMED", "transaction-type");
    }
    visitor.visitSessionElement(this);
  }

  public short getEjbNodeType() {
    return SESSION_ELEMENT;
  }

  public void printBlanks(PrintStream ps, int blankCount) {
    for (int i = 0; i < blankCount; i++) {
      ps.print(" ");
    }
  }

  /** Writes the session element as xml text, indented by blankCount spaces.
   */
  public void printToStream(PrintStream ps, int blankCount) {
    printBlanks(ps, blankCount);
    ps.println("<session>");
    // Follows the DTD order: the common values, then session-type and transaction-type, then the
    // env-entry, ejb-ref and other lists.
    super.printStringsToStream(ps, blankCount + 2);
    printBlanks(ps, blankCount + 2);
    ps.println("<session-type>" + sessionType + "</session-type>");
    printBlanks(ps, blankCount + 2);
    ps.println("<transaction-type>" + transactionType + "</transaction-type>");
    super.printVectorsToStream(ps, blankCount + 2);
    printBlanks(ps, blankCount);
    ps.println("</session>");
  }
}
