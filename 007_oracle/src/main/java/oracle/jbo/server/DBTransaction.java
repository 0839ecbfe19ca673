package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.sql.DataSource;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

/**
 * The Transaction interface represents a transaction context in Business Components for Java.
 * It is used as the transactional context for transient and persistent objects. Committing a 
 * Transaction object will commit all pending changes in all of its parent objects to 
 * the underlying database.
 */
public interface DBTransaction extends Transaction, ValidationManager, TransactionManager
{
  /**
   * The value -1, declared for callers of this interface.
   */
  public static final int DEFAULT = -1;

  // Internal framework use only!
  public void  closeTransaction();

  /**
   * The post and validation thresholds each have a setter and a getter.
   */
  public void setPostThreshold(int threshold);
  public int getPostThreshold();

  public void setValidationThreshold(int threshold);
  public int getValidationThreshold();

  /**
   * Each listener kind has a checked add, a NoCheck add for framework use, and a remove.
   */
  public void  addTransactionListener(TransactionListener listener);

  // Internal framework check
  public void  addTransactionListenerNoCheck(TransactionListener listener);

  public void  removeTransactionListener(TransactionListener listener);

  public void  addTransactionPostListener(TransactionPostListener listener);
  public void  addTransactionPostListenerNoCheck(TransactionPostListener listener);
  public void  removeTransactionPostListener(TransactionPostListener listener);


  /**
   * Creates a Statement object using this Transaction object transaction context.
   * For use with SQL SELECT statements or other statements with no parameters.
   * Can be called after a connect..startTransaction sequence is done.
   * May return a CallableStatement
   * or a PreparedStatement object as well, which implement the Statement interface.
   *
   * @param rowPrefetch the fetch size
   * @return A Statement object for performing SQL queries.
   */
  public Statement createStatement(int rowPrefetch);

  /**
   * Creates a Statement object using this Transaction object transaction context.
   * For use with SQL stored procedures or other PL/SQL blocks with parameters.
   * Can be called after a connect..startTransaction sequence is done.
   *
   * @param rowPrefetch the fetch size
   * @return A CallableStatement object for performing Database stored procedure or PL/SQL calls.
   */
  public CallableStatement  createCallableStatement(String plsqlBlock, int rowPrefetch);

  /**
   * Creates a Statement object using this Transaction object transaction context.
   * For use with SQL SELECT, INSERT, UPDATE or DELETE statements with parameters.
   * Can be called after a connect..startTransaction sequence is done.
   *
   * @param rowPrefetch the fetch size
   * @return A PreparedStatement object for performing SQL queries.
   */
  public PreparedStatement  createPreparedStatement(String parameterizedQuery, int rowPrefetch);

  public TransactionHandler getTransactionHandler();
  public void setTransactionHandler(TransactionHandler handler);

  /**
   * A connection must be established here, or through a data source, before any create...Statement
   * call.
   */
  public void connect(Connection newConnection);

  public void connectToDataSource(DataSource ds, boolean isJTS);
  public void connectToDataSource(DataSource ds, String username, String passwrd, boolean isJTS);
  public void reconnect ();
  /**
   * forceClose is passed through by callers. The JTA handler's disconnect passes true.
   */
  public void disconnect(boolean forceClose);

  /**
   * Each operation is offered twice: by definition object or by entity name.
   */
  public EntityImpl createEntityInstance(EntityDefImpl entdef, AttributeList keyAttributes);
  public EntityImpl createEntityInstance(String entName, AttributeList keyAttributes);
  public EntityImpl findByPrimaryKey(EntityDefImpl entdef, Key key);
  public EntityImpl findByPrimaryKey(String entName, Key key);

  // Methods to allow access to AMs and VOs without a custom app module
  public ApplicationModule createApplicationModule(String defName,
                                                   String configName);
  /**
   * These factory methods let callers reach application modules, view objects and view links
   * through the transaction alone, without a custom application module.
   */
  public ApplicationModule findApplicationModule(String configName);
  public ViewObject createViewObject(String viewDefName);
  public ViewObject createViewObjectFromQueryClauses(String selectClause,
                                                    String fromClause,
                                                    String whereClause,
                                                    String orderByClause,
                                                    String bindVarDecl);
  public ViewObject createViewObjectFromQueryStmt(String queryStmt);
  public ApplicationModule createApplicationModule(String defName);
  public ViewLink createViewLink(String viewLinkDefName, ViewObject srcVO,
                                 ViewObject destVO);
  public ViewLink createViewLinkFromEntityAssocName(String entityAssocName,
                                                    ViewObject srcVO,
                                                    ViewObject destVO);
  public ViewLink createViewLinkBetweenViewObjects(String viewLinkName,
                                                   ViewObject srcVO,
                                                   AttributeDef[] srcAttrKeys,
                                                   ViewObject destVO,
                                                   AttributeDef[] destAttrKeys,
                                                   String cardinality);
  public void addWarning(JboWarning warning);

  /// Accessor methods

  public Session getSession();

  // Internal framework use only.
  public SQLBuilder getSQLBuilder();
}
