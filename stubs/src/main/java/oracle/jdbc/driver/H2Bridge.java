// Part of the stand-in for the database driver (the driver is not available): the
// connections, statements and result sets it hands out. Each wraps H2's own object; calls
// that JDBC already has go to H2 unchanged (SQL first through SqlTranslator), the
// driver-specific ones are the methods of the handlers below with the same name and
// parameters.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sql.Values;

final class H2Bridge
{
  private H2Bridge() {}

  /** Calls the handler's own method of that name and parameters if it has one, else the target's. */
  private abstract static class Handler implements InvocationHandler
  {
    Object proxy;

    abstract Object target() throws SQLException;

    /** The H2 connection the SQL goes to (SqlTranslator reads the tables' columns from it). */
    Connection h2() { return null; }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      Connection before = SqlTranslator.CONNECTION.get();
      if (h2() != null) SqlTranslator.CONNECTION.set(h2());
      try
      {
        Method own = null;
        try { own = getClass().getMethod(m.getName(), m.getParameterTypes()); }
        catch (NoSuchMethodException e) { }
        if (own != null && own.getDeclaringClass() != Object.class || m.getDeclaringClass() == Object.class)
          return (own != null ? own : m).invoke(own != null ? this : target(), args);
        return m.invoke(target(), args);
      }
      catch (InvocationTargetException e)
      {
        Throwable t = e.getCause();
        throw t instanceof SQLException ? SqlTranslator.error((SQLException) t) : t;
      }
      catch (SQLException e) { throw SqlTranslator.error(e); }
      finally { SqlTranslator.CONNECTION.set(before); }
    }

    boolean hasOwn(Method m)
    {
      try { getClass().getMethod(m.getName(), m.getParameterTypes()); return true; }
      catch (NoSuchMethodException e) { return false; }
    }

    public boolean equals(Object o) { return o == proxy; }

