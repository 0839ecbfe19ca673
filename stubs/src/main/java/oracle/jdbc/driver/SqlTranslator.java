// Part of the stand-in for the database driver (the driver is not available): what H2's
// compatibility mode (MODE=Oracle) lacks is handled here, without changing the given SQL's meaning:
// ALTER SESSION settings, anonymous PL/SQL blocks (split into calls of stand-in procedures
// and plain statements), the names KEY and VALUE (words of H2's SQL), hierarchical queries
// (START WITH ... CONNECT BY, walked by a built-in table function), stand-in functions called without
// parentheses (package.function), object and collection types (CREATE TYPE, as H2 domains of
// Java objects, the way the driver passes such values), DROP PACKAGE (a package is an H2
// schema), ON COMMIT PRESERVE ROWS, and database error codes (ORA-nnnnn) in error messages.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SqlTranslator
{
  private SqlTranslator() {}

  private static final Pattern ALTER_SESSION =
    Pattern.compile("(?is)\\s*ALTER\\s+SESSION\\s+SET\\s+(.*?)\\s*;?\\s*");
  private static final Pattern BLOCK = Pattern.compile("(?is)\\s*(BEGIN|DECLARE)\\b.*");
  private static final Pattern ORA = Pattern.compile("ORA-(\\d{5})");

  /** TO_DATE with a day name in its format, which H2's TO_DATE cannot read. */
  private static final Pattern TO_DATE_DAY =
    Pattern.compile("(?i)\\bTO_DATE(\\s*\\((?:[^()']|'[^']*')*?,\\s*'[^']*\\bDA?Y\\b)");

  /** The H2 connection of the statement being translated (set by H2Bridge), or null. */
  static final ThreadLocal<Connection> CONNECTION = new ThreadLocal<Connection>();

  /** Ordinary SQL as H2 takes it. */
  static String translate(String sql)
  {
    Matcher m = ALTER_SESSION.matcher(sql);
    if (m.matches())
      // session settings (NLS_*) are kept as a session variable; H2 formats by its own rules
      return "SET @ORA_SESSION_SETTINGS = '" + m.group(1).replace("'", "''") + "'";
    boolean ddl = DDL.matcher(sql).matches();
    if (ddl)
    {
      changed();
      String h2 = ddl(sql);
      if (h2 != null) return h2;
    }
    if (!ddl) sql = plainMarkers(sql);
    sql = connectBy(sql);
    if (!ddl) sql = STARTUP_FILTER.matcher(rawLiterals(withParentheses(sql)))
                      .replaceFirst("$1(SELECT $4 ORA_STARTUP FROM DUAL) ORA_STARTUP LEFT JOIN $2 ON 1=1 WHERE $3ORA_STARTUP.ORA_STARTUP$5");
    sql = SELECT_MARKER.matcher(sql).replaceAll("$1CAST(? AS VARCHAR)$2");
    Matcher v = CREATE_VIEW.matcher(sql);
    if (v.matches())
      for (String op : new String[] {"INSERT", "UPDATE", "DELETE"})
        sql += "; CREATE TRIGGER IF NOT EXISTS " + trigger(v.group(1), op) + " INSTEAD OF " + op + " ON " + v.group(1)
               + " FOR EACH ROW CALL '" + ViewTrigger.class.getName() + "'";
    return names(TO_DATE_DAY.matcher(sql).replaceAll("ORA_TO_DATE$1"));
  }

  /**
   * A one-table query whose WHERE starts with a literal compared with a function of bind markers:
   * the database checks such a condition once before it reads rows, so the function runs (and may
   * raise its error) even when no row matches. H2 reads the outer side of a LEFT JOIN first.
   */
  private static final Pattern STARTUP_FILTER = Pattern.compile(
    "(?is)\\A(\\s*select\\s.*?\\sfrom\\s+)([\\w$#.]+)\\s+where\\s+('(?:[^']|'')*'\\s*=\\s*)([\\w$#]+\\.[\\w$#]+\\s*\\([\\s?,]*\\))(.*)");

  // ---------------------------------------------------------------- DDL

  private static final Pattern DDL = Pattern.compile("(?is)\\s*(create|drop|alter)\\b.*");
  private static final Pattern CREATE_TYPE =
    Pattern.compile("(?is)\\s*create\\s+(or\\s+replace\\s+)?type\\s+([\\w$#.\"]+)\\s+(?:as|is)\\s*(object\\b)?.*");
  private static final Pattern DROP_TYPE = Pattern.compile("(?is)\\s*drop\\s+type\\s+([\\w$#.\"]+)(\\s+force)?\\s*;?\\s*");
  private static final Pattern DROP_PACKAGE = Pattern.compile("(?is)\\s*drop\\s+package\\s+([\\w$#.\"]+)\\s*;?\\s*");
  private static final Pattern PRESERVE_ROWS = Pattern.compile("(?is)(\\s*create\\s+global\\s+temporary\\s+table\\b.*?)\\s+on\\s+commit\\s+preserve\\s+rows\\s*(;?\\s*)");

  /** DDL of the database that H2 takes in other words, or null. */
  private static String ddl(String sql)
  {
    Matcher m = CREATE_TYPE.matcher(sql);
    // Only the type's name, and whether it is an OBJECT type, are kept; attributes, their types
    // and a collection's element type are dropped. Values are therefore not checked against them,
    // unlike in the database, which checks them.
    if (m.matches())                      // values of such types travel as Java objects (Object[]); the comment says which kind
      return (m.group(1) != null ? "DROP DOMAIN IF EXISTS " + m.group(2) + "; " : "")
             + "CREATE DOMAIN " + m.group(2) + " AS JAVA_OBJECT; COMMENT ON DOMAIN " + m.group(2)
             + " IS '" + (m.group(3) != null ? "OBJECT" : "COLLECTION") + "'";
    m = DROP_TYPE.matcher(sql);
    if (m.matches()) return "DROP DOMAIN " + m.group(1);
    m = DROP_PACKAGE.matcher(sql);
    if (m.matches()) return "DROP SCHEMA " + m.group(1) + " CASCADE";
    m = PRESERVE_ROWS.matcher(sql);
    if (m.matches()) return names(m.group(1) + m.group(2));   // H2 keeps a temporary table's rows by default
    return selfReferences(sql);
  }

  private static final Pattern CREATE_TABLE = Pattern.compile("(?is)(\\s*create\\s+table\\s+([\\w$#.\"]+)\\s*\\()(.*)(\\).*)");
  private static final Pattern INLINE_REFERENCE = Pattern.compile("(?is)\\s+references\\s+([\\w$#.\"]+)\\s*(\\([^)]*\\))(\\s+on\\s+delete\\s+cascade)?");

  /**
   * CREATE TABLE with columns that reference the table itself: H2 can only add such a
   * reference once the table (with its key) is made, so it is added by ALTER TABLE after; null
   * for other SQL.
   */
  private static String selfReferences(String sql)
  {
    Matcher t = CREATE_TABLE.matcher(sql);
    if (!t.matches()) return null;
    String table = t.group(2);
    StringBuilder body = new StringBuilder(), after = new StringBuilder();
    for (String column : splitAt(t.group(3), ','))
    {
      Matcher r = INLINE_REFERENCE.matcher(column);
      StringBuffer def = new StringBuffer();
      while (r.find())
      {
        if (!r.group(1).equalsIgnoreCase(table)) continue;
        r.appendReplacement(def, "");
        after.append("; ALTER TABLE ").append(table).append(" ADD FOREIGN KEY (").append(column.trim().split("\\s+")[0])
             .append(") REFERENCES ").append(table).append(r.group(2)).append(r.group(3) != null ? " ON DELETE CASCADE" : "");
      }
      body.append(body.length() > 0 ? "," : "").append(r.appendTail(def));
    }
    if (after.length() == 0) return null;
    return names(t.group(1) + body + t.group(4) + after);
  }

  // ---------------------------------------------------------------- functions without ()

  private static final Pattern DOTTED =
    Pattern.compile("('[^']*'|\"[^\"]*\")|(?<![\\w$#.])([A-Za-z_][\\w$#]*\\.[A-Za-z_][\\w$#]*)(?![\\w$#.(%])(?!\\s*\\()");

  /** Per H2 connection: the stand-in functions (SCHEMA.NAME) that take no arguments. */
  private static final Map<Connection, Set<String>> NO_ARGUMENTS = new WeakHashMap<Connection, Set<String>>();

  /** Calls package.function written without parentheses, as the database allows, with "()". */
  private static String withParentheses(String sql)
  {
    Connection c = CONNECTION.get();
    if (c == null) return sql;
    Matcher m = DOTTED.matcher(sql);
    StringBuffer r = null;
    while (m.find())
    {
      if (m.group(2) == null || !noArguments(c).contains(m.group(2).toUpperCase())) continue;
      if (r == null) r = new StringBuffer();
      m.appendReplacement(r, Matcher.quoteReplacement(m.group(2) + "()"));
    }
    return r == null ? sql : m.appendTail(r).toString();
  }

  private static Set<String> noArguments(Connection c)
  {
    return cached(NO_ARGUMENTS, c,
      "SELECT ROUTINE_SCHEMA || '.' || ROUTINE_NAME FROM INFORMATION_SCHEMA.ROUTINES R WHERE NOT EXISTS "
      + "(SELECT 1 FROM INFORMATION_SCHEMA.PARAMETERS P WHERE P.SPECIFIC_SCHEMA = R.SPECIFIC_SCHEMA "
      + "AND P.SPECIFIC_NAME = R.SPECIFIC_NAME)");
  }

  /** The names the query reads from the connection, kept in cache until DDL (changed); not kept if it fails. */
  private static Set<String> cached(Map<Connection, Set<String>> cache, Connection c, String query)
  {
    synchronized (NO_ARGUMENTS)
    {
      Set<String> names = cache.get(c);
      if (names != null) return names;
      names = new HashSet<String>();
      try (java.sql.Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query))
      {
        while (rs.next()) names.add(rs.getString(1));
      }
      catch (SQLException e) { return names; }
      cache.put(c, names);
      return names;
    }
  }

  /** Forgets what noArguments, rawColumns and types read, after DDL that may have changed it. */
  private static void changed()
  {
    synchronized (NO_ARGUMENTS) { NO_ARGUMENTS.clear(); RAW_COLUMNS.clear(); TYPES.clear(); }
  }

  /** Per H2 connection: its types (CREATE TYPE), as "NAME:OBJECT" or "NAME:COLLECTION". */
  private static final Map<Connection, Set<String>> TYPES = new WeakHashMap<Connection, Set<String>>();

  /** The connection's types by name: "OBJECT" or "COLLECTION". */
  private static Map<String, String> types()
  {
    Map<String, String> r = new HashMap<String, String>();
    Connection c = CONNECTION.get();
    if (c != null)
      for (String t : cached(TYPES, c, "SELECT DOMAIN_NAME || ':' || REMARKS FROM INFORMATION_SCHEMA.DOMAINS WHERE REMARKS IN ('OBJECT', 'COLLECTION')"))
        r.put(t.substring(0, t.indexOf(':')), t.substring(t.indexOf(':') + 1));
    return r;
  }

  // ---------------------------------------------------------------- RAW compared with text

  private static final Pattern RAW_COMPARISON = Pattern.compile(
    "(?!'[0-9A-Fa-f]*'\\s*(?:=|<>|!=)\\s*(?:[A-Za-z_][\\w$#]*\\.)?[A-Za-z_][\\w$#]*(?![\\w$#.(]))('(?:[^']|'')*')|(?<![\\w$#.])((?:[A-Za-z_][\\w$#]*\\.)?([A-Za-z_][\\w$#]*)\\s*(?:=|<>|!=|(?i:\\bin)\\s*\\()\\s*)('[0-9A-Fa-f]*'(?:\\s*,\\s*'[0-9A-Fa-f]*')*)"
    + "|'([0-9A-Fa-f]*)'(\\s*(?:=|<>|!=)\\s*(?:[A-Za-z_][\\w$#]*\\.)?([A-Za-z_][\\w$#]*))(?![\\w$#.(])");

  /** Per H2 connection: the names of the binary (RAW) columns of its tables. */
  private static final Map<Connection, Set<String>> RAW_COLUMNS = new WeakHashMap<Connection, Set<String>>();

  /** A RAW column compared with text literals (=, <>, IN): the database reads the text as hex (HEXTORAW). */
  private static String rawLiterals(String sql)
  {
    Connection c = CONNECTION.get();
    if (c == null || sql.indexOf('\'') < 0) return sql;
    Matcher m = RAW_COMPARISON.matcher(sql);
    StringBuffer r = null;
    while (m.find())
    {
      String column = m.group(3) != null ? m.group(3) : m.group(7);
      if (column == null || !rawColumns(c).contains(column.toUpperCase())) continue;
      if (r == null) r = new StringBuffer();
      m.appendReplacement(r, Matcher.quoteReplacement(m.group(3) != null ? m.group(2) + m.group(4).replaceAll("'[0-9A-Fa-f]*'", "HEXTORAW($0)")
                                                      : "HEXTORAW('" + m.group(5) + "')" + m.group(6)));
    }
    return r == null ? sql : m.appendTail(r).toString();
  }

  private static Set<String> rawColumns(Connection c)
  {
    return cached(RAW_COLUMNS, c,
      "SELECT DISTINCT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE DATA_TYPE IN ('BINARY', 'BINARY VARYING') "
      + "AND TABLE_SCHEMA <> 'INFORMATION_SCHEMA'");
  }

  // ---------------------------------------------------------------- CONNECT BY

  private static final Pattern START_WITH = Pattern.compile("(?i)\\bstart\\s+with\\b");
  /**
   * NOCYCLE is accepted but not passed to the table function, so a query gives the same SQL with
   * or without it; in the database, NOCYCLE turns a loop in the data from an error into a stop.
   */
  private static final Pattern HIERARCHICAL = Pattern.compile(
    "(?is)(\\s*select\\s+)(.*?)\\s+from\\s+([\\w$#.\"]+)(?:\\s+(?!where\\b|start\\b)([A-Za-z_]\\w*))??"
    + "(?:\\s+where\\s+(.*?))?\\s+start\\s+with\\s+(.*?)\\s+connect\\s+by\\s+(?:nocycle\\s+)?(.*?)"
    + "(\\s+order\\s+(?:siblings\\s+)?by\\s+.*?)?(\\s*)");
  private static final Pattern LEVEL = Pattern.compile("(?i)(?<![\\w$#.\"])level(?![\\w$#\"])");

  /**
   * "SELECT s FROM t [a] [WHERE w] START WITH x CONNECT BY c [ORDER BY o]" as
   * "SELECT s FROM ORA_CONNECT_BY('t', 'x', 'c', ARRAY[values of x's and c's markers]) a [WHERE w]
   * [ORDER BY o]": the built-in table function (oracle.jdbc.builtin.Functions.connectBy) walks the
   * hierarchy with the table's columns and LEVEL; each such query, nested or not, is rewritten.
   * The WHERE clause's bind markers must not come before those of START WITH / CONNECT BY: H2
   * sees it after them.
   */
  private static String connectBy(String sql)
  {
    Connection c = CONNECTION.get();
    if (c == null) return sql;
    for (int done = 0; done < 50; done++)
    {
      String masked = masked(sql);
      Matcher sw = START_WITH.matcher(masked);
      if (!sw.find()) return sql;
      int from = sw.start(), to = sw.start(), depth = 0;
      for (from--; from >= 0; from--)
      {
        char ch = masked.charAt(from);
        if (ch == ')') depth++;
        else if (ch == '(' && depth-- == 0) break;
      }
      for (depth = 0; to < masked.length(); to++)
      {
        char ch = masked.charAt(to);
        if (ch == '(') depth++;
        else if (ch == ')' && depth-- == 0) break;
      }
      from++;
      String q = hierarchical(c, sql.substring(from, to));
      if (q == null) return sql;
      sql = sql.substring(0, from) + q + sql.substring(to);
    }
    return sql;
  }

  private static String hierarchical(Connection conn, String q)
  {
    Matcher m = HIERARCHICAL.matcher(q);
    if (!m.matches()) return null;
    String table = m.group(3), alias = m.group(4) != null ? m.group(4) : table.substring(table.lastIndexOf('.') + 1);
    Map<String, String> columns = columns(conn, table);
    if (columns.isEmpty()) return null;
    List<String> values = new ArrayList<String>();
    String start = markers(rawLiterals(unqualified(m.group(6), alias)), columns, values);
    String connect = markers(rawLiterals(unqualified(m.group(7), alias)), columns, values);
    StringBuilder array = new StringBuilder();
    for (String v : values) array.append(array.length() > 0 ? ", " : "").append(v);
    return m.group(1) + LEVEL.matcher(m.group(2)).replaceAll("CB_LEVEL") + " FROM PUBLIC.ORA_CONNECT_BY("
           + literal(table) + ", " + literal(start) + ", " + literal(connect) + ", ARRAY[" + array + "]) " + alias
           + (m.group(5) != null ? " WHERE " + LEVEL.matcher(m.group(5)).replaceAll("CB_LEVEL") : "")
           + (m.group(8) != null ? LEVEL.matcher(m.group(8)).replaceAll("CB_LEVEL") : "") + m.group(9);
  }

  private static String literal(String s) { return "'" + s.replace("'", "''") + "'"; }

  /** The condition without the table's alias in front of its columns. */
  private static String unqualified(String condition, String alias)
  {
    return condition.replaceAll("(?i)(?<![\\w$#.])" + Pattern.quote(alias) + "\\.(?=[A-Za-z_])", "");
  }

  private static final Pattern MARKER = Pattern.compile("('[^']*')|(?<![\\w$#])(?:([A-Za-z_][\\w$#]*)(\\s*(?:=|<>|!=|<=|>=|<|>)\\s*))?\\?");

  /**
   * The condition's bind markers as the table function binds them, its values going (as text) to
   * the function's array: a marker compared with a RAW column as HEXTORAW(?) and RAWTOHEX(?).
   */
  private static String markers(String condition, Map<String, String> columns, List<String> values)
  {
    Matcher m = MARKER.matcher(condition);
    StringBuffer r = new StringBuffer();
    while (m.find())
    {
      if (m.group(1) != null) continue;
      String type = m.group(2) == null ? null : columns.get(m.group(2).toUpperCase());
      boolean raw = type != null && type.startsWith("BINARY");
      values.add(raw ? "RAWTOHEX(?)" : "CAST(? AS VARCHAR)");
      m.appendReplacement(r, Matcher.quoteReplacement((m.group(2) != null ? m.group(2) + m.group(3) : "")
                                                      + (raw ? "HEXTORAW(?)" : "?")));
    }
    return m.appendTail(r).toString();
  }

  /** The columns of a table (schema.table or table, in the current schema first), in order, with their types. */
  private static Map<String, String> columns(Connection conn, String table)
  {
    Map<String, String> r = new LinkedHashMap<String, String>();
    String t = table.replace("\"", "");
    int dot = t.lastIndexOf('.');
    try
    {
      PreparedStatement ps = conn.prepareStatement(
        "SELECT TABLE_SCHEMA, COLUMN_NAME, DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND (? IS NULL OR TABLE_SCHEMA = ?) "
        + "ORDER BY CASE WHEN TABLE_SCHEMA = CURRENT_SCHEMA THEN 0 ELSE 1 END, TABLE_SCHEMA, ORDINAL_POSITION");
      String schema = dot < 0 ? null : t.substring(0, dot).toUpperCase();
      ps.setString(1, t.substring(dot + 1).toUpperCase());
      ps.setString(2, schema);
      ps.setString(3, schema);
      ResultSet rs = ps.executeQuery();
      String first = null;
      while (rs.next())
      {
        if (first == null) first = rs.getString(1);
        if (first.equals(rs.getString(1))) r.put(rs.getString(2), rs.getString(3));
      }
      ps.close();
    }
    catch (SQLException e) { r.clear(); }
    return r;
  }

  /** The SQL with the text of literals and quoted names blanked out (same length). */
  private static String masked(String s)
  {
    StringBuilder r = new StringBuilder(s);
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch != '\'' && ch != '"') continue;
      int j = s.indexOf(ch, i + 1);
      if (j < 0) j = s.length();
      for (int k = i + 1; k < j; k++) r.setCharAt(k, ' ');
      i = j;
    }
    return r.toString();
  }

  /** A bind marker standing as a column of a query (SELECT ? U FROM ...): H2 needs its type. */
  private static final Pattern SELECT_MARKER = Pattern.compile("(?i)(\\bSELECT\\s+)\\?(\\s+(?:AS\\s+)?[A-Za-z_]\\w*\\s+FROM\\b)");
  /** A view on a table is updatable, as in the database (see ViewTrigger). */
  private static final Pattern CREATE_VIEW = Pattern.compile("(?is)\\s*CREATE\\s+(?:OR\\s+REPLACE\\s+)?(?:FORCE\\s+)?VIEW\\s+([\\w$#.\"]+)\\s+AS\\s+SELECT\\b.*?;?\\s*");

  private static String trigger(String view, String op)
  {
    String v = view.replace("\"", "");
    int dot = v.lastIndexOf('.');
    return (dot < 0 ? "" : "\"" + v.substring(0, dot).toUpperCase() + "\".") + "\"" + v.substring(dot + 1).toUpperCase() + "$" + op.charAt(0) + "\"";
  }

  /** KEY and VALUE, plain names in the database's SQL but words of H2's, outside literals. */
  private static final Pattern H2_WORDS =
    Pattern.compile("(?i)('[^']*'|\"[^\"]*\")|(?<!PRIMARY\\s{1,9})(?<!FOREIGN\\s{1,9})(?<!NEXT\\s{1,9})(?<!\\)\\s{0,9})\\b(KEY|VALUE)\\b");

  /** Quotes KEY and VALUE where they are names (not in PRIMARY KEY, FOREIGN KEY, NEXT VALUE FOR, MERGE ... KEY). */
  private static String names(String sql)
  {
    Matcher m = H2_WORDS.matcher(sql);
    StringBuffer r = new StringBuffer();
    while (m.find())
      m.appendReplacement(r, Matcher.quoteReplacement(m.group(1) != null ? m.group(1)
                                                      : "\"" + m.group(2).toUpperCase() + "\""));
    return m.appendTail(r).toString();
  }

  static boolean isBlock(String sql) { return BLOCK.matcher(sql).matches(); }

  // ---------------------------------------------------------------- errors

  /** H2 error codes and the database error each stands for. */
  private static final int[][] CODES = {
    {42101, 955}, {42111, 955}, {90035, 955}, {90045, 2264}, // name already used
    {42102, 942}, {42103, 942}, {42104, 942},                // table or view does not exist
    {90036, 2289},                                            // sequence does not exist
    {42122, 904}, {90022, 904},                               // invalid identifier
    {23505, 1}, {22001, 1401}, {23502, 1400},                 // constraints and sizes
    {23503, 2291}, {23506, 2292},
    {42000, 900}, {42001, 900},                               // invalid SQL statement
    {28000, 1017},                                            // invalid username/password
    {90067, 1034}, {90020, 1034}, {90046, 1034},              // database not available
    {90079, 6550},                                            // unknown package
    {90007, 1003},                                            // no statement parsed
  };

  /** The error with the database's ORA-nnnnn code in front of its message and as its code. */
  static SQLException error(SQLException e)
  {
    if (e.getMessage() != null && e.getMessage().startsWith("ORA-")) return e;
    int code = 0;
    for (Throwable t = e; t != null && code == 0; t = t.getCause())
    {
      Matcher m = ORA.matcher(String.valueOf(t.getMessage()));
      if (m.find()) code = Integer.parseInt(m.group(1));
    }
    for (int i = 0; i < CODES.length && code == 0; i++)
      if (CODES[i][0] == e.getErrorCode()) code = CODES[i][1];
    // Any H2 error that carries no ORA- code and has no entry in CODES ends up as ORA-00604 here,
    // where the database would report that error's own code.
    if (code == 0) code = 604;                                // error at recursive SQL level
    SQLException r = new SQLException(String.format("ORA-%05d: %s", code, e.getMessage()),
                                      e.getSQLState(), code, e);
    r.setNextException(e.getNextException());
    return r;
  }

  static SQLException error(String message, int code)
  {
    return new SQLException(String.format("ORA-%05d: %s", code, message), "65000", code);
  }

  // ---------------------------------------------------------------- PL/SQL blocks

  /** One statement of a block: SQL for H2 and where its values come from and go to. */
  static final class Part
  {
    /** H2 SQL: "CALL expr" for a call or an assignment, else a plain statement. */
    String sql;
    /** Per "?" of sql: a parameter index (n > 0) or a local variable name. */
    final List<Object> inputs = new ArrayList<Object>();
    /** Target of "x := ...": a parameter index or a local variable name, or null. */
    Object target;
    /** Per argument of a call (1-based; slot 0 unused): the parameter index or local name it is, if it is one. */
    final List<Object> arguments = new ArrayList<Object>();
    boolean call;
    /** Targets of "INSERT/UPDATE/DELETE ... RETURNING a, b INTO x, y": sql then reads a, b of the rows changed. */
    final List<Object> returningTargets = new ArrayList<Object>();
    /** raise_application_error(code, message): sql reads code and message, then the error is raised. */
    boolean raise;
    /** IF ... ELSIF ... ELSE: per branch its condition (sql "SELECT CASE WHEN ... THEN 1 ELSE 0 END"; null for ELSE) and statements. */
    final List<Part> conditions = new ArrayList<Part>();
    final List<List<Part>> branches = new ArrayList<List<Part>>();
    /** x(i) := ...: where the target element's index comes from; for x.EXTEND(n), where n comes from (null: 1). */
    Object targetIndex;
    /** The value is made of sql's one row: "OBJECT" (an object type's attributes) or "COLLECTION" (its elements; no sql: none). */
    String construct;
    /** x.EXTEND[(n)]: the collection (target) gets n NULL elements. */
    boolean extend;
    /** SELECT ... BULK COLLECT INTO a, b FROM ...: sql reads the rows, each column's values become collection a, b. */
    final List<Object> bulkTargets = new ArrayList<Object>();
    /** FOR v IN lower..upper LOOP or FOR v IN (query) LOOP: the variable, its range or its query (cursor), and body. */
    String loopVariable;
    Part lower, upper, cursor;
    /** Statements of a loop, or of a nested block with handler. */
    final List<Part> body = new ArrayList<Part>();
    /** BEGIN body EXCEPTION WHEN NO_DATA_FOUND THEN handler END: the body's ORA-01403 runs the handler. */
    List<Part> handler;
    /** <<label>> (does nothing) and GOTO label. */
    String label, gotoLabel;
  }

  /**
   * A value a statement reads that is neither a parameter nor a variable: a collection's element
   * x(index), a collection's COUNT, FIRST or LAST (member), or a field of a cursor loop's row (member).
   */
  static final class Ref
  {
    final String name, member;
    /** Where the element's index comes from: a parameter, a variable, a Ref or an expression (a Part). */
    final Object index;

    Ref(String name, String member, Object index) { this.name = name; this.member = member; this.index = index; }
  }

  static final class Block
  {
    final Map<String, String> locals = new LinkedHashMap<String, String>();
    /** Collection types declared in the block (TYPE t IS TABLE OF ...). */
    final Set<String> types = new HashSet<String>();
    final List<Part> parts = new ArrayList<Part>();
    int parameterCount;
  }

  /**
   * Parses "[DECLARE v type [:= expr]; TYPE t IS TABLE OF ...; ...] BEGIN stmt; ... [EXCEPTION ...] END;"
   * where each statement is a procedure call, an assignment "target := expression" (the target
   * may be a collection's element x(i), the expression a type's constructor), plain SQL,
   * SELECT ... BULK COLLECT INTO, raise_application_error, IF/ELSIF/ELSE/END IF, FOR ... LOOP over
   * a range or a query, x.EXTEND, GOTO and labels, or a nested BEGIN ... END, whose handler may be
   * WHEN NO_DATA_FOUND. WHILE and plain loops are not supported.
   */
  static Block parse(String sql) throws SQLException
  {
    Block b = new Block();
    int[] next = {0};
    String s = sql.trim();
    String lower = s.toLowerCase();
    int begin = indexOfWord(lower, "begin", 0);
    if (begin < 0) throw error("block without BEGIN: " + sql, 6550);
    if (lower.startsWith("declare"))
      for (String d : split(s.substring(7, begin)))
      {
        String[] w = d.trim().split("\\s+", 2);
        if (w[0].length() > 0)
        {
          if (w[0].equalsIgnoreCase("type"))
          {
            Matcher t = TYPE.matcher(d);
            if (!t.matches()) throw error("declaration not supported by the stand-in driver: " + d, 6550);
            // A VARRAY's size limit is matched but not kept, so it is never enforced; the database
            // raises an error when such a collection grows past it.
            b.types.add(t.group(1).toUpperCase());
            continue;
          }
          b.locals.put(w[0].toUpperCase(), null);
          int init = w.length > 1 ? w[1].indexOf(":=") : -1;    // an initial value: assigned first
          String value = init < 0 ? null : w[1].substring(init + 2).trim();
          if (value != null && w[1].matches("(?is)raw\\b.*") && value.matches("'[0-9A-Fa-f]*'"))   // a RAW variable reads text as hex
            value = "HEXTORAW('" + (value.length() % 2 == 1 ? "0" : "") + value.substring(1) + ")";
          if (init >= 0) b.parts.add(part(b, w[0] + " := " + value, next));
        }
      }
    String body = s.substring(begin + 5);
    int end = lastIndexOfWord(body.toLowerCase(), "end");
    if (end < 0) throw error("block without END: " + sql, 6550);
    body = body.substring(0, end);
    List<String> stmts = split(body);
    int[] at = {0};
    String stop = statements(b, stmts, at, b.parts, next);
    // the block's own handlers only re-raise
    if (stop != null && !stop.toLowerCase().startsWith("exception")) throw error("unexpected " + stop + " in " + sql, 6550);
    b.parameterCount = next[0];
    return b;
  }

  private static final Pattern TYPE = Pattern.compile("(?is)\\s*type\\s+([A-Za-z_][\\w$#]*)\\s+is\\s+(?:table|varray\\s*\\(\\s*\\d+\\s*\\))\\s+of\\s+.*");
  private static final Pattern CLAUSE = Pattern.compile("(?is)(if|elsif)\\s+(.*?)\\s+then\\b(.*)");
  private static final Pattern STOP = Pattern.compile("(?is)(elsif|else|end|exception|when)\\b(.*)");
  private static final Pattern HANDLER = Pattern.compile("(?is)(?:exception\\s+)?when\\s+(\\w+)\\s+then\\b(.*)");
  private static final Pattern LABEL = Pattern.compile("(?s)<<\\s*([A-Za-z_][\\w$#]*)\\s*>>(.*)");
  private static final Pattern FOR = Pattern.compile("(?is)for\\s+([A-Za-z_][\\w$#]*)\\s+in\\s+(.*)");
  private static final Pattern RANGE = Pattern.compile("(?is)(.*?)\\.\\.(.*?)\\s+loop\\b(.*)");
  private static final Pattern LOOP = Pattern.compile("(?is)\\s*loop\\b(.*)");

  /**
   * Parses statements into "into" up to ELSIF/ELSE/END/EXCEPTION/WHEN (or the end of the list) and
   * returns that word's statement (null at the end). Text after THEN, ELSE, BEGIN, LOOP or a label
   * is put back as the next statement.
   */
  private static String statements(Block b, List<String> stmts, int[] at, List<Part> into, int[] next) throws SQLException
  {
    for (; at[0] < stmts.size(); at[0]++)
    {
      String stmt = stmts.get(at[0]).trim();
      if (stmt.length() == 0 || stmt.equalsIgnoreCase("null")) continue;
      String first = stmt.split("[\\s(]", 2)[0].toLowerCase();
      if (STOP.matcher(stmt).matches()) return stmt;
      if (first.equals("if"))
      {
        Part p = new Part();
        String clause = stmt;
        while (true)
        {
          Matcher c = CLAUSE.matcher(clause);
          Matcher e = STOP.matcher(clause);
          if (c.matches())
          {
            Part cond = new Part();
            cond.sql = "SELECT CASE WHEN " + markers(b, translate(c.group(2)), cond.inputs, next) + " THEN 1 ELSE 0 END";
            p.conditions.add(cond);
            stmts.set(at[0], c.group(3));
          }
          else if (e.matches() && e.group(1).equalsIgnoreCase("else"))
          {
            p.conditions.add(null);
            stmts.set(at[0], e.group(2));
          }
          else if (e.matches() && e.group(2).trim().equalsIgnoreCase("if")) break;
          else throw error("IF without END IF: " + clause, 6550);
          List<Part> branch = new ArrayList<Part>();
          p.branches.add(branch);
          clause = statements(b, stmts, at, branch, next);
          if (clause == null) throw error("IF without END IF: " + stmt, 6550);
        }
        into.add(p);
      }
      else if (first.equals("begin"))
      {
        stmts.set(at[0], stmt.substring(5));
        Part p = new Part();
        String end = statements(b, stmts, at, p.body, next);
        Matcher h = end == null ? null : HANDLER.matcher(end);
        if (h != null && end.toLowerCase().startsWith("exception") && h.matches())
        {
          if (!h.group(1).equalsIgnoreCase("no_data_found"))
            throw error("exception handler not supported by the stand-in driver: " + h.group(1), 6550);
          p.handler = new ArrayList<Part>();
          stmts.set(at[0], h.group(2));
          end = statements(b, stmts, at, p.handler, next);
        }
        if (end == null || !end.toLowerCase().matches("end(\\s+\\w+)?"))
          throw error("BEGIN without END: " + stmt, 6550);
        if (p.handler == null) into.addAll(p.body);
        else into.add(p);
      }
      else if (first.equals("for"))
        into.add(loop(b, stmt, stmts, at, next));
      else if (first.equals("goto"))
      {
        Part p = new Part();
        p.gotoLabel = stmt.substring(4).trim().toUpperCase();
        into.add(p);
      }
      else if (stmt.startsWith("<<"))
      {
        Matcher l = LABEL.matcher(stmt);
        if (!l.matches()) throw error("bad label: " + stmt, 6550);
        Part p = new Part();
        p.label = l.group(1).toUpperCase();
        into.add(p);
        stmts.set(at[0]--, l.group(2));
      }
      else if (first.equals("loop") || first.equals("while") || first.equals("declare"))
        throw error("PL/SQL control flow not supported by the stand-in driver: " + stmt, 6550);
      else into.add(part(b, stmt, next));
    }
    return null;
  }

  /**
   * "FOR v IN lower..upper LOOP" or "FOR v IN (query) LOOP", its statements up to END LOOP: v is a
   * variable of the block while they are parsed (a number, or the query's row read as v.column).
   */
  private static Part loop(Block b, String stmt, List<String> stmts, int[] at, int[] next) throws SQLException
  {
    Matcher f = FOR.matcher(stmt);
    if (!f.matches()) throw error("bad FOR: " + stmt, 6550);
    Part p = new Part();
    p.loopVariable = f.group(1).toUpperCase();
    String range = f.group(2).trim(), rest;
    if (range.startsWith("("))
    {
      int close = closing(range, 0);
      if (close < 0) throw error("FOR without LOOP: " + stmt, 6550);
      p.cursor = new Part();
      p.cursor.sql = translate(markers(b, range.substring(1, close), p.cursor.inputs, next));
      Matcher l = LOOP.matcher(range.substring(close + 1));
      if (!l.matches()) throw error("FOR without LOOP: " + stmt, 6550);
      rest = l.group(1);
    }
    else
    {
      Matcher r = RANGE.matcher(range);
      if (!r.matches()) throw error("FOR without LOOP: " + stmt, 6550);
      p.lower = expression(b, r.group(1), next);
      p.upper = expression(b, r.group(2), next);
      rest = r.group(3);
    }
    boolean declared = b.locals.containsKey(p.loopVariable);
    b.locals.put(p.loopVariable, null);
    stmts.set(at[0], rest);
    String end = statements(b, stmts, at, p.body, next);
    if (!declared) b.locals.remove(p.loopVariable);
    if (end == null || !end.toLowerCase().matches("end\\s+loop(\\s+\\w+)?"))
      throw error("LOOP without END LOOP: " + stmt, 6550);
    return p;
  }

  /** An expression, evaluated by H2 with the current values ("CALL expr"). */
  private static Part expression(Block b, String expr, int[] next) throws SQLException
  {
    Part p = new Part();
    p.call = true;
    p.sql = "CALL " + markers(b, expr.trim(), p.inputs, next);
    return p;
  }

  /** Where a value comes from: the parameter, variable or Ref the expression is, else the expression. */
  private static Object source(Block b, String expr, int[] next) throws SQLException
  {
    Part p = expression(b, expr, next);
    return p.sql.equals("CALL ?") ? p.inputs.get(0) : p;
  }

  /** The index of the parenthesis that closes the one at open (quotes skipped), or -1. */
  private static int closing(String s, int open)
  {
    int depth = 0;
    for (int i = open; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '\'' || ch == '"')
      {
        int j = s.indexOf(ch, i + 1);
        i = j < 0 ? s.length() : j;
      }
      else if (ch == '(') depth++;
      else if (ch == ')' && --depth == 0) return i;
    }
    return -1;
  }

  private static final Pattern ASSIGN = Pattern.compile("(?s)(\\?|:\\w+|[A-Za-z_][\\w$#]*)(?:\\s*\\((.*?)\\))?\\s*:=\\s*(.*)");
  private static final Pattern BULK_COLLECT = Pattern.compile("(?is)(select\\s.*?)\\s+bulk\\s+collect\\s+into\\s+(.*?)\\s+(from\\b.*)");
  private static final Pattern SQL_START =
    Pattern.compile("(?is)(insert|update|delete|select|merge|commit|rollback|lock|savepoint|set)\\b.*");
  private static final Pattern NAME_CALL = Pattern.compile("(?s)([A-Za-z_][\\w$#.]*)\\s*(\\((.*)\\))?");
  private static final Pattern RETURNING =
    Pattern.compile("(?is)((insert|update|delete)\\b.*?)\\s+returning\\s+(.*?)\\s+into\\s+(.*)");

  private static Part part(Block b, String stmt, int[] next) throws SQLException
  {
    Part p = new Part();
    Matcher a = ASSIGN.matcher(stmt);
    String expr = stmt;
    if (a.matches() && !SQL_START.matcher(stmt).matches())
    {
      p.target = reference(b, a.group(1), next);
      if (a.group(2) != null) p.targetIndex = source(b, a.group(2), next);
      expr = a.group(3).trim();
    }
    else if (SQL_START.matcher(stmt).matches())
    {
      Matcher k = BULK_COLLECT.matcher(stmt);
      if (k.matches())
      {
        p.sql = translate(markers(b, k.group(1) + " " + k.group(3), p.inputs, next));
        for (String t : splitArgs(k.group(2))) p.bulkTargets.add(reference(b, t.trim(), next));
        return p;
      }
      Matcher r = RETURNING.matcher(stmt);
      if (r.matches())
      {
        // H2 reads the changed rows as a table
        p.sql = markers(b, "SELECT " + r.group(3) + " FROM " + (r.group(2).equalsIgnoreCase("delete") ? "OLD" : "FINAL")
                           + " TABLE (" + translate(r.group(1)) + ")", p.inputs, next);
        for (String t : splitArgs(r.group(4))) p.returningTargets.add(reference(b, t.trim(), next));
        return p;
      }
      p.sql = markers(b, translate(stmt), p.inputs, next);
      return p;
    }
    p.call = true;
    Matcher c = NAME_CALL.matcher(expr);
    boolean whole = c.matches() && (c.group(2) == null || closing(expr, expr.indexOf('(')) == expr.length() - 1);
    String called = whole ? c.group(1).toUpperCase() : null;
    int dot = called == null ? -1 : called.indexOf('.');
    if (p.target == null && dot > 0 && b.locals.containsKey(called.substring(0, dot)) && called.substring(dot + 1).equals("EXTEND"))
    {
      p.call = false;
      p.extend = true;
      p.target = called.substring(0, dot);
      if (c.group(3) != null && c.group(3).trim().length() > 0) p.targetIndex = source(b, c.group(3), next);
      return p;
    }
    String type = called == null || p.target == null ? null : b.types.contains(called) ? "COLLECTION" : types().get(called.substring(dot + 1));
    if (p.target != null && type != null)
    {
      // a type's constructor: the arguments are read as one row
      p.call = false;
      p.construct = type;
      if (c.group(3) != null && c.group(3).trim().length() > 0) p.sql = "SELECT " + markers(b, c.group(3), p.inputs, next);
      return p;
    }
    if (p.target == null && c.matches() && c.group(1).equalsIgnoreCase("raise_application_error") && c.group(3) != null)
    {
      p.call = false;
      p.raise = true;
      p.sql = "SELECT " + markers(b, c.group(3), p.inputs, next);
      return p;
    }
    if (c.matches() && !b.locals.containsKey(c.group(1).toUpperCase().split("\\.")[0]) && !c.group(1).matches("(?i)true|false|null"))
    {
      List<String> args = c.group(3) == null ? new ArrayList<String>() : splitArgs(c.group(3));
      String name = c.group(1);
      // The owner is dropped, so packages of the same name under two owners are not told apart
      // here, as they are in the database.
      if (name.indexOf('.') != name.lastIndexOf('.'))      // owner.package.procedure: a package is a schema of H2
        name = name.substring(name.indexOf('.') + 1);
      args = byPosition(name, args);
      StringBuilder call = new StringBuilder("CALL ").append(name).append('(');
      p.arguments.add(null);
      for (int i = 0; i < args.size(); i++)
      {
        int before = p.inputs.size();
        String m = markers(b, args.get(i).trim(), p.inputs, next);
        boolean single = m.trim().equals("?") && p.inputs.size() == before + 1;
        p.arguments.add(single ? p.inputs.get(before) : null);
        call.append(i > 0 ? ", " : "").append(m);
      }
      p.sql = call.append(')').toString();
    }
    else
      p.sql = "CALL " + markers(b, expr, p.inputs, next);
    return p;
  }

  private static final Pattern NAMED = Pattern.compile("(?s)\\s*([A-Za-z_]\\w*)\\s*=>\\s*(.*)");

  /** Arguments given by name (name => value) put at their place; left-out ones are NULL. */
  private static List<String> byPosition(String procedure, List<String> args) throws SQLException
  {
    String[] names = oracle.jdbc.builtin.Packages.parameters(procedure);
    List<String> r = new ArrayList<String>();
    for (int i = 0; i < args.size(); i++)
    {
      Matcher n = NAMED.matcher(args.get(i));
      if (!n.matches()) { r.add(args.get(i)); continue; }
      int at = -1;
      for (int j = 0; names != null && j < names.length; j++) if (names[j].equalsIgnoreCase(n.group(1))) at = j;
      if (at < 0) throw error("wrong number or types of arguments in call to " + procedure, 6550);
      while (r.size() <= at) r.add("NULL");
      r.set(at, n.group(2));
    }
    // A left-out argument gets NULL here, where the database uses the default declared for that
    // parameter.
    if (names != null) while (r.size() < names.length) r.add("NULL");
    return r;
  }

  private static Object reference(Block b, String ref, int[] next) throws SQLException
  {
    if (ref.equals("?") || ref.startsWith(":")) return Integer.valueOf(++next[0]);
    String name = ref.toUpperCase();
    if (!b.locals.containsKey(name)) throw error("unknown variable " + ref, 6550);
    return name;
  }

  /** A string literal, a quoted name, a comment or a bind marker (:N, :name). */
  private static final Pattern PLAIN_MARKER = Pattern.compile("('[^']*'|\"[^\"]*\"|(?s:/\\*.*?\\*/)|--[^\\n]*)|(?<!:):[\\p{Alnum}]\\w*");

  /** The bind markers :N and :name of a plain statement as "?" (the database's driver takes them in any statement). */
  private static String plainMarkers(String sql)
  {
    Matcher m = PLAIN_MARKER.matcher(sql);
    StringBuffer r = new StringBuffer();
    while (m.find()) m.appendReplacement(r, m.group(1) != null ? Matcher.quoteReplacement(m.group(1)) : "?");
    return m.appendTail(r).toString();
  }

  /** Replaces bind markers (?, :name) and local variables by "?", noting where each value comes from. */
  private static String markers(Block b, String s, List<Object> inputs, int[] next) throws SQLException
  {
    StringBuilder r = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '\'' || ch == '"')
      {
        int j = s.indexOf(ch, i + 1);
        while (j > 0 && j + 1 < s.length() && s.charAt(j + 1) == ch) j = s.indexOf(ch, j + 2);
        if (j < 0) j = s.length() - 1;
        r.append(s, i, j + 1);
        i = j;
      }
      else if (ch == '?')
      {
        inputs.add(Integer.valueOf(++next[0]));
        r.append('?');
      }
      else if (ch == ':' && i + 1 < s.length() && Character.isLetterOrDigit(s.charAt(i + 1))
               && (i == 0 || s.charAt(i - 1) != ':'))
      {
        int j = i + 1;
        while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_')) j++;
        inputs.add(Integer.valueOf(++next[0]));
        r.append('?');
        i = j - 1;
      }
      else if (Character.isLetter(ch) && (i == 0 || !isNamePart(s.charAt(i - 1))))
      {
        int j = i;
        while (j < s.length() && isNamePart(s.charAt(j))) j++;
        String word = s.substring(i, j).toUpperCase();
        int dot = word.indexOf('.'), open = j;
        while (open < s.length() && Character.isWhitespace(s.charAt(open))) open++;
        if (dot > 0 && b.locals.containsKey(word.substring(0, dot)))
        {
          // x.COUNT, x.FIRST, x.LAST of a collection, or r.column of a cursor loop's row
          inputs.add(new Ref(word.substring(0, dot), word.substring(dot + 1), null));
          r.append('?');
        }
        else if (b.locals.containsKey(word) && open < s.length() && s.charAt(open) == '(' && closing(s, open) > 0)
        {
          // a collection's element x(index)
          int close = closing(s, open);
          inputs.add(new Ref(word, null, source(b, s.substring(open + 1, close), next)));
          r.append('?');
          j = close + 1;
        }
        else if (b.locals.containsKey(word))
        {
          inputs.add(word);
          r.append('?');
        }
        else r.append(s, i, j);
        i = j - 1;
      }
      else r.append(ch);
    }
    return r.toString();
  }

  private static boolean isNamePart(char c) { return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '.'; }

  /** Splits at top-level semicolons (not in quotes or parentheses). */
  static List<String> split(String s) { return splitAt(s, ';'); }

  private static List<String> splitArgs(String s) { return splitAt(s, ','); }

  private static List<String> splitAt(String s, char sep)
  {
    List<String> r = new ArrayList<String>();
    int depth = 0, start = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '\'' || ch == '"')
      {
        int j = s.indexOf(ch, i + 1);
        i = j < 0 ? s.length() - 1 : j;
      }
      else if (ch == '(') depth++;
      else if (ch == ')') depth--;
      else if (ch == sep && depth == 0)
      {
        r.add(s.substring(start, i));
        start = i + 1;
      }
    }
    if (start < s.length() && s.substring(start).trim().length() > 0) r.add(s.substring(start));
    return r;
  }

  private static int indexOfWord(String s, String word, int from)
  {
    Matcher m = Pattern.compile("\\b" + word + "\\b").matcher(s);
    return m.find(from) ? m.start() : -1;
  }

  private static int lastIndexOfWord(String s, String word)
  {
    Matcher m = Pattern.compile("\\b" + word + "\\b").matcher(s);
    int last = -1;
    while (m.find()) last = m.start();
    return last;
  }
}
