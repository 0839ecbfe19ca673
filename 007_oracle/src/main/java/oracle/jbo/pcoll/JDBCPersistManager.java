package oracle.jbo.pcoll;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;

/**
 * A class to manage JDBC Persistent Collections.
 * A JDBCPersistManager manages the persistence of one or more collections in a db.
 * JDBCPersistManager cannot be used by itself, it must be subclassed
 * to provide db-specific support.
 * <p>
 */
public abstract class JDBCPersistManager implements PersistManager {
  /**
   * The PCollManager that this JDBCPersistManager services.
   */
  private PCollManager mPCollManager = null;

  /**
   * The database connection where the collection table is created.
   */
  private Connection mConn = null;

  /**
   * Private flag which indicates that the JDBCPersistManager has created the collection table
   * for this PCollManager instance. Keeping this flag allows the JDBCPersistManager to
   * perform all operations successfully even if the caller fails to call createTable().
   */
  private boolean mTableCreated = false;

  /**
   * This is a flag denoting if the persistent collection is to be a "temporary"
   * collection or a "persistent" collection. The differences are
   * TEMPORARY:
   * The collection table is dropped and recreated when it is created, and dropped
   * on close() of the collection together with its row in the PCOLL_CONTROL table.
   * The row in the PCOLL_CONTROL table is used for locking.
   * PERSISTENT:
   * A sequence is created for the collection ids, the collection table is
   * retained on a close() and no locking of the PCOLL_CONTROL row is done.
   */
  boolean mPersistent = false;

  private int mNumPendingOps = 0;
  private String mTableName = null;
  /**
   * Default number of pending operations before commitIfNeeded() commits.
   */
  private int mCommitThreshhold = 10;
  private boolean mControlTabCreated = false;
  private static final String CONTROL_TAB_NAME="PCOLL_CONTROL";
  /**
   * Control rows stamped longer ago than this are treated as abandoned and may be taken over by
   * holdTableName().
   */
  private static final long TIME_LIM_FOR_RETIRING_CNTL_ROW = 60000; //(in msecs) 1min
  /**
   * Maximum time commit() spends retrying the control row lock.
   */
  private static final long TIME_LIM_FOR_LOCKING_CNTL_ROW = 10000; //(in msecs) 10sec

  /**
   * When we debug, we set mDebugOn = true, that way we can make sure
   * debug code never gets put into the actual release (dead code).
   */
  public static final boolean mDebugOn = true;

  /**
   * Returns the maximum table name length allowed by this JDBCPersistManager.
   *
   * @return int The maximum table name length.
   */
  public abstract int getMaxTabNameLength();

  /**
   * Returns a sql string which creates the control table.
   * The correct format is implementation-dependent, so this
   * method must be overriden.
   *
   * @param tabName The name of the control table.
   * @return String The SQL string used to create the control table.
   */
  protected abstract String sqlCreateControlTable(String tabName);

  /**
   * Vendor error code meaning the control table already exists. createControlTable() tolerates
   * only this code.
   */
  protected abstract int sqlTableExistsErrorCode();


  /**
   * Used for temporary collections, both before their table is created and again on close().
   */
  protected abstract void dropTable(String tabName);
  /**
   * Returns a sql string which creates a table which is to be used with
   * the interface routines insert(), update(), delete(), and retrieve().
   * The correct format is implementation-dependent, so this
   * method must be overriden.
   *
   * @param tabName The name of the collection table.
   * @return String The SQL string used to create the table that is
   * to be used in an insert(), update(), delete(), or retrieve()
   */
  protected abstract String sqlCreateTable(String tabName);

  protected abstract String sqlCreateIndex(String tabName);

  /**
   * Returns the next value of the named sequence. createTable() also calls it just to move the
   * sequence forward.
   */
  protected abstract long sqlNextSequenceVal(String seqName);

  /**
   * The age of a control row is measured against the database clock, not the local one.
   */
  protected abstract Timestamp getCurrentTimeFromDb();

  protected abstract String sqlDeleteControlRow(String ctlTabName, String tabName);

  protected abstract String sqlUpdateControlRow(String ctlTabName, String tabName, String colName);

  /**
   * The query must lock the row for tabName and return its timestamp as column 2.
   */
  protected abstract String sqlLockControlRow(String ctlTabName, String tabName);

  protected abstract String sqlInsertControlRow(String ctlTabName, String tabName);

  /**
   * Error code for a row already locked by another session. In insert mode it makes
   * holdTableName() return false instead of throwing.
   */
  protected abstract int  sqlLockConflictErrorCode();

  /**
   * This method returns the maximum content chunk length supported for one
   * row of the collection table.
   *
   * @return int The maximum number of content bytes stored in one row.
   */
  protected abstract int contentChunkLength();


  /**
   * Returns the sql string used to insert one content chunk row.
   */
  protected abstract String sqlInsertDataRow(String tabName, long id, long parid, int collid);

   /**
    * This allows differences in the jdbc setBytes() routine depending on the
    * implementation.
    */
   protected abstract void bindInsertDataRow(PreparedStatement stmt,
                                        long id, long parid, int collid,
                                        int contentLen, int chunkIndex, byte[] buffer) throws SQLException;

