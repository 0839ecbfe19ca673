package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboException;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.NotConnectedException;
import oracle.jbo.Session;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.StringManager;

/**
 * NullDBTransactionImpl is an implementation of the DBTransaction interface that is used
 * to throw NotConnectedException objects when the transaction is not connected to the database.
 * The connect methods create a real transaction and hand it to the application module.
 */
public class NullDBTransactionImpl implements DBTransaction
{
  /**
   * The ApplicationModuleImpl that called this DBTransaction implementation.
   */
  private ApplicationModuleImpl mCallback;
  /**
   * ConnectionCredentials object holding credentials explicitly set on DBTransaction.
   */
  protected ConnectionCredentials mConnectionCredentials = new ConnectionCredentials();

  /**
   * Set the MCallback
   * @param callback the ApplicationModuleImpl callback
   */
  void setTxnApplicationModuleImpl(ApplicationModuleImpl callback)
  {
    // This is package-private and sets the module that every connect and reconnect passes to
    // initTxn and asks for its session.
    mCallback = callback;
  }

  /**
   * Get the MCallback
   * @return the calling ApplicationModuleImpl
   */
  protected ApplicationModuleImpl getTxnApplicationModuleImpl()
  {
    return mCallback;
  }

  // ************************************************************************
  // DBTransaction implementation
  // ************************************************************************

  /**
   * Closes the transaction. Throws a NotConnectedException.
   */
  public void closeTransaction()
  {
    // Every transactional operation on this class throws NotConnectedException. Only the connect,
    // connectToDataSource and reconnect methods do real work, and they hand a new transaction to
    // the application module.
    throw new NotConnectedException();
  }

  /**
   * Commit any changes pending in the transaction. Throws a NotConnectedException.
   */
  public void commit()
  {
    throw new NotConnectedException();
  }

  /**
   * Commit all changes saving a changeSet. Throws a NotConnectedException.
   */
  public int commitAndSaveChangeSet()
  {
    throw new NotConnectedException();
  }

  /**
    * Applies a User Change Set that was saved with the specified changeSetId.
    * Throws a NotConnectedException.
    * @param changeSetId the id identifying the changeSet
    */
  public void applyChangeSet(int changeSetId)
  {
    throw new NotConnectedException();
  }

  /**
  * Removes a User Change Set that was saved with the specified changeSetId without re-applying.
  * Throws a NotConnectedException.
  * @param changeSetId  the id identifying the changeSet
  */
  public void removeChangeSet(int changeSetId)
  {
    throw new NotConnectedException();
  }

  /**
   * Roll back the transaction. Throws a NotConnectedException.
   */
  public void rollback()
  {
    throw new NotConnectedException();
  }

  /**
   * Post all local data changes but do not commit the transaction.
   * Throws a NotConnectedException.
   */
  public void postChanges()
  {
    throw new NotConnectedException();
  }

  /**
   * Return true if there are local data changes that have not yet been posted.
   * Throws a NotConnectedException.
   */
  public boolean isDirty()
  {
    throw new NotConnectedException();
  }

  /**
   * Sets the threshold for the number of pending rows in which
   * the transaction will automatically post the transaction.
   * Throws a NotConnectedException.
   * @param threshold to be used in post
   */
  public void setPostThreshold(int threshold)
  {
    throw new NotConnectedException();
  }

  /**
   * Gets the current threshold for the number of pending rows in which
   * the transaction will automatically post the transaction.
   * Throws a NotConnectedException.
   */
  public int getPostThreshold()
  {
    throw new NotConnectedException();
  }

  /**
   * Sets the validation threshold for the number of pending entity rows.
   * Throws a NotConnectedException.
   * @param threshold to be used for validation
   */
  public void setValidationThreshold(int threshold)
  {
    throw new NotConnectedException();
  }

  /**
   * Gets the current validation threshold for the number of pending entity rows.
   * Throws a NotConnectedException.
   */
  public int getValidationThreshold()
  {
    throw new NotConnectedException();
  }

