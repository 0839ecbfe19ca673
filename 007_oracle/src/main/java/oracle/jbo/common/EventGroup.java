/*
 * Numbers the kinds of instrumented event and maps each number to a readable name for the timing
 * report.
 */
package oracle.jbo.common;

/**
 * The kinds of instrumented event, passed to InstrumentedEvent.startEvent.
 */
public class EventGroup
{
  public static final int REMOTE_METHOD_CALL = 1;
  public static final int JDBC_CONNECT = 2;
  public static final int JDBC_CREATE_STATEMENT = 3;
  public static final int JDBC_EXECUTE = 4;
  public static final int JDBC_SELECT = 5;
  public static final int EXECUTE_QUERY = 6;
  public static final int VIEWOBJECT_GETSTATEMENT = 7;
  public static final int BC4J_CREATE_AM = 8;
  public static final int BC4J_CREATE_ROOTAM = 9;
  public static final int BC4J_CREATE_VIEWOBJECT = 10;
  public static final int SQLB_DOENTITYDML = 11;
  public static final int SQLB_DOENTITYSELECT = 12;

  /**
   * Index 0 is null so that each constant indexes its own name directly: JDBC_EXECUTE (4) gives
   * "JDBC execute". The array order must follow the constants.
   */
  private static final String[] NAMES = { null, "Remote method call", "JDBC connect",
    "JDBC create statement", "JDBC execute", "JDBC select", "Execute query",
    "ViewObject get statement", "Create application module", "Create root application module",
    "Create view object", "SQLBuilder entity DML", "SQLBuilder entity select" };

  public static String getName(int group)
  {
    // Codes outside 1..12, such as 0 or 13, come back as the number in text, such as "13".
    return (group > 0 && group < NAMES.length) ? NAMES[group] : String.valueOf(group);
  }
}
