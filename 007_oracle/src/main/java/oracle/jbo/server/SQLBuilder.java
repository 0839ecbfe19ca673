/*
 * Declares the database-specific work a builder supplies: naming its version and type map,
 * registering a driver, entity DML and selects, named savepoints on a JDBC connection, statement
 * tuning, reading values from result sets and statements, generating row identifiers, and
 * data-dictionary lookups. Callers reach a builder through a static accessor such as
 * SQL92SQLBuilderImpl.getInterface, which creates the single instance on its first call.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.sql.DataSource;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;

/**
 * What the framework asks of the database it runs on: the DML and selects of entities, the
 * loading of values, savepoints, statement settings and the data dictionary. One
 * implementation a database (see SQLBuilderFactory).
 */
public interface SQLBuilder
{
  /**
   * SQL92SQLBuilderImpl.getInterface prints this string through Diagnostic, when diagnostics are
   * on, as it first creates the builder.
   */
  String getVersion();

  String getDbType();

  /**
   * The SQL92 builder returns "Oracle" here, so it uses the Oracle type map rather than one of its
   * own.
   */
  String getTypeMapName();

  /**
   * Returns a class name, not an instance; the SQL92 builder gives JDBCPersistManager's name.
   */
  String getPersistManagerClassName();

  /**
   * Matches RowDef's binding style values: 1 for Oracle-style (:n) bind variables, 0 for
   * JDBC-style (?) ones.
   */
  int getDefaultBindingStyle();

  void doRegisterDefaultDriver() throws SQLException;

  void executeBatch(PreparedStatement s) throws SQLException;

  /**
   * The event's source is the object now posting, which an entity may set to itself while it posts
   * its children.
   */
  void doEntityDML(EntityImpl entity, int operation, TransactionEvent event);

  void doEntitySelect(EntityImpl entity, boolean lock);

  void setSavepoint(Connection conn, String name) throws SQLException;

  void rollbackToSavepoint(Connection conn, String name) throws SQLException;

  void releaseSavepoint(Connection conn, String name) throws SQLException;

  void doStatementSetRowPrefetch(Statement s, int numRows) throws SQLException;

  void doStatementSetBindingStyle(Statement s, int bindingStyle);

  void doStatementSetBindingStyleDefault(Statement s);

  void doPreparedStatementDefineColumnType(PreparedStatement s, int pos, int type) throws SQLException;

  void doPreparedStatementDefines(PreparedStatement s, AttributeDefImpl[] defs);

  boolean isNumericType(int sqlType);

  boolean isCharType(int sqlType);

  boolean isStreamType(int sqlType);

  Object doLoadFromResultSet(Object typeFactory, Object oldValue, Class domainClass, byte attrLoad, ResultSet rs,
                             int pos, DBTransactionImpl txn);

  Object[] doLoadBulkFromResultSet(AttributeDefImpl[] defs, int pos, ResultSet rs, int rsPos, DBTransactionImpl txn);

  Object doLoadFromStatement(Object typeFactory, Object oldValue, Class domainClass, PreparedStatement s, int pos,
                             Transaction txn);

  Object generatePKBasedRef(EntityImpl e);

  Object[] generateRefAndOID(EntityImpl e);

  Object generateRowID(EntityImpl e);

  /**
   * Takes the same arguments as getTables but returns a Vector; getSchemaList and getSchemas, and
   * getConstraints and getConstraintsList, pair up the same way.
   */
  Vector getTableList(Connection conn, String object, String username, boolean fTable, boolean fAlias,
                      boolean fView, boolean fSynonym) throws Exception;

  ArrayList getTables(Connection conn, String table, String username, boolean fTable, boolean fAlias,
                      boolean fView, boolean fSynonym) throws Exception;

  Vector getSchemaList(Connection conn) throws Exception;

  ArrayList getSchemas(Connection conn) throws Exception;

  Vector getConstraints(Connection conn, String catalog, String view, String table) throws SQLException;

  ArrayList getConstraintsList(Connection conn, String catalog, String view, String table) throws SQLException;

  String getBaseTable(Connection conn, String owner, String table) throws SQLException;

  DataSource lookupDataSource(String dsName, String applicationName, String idomainName, String jdbcUrl)
    throws JboException;

  boolean isDataSourceJTABased(DataSource ds);

  ViewCriteriaAdapter getViewCriteriaAdapter();
}