  /**
   * Add a TransactionListener to the Database cycle hooks.
   * Throws a NotConnectedException.
   *
   * @param listener TransactionListener object
   */
  public void addTransactionListener(TransactionListener listener)
  {
    throw new NotConnectedException();
  }

  /**
   * Add a TransactionListener to the Database cycle hooks (no check done if
   * already registered). Throws a NotConnectedException.
   *
   * @param listener TransactionListener object
   */
  public void addTransactionListenerNoCheck(TransactionListener listener)
  {
    throw new NotConnectedException();
  }

  /**
   * Remove TransactionListener from the Database cycle hooks.
   * Throws a NotConnectedException.
   *
   * @param listener TransactionListener object
   */
  public void removeTransactionListener(TransactionListener listener)
  {
    throw new NotConnectedException();
  }

  /**
   * Add TransactionPostListener to the Database post cycle hooks.
   * Throws a NotConnectedException.
   *
   * @param postListener TransactionPostListener object
   */
  public void addTransactionPostListener(TransactionPostListener postListener)
  {
    throw new NotConnectedException();
  }

  /**
   * Add TransactionPostListener to the Database post cycle hooks (no check
   * done if already registered). Throws NotConnectedException.
   *
   * @param postListener TransactionPostListener object
   */
  public void addTransactionPostListenerNoCheck(TransactionPostListener postListener)
  {
    throw new NotConnectedException();
  }

  /**
   * Remove TransactionPostListener from the Database post cycle hooks.
   * Throws NotConnectedException.
   *
   * @param postListener TransactionPostListener object
   */
  public void removeTransactionPostListener(TransactionPostListener postListener)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a Statement object for sending SQL statements to the database.
   * Throws NotConnectedException.
   *
   * @param resultSetType - one of ResultSet type constants
   */
  public Statement createStatement(int resultSetType)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a CallableStatement object for calling database stored procedures.
   * Throws NotConnectedException.
   *
   * @param stmt SQL statement to be sent to the database
   * @param resultSetType - one of ResultSet type constants
   */
  public CallableStatement createCallableStatement(String stmt, int resultSetType)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a PreparedStatement object for sending
   * parameterized SQL statements to the database.
   * Throws NotConnectedException.
   *
   * @param sql SQL statement to be sent to the database
   * @param resultSetType - one of ResultSet type constants
   */
  public PreparedStatement createPreparedStatement(String sql, int resultSetType)
  {
    throw new NotConnectedException();
  }

  /**
   * Runs a SQL command in the transaction.
   * Throws NotConnectedException
   * @param pCommand the SQL command to be executed.
   */
  public int executeCommand(String pCommand)
  {
    throw new NotConnectedException();
  }

  /**
   * Dumps results of a SQL select statement to a string.
   * Throws NotConnectedException.
   * @param pFreeFormSql is the user written Select query.
   * @param pColumnSeparator the column separator
   * @param pColumnsToDump the columns to dump
   */
  public String dumpQueryResult(String pFreeFormSql, String pColumnSeparator, String[] pColumnsToDump)
  {
    throw new NotConnectedException();
  }

  /**
   * Validate the View Objects that are currently participating in this
   * transaction. Throws NotConnectedException.
   */
  public void validate()
  {
    throw new NotConnectedException();
  }

  /**
   * Add this ValidationListener object to the list of objects that will
   * participate in the validation loop. Throws NotConnectedException.
   */
  public void addToValidationListeners(ValidationListener validListener)
  {
    throw new NotConnectedException();
  }

  /**
  * Creates a transaction associated with the given ApplicationModule
  * from an already established Connection.
  * @param connection the already established JDBC connection
  */
  public void connect(Connection connection)
  {
    // The handler is created before the transaction, and the same order is kept in every connect
    // variant. The new transaction reaches the application module only through txnCreated in
    // initTxn. This object itself stays unconnected.
    TransactionHandler txnHandler = createTransactionHandler();
    DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(connection);
    initTxn(mCallback, tmpTxn, txnHandler);
  }

