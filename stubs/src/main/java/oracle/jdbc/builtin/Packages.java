// Part of the stand-in for the database driver (the driver is not available): installs, in
// the H2 database the driver hands on to, what the database has built in and the code uses:
// the catalog views CAT, USER_TAB_COLUMNS, USER_VIEWS and ALL_USERS, the functions SUBSTRB, EMPTY_CLOB, EMPTY_BLOB and TO_DATE with day names (ORA_TO_DATE),
// the hierarchical query walk ORA_CONNECT_BY (see SqlTranslator),
// and stand-in procedures for the packages DBMS_LOCK, CTX_DDL, CTX_OUTPUT, DBMS_SHARED_POOL
// and JAVA_XA (a package is an H2 schema, a procedure an alias in it). Then it runs every
// resource oracle/jdbc/schema.sql on the class path: the parts register their own tables
// and stored packages there the same way, e.g.
//   CREATE SCHEMA IF NOT EXISTS WK_ADM;
//   CREATE ALIAS IF NOT EXISTS WK_ADM.USE_INSTANCE FOR 'some.Class.useInstance';
// A stand-in procedure may take a java.sql.Connection first (the caller's session). One
// with OUT arguments is declared to return Object and returns an Object[] holding its
// result at [0] (null for a procedure) and at [i] the value of its i-th argument after
// the call. A collection (ARRAY) argument arrives as an Object holding an Object[] of its
// elements, an element of an object type (STRUCT) as a nested Object[] of its attributes.
package oracle.jdbc.builtin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;

public final class Packages
{
  private Packages() {}

  public static final String SCHEMA_RESOURCE = "oracle/jdbc/schema.sql";

  /**
   * Unlike the database's views, USER_TAB_COLUMNS gives H2's DATA_TYPE value rather than type
   * names such as VARCHAR2 or NUMBER. ALL_USERS numbers USER_ID in name order, so a user's id
   * shifts when another user is added.
   */
  private static final String[] BUILT_IN = {
    "CREATE ALIAS IF NOT EXISTS PUBLIC.SUBSTRB FOR 'oracle.jdbc.builtin.Functions.substrb'",
    "CREATE ALIAS IF NOT EXISTS PUBLIC.ORA_TO_DATE FOR 'oracle.jdbc.builtin.Functions.toDate'",
    "CREATE ALIAS IF NOT EXISTS PUBLIC.EMPTY_CLOB FOR 'oracle.jdbc.builtin.Functions.emptyClob'",
    "CREATE ALIAS IF NOT EXISTS PUBLIC.EMPTY_BLOB FOR 'oracle.jdbc.builtin.Functions.emptyBlob'",
    "CREATE ALIAS IF NOT EXISTS PUBLIC.ORA_CONNECT_BY FOR 'oracle.jdbc.builtin.Functions.connectBy'",
    "CREATE OR REPLACE VIEW PUBLIC.CAT AS SELECT TABLE_NAME, "
      + "CASE WHEN TABLE_TYPE = 'VIEW' THEN 'VIEW' ELSE 'TABLE' END TABLE_TYPE "
      + "FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA "
      + "UNION ALL SELECT SEQUENCE_NAME, 'SEQUENCE' FROM INFORMATION_SCHEMA.SEQUENCES "
      + "WHERE SEQUENCE_SCHEMA = CURRENT_SCHEMA",
    "CREATE OR REPLACE VIEW PUBLIC.USER_TAB_COLUMNS AS SELECT TABLE_NAME, COLUMN_NAME, "
      + "DATA_TYPE, CHARACTER_MAXIMUM_LENGTH DATA_LENGTH, NUMERIC_PRECISION DATA_PRECISION, "
      + "NUMERIC_SCALE DATA_SCALE, CASE WHEN IS_NULLABLE = 'YES' THEN 'Y' ELSE 'N' END NULLABLE, "
      + "ORDINAL_POSITION COLUMN_ID FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA",
    "CREATE OR REPLACE VIEW PUBLIC.USER_VIEWS AS SELECT TABLE_NAME VIEW_NAME, "
      + "CHAR_LENGTH(VIEW_DEFINITION) TEXT_LENGTH, VIEW_DEFINITION TEXT "
      + "FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA = CURRENT_SCHEMA",
    "CREATE OR REPLACE VIEW PUBLIC.ALL_USERS AS SELECT USER_NAME USERNAME, "
      + "ROW_NUMBER() OVER (ORDER BY USER_NAME) USER_ID FROM INFORMATION_SCHEMA.USERS",
    "CREATE SCHEMA IF NOT EXISTS DBMS_LOCK",
    "CREATE ALIAS IF NOT EXISTS DBMS_LOCK.ALLOCATE_UNIQUE FOR 'oracle.jdbc.builtin.DbmsLock.allocateUnique'",
    "CREATE ALIAS IF NOT EXISTS DBMS_LOCK.REQUEST FOR 'oracle.jdbc.builtin.DbmsLock.request'",
    "CREATE ALIAS IF NOT EXISTS DBMS_LOCK.RELEASE FOR 'oracle.jdbc.builtin.DbmsLock.release'",
    "CREATE ALIAS IF NOT EXISTS DBMS_LOCK.SLEEP FOR 'oracle.jdbc.builtin.DbmsLock.sleep'",
    "CREATE SCHEMA IF NOT EXISTS CTX_OUTPUT",
    "CREATE ALIAS IF NOT EXISTS CTX_OUTPUT.START_LOG FOR 'oracle.jdbc.builtin.CtxOutput.startLog'",
    "CREATE ALIAS IF NOT EXISTS CTX_OUTPUT.END_LOG FOR 'oracle.jdbc.builtin.CtxOutput.endLog'",
    "CREATE SCHEMA IF NOT EXISTS CTX_DDL",
    "CREATE ALIAS IF NOT EXISTS CTX_DDL.SYNC_INDEX FOR 'oracle.jdbc.builtin.CtxDdl.syncIndex'",
    "CREATE ALIAS IF NOT EXISTS CTX_DDL.OPTIMIZE_INDEX FOR 'oracle.jdbc.builtin.CtxDdl.optimizeIndex'",
    "CREATE SCHEMA IF NOT EXISTS DBMS_SHARED_POOL",
    "CREATE ALIAS IF NOT EXISTS DBMS_SHARED_POOL.KEEP FOR 'oracle.jdbc.builtin.DbmsSharedPool.keep'",
    "CREATE SCHEMA IF NOT EXISTS JAVA_XA",
    "CREATE ALIAS IF NOT EXISTS JAVA_XA.XA_DOTWOPHASE FOR 'oracle.jdbc.builtin.JavaXa.doTwoPhase'",
    "CREATE ALIAS IF NOT EXISTS JAVA_XA.XA_THINTWOPHASE FOR 'oracle.jdbc.builtin.JavaXa.thinTwoPhase'",
  };