  /**
   * This handles the case when data row(s) need to be deleted from the table ( possibly after an update)
   */
  protected abstract String sqlDeleteOldChunksDataRow(String tabName,
                                                    long id, int collid, int begChunk, int endChunk);
  /**
   * update() passes the first chunk past the new chunk count as begChunk and the old chunk count
   * as endChunk.
   */
  protected abstract void bindDeleteOldChunksDataRow(PreparedStatement stmt, long id, int collid, int begChunk, int endChunk) throws SQLException;


  /**
   * Returns the sql string used to update one content chunk row.
   */
  protected abstract String sqlUpdateDataRow(String tabName,
                                      long id, long parid, int collid);

  /*
   * This allows differences in the jdbc setBytes() routine depending on the
   * implementation.
   */
   protected abstract void bindUpdateDataRow(PreparedStatement stmt,
                                        long id, long parid, int collid,
                                        int contentLen, int chunkIndex, byte[] buffer) throws SQLException;

   protected abstract String sqlChangeParentDataRow(String tabName,
                                        long id, long parid, int collid);
   protected abstract void bindChangeParentDataRow(PreparedStatement stmt, long id, long parid, int collid) throws SQLException;


  protected abstract String sqlDeleteDataRow(String tabName, long id, int collid);
  protected abstract void bindDeleteDataRow(PreparedStatement stmt, long id, int collid) throws SQLException;

  protected abstract String sqlDeleteAllDataRows(String tabName, int collid);
  protected abstract void bindDeleteAllDataRows(PreparedStatement stmt, int collid) throws SQLException;

  protected abstract String sqlRetrieveDataRow(String tabName,
                                      long id, int collId, boolean getLenOnly);

  /**
   * chunkIndex selects one chunk row; getContentLenDataRow() passes 0.
   */
  protected abstract void bindRetrieveDataRow(PreparedStatement stmt,
                                       long id, int collid, int chunkIndex, boolean getLenOnly) throws SQLException;

  /**
   * Returns the chunk bytes and writes the total content length into pcontentLen[0]. ppid receives
   * the parent id; getContentLenDataRow() passes null for its length-only read.
   */
  protected abstract byte[] getContentDataRow(ResultSet rs, long[] ppid, int[] pcontentLen, boolean getLenOnly) throws SQLException;


  /**
   * This method closes the persist manager and correctly disposes of any resources
   * being used by it.  No further operations may be performed
   * on objects associated with this PCollManager.
   */
  public void close() {
    if (mConn != null){
      try{
        // Rolling back first discards operations still below the commit threshold, so close()
        // never persists them.
        mConn.rollback();
        // Only a temporary collection whose table this instance created drops that table and its
        // control row. A persistent table is kept.
        if(mTableCreated && !mPersistent) {
          dropTable(mTableName);
          deleteControlRow(CONTROL_TAB_NAME, mTableName);
          mConn.commit();
        }
      }
      catch (Exception e){
        // Failures while closing are only printed when diagnostics are on. The connection
        // reference is released regardless.
        if (Diagnostic.isOn()) {
          Diagnostic.printStackTrace(e);  // Ok to ignore commit errors
        }
      }
      // Cleared so that a second close() does nothing.
      mConn = null;
    }
  }

  /**
   * This method is used internally by the collection to associate
   * a JDBCPersistManager with itself.  Developers should not call this method.
   *
   * @param pCollManager The PCollManager we service.
   */
  public void setPCollManager(PCollManager pCollManager) {
    mPCollManager = pCollManager;
  }

  /**
   * This method returns the JDBC Connection that the JDBCPersistManager is using
   */
  protected Connection getConnection() {
    return mConn;
  }

  /**
   * This method is called by the subclass to specify
   * the connection used to create the collection table.
   *
   * @param conn the JDBC connection where the collection table is created.
   */
  public void setConnection(Connection conn) {
    mConn = conn;
  }

  /**
   * This method is used to set the table name value.
   *
   * @param aName The new collection table name value.
   */
  public void setTableName(String aName) {
    mTableName = aName;
  }


  /**
   * This method is used to specify the number of associative/set commands that are
   * issued before a commit is issued. Values below 1 are treated as 1.
   *
   * @param a The value to set as the commit threshhold.
   */
  public void setCommitThreshhold(int a) {
    // For example, 0 or -5 become 1, which means every operation commits.
    if (a <= 1) {
      a = 1;
    }
    mCommitThreshhold = a;
  }

  /**
   * This method is used to check what type of collection is defined.
   *
   * @return The return value of the inquired setting (TRUE means "persistent")
   */
  public boolean isPersistent() {
    return mPersistent;
  }

  public void setPersistent(boolean b) {
    mPersistent = b;
  }

  /**
   * This method takes care of closing a Statement while
   * discarding any errors.
   *
   * @param stmt The stmt to close.
   */
  protected static void closeStmt(Statement stmt) {
    try {
      if (stmt != null) {
        stmt.close();
      }
    }
    catch (SQLException ignore) {
    }
  }

  /**
   * This method takes care of closing a ResultSet while
   * discarding any errors.
   *
   * @param rs The ResultSet to close.
   */
  protected static void closeResultSet(ResultSet rs) {
    try {
      if (rs != null) {
        rs.close();
      }
    }
    catch (SQLException ignore) {
    }
  }