  /**
  * Creates a transaction associated with the given ApplicationModule
  * to a JDBC data source.
  * @param jdbcString the JDBC connect string
  */
  public void connect(String jdbcString)
  {
    TransactionHandler txnHandler = createTransactionHandler();
    DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(jdbcString);
    initTxn(mCallback, tmpTxn, txnHandler);
  }

  /**
  * Creates a transaction associated with the given ApplicationModule
  * to a JDBC data source.
  * @param jdbcString the JDBC connect string
  * @param jdbcConnectionProperties driver properties object
  */
  public void connect(String jdbcString, Properties jdbcConnectionProperties)
  {
    TransactionHandler txnHandler = createTransactionHandler();
    DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(jdbcString, jdbcConnectionProperties);
    initTxn(mCallback, tmpTxn, txnHandler);
  }

  /**
   * Creates a transaction associated with the given ApplicationModule
   * to a JDBC data source.
   * @param jdbcString the JDBC connect string
   * @param jdbcUser is the database user name
   * @param jdbcPassword is the password for the user
   */
  public void connect(String jdbcString, String jdbcUser, String jdbcPassword)
  {
    TransactionHandler txnHandler = createTransactionHandler();
    DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(jdbcString, jdbcUser, jdbcPassword);
    initTxn(mCallback, tmpTxn, txnHandler);
  }

  /**
  * Disconnects the transaction from the database.
  * Throws NotConnectedException.
  */
  public void disconnect()
  {
    throw new NotConnectedException();
  }

  /**
  * Reconnect the transaction using original credentials.
  * Throws NotConnectedException if no valid credentials are stored.
  */
  public void reconnect(boolean opt)
  {
    // Without valid stored credentials there is nothing to reconnect with, so this behaves like
    // every other operation on an unconnected transaction.
    if (mConnectionCredentials.mCredentialsOK)
    {
      // Module state is cleared before the new transaction is built, so nothing from the previous
      // connection survives into it.
      mCallback.resetState(true);
      TransactionHandler txnHandler = createTransactionHandler();
      DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(mConnectionCredentials.mjdbcURL,
                                                                                mConnectionCredentials.mjdbcUser,
                                                                                mConnectionCredentials.mjdbcPassword,
                                                                                mConnectionCredentials.mjdbcInfo);
      initTxn(mCallback, tmpTxn, txnHandler);
    }
    else
      throw new NotConnectedException();
  }

  /**
  * Returns true if the transaction is connected to a database.
  */
  public boolean isConnected()
  {
    // This is the one state query that answers instead of throwing, so callers can test the
    // connection before calling anything else.
    return false;
  }

  /**
  * Set the locking mode used in this transaction.
  * Throws NotConnectedException.
  */
  public void setLockingMode(int lockMode)
  {
    throw new NotConnectedException();
  }

  /**
  * Get the locking mode used in this transaction.
  * Throws NotConnectedException.
  */
  public int getLockingMode()
  {
    throw new NotConnectedException();
  }

  /**
  * Get the TransactionHandler that is currently managing this transaction.
  * Throws NotConnectedException.
  */
  public TransactionHandler getTransactionHandler()
  {
    throw new NotConnectedException();
  }

  /**
  * Sets the TransactionHandler instance. Throws NotConnectedException.
  */
  public void setTransactionHandler(TransactionHandler transactionHandler)
  {
    throw new NotConnectedException();
  }

  // ************************************************************************
  // Helper methods
  // ************************************************************************

  static void initTxn(ApplicationModuleImpl callback,
                                    DBTransactionImpl txn,
                                    TransactionHandler txnHandler)
  {
    // The module's state is cleared here only when it is not loaded yet, so a loaded module keeps
    // its state across a new connection. reconnect(boolean) clears state on its own beforehand, so
    // in that path a module that is not loaded gets resetState(true) twice.
    if(!callback.isLoaded())
    {
      // Clear any existing state of an application module that is not loaded yet.
      callback.resetState(true);
    }
    // The order matters. The callback and handler are set on the transaction before
    // initTransaction runs. The application module is told about the transaction only after it is
    // fully initialized, so it never sees a half-built transaction.
    txn.setTxnApplicationModuleImpl(callback);
    txn.setTransactionHandler(txnHandler);
    txn.initTransaction();
    callback.txnCreated(txn);
  }

