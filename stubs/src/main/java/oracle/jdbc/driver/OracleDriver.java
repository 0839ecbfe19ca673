// Stand-in for the database driver's oracle.jdbc.driver.OracleDriver (the driver is not
// available). It takes jdbc:oracle:thin:@host:port:sid, jdbc:oracle:oci8:@service and
// jdbc:oracle:kprb: URLs and hands every one of them on to one H2 database (MODE=Oracle),
// named by the setting oracle.jdbc.h2 (system property) or ORACLE_JDBC_H2 (environment):
//   - a directory: the database is the file <directory>/oracle there;
//   - or an H2 URL, e.g. jdbc:h2:tcp://127.0.0.1:9092/oracle for a server several programs share.
// Unset, it is <java.io.tmpdir>/oracle-h2/oracle. The host, port and sid in the URL are not
// used: nothing but that database is ever reached. User and password go to H2, which checks
// them (the first user to connect creates the database). The in-database (kprb) connection
// uses the settings oracle.jdbc.h2.user / ORACLE_JDBC_H2_USER and oracle.jdbc.h2.password /
// ORACLE_JDBC_H2_PASSWORD.
// On the first connection to a database in a process, the stand-in built-in packages
// (oracle.jdbc.builtin) are installed, then every script oracle/jdbc/schema.sql on the class
// path is run (the parts ship their own tables and stand-in stored packages that way).
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
  public static final String SETTING = "oracle.jdbc.h2";

  private static final Set<String> installed = new HashSet<String>();

  static
  {
    try { DriverManager.registerDriver(new OracleDriver()); }
    catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public OracleDriver() {}

  private static String setting(String name, String fallback)
  {
    String v = System.getProperty(name);
    if (v == null) v = System.getenv(name.toUpperCase().replace('.', '_'));
    return v == null || v.length() == 0 ? fallback : v;
  }

  /** The H2 URL that every jdbc:oracle: URL stands for. */
  public static String h2Url()
  {
    String where = setting(SETTING, new java.io.File(System.getProperty("java.io.tmpdir"), "oracle-h2").getPath());
    String url = where.startsWith("jdbc:h2:") ? where
               : "jdbc:h2:file:" + new java.io.File(where, "oracle").getAbsolutePath();
    if (!url.toUpperCase().contains(";MODE=")) url += ";MODE=Oracle";
    return url;
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith("jdbc:oracle:"); }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url)) return null;
    if (!url.startsWith("jdbc:oracle:thin:") && !url.startsWith("jdbc:oracle:oci8:")
        && !url.startsWith("jdbc:oracle:oci:") && !url.startsWith("jdbc:oracle:kprb:"))
      throw SqlTranslator.error("invalid database URL: " + url, 17067);
    Properties p = new Properties();
    String user = info == null ? null : info.getProperty("user");
    String password = info == null ? null : info.getProperty("password");
    // user/password@ in an oci8/thin URL
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("jdbc:oracle:\\w+:([^/@]+)/([^@]*)@.*").matcher(url);
    if (m.matches() && user == null) { user = m.group(1); password = m.group(2); }
    if (url.startsWith("jdbc:oracle:kprb:") && user == null)
    {
      user = setting("oracle.jdbc.h2.user", "SYSTEM");
      password = setting("oracle.jdbc.h2.password", "manager");
    }
    if (user == null) throw SqlTranslator.error("invalid username/password; logon denied", 1017);
    p.setProperty("user", user);
    p.setProperty("password", password == null ? "" : password);
    String h2 = h2Url();
    Connection c;
    try { c = new org.h2.Driver().connect(h2, p); }
    catch (SQLException e) { throw SqlTranslator.error(e); }
    synchronized (installed)
    {
      if (installed.add(h2 + "|" + user.toUpperCase())) oracle.jdbc.builtin.Packages.install(c);
    }
    useOwnSchema(c, user);
    return H2Bridge.connection(c, url, user);
  }

  /** As in the database, a user works in the schema of the same name, where there is one. */
  private static void useOwnSchema(Connection c, String user) throws SQLException
  {
    PreparedStatement s = c.prepareStatement(
      "SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = UPPER(?)");
    s.setString(1, user);
    ResultSet rs = s.executeQuery();
    if (rs.next())
    {
      String schema = rs.getString(1);
      c.setSchema(schema);
      c.createStatement().execute("SET SCHEMA_SEARCH_PATH \"" + schema.replace("\"", "\"\"") + "\", PUBLIC");
    }
    s.close();
  }

  /** The in-database session's connection. */
  public Connection defaultConnection() throws SQLException { return connect("jdbc:oracle:kprb:", null); }

  /** Has closing conn call giveBack instead; conn is really closed only where it answers false. */
  public static void onClose(Connection conn, Predicate<Connection> giveBack)
  {
    handler(conn).onClose = giveBack;
  }

  /** Closes conn itself, whatever onClose said. */
  public static void closePhysical(Connection conn) throws SQLException
  {
    handler(conn).onClose = null;
    conn.close();
  }

  /** Has a and b exchange their H2 sessions: b goes on in the work (transaction branch) of a's, and a takes b's. */
  public static void exchangeSessions(Connection a, Connection b)
  {
    H2Bridge.ConnectionHandler x = handler(a), y = handler(b);
    Connection h2 = x.h2; x.h2 = y.h2; y.h2 = h2;
  }

  private static H2Bridge.ConnectionHandler handler(Connection conn)
  {
    return (H2Bridge.ConnectionHandler) java.lang.reflect.Proxy.getInvocationHandler(conn);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }

  public int getMajorVersion() { return 8; }

  public int getMinorVersion() { return 1; }

  public boolean jdbcCompliant() { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