  private static final java.util.Map<String, String[]> parameters = new java.util.HashMap<String, String[]>();

  static
  {
    parameters("DBMS_LOCK.REQUEST", "ID", "LOCKMODE", "TIMEOUT", "RELEASE_ON_COMMIT");
  }

  /**
   * Names the parameters of a stand-in procedure (package.procedure), in order, for calls
   * that give arguments by name; such a call passes NULL for each one it leaves out.
   */
  public static synchronized void parameters(String procedure, String... names)
  {
    parameters.put(procedure.toUpperCase(), names);
  }

  /** The names given by parameters(procedure, ...), or null. */
  public static synchronized String[] parameters(String procedure)
  {
    return parameters.get(procedure.toUpperCase());
  }

  /** Installs the built-in packages and runs the parts' schema scripts. */
  public static void install(Connection c) throws SQLException
  {
    Statement s = c.createStatement();
    try
    {
      if (!s.executeQuery("SELECT IS_ADMIN FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = CURRENT_USER")
            .next())
        return;                           // only an administrator may create them
      for (String sql : BUILT_IN) s.execute(sql);
      ClassLoader cl = Packages.class.getClassLoader();
      for (Enumeration<URL> e = cl.getResources(SCHEMA_RESOURCE); e.hasMoreElements();)
      {
        Reader r = new InputStreamReader(e.nextElement().openStream(), StandardCharsets.UTF_8);
        try
        {
          org.h2.util.ScriptReader script = new org.h2.util.ScriptReader(r);
          for (String sql; (sql = script.readStatement()) != null;)
            if (sql.trim().length() > 0) s.execute(sql);
        }
        finally { r.close(); }
      }
    }
    catch (java.io.IOException e) { throw new SQLException(e); }
    finally { s.close(); }
  }
}