  /**
   * Handlers come from the session's factory, which requires a callback whose session is a
   * SessionImpl. setTxnApplicationModuleImpl must have been called before any connect or
   * reconnect, otherwise mCallback is null here.
   */
  private TransactionHandler createTransactionHandler()
  {
    TransactionHandlerFactory thFactory =
       ((SessionImpl)mCallback.getSession()).getTransactionHandlerFactory();
    return thFactory.createTransactionHandler();
  }

  private JTATransactionHandler createJTATransactionHandler()
  {
    TransactionHandlerFactory thFactory =
       ((SessionImpl)mCallback.getSession()).getTransactionHandlerFactory();
    return thFactory.createJTATransactionHandler();
  }

  /**
   * Creates an entity instance. Throws NotConnectedException.
   *
   * @param entityDef Entity definition object
   * @param list attribute values
   */
  public EntityImpl createEntityInstance(EntityDefImpl entityDef,
                                         AttributeList list)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates an entity instance. Throws NotConnectedException.
   *
   * @param entityName Entity definition name
   * @param list attribute values
   */
  public EntityImpl createEntityInstance(String entityName,
                                         AttributeList list)
  {
    throw new NotConnectedException();
  }

  /**
   * Retrieves an entity row based on the primary key.
   * Throws NotConnectedException.
   *
   * @param entityDef the entity definition
   * @param key Key referencing the entity
   */
  public EntityImpl findByPrimaryKey(EntityDefImpl entityDef,
                                           Key key)
  {
    throw new NotConnectedException();
  }


  /**
   * Retrieves an entity row based on the primary key.
   * Throws NotConnectedException.
   *
   * @param entityName the entity definition name
   * @param key Key referencing the entity
   */
  public EntityImpl findByPrimaryKey(String entityName, Key key)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates an application module instance.
   * Throws NotConnectedException.
   *
   * @param name the name of the application module instance
   * @param defName is the name of the application module definition
   */
  public ApplicationModule createApplicationModule(String name, String defName)
  {
    throw new NotConnectedException();
  }


  /**
   * Finds an application module instance.
   * Throws NotConnectedException.
   *
   * @param name the name of the application module instance
   */
  public ApplicationModule findApplicationModule(String name)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a ViewObject for a view definition.
   * Throws NotConnectedException.
   *
   * @param defName the name of a view definition
   */
  public ViewObject createViewObject(String defName)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a ViewObject from query clauses.
   * Throws NotConnectedException.
   *
   * @param select the string to place in the SELECT clause
   * @param from the string to place in the FROM clause
   * @param where the string to place in the WHERE clause
   * @param orderBy the string to place in the ORDER BY clause
   */
  public ViewObject createViewObjectFromQueryClauses(String name, String select, String from,
                                            String where, String orderBy)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a ViewObject from a SQL query string.
   * Throws NotConnectedException.
   *
   * @param sqlQueryString the string to use for query
   */
  public ViewObject createViewObjectFromQueryStmt(String sqlQueryString)
  {
    throw new NotConnectedException();
  }

  public ApplicationModule createApplicationModule(String defName)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a relation between two view objects.
   * Throws NotConnectedException.
   *
   * @param source view object where the ViewLink originates
   * @param target view object where the ViewLink ends
   */
  public ViewLink createViewLink(String description, ViewObject source,
                                 ViewObject target)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a relation between two view objects based on an entity association.
   * Throws NotConnectedException.
   *
   * @param source view object where the ViewLink originates
   * @param target view object where the ViewLink ends
   */
  public ViewLink createViewLinkFromEntityAssocName(String entityAccessorName,
                                            ViewObject source,
                                            ViewObject target)
  {
    throw new NotConnectedException();
  }