    public int hashCode() { return System.identityHashCode(proxy); }
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Handler h, Class<?>... types)
  {
    h.proxy = Proxy.newProxyInstance(H2Bridge.class.getClassLoader(), types, h);
    return (T) h.proxy;
  }

  static OracleConnection connection(Connection h2, String url, String user)
  {
    return proxy(new ConnectionHandler(h2, url, user), OracleConnection.class);
  }

  // ------------------------------------------------------------------ connection

  public static final class ConnectionHandler extends Handler
  {
    Connection h2;
    private final String url, user;
    private final List<Object[]> callbacks = new ArrayList<Object[]>();
    private boolean usingXA;
    private int prefetch = 10;
    Predicate<Connection> onClose;

    ConnectionHandler(Connection h2, String url, String user) { this.h2 = h2; this.url = url; this.user = user.toUpperCase(); }

    Object target() { return h2; }

    Connection h2() { return h2; }

    public String getURL() { return url; }

    public String getUserName() { return user; }

    public void registerCloseCallback(OracleCloseCallback callback, Object privateData)
    {
      callbacks.add(new Object[] {callback, privateData});
    }

    public void setUsingXAFlag(boolean value) { usingXA = value; }

    public boolean getUsingXAFlag() { return usingXA; }

    /**
     * The value is only stored and handed back by getDefaultRowPrefetch. H2 fetches rows as it
     * always does, unlike the Oracle driver, which fetches this many rows per round trip.
     */
    public void setDefaultRowPrefetch(int rows) throws SQLException
    {
      if (rows <= 0) throw SqlTranslator.error("invalid row prefetch " + rows, 17000);
      prefetch = rows;
    }

    public int getDefaultRowPrefetch() { return prefetch; }

    /** H2 keeps text as Unicode. */
    public short getDbCsId() { return (short) oracle.sql.CharacterSet.AL32UTF8_CHARSET; }

    public void close() throws SQLException
    {
      if (h2.isClosed()) return;
      for (Object[] c : callbacks) ((OracleCloseCallback) c[0]).beforeClose((OracleConnection) proxy, c[1]);
      if (onClose == null || !onClose.test((Connection) proxy)) h2.close();
      for (Object[] c : callbacks) ((OracleCloseCallback) c[0]).afterClose(c[1]);
      callbacks.clear();
    }

    public Statement createStatement() throws SQLException
    {
      return statement(h2.createStatement(), null, OracleStatement.class);
    }

    public Statement createStatement(int type, int concurrency) throws SQLException
    {
      return statement(h2.createStatement(type, concurrency), null, OracleStatement.class);
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException
    {
      return prepared(sql, false, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    }

    public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException
    {
      return prepared(sql, false, type, concurrency);
    }

    public CallableStatement prepareCall(String sql) throws SQLException
    {
      return (CallableStatement) prepared(sql, true, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    }

    public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException
    {
      return (CallableStatement) prepared(sql, true, type, concurrency);
    }

    public String nativeSQL(String sql) { return SqlTranslator.translate(sql); }

    private PreparedStatement prepared(String sql, boolean call, int type, int concurrency) throws SQLException
    {
      Class<?> kind = call ? OracleCallableStatement.class : OraclePreparedStatement.class;
      if (SqlTranslator.isBlock(sql))
        return proxy(new BlockHandler(this, SqlTranslator.parse(sql)), OracleCallableStatement.class);
      String h2sql = SqlTranslator.translate(sql);
      // rows selected FOR UPDATE can have their LOBs written back
      if (concurrency == ResultSet.CONCUR_READ_ONLY && forUpdate(h2sql))
        concurrency = ResultSet.CONCUR_UPDATABLE;
      StatementHandler h = new StatementHandler(this, h2sql, call, type, concurrency);
      // the database parses when executing: a table made after preparing is fine, and an error
      // in the SQL shows when the statement runs
      try { h.prepare(); }
      catch (SQLException e) { }
      return proxy(h, kind);
    }

    Statement statement(Statement s, String sql, Class<?> kind)
    {
      StatementHandler h = new StatementHandler(this, sql, false, 0, 0);
      h.delegate = s;
      return proxy(h, kind);
    }
  }

  // ------------------------------------------------------------------ statements

  /** Statements that H2 runs, plain, prepared or callable. */
  public static final class StatementHandler extends Handler
  {
    private final ConnectionHandler conn;
    private final String sql;
    private final boolean call;
    private final int type, concurrency;
    Statement delegate;
    /** Calls made before a statement prepared on a table not yet made could be prepared. */
    private final List<Object[]> deferred = new ArrayList<Object[]>();
    private int executeBatch = 1, queued;
    private final Map<Integer, Integer> defines = new HashMap<Integer, Integer>();
    private final Map<Integer, Integer> outTypes = new HashMap<Integer, Integer>();

    StatementHandler(ConnectionHandler conn, String sql, boolean call, int type, int concurrency)
    {
      this.conn = conn; this.sql = sql; this.call = call; this.type = type; this.concurrency = concurrency;
    }

    void prepare() throws SQLException
    {
      delegate = call ? conn.h2.prepareCall(sql, type, concurrency) : conn.h2.prepareStatement(sql, type, concurrency);
      for (Object[] d : deferred)
        try { invoke(proxy, (Method) d[0], (Object[]) d[1]); }
        catch (SQLException e) { throw e; }
        catch (Throwable t) { throw new SQLException(t); }
      deferred.clear();
    }

    Connection h2() { return conn.h2; }

    Object target() throws SQLException
    {
      if (delegate == null) prepare();
      return delegate;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      String n = m.getName();
      if (delegate == null && (n.startsWith("set") && !n.equals("setExecuteBatch")
                               || n.equals("registerOutParameter") || n.equals("clearParameters")))
      {
        deferred.add(new Object[] {m, args});     // until the statement can be prepared
        return null;
      }
      if (n.equals("setString") && delegate != null && args[1] instanceof String && rawParameter((Integer) args[0])
          && ((String) args[1]).matches("([0-9A-Fa-f]{2})*"))
      {
        // text for a RAW column is read as hex, as the database does
        String hex = (String) args[1];
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        ps().setBytes((Integer) args[0], b);
        return null;
      }
      if (args != null && args.length >= 2 && args[0] instanceof Integer && n.startsWith("set")
          && (args[1] instanceof Datum || args[1] instanceof CustomDatum) && !hasOwn(m))
        try
        {
          Object v = args[1] instanceof CustomDatum ? ((CustomDatum) args[1]).toDatum((OracleConnection) conn.proxy) : args[1];
          bind(ps(), (Integer) args[0], v);
          return null;
        }
        catch (SQLException e) { throw SqlTranslator.error(e); }
      return super.invoke(proxy, m, args);
    }

    private PreparedStatement ps() throws SQLException { return (PreparedStatement) target(); }

    private int[] parameterTypes;

    /** Whether the marker stands for a binary (RAW) value, e.g. compared with such a column. */
    private boolean rawParameter(int index)
    {
      try
      {
        if (parameterTypes == null)
        {
          java.sql.ParameterMetaData md = ps().getParameterMetaData();
          parameterTypes = new int[md.getParameterCount() + 1];
          for (int i = 1; i < parameterTypes.length; i++) parameterTypes[i] = md.getParameterType(i);
          // H2 does not type a marker inside a table function's arguments: RAWTOHEX(?) takes RAW
          java.util.regex.Matcher m = java.util.regex.Pattern.compile("'(?:[^']|'')*'|(?i:(RAWTOHEX\\(\\s*))?\\?").matcher(sql);
          for (int i = 1; m.find() && i < parameterTypes.length; )
            if (!m.group().startsWith("'") && m.group(1) != null) parameterTypes[i++] = java.sql.Types.VARBINARY;
            else if (!m.group().startsWith("'")) i++;
        }
        return index < parameterTypes.length
               && (parameterTypes[index] == java.sql.Types.VARBINARY || parameterTypes[index] == java.sql.Types.BINARY);
      }
      catch (SQLException e) { return false; }
    }

    // -- SQL given to a plain statement

    public boolean execute(String sql) throws SQLException
    {
      if (SqlTranslator.isBlock(sql))
      {
        PreparedStatement p = conn.prepareCall(sql);
        try { return p.execute(); } finally { p.close(); }
      }
      return delegate.execute(SqlTranslator.translate(sql));
    }

    public int executeUpdate(String sql) throws SQLException
    {
      if (SqlTranslator.isBlock(sql))
      {
        PreparedStatement p = conn.prepareCall(sql);
        try { return p.executeUpdate(); } finally { p.close(); }
      }
      return delegate.executeUpdate(SqlTranslator.translate(sql));
    }

    public ResultSet executeQuery(String sql) throws SQLException
    {
      if (SqlTranslator.isBlock(sql)) return conn.prepareCall(sql).executeQuery();
      sql = SqlTranslator.translate(sql);
      if (delegate.getResultSetConcurrency() == ResultSet.CONCUR_READ_ONLY && forUpdate(sql))
        // rows selected FOR UPDATE can have their LOBs written back
        return conn.statement(conn.h2.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE),
                                           null, OracleStatement.class).executeQuery(sql);
      return result(delegate.executeQuery(sql));
    }

    public void addBatch(String sql) throws SQLException { delegate.addBatch(SqlTranslator.translate(sql)); }

    // -- results

    public ResultSet executeQuery() throws SQLException { return result(ps().executeQuery()); }

    public ResultSet getResultSet() throws SQLException { return result(((Statement) target()).getResultSet()); }

    public Connection getConnection() { return (Connection) conn.proxy; }

    private ResultSet result(ResultSet rs)
    {
      return rs == null ? null : proxy(new ResultSetHandler(conn, rs, (Statement) proxy), OracleResultSet.class);
    }

    // -- update batching

    public void setExecuteBatch(int count) throws SQLException
    {
      if (count <= 0) throw SqlTranslator.error("invalid batch value " + count, 17068);
      executeBatch = count;
    }

    public int getExecuteBatch() { return executeBatch; }

    public int executeUpdate() throws SQLException
    {
      if (executeBatch <= 1) return ps().executeUpdate();
      ps().addBatch();
      return ++queued >= executeBatch ? sendBatch() : 0;
    }

    public int sendBatch() throws SQLException
    {
      if (queued == 0) return 0;
      queued = 0;
      int n = 0;
      for (int c : ps().executeBatch()) n += Math.max(c, 0);
      return n;
    }

    public void close() throws SQLException
    {
      if (queued > 0) sendBatch();
      if (delegate != null) delegate.close();
    }

    // -- column defines: H2 fetches every column in its own type, so these only record the wish

    public void defineColumnType(int index, int type) { defines.put(index, type); }

    /**
     * maxSize is dropped here as well. The Oracle driver uses it to limit how many bytes or
     * characters of the column it fetches.
     */
    public void defineColumnType(int index, int type, int maxSize) { defines.put(index, type); }

    public void clearDefines() { defines.clear(); }

    // -- values

    public void setARRAY(int index, ARRAY value) throws SQLException { bind(ps(), index, value); }

    public void setNUMBER(int index, oracle.sql.NUMBER v) throws SQLException { ps().setObject(index, Values.toH2(v)); }

    public void setCHAR(int index, oracle.sql.CHAR v) throws SQLException { ps().setObject(index, Values.toH2(v)); }

    public void setDATE(int index, oracle.sql.DATE v) throws SQLException { ps().setObject(index, Values.toH2(v)); }

    public void registerOutParameter(int index, int sqlType) throws SQLException
    {
      outTypes.put(index, sqlType);
      ((CallableStatement) target()).registerOutParameter(index, sqlType);
    }

    /**
     * The type name is ignored and the parameter is registered by its SQL type alone. The Oracle
     * driver uses the name to build a value of the named object or collection type.
     */
    public void registerOutParameter(int index, int sqlType, String typeName) throws SQLException
    {
      registerOutParameter(index, sqlType);
    }

    /**
     * The scale is ignored here, unlike JDBC's registerOutParameter, where it sets the digits
     * after the decimal point of a NUMERIC or DECIMAL result.
     */
    public void registerOutParameter(int index, int sqlType, int scale) throws SQLException
    {
      registerOutParameter(index, sqlType);
    }

    public Object getObject(int index) throws SQLException
    {
      return oracleValue(((CallableStatement) target()).getObject(index), conn, null, 0);
    }

    public Datum getOracleObject(int index) throws SQLException { return Values.toDatum(getObject(index), getConnection()); }

    public ARRAY getARRAY(int index) throws SQLException { return (ARRAY) getObject(index); }

    public CLOB getCLOB(int index) throws SQLException { return (CLOB) getObject(index); }

    public BLOB getBLOB(int index) throws SQLException { return (BLOB) getObject(index); }

    public CustomDatum getCustomDatum(int index, CustomDatumFactory f) throws SQLException
    {
      Integer t = outTypes.get(index);
      return f.create(getOracleObject(index), t == null ? java.sql.Types.OTHER : t);
    }
  }

  /** An anonymous PL/SQL block, run as its statements one after another on H2. */
  public static final class BlockHandler extends Handler
  {
    private final ConnectionHandler conn;
    private final SqlTranslator.Block block;
    private final Map<Integer, Object> in = new HashMap<Integer, Object>();
    private final Map<Object, Object> out = new HashMap<Object, Object>();
    private final Map<Integer, Integer> outTypes = new HashMap<Integer, Integer>();
    private final Map<SqlTranslator.Part, PreparedStatement> prepared = new HashMap<SqlTranslator.Part, PreparedStatement>();
    private boolean wasNull, closed;
    private int updateCount = -1;

    BlockHandler(ConnectionHandler conn, SqlTranslator.Block block) { this.conn = conn; this.block = block; }

    Object target() throws SQLException { throw SqlTranslator.error("not supported for PL/SQL blocks", 17023); }

    Connection h2() { return conn.h2; }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      String n = m.getName();
      if (n.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer
          && !hasOwn(m))
      {
        Object v = n.equals("setNull") ? null : args[1];
        if (v instanceof CustomDatum) v = ((CustomDatum) v).toDatum((OracleConnection) conn.proxy);
        in.put((Integer) args[0], Values.toH2(v));
        return null;
      }
      if (n.startsWith("get") && args != null && args.length >= 1 && args[0] instanceof Integer
          && m.getReturnType() != void.class && !hasOwn(m))
        return get((Integer) args[0], m.getReturnType());
      return super.invoke(proxy, m, args);
    }

    public void setARRAY(int index, ARRAY value) throws SQLException { in.put(index, Values.toH2(value)); }

    public void registerOutParameter(int index, int sqlType) { outTypes.put(index, sqlType); }

    /**
     * Only the SQL type is kept, so the type name here and the scale in the next overload have no
     * effect. getObject reads the kept type only to recognise a CURSOR.
     */
    public void registerOutParameter(int index, int sqlType, String typeName) { outTypes.put(index, sqlType); }

    public void registerOutParameter(int index, int sqlType, int scale) { outTypes.put(index, sqlType); }

    public void clearParameters() { in.clear(); }

    public boolean wasNull() { return wasNull; }

    public Connection getConnection() { return (Connection) conn.proxy; }

    public int getUpdateCount() { return updateCount; }

    public ResultSet getResultSet() { return null; }

    /** A block run as a query, as the database's driver allows: it gives no rows. */
    public ResultSet executeQuery() throws SQLException
    {
      ((PreparedStatement) proxy).execute();
      // The empty result set is H2's own and is not wrapped in a ResultSetHandler proxy as the
      // others are. It therefore cannot be cast to OracleResultSet, which a result set from the
      // Oracle driver can be.
      return conn.h2.createStatement().executeQuery("SELECT 1 FROM DUAL WHERE 1 = 0");
    }

    public ResultSet executeQuery(String sql) throws SQLException { return executeQuery(); }

    public boolean getMoreResults() { updateCount = -1; return false; }

    public boolean isClosed() { return closed; }

    /**
     * Empty in this stub, so a block runs with no time limit. JDBC's setQueryTimeout makes the
     * driver cancel a statement that runs longer and raise an error.
     */
    public void setQueryTimeout(int seconds) {}

    public void setEscapeProcessing(boolean enable) {}

    public void setFetchSize(int rows) {}

    /**
     * Update batching is ignored for blocks. Each execute runs the block at once, getExecuteBatch
     * always reports 1 and sendBatch always reports 0, whatever count was set.
     */
    public void setExecuteBatch(int count) {}

    public int getExecuteBatch() { return 1; }

    public int sendBatch() { return 0; }

    public void defineColumnType(int index, int type) {}

    public void defineColumnType(int index, int type, int maxSize) {}

    public void clearDefines() {}

    /**
     * Always null, because no warnings are collected for a block. A JDBC statement returns the
     * chain of warnings the database reported.
     */
    public java.sql.SQLWarning getWarnings() { return null; }

    public void clearWarnings() {}

    public void close() throws SQLException
    {
      for (PreparedStatement p : prepared.values()) p.close();
      prepared.clear();
      closed = true;
    }

    public boolean execute() throws SQLException { executeUpdate(); return false; }

    public int executeUpdate() throws SQLException
    {
      updateCount = 0;
      for (String local : block.locals.keySet()) out.remove(local);   // each run starts with NULL variables
      run(block.parts);
      return updateCount;
    }

    /** GOTO label: leaves statement lists until the one that holds the label, which goes on from it. */
    private static final class Goto extends SQLException
    {
      final String label;

      Goto(String label) { super("ORA-06550: no label " + label + " around the GOTO", "65000", 6550); this.label = label; }
    }

    private void run(List<SqlTranslator.Part> parts) throws SQLException
    {
      for (int k = 0; k < parts.size(); k++)
        try { step(parts.get(k)); }
        catch (Goto g)
        {
          int at = -1;
          for (int i = 0; i < parts.size(); i++) if (g.label.equals(parts.get(i).label)) at = i;
          if (at < 0) throw g;
          k = at;
        }
    }

    private void step(SqlTranslator.Part p) throws SQLException
    {
      if (!p.branches.isEmpty())
      {
        for (int i = 0; i < p.branches.size(); i++)
          if (p.conditions.get(i) == null || holds(p.conditions.get(i)))
          {
            run(p.branches.get(i));
            break;
          }
        return;
      }
      if (p.gotoLabel != null) throw new Goto(p.gotoLabel);
      if (p.label != null) return;
      if (p.loopVariable != null) { loop(p); return; }
      if (p.handler != null)
      {
        try { run(p.body); }
        catch (Goto g) { throw g; }
        catch (SQLException e)
        {
          if (SqlTranslator.error(e).getErrorCode() != 1403) throw e;
          run(p.handler);                   // WHEN NO_DATA_FOUND
        }
        return;
      }
      if (p.extend)
      {
        List<Object> c = collection((String) p.target);
        int n = p.targetIndex == null ? 1 : (Integer) convert(value(p.targetIndex), int.class, conn);
        for (int i = 0; i < n; i++) c.add(null);
        return;
      }
      if (p.construct != null)
      {
        Object[] values = new Object[0];
        if (p.sql != null)
        {
          ResultSet rs = statement(p).executeQuery();
          rs.next();
          values = new Object[rs.getMetaData().getColumnCount()];
          for (int i = 0; i < values.length; i++) values[i] = rs.getObject(i + 1);
          rs.close();
        }
        assign(p, p.construct.equals("OBJECT") ? values : new ArrayList<Object>(java.util.Arrays.asList(values)));
        return;
      }
      if (p.call && p.target != null && p.sql.equals("CALL ?") && value(p.inputs.get(0)) instanceof List)
      {
        assign(p, value(p.inputs.get(0)));   // a collection's copy
        return;
      }
      PreparedStatement s = statement(p);
      if (!p.bulkTargets.isEmpty())
      {
        ResultSet rs = s.executeQuery();
        int n = rs.getMetaData().getColumnCount();
        if (n != p.bulkTargets.size())
          throw SqlTranslator.error(n < p.bulkTargets.size() ? "not enough values" : "too many values", n < p.bulkTargets.size() ? 947 : 913);
        List<List<Object>> columns = new ArrayList<List<Object>>();
        for (int i = 0; i < n; i++) columns.add(new ArrayList<Object>());
        while (rs.next())
          for (int i = 0; i < n; i++) columns.get(i).add(rs.getObject(i + 1));
        rs.close();
        for (int i = 0; i < n; i++) out.put(p.bulkTargets.get(i), columns.get(i));
        return;
      }
      if (p.raise)
      {
        ResultSet rs = s.executeQuery();
        rs.next();
        throw SqlTranslator.error(rs.getString(2), Math.abs(rs.getInt(1)));
      }
      if (!p.returningTargets.isEmpty())
      {
        ResultSet rs = s.executeQuery();
        if (!rs.next()) throw SqlTranslator.error("no data found", 1403);
        updateCount++;
        for (int i = 0; i < p.returningTargets.size(); i++)
          out.put(p.returningTargets.get(i), rs.getObject(i + 1));
        if (rs.next()) throw SqlTranslator.error("exact fetch returns more than requested number of rows", 1422);
        rs.close();
        return;
      }
      if (!p.call) { updateCount += s.executeUpdate(); return; }
      Object v = null;
      if (s.execute())
      {
        ResultSet rs = s.getResultSet();
        Integer t = outTypes.get(p.target);
        if (t != null && t == oracle.jdbc.OracleTypes.CURSOR)
        {
          out.put(p.target, rs);            // a function returning a ref cursor: its rows
          return;
        }
        if (rs.next()) v = rs.getObject(1);
        rs.close();
      }
      // a stand-in procedure with OUT arguments returns the values of all its arguments
      // after the call, [0] being its result
      boolean outArgs = false;
      for (Object a : p.arguments)
        outArgs |= a instanceof String || a instanceof Integer && outTypes.containsKey(a);
      if (outArgs && (v instanceof Array || v instanceof Object[]))
      {
        Object[] all = v instanceof Array ? (Object[]) ((Array) v).getArray() : (Object[]) v;
        for (int i = 1; i < p.arguments.size() && i < all.length; i++)
          if (p.arguments.get(i) != null) out.put(p.arguments.get(i), all[i]);
        v = all.length > 0 ? all[0] : null;
      }
      if (p.target != null) assign(p, v);
    }

    /** FOR ... LOOP: the body once per number of the range, or per row of the query (the variable is the row). */
    private void loop(SqlTranslator.Part p) throws SQLException
    {
      Object saved = out.get(p.loopVariable);
      try
      {
        if (p.cursor != null)
        {
          List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
          ResultSet rs = statement(p.cursor).executeQuery();
          ResultSetMetaData md = rs.getMetaData();
          while (rs.next())
          {
            Map<String, Object> row = new HashMap<String, Object>();
            for (int i = 1; i <= md.getColumnCount(); i++) row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
            rows.add(row);
          }
          rs.close();
          for (Map<String, Object> row : rows)
          {
            out.put(p.loopVariable, row);
            run(p.body);
          }
          return;
        }
        Object lower = value(p.lower), upper = value(p.upper);
        if (lower == null || upper == null) throw SqlTranslator.error("numeric or value error: NULL bound of FOR", 6502);
        int last = (Integer) convert(upper, int.class, conn);
        for (int i = (Integer) convert(lower, int.class, conn); i <= last; i++)
        {
          out.put(p.loopVariable, Integer.valueOf(i));
          run(p.body);
        }
      }
      finally { out.put(p.loopVariable, saved); }
    }

    /** The value a statement reads: a parameter (an OUT one is NULL), a variable, a Ref or an expression. */
    @SuppressWarnings("unchecked")
    private Object value(Object source) throws SQLException
    {
      if (source instanceof Integer) return in.get(source);
      if (source instanceof String) return out.get(source);
      if (source instanceof SqlTranslator.Part)
      {
        ResultSet rs = statement((SqlTranslator.Part) source).executeQuery();
        rs.next();
        Object v = rs.getObject(1);
        rs.close();
        return v;
      }
      SqlTranslator.Ref r = (SqlTranslator.Ref) source;
      if (out.get(r.name) instanceof Map)
      {
        Map<String, Object> row = (Map<String, Object>) out.get(r.name);
        if (!row.containsKey(r.member)) throw SqlTranslator.error("component " + r.member + " of " + r.name + " must be declared", 6550);
        return row.get(r.member);
      }
      List<Object> c = collection(r.name);
      if (r.index != null) return c.get(subscript(c, r.index) - 1);
      if (r.member.equals("COUNT")) return Integer.valueOf(c.size());
      if (r.member.equals("FIRST")) return c.isEmpty() ? null : Integer.valueOf(1);
      if (r.member.equals("LAST")) return c.isEmpty() ? null : Integer.valueOf(c.size());
      throw SqlTranslator.error("component " + r.member + " of " + r.name + " must be declared", 6550);
    }

    @SuppressWarnings("unchecked")
    private List<Object> collection(String name) throws SQLException
    {
      Object v = out.get(name);
      if (!(v instanceof List)) throw SqlTranslator.error("Reference to uninitialized collection " + name, 6531);
      return (List<Object>) v;
    }

    /** The element number the index gives, 1 to the collection's count. */
    private int subscript(List<Object> c, Object index) throws SQLException
    {
      Object i = value(index);
      int k = i == null ? 0 : (Integer) convert(i, int.class, conn);
      if (k < 1 || k > c.size()) throw SqlTranslator.error("Subscript beyond count", 6533);
      return k;
    }

    /** target := v, or target(index) := v for a collection's element; a collection is copied. */
    private void assign(SqlTranslator.Part p, Object v) throws SQLException
    {
      if (v instanceof List) v = new ArrayList<Object>((List<?>) v);
      if (p.targetIndex == null) out.put(p.target, v);
      else
      {
        List<Object> c = collection((String) p.target);
        c.set(subscript(c, p.targetIndex) - 1, v);
      }
    }

    private PreparedStatement statement(SqlTranslator.Part p) throws SQLException
    {
      PreparedStatement s = prepared.get(p);
      if (s == null) prepared.put(p, s = conn.h2.prepareStatement(p.sql));
      bind(s, p.inputs);
      return s;
    }

    /** An IF condition, evaluated by H2 with the current values. */
    private boolean holds(SqlTranslator.Part condition) throws SQLException
    {
      ResultSet rs = statement(condition).executeQuery();
      rs.next();
      boolean r = rs.getInt(1) == 1;
      rs.close();
      return r;
    }

    private void bind(PreparedStatement s, List<Object> inputs) throws SQLException
    {
      for (int i = 0; i < inputs.size(); i++)
      {
        Object v = value(inputs.get(i));
        H2Bridge.bind(s, i + 1, v instanceof List ? ((List<?>) v).toArray() : v);
      }
    }

    private Object get(int index, Class<?> want) throws SQLException
    {
      Object v = out.get(index);
      if (v instanceof List) v = ((List<?>) v).toArray();     // a collection
      wasNull = v == null;
      if (want == Object.class)
      {
        Integer t = outTypes.get(index);
        if (t != null && t == oracle.jdbc.OracleTypes.CURSOR && v instanceof ResultSet)
          return proxy(new ResultSetHandler(conn, (ResultSet) v, null), OracleResultSet.class);
        return oracleValue(v, conn, null, 0);
      }
      return convert(v, want, conn);
    }

    public Object getObject(int index) throws SQLException { return get(index, Object.class); }

    public Datum getOracleObject(int index) throws SQLException { return Values.toDatum(getObject(index), getConnection()); }

    public ARRAY getARRAY(int index) throws SQLException { return (ARRAY) getObject(index); }

    public CLOB getCLOB(int index) throws SQLException { return (CLOB) getObject(index); }

    public BLOB getBLOB(int index) throws SQLException { return (BLOB) getObject(index); }

    public CustomDatum getCustomDatum(int index, CustomDatumFactory f) throws SQLException
    {
      Integer t = outTypes.get(index);
      return f.create(getOracleObject(index), t == null ? java.sql.Types.OTHER : t);
    }
  }

  // ------------------------------------------------------------------ result sets

  public static final class ResultSetHandler extends Handler
  {
    private final ConnectionHandler conn;
    private final ResultSet rs;
    private final Statement statement;

    ResultSetHandler(ConnectionHandler conn, ResultSet rs, Statement statement)
    {
      this.conn = conn; this.rs = rs; this.statement = statement;
    }

    Object target() { return rs; }

    public Statement getStatement() { return statement; }

    public ResultSetMetaData getMetaData() throws SQLException
    {
      final ResultSetMetaData md = rs.getMetaData();
      return proxy(new Handler()
      {
        Object target() { return md; }

        /** The database's name of the column's type (H2 names its types in other words; its DATE is a TIMESTAMP(0)). */
        public String getColumnTypeName(int column) throws SQLException
        {
          String t = md.getColumnTypeName(column);
          switch (t)
          {
            case "CHARACTER VARYING": return "VARCHAR2";
            case "CHARACTER": return "CHAR";
            case "DECFLOAT": case "NUMERIC": case "INTEGER": case "BIGINT": case "SMALLINT": case "TINYINT": return "NUMBER";
            case "DOUBLE PRECISION": return md.getColumnType(column) == java.sql.Types.DOUBLE ? "BINARY_DOUBLE" : "NUMBER";
            case "REAL": return "BINARY_FLOAT";
            case "BINARY VARYING": case "BINARY": return "RAW";
            case "CHARACTER LARGE OBJECT": return "CLOB";
            case "BINARY LARGE OBJECT": return "BLOB";
            case "TIMESTAMP": return md.getScale(column) == 0 ? "DATE" : t;
            default: return t;
          }
        }
      }, OracleResultSetMetaData.class);
    }

    /** A number as the database's driver writes it (100, not H2's 1E+2). */
    public String getString(int index) throws SQLException
    {
      Object v = rs.getObject(index);
      return v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : rs.getString(index);
    }

    public String getString(String column) throws SQLException { return getString(rs.findColumn(column)); }

    public Object getObject(int index) throws SQLException { return oracleValue(rs.getObject(index), conn, rs, index); }

    public Object getObject(String column) throws SQLException { return getObject(rs.findColumn(column)); }

    public Datum getOracleObject(int index) throws SQLException { return Values.toDatum(getObject(index), (Connection) conn.proxy); }

    public ARRAY getARRAY(int index) throws SQLException { return (ARRAY) getObject(index); }

    public CLOB getCLOB(int index) throws SQLException { return (CLOB) getObject(index); }

    public BLOB getBLOB(int index) throws SQLException { return (BLOB) getObject(index); }

    public BFILE getBFILE(int index) throws SQLException
    {
      String locator = rs.getString(index);
      return locator == null ? null : new BFILE(locator);
    }

    public CustomDatum getCustomDatum(int index, CustomDatumFactory f) throws SQLException
    {
      return f.create(getOracleObject(index), rs.getMetaData().getColumnType(index));
    }
  }

  // ------------------------------------------------------------------ values

  static boolean forUpdate(String sql) { return sql.toUpperCase().matches("(?s).*\\bFOR\\s+UPDATE\\b.*"); }

  /**
   * Binds a value; a collection or object type goes as a Java object (an Object[] of the
   * elements, an object type's attributes a nested Object[]), which a stand-in procedure
   * takes as a parameter of type Object.
   */
  static void bind(PreparedStatement s, int index, Object v) throws SQLException
  {
    v = Values.toH2(v);
    if (v instanceof Object[]) s.setObject(index, v, java.sql.Types.JAVA_OBJECT);
    else s.setObject(index, v);
  }

  /** A value from H2 as the database's driver hands it out (LOBs and collections as oracle.sql values). */
  static Object oracleValue(Object v, ConnectionHandler conn, final ResultSet row, final int column) throws SQLException
  {
    boolean writable = row != null && row.getConcurrency() == ResultSet.CONCUR_UPDATABLE;
    if (v instanceof Clob)
    {
      Clob c = (Clob) v;
      return new CLOB(c.getSubString(1, (int) c.length()), !writable ? null : content -> {
        row.updateString(column, (String) content);
        row.updateRow();
      });
    }
    if (v instanceof Blob)
    {
      Blob b = (Blob) v;
      return new BLOB(b.getBytes(1, (int) b.length()), !writable ? null : content -> {
        row.updateBytes(column, (byte[]) content);
        row.updateRow();
      });
    }
    if (v instanceof Array) v = ((Array) v).getArray();
    if (v instanceof Object[])
    {
      Object[] a = (Object[]) v;
      Object[] e = new Object[a.length];
      for (int i = 0; i < a.length; i++)
        e[i] = a[i] instanceof Object[] ? new STRUCT(null, (Connection) conn.proxy, (Object[]) a[i])
             : oracleValue(a[i], conn, null, 0);
      return new ARRAY(null, (Connection) conn.proxy, e);
    }
    if (v instanceof java.time.LocalDateTime) return Timestamp.valueOf((java.time.LocalDateTime) v);
    // a number as the database's driver gives it: 100 and 12.5, not H2's 1E+2 and 12.50
    if (v instanceof BigDecimal) { BigDecimal d = ((BigDecimal) v).stripTrailingZeros(); return d.scale() < 0 ? d.setScale(0) : d; }
    return v;
  }

  /** A value for a typed getter (getInt, getString, ...). */
  static Object convert(Object v, Class<?> want, ConnectionHandler conn) throws SQLException
  {
    if (v instanceof Datum && !(v instanceof ARRAY) && !(v instanceof STRUCT)) v = ((Datum) v).toJdbc();
    if (want.isPrimitive())
    {
      if (want == boolean.class)
        return v != null && (v instanceof Boolean ? (Boolean) v : new BigDecimal(v.toString()).signum() != 0);
      Number n = v == null ? 0 : v instanceof Number ? (Number) v : new BigDecimal(v.toString().trim());
      if (want == int.class) return n.intValue();
      if (want == long.class) return n.longValue();
      if (want == short.class) return n.shortValue();
      if (want == byte.class) return n.byteValue();
      if (want == double.class) return n.doubleValue();
      if (want == float.class) return n.floatValue();
    }
    if (v == null || want.isInstance(v)) return v;
    if (want == String.class) return v instanceof byte[] ? hex((byte[]) v) : v.toString();
    if (want == BigDecimal.class) return new BigDecimal(v.toString());
    if (want == Timestamp.class && v instanceof java.util.Date) return new Timestamp(((java.util.Date) v).getTime());
    if (want == java.sql.Date.class && v instanceof java.util.Date) return new java.sql.Date(((java.util.Date) v).getTime());
    if (want == java.sql.Time.class && v instanceof java.util.Date) return new java.sql.Time(((java.util.Date) v).getTime());
    if (want == byte[].class && v instanceof Blob) return ((Blob) v).getBytes(1, (int) ((Blob) v).length());
    if (want == byte[].class && v instanceof Datum) return ((Datum) v).getBytes();
    Object o = oracleValue(v, conn, null, 0);
    if (want.isInstance(o)) return o;
    throw SqlTranslator.error("cannot convert " + v.getClass().getName() + " to " + want.getName(), 17004);
  }

  private static String hex(byte[] b)
  {
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02X", x));
    return s.toString();
  }

  static SQLException unwrap(ReflectiveOperationException e)
  {
    Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
    return t instanceof SQLException ? (SQLException) t : new SQLException(t);
  }
}
