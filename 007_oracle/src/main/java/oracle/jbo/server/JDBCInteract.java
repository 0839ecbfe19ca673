/*
 * Each public method writes one line that names a JDBC call and its arguments. None of them checks
 * mDoTrace, so each logs whenever it is called. Statement calls carry a label made from "stmt" and
 * the object's identity hash in hex, so all lines for one statement object share a label.
 */
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Properties;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.DiagnosticFactory;

/**
 * Traces the JDBC calls the framework makes, one line a call, through Diagnostic. Callers test
 * mDoTrace (the jbo.jdbc.trace property) before each call. Statements are told apart by their
 * identity hash.
 */
public class JDBCInteract
{
  /**
   * Read once, when the class loads. The field is public and not final, so it can be switched at
   * run time.
   */
  public static boolean mDoTrace = "true".equalsIgnoreCase(DiagnosticFactory.getProperty("jbo.jdbc.trace"));

  private static void trace(String line)
  {
    Diagnostic.println("[JDBC] " + line);
  }

  private static String id(Object stmt)
  {
    // Example: an object whose identity hash is 255 is labelled "stmtff". Identity hashes need not
    // be unique, so two statements may share a label.
    return "stmt" + Integer.toHexString(System.identityHashCode(stmt));
  }

  private static String attr(AttributeDefImpl ad)
  {
    return (ad == null) ? "" : " /* " + ad.getName() + " */";
  }

  public static void header()
  {
    trace("---- JDBC trace ----");
  }

  public static void connect(String url)
  {
    trace("DriverManager.getConnection(\"" + url + "\")");
  }

  public static void connect(String url, Properties info)
  {
    trace("DriverManager.getConnection(\"" + url + "\", info)");
  }

  public static void connect(String url, String user, String password)
  {
    trace("DriverManager.getConnection(\"" + url + "\", \"" + user + "\", \"" + password + "\")");
  }

  public static void setAutoCommit(boolean b)
  {
    trace("conn.setAutoCommit(" + b + ")");
  }

  public static void commit()
  {
    trace("conn.commit()");
  }

  public static void rollback()
  {
    trace("conn.rollback()");
  }

  public static void closeConn()
  {
    trace("conn.close()");
  }

  public static void createStatement()
  {
    trace("conn.createStatement()");
  }

  public static void prepareStatement(String sql)
  {
    trace("conn.prepareStatement(\"" + sql + "\")");
  }

  public static void prepareCall(String sql)
  {
    trace("conn.prepareCall(\"" + sql + "\")");
  }

  public static void setObject(Statement stmt, int index, Object value, AttributeDefImpl ad)
  {
    trace(id(stmt) + ".setObject(" + index + ", " + value + ")" + attr(ad));
  }

  public static void setNull(Statement stmt, int index, int sqlType, AttributeDefImpl ad)
  {
    trace(id(stmt) + ".setNull(" + index + ", " + sqlType + ")" + attr(ad));
  }

  public static void registerOutParameter(Statement stmt, int index, int sqlType)
  {
    trace(id(stmt) + ".registerOutParameter(" + index + ", " + sqlType + ")");
  }

  public static void execute(Statement stmt)
  {
    trace(id(stmt) + ".execute()");
  }

  public static void executeQuery(Statement stmt)
  {
    trace(id(stmt) + ".executeQuery()");
  }

  public static void executeUpdate(Statement stmt, String sql)
  {
    trace(id(stmt) + ".executeUpdate(\"" + sql + "\")");
  }

  public static void addBatch(PreparedStatement stmt)
  {
    trace(id(stmt) + ".addBatch()");
  }

  public static void executeBatch(PreparedStatement stmt)
  {
    trace(id(stmt) + ".executeBatch()");
  }

  public static void closeStmt(Statement stmt)
  {
    trace(id(stmt) + ".close()");
  }
}