  /**
   * Creates a relation between two view objects on the given attributes.
   * Throws NotConnectedException.
   *
   * @param source view object where the ViewLink originates
   * @param srcAttrs source attributes
   * @param target view object where the ViewLink ends
   * @param targetAttrs target attributes
   */
  public ViewLink createViewLinkBetweenViewObjects(String viewLinkName,
                                            ViewObject source,
                                            AttributeDef[] srcAttrs,
                                            ViewObject target,
                                            AttributeDef[] targetAttrs,
                                            String strLinkDesc)
  {
    throw new NotConnectedException();
  }


  /**
   * Adds a JboWarning.
   * Throws NotConnectedException.
   */
  public void addWarning(JboWarning w)
  {
    throw new NotConnectedException();
  }


  public Session getSession()
  {
    throw new NotConnectedException();
  }

  public SQLBuilder getSQLBuilder()
  {
    throw new NotConnectedException();
  }

  /**
  * get ConnectionMetadata
  */
  public ConnectionMetadata getConnectionMetadata()
  {
    throw new NotConnectedException();
  }

  public boolean isClearCacheOnCommit()
  {
    throw new NotConnectedException();
  }

  public void setClearCacheOnCommit(boolean clearCacheOnCommit)
  {
    throw new NotConnectedException();
  }

  public boolean isClearCacheOnRollback()
  {
    throw new NotConnectedException();
  }

  public void setClearCacheOnRollback(boolean clearCacheOnRollback)
  {
    throw new NotConnectedException();
  }

   public void addTransactionStateListener(TransactionStateListener listener) {
      throw new NotConnectedException();
   }

   public void removeTransactionStateListener(TransactionStateListener listener) {
      throw new NotConnectedException();
   }

   public Object createRef(String typeName, byte[] bytes) {
      throw new NotConnectedException();
   }

   public void clearEntityCache(String entityName) {
      throw new NotConnectedException();
   }

   public void reconnect() {
      // Credentials are used only when mCredentialsOK is set; otherwise this throws like the other
      // unconnected operations. A stored DataSource takes precedence over the stored JDBC URL.
      if(mConnectionCredentials.mCredentialsOK){
        if(mConnectionCredentials.mDataSource != null){
            connectToDataSource(mConnectionCredentials.mDataSource,
                                mConnectionCredentials.mjdbcUser,
                                mConnectionCredentials.mjdbcPassword,
                                mConnectionCredentials.mIsJTABased);
        }
        else
        {
          //non datasource connection
          TransactionHandler txnHandler = createTransactionHandler();
          // Unlike reconnect(boolean), there is no unconditional resetState before this branch.
          // State is cleared only through initTxn, and only when the module is not loaded.
          DBTransactionImpl tmpTxn = DatabaseTransactionFactory.getFactory().create(mConnectionCredentials.mjdbcURL,
                                                                                    mConnectionCredentials.mjdbcUser,
                                                                                    mConnectionCredentials.mjdbcPassword,
                                                                                    mConnectionCredentials.mjdbcInfo);
          initTxn(mCallback, tmpTxn, txnHandler);
        }
      }
      else
        throw new NotConnectedException();
   }

   public void disconnect(boolean retainState) {
     throw new NotConnectedException();
   }

   public void connectToDataSource(String logNameFile, String tnsNamesFile, String appUserName, String appPassword) {
     // Passing null connection credentials means the DataSource's configured credentials are used.
     connectToDataSource(logNameFile, tnsNamesFile, appUserName, appPassword, null, null);
   }

   /**
     * Looks up a DataSource through the SQLBuilder and connects to it
     * with the given connection credentials.
     *
     * @param connUserName  user name for the database
     * @param connPassword  password for database connection
     */
    public void connectToDataSource(String logNameFile, String tnsNamesFile, String appUserName,
        String appPassword, String connUserName, String connPassword) {
      // The DataSource is resolved from the two file names and the application credentials. The
      // connection credentials are separate and may be null, which selects the DataSource's
      // configured credentials.
      SQLBuilder builder = SQLBuilderFactory.getBuilder();
      DataSource ds = builder.lookupDataSource(logNameFile, tnsNamesFile,appUserName, appPassword);

      // The JTA flag is not taken from the caller here; it is asked of the builder for the
      // DataSource it just returned.
      connectToDataSource(ds, connUserName, connPassword, builder.isDataSourceJTABased(ds));

    }


