package oracle.jbo;

import java.util.Hashtable;

/**
 * Transaction is an interface to the Business Components transaction context.
 */
public interface Transaction {
  // ---------------------------------------------------------------------
  // ---    Constants
  // ---------------------------------------------------------------------
  final int LOCK_NONE        = 0;
  /**
   * Locking modes accepted by setLockingMode() and returned by getLockingMode(), together with
   * LOCK_NONE.
   */
  final int LOCK_PESSIMISTIC = 1;
  final int LOCK_OPTIMISTIC  = 2;

  // ---------------------------------------------------------------------
  // ----    Connection Methods
  // ---------------------------------------------------------------------

  /**
   * Connects the transaction to the database.
   */
  public void connect(String pAppModuleDef);

  /**
   * Connects the transaction to the database using the given properties.
   */
  public void connect(String pAppModuleDef, java.util.Properties pJDBCProperties);

  /**
   * Connects the transaction to the database.
   */
  public void connect(String pUserName, String pPassword, String pConnDef);

  /**
   * Connects the transaction using a data source.
   */
  public void connectToDataSource(String pConnDef, String pUserName, String pPassword, String pDataSource);


  /**
   * Connects the transaction using a data source.
   */
  public void connectToDataSource(String pConnDef, String pUserName, String pPassword, String pDataSource, String pSchema, String pProficiency);

  /**
   * Connects the transaction using a data source.
   */
  public void connectToDataSource(java.util.Hashtable pEnv, String pJboUserName, String pJboPassword, String pJdbcUrl, boolean pUseCached);
  /**
   * Same as the JDBC URL form above, but it names a data source and takes no user credentials.
   */
  public void connectToDataSource(java.util.Hashtable pEnv, String pDataSource, boolean pUseCached);

  /**
   * Reconnects to the database.
   */
  public void reconnect();

  /**
   * Reconnects to the database.
   */
  public void reconnect(boolean pReconnectAppModule);

  /**
   * Disconnects from the database.
   */
  public void disconnect();

  /**
   * Disconnects from the database.
   */
  public void disconnect(boolean pUseFailoverContext);

  /**
   * @return true if the transaction is connected to the database.
   */
  public boolean isConnected();

  // ---------------------------------------------------------------------
  // ----    Transaction Methods
  // ---------------------------------------------------------------------

  /** Set the transactions locking mode -- <code>LOCK_NONE</code>, <code>LOCK_PESSIMISTIC</code>,
   * or <code>LOCK_OPTIMISTIC</code>.
   *
   * @param pMode The locking mode of the transaction.
   */
  public void setLockingMode(int pMode);

  /** Get the locking mode the Transaction is currently in
   *
   */
  public int getLockingMode();

  /** Set to true if transaction should do automatic cache clears on commits
   *
   */
  public void setClearCacheOnCommit(boolean pOption);

  /** Returns true if transaction will do automatic cache clears on commits
   *
   */
  public boolean isClearCacheOnCommit();

  /** Set to true if transaction should do automatic cache clears on rollbacks
   *
   */
  public void setClearCacheOnRollback(boolean pOption);

  /** Returns true if transaction will do automatic cache clears on rollbacks
   *
   */
  public boolean isClearCacheOnRollback();

  /** Validates the transaction.
   */
  public void validate();

  /**
   * Posts the changes in this transaction.
   */
  public void postChanges();
  
  /**
   * @return Whether there are any changes in this transaction.
   */
  public boolean isDirty();

  /**
   * Commit the transaction.
   */
  public void commit();

  /**
   * Commit the transaction and save the changes in a change set.
   * @return the change set id
   */
  public int commitAndSaveChangeSet();

  /**
   * Apply a change set.
   */
  public void applyChangeSet(int id);

  /**
   * Remove a change set.
   */
  public void removeChangeSet(int id);

  /** Rollback the transaction.
   */
  public void rollback();

  /**
   * Clear the cache of the given entity.
   */
  public void clearEntityCache(String entityName);

  /**
   * Execute a database command.
   */
  public int executeCommand(String command);

  public String dumpQueryResult(String pSql, String pCol, String[] pBinds);

  public Object createRef(String pRefType, byte[] pData);

  /**
   * @return ConnectionMetadata for the transaction.
   */
  public ConnectionMetadata getConnectionMetadata();

  /**
   * @param pUseBundledExceptions boolean option to bundle exceptions.
   */
  public void setBundledExceptionMode(boolean pUseBundledExceptions);
  /**
   * Returns the option set by setBundledExceptionMode().
   */
  public boolean isBundledExceptionMode();

  /**
   * Listeners receive a TransactionStateEvent on commit or rollback.
   */
  public void addTransactionStateListener(TransactionStateListener listener);
  public void removeTransactionStateListener(TransactionStateListener listener);
}