  /**
   * This internal API is used to commit all the pending collection table updates.
   */
  public void commit() {
    if (Diagnostic.isOn()) {
      Diagnostic.println("**commit** #pending ops=" + mNumPendingOps);
    }
    // The control row is stamped before committing, so its updatedate goes out in the same commit
    // as the pending data rows.
    updateControlRow(mTableName, "updatedate");
    try {
      mConn.commit();
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28007",
                                    new Object[] { mTableName }, e);
    }
    mNumPendingOps = 0;
    //we now try to do this continuously until successful locking of control row or timed out.
    long startTime = System.currentTimeMillis();
    // Committing releases the lock on this collection's control row, so the lock is taken again at
    // once. holdTableName() is retried in a tight loop for up to TIME_LIM_FOR_LOCKING_CNTL_ROW (10
    // s) before 28004 is raised. In persistent mode it returns true straight away and the loop
    // never runs.
    while (!holdTableName(mTableName,false)){
      if (System.currentTimeMillis()-startTime > TIME_LIM_FOR_LOCKING_CNTL_ROW) {
        //If still can't satisfy timer, throw exception
        PCollException.throwException(CSMessageBundle.class,
                                      "28004",
                                      new Object[] {mTableName }, null);
      }
    }

    return;
  }

  /**
   *  Counts a pending change and commits once the number of pending
   *  changes reaches the commit threshhold.
   */
  synchronized void commitIfNeeded() {
    // commit() resets the counter to 0. With the default threshold of 10, the tenth pending
    // operation triggers the commit.
    if (++mNumPendingOps >= mCommitThreshhold) {
      commit();
    }
  }

  protected void handleControlTableExists(SQLException e) {
    int sqlCode = e.getErrorCode();
    if (sqlCode != sqlTableExistsErrorCode()) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("**createControlTable failed with SQL code: "+sqlCode);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(CSMessageBundle.class,
                                     "28002",
                                     new Object[] { CONTROL_TAB_NAME }, e);
    }
    // We only check at the very beginning of operations, if table not created, create it
    //otherwise assume that table exists , we go ahead and continue regardless
    if (Diagnostic.isOn()) {
      Diagnostic.println("**createControlTable** tabname="+CONTROL_TAB_NAME+" already exists");
    }
  }

  protected void dropOutdatedControlTable(){

  }
  protected void createControlTable() {
    if (!mControlTabCreated) {
      mPCollManager.resolveName();
      if (!mControlTabCreated){

          Statement stmt = null;
          String sql = null;
          // Subclasses may override dropOutdatedControlTable(); the base version does nothing.
          dropOutdatedControlTable();
          try {
            try {
              stmt = mConn.createStatement();
              sql = sqlCreateControlTable(CONTROL_TAB_NAME);
              stmt.execute(sql);
              if (Diagnostic.isOn()) {
                Diagnostic.println("**createControlTable** tabname=" + CONTROL_TAB_NAME + " created");
              }
            }
            catch (SQLException e) {
              // A "table exists" error from the database is accepted. Any other error raises 28002
              // in handleControlTableExists().
              handleControlTableExists(e);
            }
          }
          finally {
            closeStmt(stmt);
            stmt = null;
          }
        // This is set whether the table was created here or already existed, so the CREATE is
        // attempted once per instance.
        mControlTabCreated = true;
      }
    }
  }

  /**
   * This method creates the collection table for this PCollManager and initializes
   * it.
   */
  protected void createTable() {

    if (!mTableCreated) {

      // Checked again under the lock so the table is created only once.
      synchronized (this) {
        if (!mTableCreated) {
          createControlTable(); // have to assume control table is always there
          Statement stmt = null;
          ResultSet rs = null;
          String sql = null;
          try {
            stmt = mConn.createStatement();
          }
          catch (SQLException e) {
            if (Diagnostic.isOn()) {
              Diagnostic.println("**createStatement failed**");
              Diagnostic.printStackTrace(e);
            }
            PCollException.throwException(CSMessageBundle.class,
                                          "28006",
                                          new Object[] { mTableName }, e);
          }
          if (!mPersistent) {
            dropTable(mTableName); // always need to drop table for temporary collection
          }
          try {
            if (mPersistent) { // in persistent mode, we create the sequence. for temporary, no need
              // create the sequence
              String seqName = mTableName + "_seq";
              sql = new StringBuffer().append("create sequence ").append(seqName).toString();
              stmt.execute(sql);
              if (Diagnostic.isOn()) {
                Diagnostic.println("**createTable** created sequence");
              }
              // if any rows already exist in this table, move the sequence past
              // the highest collection id in use
              try {
                // If the table already holds rows from an earlier run, the sequence must not hand
                // out collection ids that are already in use.
                sql = "select max(collid) from " + mTableName;
                rs = stmt.executeQuery(sql);
                if (rs.next()) {
                  long count = rs.getLong(1);
                  // The sequence is moved forward in one step: its increment is set to the highest
                  // collid, one value is drawn, and the increment is put back to 1. For example,
                  // with a highest collid of 7, the single draw moves the sequence by 7 and later
                  // draws go on in steps of 1. A highest collid of 0 or 1 leaves the sequence
                  // untouched.
                  if (count > 1) {
                    sql = new StringBuffer().append("alter sequence ").append(seqName).append(" increment by ").append(count).toString();
                    stmt.executeQuery(sql);
                    sqlNextSequenceVal(seqName);
                    sql = new StringBuffer().append("alter sequence ").append(seqName).append(" increment by 1").toString();
                    stmt.executeQuery(sql);
                    if (Diagnostic.isOn()) {
                      Diagnostic.println("**createTable** updated sequence start with " + count);
                    }
                  }
                }
              }
              catch (SQLException e) {
                // no problem, the select set will be null
              }
              finally {
                closeResultSet(rs);
                rs = null;
              }
            }

            sql = sqlCreateTable(mTableName);
            stmt.execute(sql);
            if (Diagnostic.isOn()) {
              Diagnostic.println("**createTable** created table, tabname=" + mTableName);
            }
            sql = sqlCreateIndex(mTableName);
            stmt.execute(sql);
            if (Diagnostic.isOn()) {
              Diagnostic.println("**createTable** created index");
            }
          }
          catch (SQLException e) {
            // In persistent mode any failure here is ignored, such as the sequence or table
            // already existing. The rest of the statements in the try block are then skipped.
            if (!mPersistent) {
              if (Diagnostic.isOn()) {
                Diagnostic.println("**createTable** created table/index error");
                Diagnostic.println("Executing: " + sql);
                Diagnostic.printStackTrace(e);
              }
              PCollException.throwException(CSMessageBundle.class,
                                            "28006",
                                            new Object[] { mTableName }, e);
            }
          }
          finally {
            closeStmt(stmt);
            stmt = null;
          }
          // This is set even after an ignored persistent-mode failure, so creation is attempted
          // only once per instance.
          mTableCreated = true;

        }
      }
    }
  }

  /**
   * tName is the control table name, and colName is the collection table whose row is removed. A
   * failure is raised as 28003 without the SQL cause.
   */
  protected void deleteControlRow(String tName, String colName) {
    createControlTable();
    Statement stmt = null;
    try {
      stmt = mConn.createStatement();
      stmt.executeUpdate(sqlDeleteControlRow(tName, colName));
    }
    catch (SQLException e) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("**deleteControlRow** tabName=" + colName + " delete error");
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(CSMessageBundle.class,
                                    "28003",
                                    new Object[] { colName }, null);
    }
    finally{
      closeStmt(stmt);
      stmt = null;
    }

  }


  /**
   * colName is the collection table whose control row is stamped. lastUpdateDate names the column
   * to set, which is updatedate or createdate in this class.
   */
  protected void updateControlRow(String colName, String lastUpdateDate) {
    createControlTable();
    Statement stmt = null;
    try {
      stmt = mConn.createStatement();
      stmt.executeUpdate(sqlUpdateControlRow(CONTROL_TAB_NAME, colName, lastUpdateDate));
    }
    catch (SQLException e) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("**updateControlRow** tabName=" + colName + ", "+ lastUpdateDate + " update error");
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(CSMessageBundle.class,
                                    "28005",
                                    new Object[] {colName }, null);
    }
    finally{
      closeStmt(stmt);
      stmt = null;
    }
  }



  /**
   * Returns false for the lock-conflict error code when bInsert is set. Any other combination is
   * reported through PCollException as 28004, with a null cause.
   */
  protected boolean handleControlRowLockConflict(SQLException e, boolean bInsert, String colName){ // true == done OK
    boolean bRet = true;
    if (e.getErrorCode() == sqlLockConflictErrorCode() && bInsert) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("**holdTableName** tabName=" + colName + " locked by someone else");
      }
      bRet = false;
    }
    else { // some other exception, we throw
      if (Diagnostic.isOn()) {
        Diagnostic.println("**holdTableName** tabName="+ colName + " select error");
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(CSMessageBundle.class,
                                    "28004",
                                    new Object[] { colName }, null);
    }
    return bRet; //done OK -- mission accomplished
  }

  public boolean holdTableName(String colName, boolean bInsert) {
    createControlTable();
    //this is only required in transient mode. no multiple locking accepted
    //so there is no need to keep trying to lock a PCollection in persistent mode

    if (mPersistent) {
      return true;
    }

    Statement stmt = null;
    ResultSet rs = null;
    int i=0;
    try {
      stmt = mConn.createStatement();
      // Selecting the row through sqlLockControlRow() is what holds the lock. A lock conflict
      // surfaces as an SQLException and is handled below.
      rs = stmt.executeQuery(sqlLockControlRow(CONTROL_TAB_NAME, colName));
      if (rs.next()) {//there is already a record, previous to this commit
        // i is never changed, so this test reduces to bInsert. Only a call made for a new manager
        // checks the row's age; a relock after commit keeps the row as found.
        if (i==0 && bInsert) //only the first time we call holdTableName after a commit
        {
          // Column 2 of the lock query must hold a Timestamp, so sqlLockControlRow() has to select
          // it in that position.
          Timestamp tstmCntlRow = (Timestamp)rs.getObject(2);
          Timestamp tstmDB = getCurrentTimeFromDb();
          long msDB = tstmDB.getTime();
          long msCntlRow = tstmCntlRow.getTime();
          // A control row younger than TIME_LIM_FOR_RETIRING_CNTL_ROW, or stamped ahead of the
          // database clock, counts as held by a live user. The commit then releases the row lock
          // and false is returned. With the 60000 ms limit, a row stamped 30 s ago gives false,
          // while one stamped 90 s ago is taken over by restamping its createdate.
          if (msDB < msCntlRow || msDB - msCntlRow <= TIME_LIM_FOR_RETIRING_CNTL_ROW){
              // control row is still in use, give up the lock
              mConn.commit();
              return false;
          }
          //not within valid time range-do force locking
          updateControlRow(colName, "createdate");

        }
        if (Diagnostic.isOn()) {
          Diagnostic.println("**holdTableName** tabName=" + colName + " locked in controltab");
        }
      }
      else {
        // we may get here if at the beginning of a transaction
        //when there was a new row added to this PCOLL by someone else
        //and we locked the controltab when still not aware of this new PCOLL.
        //So after committing,we can find out newly added PCOLL and therefore registered in the CONTROL_TAB_NAME
        if (bInsert) {//holdTableName(tabname, true) is called for new PCollMgr
          if (Diagnostic.isOn()) {
            Diagnostic.println("**holdTableName** tabName=" + colName + " not found in controltab");
          }
          try {
            // The new control row is committed at once so that other transactions, and this one
            // after its next commit, can find it. A failed insert yields false rather than an
            // exception.
            stmt.execute(sqlInsertControlRow(CONTROL_TAB_NAME, colName));
            mConn.commit();
            //need to commit before continuing as otherwise, even though table will show up
            //for this tab other concurrent transactions, including mine, it may not be found due to dirty reads
            if (Diagnostic.isOn()) {
              Diagnostic.println("**holdTableName** tabName=" + colName + " inserted into controltab");
            }
          }
          catch (SQLException e2) {
            if (Diagnostic.isOn()) {
              Diagnostic.println("**holdTableName** tabName=" +colName + " insertion failed");
              Diagnostic.printStackTrace(e2);
            }
            return false;
          }
        }//insert mode
        else {
          if (Diagnostic.isOn()) {
            Diagnostic.println("**holdTableName** tabName=" + colName + " could not be located after commit");
          }
          return false;
        }
      }
    }//try
    catch (SQLException e) {
      // This returns false only for the lock-conflict error in insert mode, which lets the caller
      // retry. Every other error goes to PCollException as 28004.
      return handleControlRowLockConflict(e, bInsert, colName);
    }
    finally {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    return true; //done OK -- mission accomplished
  }


  /**
   * This internal API is used to find the next collection ID number to use for a collection.
   * The return value of the method is the new collection ID.
   *
   * @return The next value of the collection id sequence
   */
  public long queryNextCollectionId() {
    // This sequence exists only in persistent mode. createTable() creates it under the table name
    // plus "_seq".
    String sname = mTableName + "_seq";
    return sqlNextSequenceVal(sname);
  }

  /**
   * This internal API is used to find the next unique ID number to use for an object (or
   * a node, if different nodes need different ID's).
   * When an object or node is added to a Collection, it is given a locally
   * unique ID.  That ID is used to represent the object or node in the
   * persistent collection.  This number is created by this method.
   *
   * @return The next object ID
   */
  public long queryNextObjId(int collid) {
    // Object ids grow upward from 1 and node ids grow downward from -1, so within one collid the
    // two never collide.
    return queryNextId("id", true, " where collid = " + collid);
  }

  public long queryNextNodeId(int collid) {
    return queryNextId("id", false, " where collid = " + collid);
  }

  /**
   * This internal API is used to find a unique ID (that is not being used
   * by a row which satisfies the requirements of the "where" argument).
   * maximization and minimization are used,
   * depending on the @param max. Numbers generated by maximization
   * have the positive unique numbers that are small.  Numbers created
   * by minimization forces negative numbers (and those numbers can grow
   * without bound.)
   *
   * @param strColName is the name of the column (usually "id") that
   *        is to be used for generation.
   * @param max forces maxim generation (false implies minim generation).
   * @param whereClause is the where clause (e.g. " where collid = 5)
   *        so only id's that are being used in the collection.
   *
   * @return The return value of the query
   */
  long queryNextId(String strColName, boolean max, String whereClause) {
    createTable();
    long i = 1;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = mConn.createStatement();
      rs = stmt.executeQuery(new StringBuffer().append("select ").append(max ? "max(" : "min(").append( strColName).append(") from ").append(mTableName).append(whereClause).toString());
      // An aggregate over no rows returns SQL NULL, which getLong() reads as 0. An empty
      // collection therefore yields 1 for max and -1 for min.
      if (rs.next()) {
        i = rs.getLong(1);
        // For example, max 5 gives 6 and max 0 or below gives 1; min -3 gives -4 and min 0 or
        // above gives -1.
        if (max) {
          // max so we add +1 to the max
          if (i <= 0) {
            i = 1; // always yield an ID > 0
          }
          else {
            i++;
          }
        }
        else {
          // min so we subtract 1 from the min
          if (i >= 0) {
            i = -1; // always yield an ID < 0
          }
          else {
            i--;
          }
        }
      }
    }
    catch (SQLException e) {
      // i is the value reached before the failure, still 1 when the query itself fails.
      PCollException.throwException(CSMessageBundle.class,
                                    "28031",
                                    new Object[] { mTableName, new Long(i) }, e);
    }
    finally {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    return i;
  }

  /**
   * Reads the node back through retrieve() and checks its bytes, parent id and stored length
   * against what was written. Any exception is only printed, so a failed check never reaches the
   * caller.
   */
  private void compareContent(long id, long parid, int collid,  byte[] content) {
    try {
      long[] ppid = new long[1];
      Object[] retVal = retrieve(id, collid,  false, ppid);
      InputStream is = (InputStream)retVal[1];
      for (int i=0; i <  content.length; i++) {
        int cc = is.read();
        if (cc < 0) {Diagnostic.ASSERT(false, "EOS on index: " + i);}
        if (content[i] != (byte)cc) {Diagnostic.ASSERT(false, "Content diff: " + i);}
      }
      if (is.read() >= 0) {Diagnostic.ASSERT(false, "Extra stuff");}
      if (parid != ppid[0]) {Diagnostic.ASSERT(false, "Parent id mismatch");}
      if (getContentLenDataRow(mTableName, id,  collid) !=  content.length) {
        Diagnostic.ASSERT(false, "Content len mismatch");
      }
    }
    catch (Exception e) {
      e.printStackTrace();  // Fall through cracks.
    }
  }

  /**
   * This method is called to insert a row into one of the PCollections tables.
   *
   * @param id is the unique identifier of the object.
   * @param parid is the unique identifier of the object's parent.
   * @param collid is the collection id that is to be associated with the
   * collection to which this node belongs.
   * @param key is an array of PCollKeyInfos which will be the key that the object can
   * be retrieved with in the index.
   * @param content is the content that will be placed in the row(s) stored on disk,
   * split into chunks of at most contentChunkLength() bytes.
   */
  public void insert(long id, long parid,
                     int collid, PCollKeyInfo[] key, byte[] content) {
    if (Diagnostic.isOn()) {
      Diagnostic.println("**insert** id=" + id + ", parid=" + parid + ", collid=" + collid +
                         ", keyArr.len=" + key.length + ", cont.len=" + content.length);
    }
    createTable();
    PreparedStatement pstmt = null;
    String sql = null;
    int totalLen = content.length;
    int curContentLen = 0;
    int curBindLen = 0;
    byte[] curBuffer;
    int curIndex = 0;
    int clen = contentChunkLength();

    try {
      sql = sqlInsertDataRow(mTableName, id,parid, collid);
      if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
      pstmt = mConn.prepareStatement(sql);
      // Content is written as consecutive rows of at most clen bytes, indexed from 0, and each row
      // carries the total length. For example, clen 4000 and 9000 bytes give rows 0, 1 and 2
      // holding 4000, 4000 and 1000 bytes. Empty content writes no row at all, so retrieve() later
      // returns null for it.
      while(curContentLen < totalLen) {
        // When everything fits in one row, the caller's array is bound directly without a copy.
        if (totalLen <= clen) {
          // fast path
          curBuffer = content;
          curBindLen = totalLen;
        }
        else {
          curBindLen = totalLen - curContentLen < clen ?
                          totalLen - curContentLen : clen;
          curBuffer = new byte[curBindLen];
          System.arraycopy(content, curContentLen, curBuffer, 0, curBindLen);
        }
        bindInsertDataRow(pstmt, id, parid, collid, totalLen, curIndex, curBuffer);
        pstmt.execute();
        curContentLen += curBindLen;
        // Each chunk counts as one pending operation, so content spanning several chunks may be
        // partly committed before the rest is written.
        commitIfNeeded();
        curIndex++;
      }
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28030",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeStmt(pstmt);
      pstmt = null;
    }
    // mDebugOn is a constant true, so every insert reads its content back and checks it.
    // Mismatches go to Diagnostic.ASSERT, and nothing is thrown to the caller.
    if (mDebugOn) {
      compareContent(id, parid, collid, content);
    }
  }


  protected void deleteOldChunksDataRow(String tabName,
                                                    long id, int collid, int begChunk, int endChunk) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("**deleteOldChunksDataRow** id=" + id + ", collid=" + collid + ", beg="
          + begChunk + ", end=" + endChunk);
      }
      createTable();
      PreparedStatement pstmt = null;
      String sql = null;
      try {
        sql = sqlDeleteOldChunksDataRow(tabName, id, collid, begChunk, endChunk);
        if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
         pstmt = mConn.prepareStatement(sql);
         bindDeleteOldChunksDataRow(pstmt, id, collid, begChunk, endChunk);
         pstmt.execute();
         commitIfNeeded();
      }
      catch (SQLException e) {
        PCollException.throwException(CSMessageBundle.class,
                                      "28032",
                                      new Object[] { tabName, new Long(id) }, e);
      }
      finally { closeStmt(pstmt);}
  }

  /**
   * This method is called to update a row in one of the PCollections tables.
   *
   * @param id is the unique identifier of the object.
   * @param parid is the unique identifier of the object's parent.
   * @param collid is the collection id that is to be associated with the
   * collection to which this node belongs.
   * @param key is an array of PCollKeyInfos which will be the key that the object can
   * be retrieved with in the index.
   * @param content is the content that will be placed in the row(s) stored on disk,
   * split into chunks of at most contentChunkLength() bytes.
   */
  public void update(long id, long parid,
                     int collid, PCollKeyInfo[] key, byte[] content) {
    if (Diagnostic.isOn()) {
      Diagnostic.println("**update** id=" + id + ", parid=" + parid + ", collid=" + collid +
                         ", keyArr.len=" + key.length + ", cont.len=" + content.length);
    }
    createTable();
    PreparedStatement pstmt = null;
    String sql = null;
    int totalLen = content.length;
    int curContentLen = 0;
    int curBindLen = 0;
    byte[] curBuffer;
    int curIndex = 0;
    int clen = contentChunkLength();

    try {
        // Chunks to delete is difference between what is needed vs bytes read from
        // datatab previously plus one.  Obviously, if this formula indicates we exactly
        // need as many chunks that we are writing, then we will not bother with deletion.
        int minChunksNeeded = (getContentLenDataRow(mTableName, id, collid) + (clen-1))/clen;
        int chunksNeeded = (totalLen + (clen-1))/clen;  // Would be rounded down without (c-1)
        // Only shrinking content removes rows. Chunks chunksNeeded+1 through the old count are
        // passed on, so 3..3 in the example above. When the content keeps or grows its chunk
        // count, nothing is deleted.
        if (minChunksNeeded > chunksNeeded) {
          deleteOldChunksDataRow(mTableName, id, collid, chunksNeeded+1, minChunksNeeded);
        }
        // The remaining chunks are written with the update statement, under the same chunk indexes
        // insert() used, starting at 0.
        sql = sqlUpdateDataRow(mTableName, id, parid, collid);
        if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
      pstmt = mConn.prepareStatement(sql);
      while(curContentLen < totalLen) {
        if (totalLen <= clen) {
          // fast path
          curBuffer = content;
          curBindLen = totalLen;
        }
        else {
          curBindLen = totalLen - curContentLen < clen ?
                          totalLen - curContentLen : clen;
          curBuffer = new byte[curBindLen];
          System.arraycopy(content, curContentLen, curBuffer, 0, curBindLen);
        }
        bindUpdateDataRow(pstmt, id, parid, collid, totalLen, curIndex, curBuffer);
        pstmt.execute();
        curContentLen += curBindLen;
        commitIfNeeded();
        curIndex++;
      }
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28031",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeStmt(pstmt);
      pstmt = null;
    }
    if (mDebugOn) {
      compareContent(id, parid, collid, content);
    }
  }

  /**
   * This method changes the parent of the defined node.
   *
   * @param id is the ID of the node to update.
   * @param parid is the ID of the node to change parent to.
   */
  public void changeParent(long id, long parid, int collid) {
    if (Diagnostic.isOn()) {
      Diagnostic.println("**changeParent** id=" + id + ", parid=" + parid + ", collid=" + collid);
    }
    createTable();
    PreparedStatement pstmt = null;
    String sql = null;
    try {
      sql = sqlChangeParentDataRow(mTableName, id, parid, collid);
      if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
      pstmt = mConn.prepareStatement(sql);
      bindChangeParentDataRow(pstmt, id, parid, collid);
      pstmt.execute();
      commitIfNeeded();
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28031",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeStmt(pstmt);
      pstmt = null;
    }
  }

  /**
   * This method deletes a NODE (not key) in a collection.
   *
   * @param id is the ID of the node that is to be deleted.
   */
  public void delete(long id, int collid) {
    if (Diagnostic.isOn()) {
      Diagnostic.println("**delete** id=" + id);
    }
    createTable();
    PreparedStatement pstmt = null;
    String sql = null;
    try {
      sql = sqlDeleteDataRow(mTableName, id, collid);
      if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
      pstmt = mConn.prepareStatement(sql);
      bindDeleteDataRow(pstmt, id, collid);
      pstmt.execute();
      commitIfNeeded();
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28032",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeStmt(pstmt);
      pstmt = null;
    }
  }

  /**
   * This method deletes all collection nodes belonging to the defined collection
   * tables.
   *
   * @param collid is the collection ID associated with this collection
   */
  public void deleteAll(int collid) {
    // Returns without touching the database when this instance never created the table of a
    // temporary collection. A persistent table may hold rows from an earlier run.
    if (!mTableCreated && !mPersistent) {
      return; // nothing to drop from the db.
    }
    if (Diagnostic.isOn()) {
      Diagnostic.println("**deleteAll** collid=" + collid);
    }
    createTable();
    PreparedStatement pstmt = null;
    String sql = null;
    try {
      sql = sqlDeleteAllDataRows(mTableName, collid);
      if (Diagnostic.isOn()) {Diagnostic.println("   stmt: " + sql);}
      pstmt = mConn.prepareStatement(sql);
      bindDeleteAllDataRows(pstmt, collid);
      pstmt.execute();
      commitIfNeeded();
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28038",
                                    new Object[] { mTableName, new Integer(collid) }, e);
    }
    finally {
      closeStmt(pstmt);
      pstmt = null;
    }
  }


  /**
   * This method returns the total content length stored for the node
   * specified by the @param id, or 0 if no row is found.
   *
   * @param tableName is the name of the collection table.
   * @param id is the ID of the node.
   * @param collid is the collection ID of the node.
   * @return The content length of this node
   */
  protected int getContentLenDataRow(String tableName,
                                     long id, int collid) {
    // Same rule as retrieve(): 0 without a query for a temporary collection whose table was never
    // created here.
    if (!mTableCreated && !mPersistent) {
      return 0;
    }
    if (Diagnostic.isOn()) {
      Diagnostic.print("**getContentLenDataRow** id=" + id + ", collid=" + collid);
    }

    createTable();
    PreparedStatement pstmt = null;
    ResultSet resultSet = null;
    String sql = null;
    int[] contentLen = new int[1];
    int ret = 0;
    try {
      sql = sqlRetrieveDataRow(mTableName, id, collid, true);
      pstmt = mConn.prepareStatement(sql);
      // Only chunk 0 is read, in length-only mode, because every chunk row carries the total
      // content length.
      bindRetrieveDataRow(pstmt, id, collid, 0, true);
      resultSet = pstmt.executeQuery();
      if (resultSet.next()) {
        getContentDataRow(resultSet,  null, contentLen, true);
        ret = contentLen[0];
      }
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28033",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeResultSet(resultSet);
      resultSet = null;
      closeStmt(pstmt);
      pstmt = null;
    }
    if (Diagnostic.isOn()) {
      Diagnostic.println(", ret=" + ret);
      Diagnostic.println ("   stmt: " + sql);
    }
    return ret;
  }

  /**
   * This method finds and returns the content of the node specified by the @param id.
   *
   * @param id is the ID of the node whose content will be retrieved.
   * @param collid is the collection ID of the node.
   * @param getObj is not used; the content is always returned as a stream.
   * @param ParidVal receives the parent ID of the node in its first element.
   * @return null if the node does not exist, otherwise an array whose
   * second element is an InputStream over the content
   */
  public Object[] retrieve(long id,  int collid, boolean getObj,
                            long[] ParidVal) {
    // A temporary collection whose table this instance has not created has no rows, so the
    // database is not queried. A persistent table may already exist from an earlier run, so it is
    // always queried.
    if (!mTableCreated && !mPersistent) {
      return null;
    }
    if (Diagnostic.isOn()) {
      Diagnostic.print("**retrieve** id=" + id + ", collid=" + collid);
    }

    createTable();
    PreparedStatement pstmt = null;
    ResultSet resultSet = null;
    ByteArrayInputStream byteStream = null;
    String sql = null;
    int totalLen = 0, curLen = 0;

    int[] contentLen = new int[1];
    byte[] curBuffer, content = null;
    int curIndex = 0;

    try {
      sql = sqlRetrieveDataRow(mTableName, id, collid, false);
      pstmt = mConn.prepareStatement(sql);
      // One query is run per chunk index. The total length comes from chunk 0, and the loop stops
      // once that many bytes have been read.
      while (true) {
        bindRetrieveDataRow(pstmt, id, collid, curIndex, false);
        resultSet = pstmt.executeQuery();
        if (resultSet.next()) {
          curBuffer = getContentDataRow(resultSet,  ParidVal, contentLen, false);
          if (curIndex == 0) {
            totalLen = contentLen[0];
          }
          // When the whole content sits in the first row, that row's buffer is returned as is.
          // Otherwise a buffer of totalLen bytes is allocated once, and each chunk is copied in at
          // its offset.
          if (totalLen <= curBuffer.length) {
            // fast path
            content = curBuffer;
          }
          else {
            if (content == null) {
              content = new byte[totalLen];
            }
            System.arraycopy(curBuffer, 0, content, curLen, curBuffer.length);
          }
          curLen += curBuffer.length;
        }
        else {
          // No row at index 0 means the node does not exist. A missing later chunk means the
          // stored rows are shorter than the recorded length, which is reported as 28033.
          if (curIndex == 0) {
            // this means no row returned, return null
            return null;
          }
          else {
            // this means we did not capture all the data
            PCollException.throwException(CSMessageBundle.class,
                             "28033",
                             new Object[] { mTableName, new Long(id) }, null);
          }
        }
        curIndex++;
        if (curLen >= totalLen) {
          break;
        }
      }
    }
    catch (SQLException e) {
      PCollException.throwException(CSMessageBundle.class,
                                    "28033",
                                    new Object[] { mTableName, new Long(id) }, e);
    }
    finally {
      closeResultSet(resultSet);
      resultSet = null;
      closeStmt(pstmt);
      pstmt = null;
    }
    if (content != null) {
      byteStream = new ByteArrayInputStream(content);
    }
    if (Diagnostic.isOn()) {
      Diagnostic.print(", parid=" + ParidVal[0]);
      if (byteStream == null) {Diagnostic.println(", null");}
      else {Diagnostic.println(", ret=" + byteStream.getClass().getName());}
      Diagnostic.println ("   stmt: " + sql);
    }
    // Element 0 is always null. The parent id is returned through ParidVal[0], which
    // getContentDataRow() fills.
    return new Object[] { null, byteStream };
  }


  /**
   * Key lookup is not supported by this manager; this method always returns null.
   *
   * @param collid is the ID of the collection whose key will be searched.
   * @param key is the key that this node will be searched for.
   * @param limit this is the number of nodes that would be returned by
   * this call.
   * @return null
   */
  public long[] retrieveIdsWithKey(int collid, Object key, int limit) {
    return null;
  }
}