  /**
     * Get database connection for the specified DataSource
     * with the credentials configured in the dataSource.
     *
     * @param ds DataSource for this connection
     * @param isJTABased flag
     */
    public void connectToDataSource(DataSource ds, boolean isJTABased) {
        // Null user and password select the DataSource's configured credentials, as in the
        // four-argument overload.
        connectToDataSource(ds, null, null, isJTABased);
    }

    public void connectToDataSource(DataSource ds, String connUserName, String connPassword, boolean isJTABased) {
      Connection conn = null;
      TransactionHandler txnHandler = null;
      DBTransactionImpl tmpTxn = null;

      // The handler kind is chosen before the transaction is created, and the caller's flag
      // decides it. For the lookup-based overloads, the flag comes from
      // SQLBuilder.isDataSourceJTABased.
      if (isJTABased){
        txnHandler = createJTATransactionHandler();
      }
      else{
        txnHandler = createTransactionHandler();
      }


      // A null user name means the DataSource's own configured credentials are used, and
      // connPassword is ignored. With a non-null user name, the password is passed through as
      // given, even when it is null.
      if(connUserName != null){
        tmpTxn = DatabaseTransactionFactory.getFactory().create(ds,connUserName,connPassword);
      }
      else{
        tmpTxn = DatabaseTransactionFactory.getFactory().create(ds);
      }
      // The flag is recorded in the new transaction's credentials. reconnect() passes mIsJTABased
      // back into connectToDataSource, so the same kind of handler is chosen again.
      tmpTxn.mConnectionCredentials.mIsJTABased = isJTABased;
      initTxn(mCallback, tmpTxn, txnHandler);
    }

    /**
     * Lookup DataSource through JNDI and get database connection for it.
     * Throws JboException if the lookup fails.
     *
     * @param envHashtable Hashtable to use when lookup DataSource
     * @param dsName name of DataSource to lookup
     * @param username Username for the database connection
     * @param password Password for the database connection
     * @param isJTABased flag
     */
    public void connectToDataSource(Hashtable envHashtable,
        String dsName,
        String username,
        String password,
        boolean isJTABased)
    {
        try {
            DataSource ds = null;
            Context ctx = null;
            // A null environment falls back to the default JNDI InitialContext, which reads its
            // settings from the standard JNDI sources.
            if (envHashtable != null) {
                ctx = new InitialContext(envHashtable); // Create context with our env.
            } else {
                ctx = new InitialContext(); // Create default context.
            }
            // The object bound under dsName is cast to DataSource without a check. Only
            // NamingException from context creation or lookup is translated below.
            ds = (DataSource)ctx.lookup(dsName);
            connectToDataSource(ds, username, password, isJTABased);
        } catch (NamingException ne) {
          // A NamingException is wrapped in a JboException with message 27200. Its tokens are the
          // text of message 01309 and dsName, and the original exception is kept as the cause.
          String msg = StringManager.getString(CSMessageBundle.class.getName(), "01309", null, null);
          String[] tokens = { msg, dsName };
         throw new JboException(CSMessageBundle.class, "27200", tokens, new Exception[] { ne } );
       }
    }

    /**
     * Lookup DataSource and Get database connection for the specified DataSource.
     *
     * @param envHashtable Hashtable to use when lookup DataSource
     * @param dsName name of DataSource to lookup
     * @param isJTABased flag
     */
    public void connectToDataSource(Hashtable envHashtable,
        String dsName,
        boolean isJTABased)
    {
        // Null user and password select the DataSource's configured credentials after the JNDI
        // lookup.
        connectToDataSource(envHashtable, dsName, null, null, isJTABased);
    }

    /**
     * Set the bundled exception mode. Throws NotConnectedException.
     */
     public void setBundledExceptionMode(boolean b) {
         throw new NotConnectedException();
     }

    /**
     * This is declared final, so subclasses cannot override it, unlike the other operations.
     */
    public final boolean isBundledExceptionMode()
           {throw new NotConnectedException();}
}
