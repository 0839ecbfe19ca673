/*
 * Keeps a collection's nodes in Oracle tables through JDBC: one table per collection name holds
 * each node's parent id and serialized content as a BLOB, keyed by (id, collid). A shared control
 * table has one row per collection table. For a non-persistent collection, holdTableName locks
 * that row with "for update nowait" so other sessions see the name as taken. Because a commit
 * releases that lock, commit locks the row again right away. createControlTable, createTable and
 * createKeyInfoTable run lazily on first use and record success in flags, so every write path can
 * call them freely. Writes count toward mCommitThreshhold before a commit is issued. Key values go
 * into a side table by hash so retrieveIdsWithKey can find candidate ids and then confirm them
 * against each row's deserialized key array.
 */
package oracle.jbo.pcoll;

import com.sun.java.util.collections.ArrayList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class OraclePersistManager implements PersistManager
{
  /**
   * Set through setPCollManager; createControlTable calls resolveName on it before its first use
   * of the control table, so it must be set before any database operation.
   */
  private PCollManager mPCollManager = null;
  private Connection   mConn = null;
  /**
   * Set only by createTable. close, deleteAll, retrieve and retrieveIdsWithKey read it to decide
   * whether this instance can have stored anything.
   */
  private boolean      mTableCreated = false;
  /**
   * Set only at the end of createKeyInfoTable. insert reads it to decide whether its values list
   * needs a keycont entry.
   */
  private boolean      mKeyInfoTableCreated = false;
  /**
   * Counts insert, update, changeParent, delete and deleteAll calls since the last commit.
   * commitIfNeeded increments it and commit resets it to 0.
   */
  private int          mNumPendingOps = 0;
  private String       mTableName = null;
  /**
   * Stays null until createKeyInfoTable sets it to mTableName + "_ky". deleteAll and
   * retrieveIdsWithKey derive the same value when it is still null.
   */
  private String       mKeyInfoTableName = null;
  /**
   * Number of pending writes that triggers a commit. The default is 10, and setCommitThreshhold
   * keeps it at 1 or more.
   */
  private int          mCommitThreshhold = 10; 
  /**
   * When true, close and createTable keep existing table contents, createTable adds a sequence and
   * a creation_date column, holdTableName skips locking, and the reads skip their "nothing created
   * yet" early returns.
   */
  boolean mPersistent = false;

  /**
  * Closes the tablemanager. This will delete the collection table
  * unless it is a persistent collection.
  */
  public void close() 
  {
    // A null connection means close already ran or no connection was ever set, so a second close
    // does nothing.
    if (mConn != null)
    {
      try 
      {
        // The rollback discards writes still below the commit threshold before the table is
        // dropped. The control row delete is made durable only by the commit that follows it. Any
        // exception is only logged when Diagnostic is on, and the connection reference is cleared
        // either way.
        mConn.rollback();
        if (mTableCreated && !mPersistent) 
        {
          dropTable();
          deleteControlRow(mTableName);
          mConn.commit();
        }
      } 
      catch (Exception ex) 
      {
        if (Diagnostic.isOn()) 
          Diagnostic.printStackTrace(ex);
      }
      mConn = null;
    }
  }

  /** 
  * Returns the maximum table name length. 
  * Size is limited by oracle column name length of 30
  */
  public int getMaxTabNameLength()
  {
    // Leaves room for the sequence suffix inside Oracle's 30-character identifier limit: with
    // "_seq" this returns 26, and a 26-character table name plus the suffix makes exactly 30.
    return 30 - SEQUENCE_SUFFIX.length();
  }

  /**
  * set the PCollModel. The model is used to resolve the name 
  * that will be used to create the collection table name.
  * Resolve name will be invoked only at the first DB update
  * operation. 
  */
  public void setPCollManager(PCollManager tm) 
  {
    mPCollManager = tm;
  }

  /**
  * set the connection for this tablemanager
  */
  public void setConnection(Connection conn) 
  {
    mConn = conn;
  }
  
  /**
  * Sets the tablename.
  */
  public void setTableName(String name) 
  {
    mTableName = name;
  }

  /**
  * set the minimum commit threshhold for commit postponement 
  * minimum allowed value is 1, commit will occur for every DB
  * update operation. 
  * You should change this only if you are the sole user accessing
  * the collection table, otherwise the other users can get locked
  * out of the collection for the duration of the session.
  */
  public void setCommitThreshhold(int value) 
  {
    // Zero and negative values are raised to 1. With a threshold of 1, commitIfNeeded commits
    // after every single write.
    if (value <= 1) 
      value = 1;
    mCommitThreshhold = value;
  }

  /**
  * set this if this is a persistent collection
  */
  public void setPersistent(boolean persistent) 
  {
    mPersistent = persistent;
  }

  /**
   * Closes the statement if it is non-null and ignores any SQLException from the close, so it can
   * be called from finally blocks without masking the original error.
   */
  static void closeStmt(Statement stmt)
  {
    try 
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException sqle)
    {
    }
  }

  /**
   * Same contract as closeStmt but for result sets: null is allowed and close failures are
   * ignored.
   */
  static void closeResultSet(ResultSet rs)
  {
    try 
    {
      if (rs != null)
        rs.close();
    }
    catch (SQLException sqle)
    {
    }
  }


  /**
   * The updatedate stamp is written before the commit so it becomes durable in the same
   * transaction. holdTableName later compares this stamp with the database clock to decide whether
   * a row's owner is still alive.
   */
  public void commit() 
  {
    if (Diagnostic.isOn()) 
      Diagnostic.println("**commit** #pending ops=" + mNumPendingOps);
    // update the updatedate col in the control table
    updateControlRow(mTableName, "updatedate");
    try 
    {
      // Committing releases the "for update" row lock on the control row, so the loop below has to
      // take it again. A commit failure is turned into PCollException 28007.
      mConn.commit(); 
    } 
    catch (SQLException e)
    {
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28007",
                 new Object[]{mTableName},
                 e);
    }
    // Reset only after a successful commit. If the commit throws, the counter keeps its value and
    // the next write tries again.
    mNumPendingOps = 0;
 
    // now try to relock your own collection
    long startTime = System.currentTimeMillis();
    boolean alreadyLocked;
    while (true)
    {
      // Passing firstTime=false means a missing control row makes holdTableName return false
      // instead of inserting the row. For a persistent collection it returns true immediately.
      alreadyLocked = holdTableName(mTableName, false);
      if (alreadyLocked)
        break;

      long checkTime = System.currentTimeMillis();
      // The loop keeps retrying while another session holds the row. For example, if every attempt
      // fails for just over 10000 ms (TIME_LIM_FOR_LOCKING_CNTL_ROW), PCollException 28004 is
      // raised for the table name.
      if (checkTime - startTime > TIME_LIM_FOR_LOCKING_CNTL_ROW)
      {
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28004",
                   new Object[]{mTableName},
                   null);
        break;
      }
    }
  }

  /**
   * Synchronized so concurrent writers on this instance count correctly. With the default
   * threshold of 10, the first nine writes only increment the counter and the tenth calls commit,
   * which sets it back to 0.
   */
  synchronized void commitIfNeeded()
  {
    mNumPendingOps++;
    // Commit changes if the number of pending operations reaches a threshhold
    if (mNumPendingOps >= mCommitThreshhold) 
    {
      commit();
    }
  }


  void createControlTable() 
  {
    // mControlTabCreated is a per-instance flag, so each manager instance checks and creates the
    // control table at most once.
    if (mControlTabCreated) 
      return; // we are already done, in this db session
    // The flag is checked again after resolveName returns, so if it was set meanwhile the table
    // work below is skipped.
    mPCollManager.resolveName();
    if (mControlTabCreated)  // some may be racing with us
      return; // someone else did it already

    // Check correctness of the contol table.
    Statement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = mConn.createStatement();
      // "where 1 = 2" returns no rows but still gives column metadata. Any SQLException here,
      // including one raised because the table does not exist yet, is ignored.
      rset = stmt.executeQuery("select * from " + CONTROL_TAB_NAME + 
                               " where 1 = 2");
      int colType = rset.getMetaData().getColumnType(2);
      // The create statement below defines column 2 as a date. A NUMERIC column 2 means the table
      // has a different layout, so it is dropped with its constraints and committed so it can be
      // recreated below.
      if (colType == Types.NUMERIC)
      {
        // The result set is closed before the drop and nulled so the finally block does not close
        // it a second time.
        closeResultSet(rset);
        rset = null;
        stmt.executeUpdate("drop table " + CONTROL_TAB_NAME + " cascade constraints");
        mConn.commit();
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
      if (rset != null)
      {
        closeResultSet(rset);
        rset = null;
      }
      if (stmt != null)
      {
        closeStmt(stmt);
        stmt = null;
      }
    }

    try
    {
      stmt = mConn.createStatement();
      // Columns are the table name plus three dates: rowcreatedate, createdate and updatedate. The
      // primary key on tabname lets at most one row exist per collection table, which
      // holdTableName relies on when two sessions insert the same name.
      stmt.execute("create table " + CONTROL_TAB_NAME + 
                   "(tabname varchar2(128), " + 
                   "rowcreatedate date, " + 
                   "createdate date, " +
                   "updatedate date, " +
                   "constraint " + CONTROL_TAB_NAME + "_pk " +
                   "primary key (tabname))");
      if (Diagnostic.isOn())
        Diagnostic.println("**createControlTable** " + 
                           "tabname=" + CONTROL_TAB_NAME + " created");
    }
    catch (SQLException e) 
    {
      // Only SQL_ERROR_TABLE_ALREADY_EXISTS counts as success. Any other error code raises
      // PCollException 28002 and leaves mControlTabCreated false, so the next call tries again.
      if (e.getErrorCode()!=SQL_ERROR_TABLE_ALREADY_EXISTS)
      {
        if (Diagnostic.isOn())
        {
          Diagnostic.println("**createControlTable** " + 
                             "unexpected table creation error");
          Diagnostic.printStackTrace(e);
        }
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28002",
                   new Object[]{CONTROL_TAB_NAME},
                   e);
      }
      else
      {
        if (Diagnostic.isOn()) 
        Diagnostic.println("**createControlTable** " + 
                           "tabname=" + CONTROL_TAB_NAME + " already exists");
      }
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
    mControlTabCreated = true;
  }

  void dropTable() 
  {
    // Locking on this keeps the drop from interleaving with createTable on the same instance,
    // which also synchronizes on this.
    synchronized(this)
    {
      Statement stmt = null;
      try 
      {
        stmt = mConn.createStatement();
      } 
      catch (SQLException e) 
      {
        if (Diagnostic.isOn())  
        {
          Diagnostic.println("**createStatement failed**");
          Diagnostic.printStackTrace(e);
        }
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28006",
                   new Object[]{mTableName},
                   e);
      }
      try 
      {
        // The name is double-quoted, so the exact case of mTableName is used. A failed drop, for
        // example when the table does not exist yet, is only logged.
        stmt.execute("drop table \"" + mTableName + "\" cascade constraints");
        if (Diagnostic.isOn())
          Diagnostic.println("**dropTable** drop table, tabname=" + mTableName);
      } 
      catch (SQLException e) 
      {
        if (Diagnostic.isOn())
          Diagnostic.println("**dropTable** drop table failed, tabname=" + 
                              mTableName);
      } 
  
      // The sequence is dropped only for a persistent collection, and a failure to drop it is only
      // logged.
      if (mPersistent) 
      {
        try 
        {
          stmt.execute("drop sequence " + mTableName + SEQUENCE_SUFFIX);
          if (Diagnostic.isOn())
            Diagnostic.println("**dropTable** dropped sequence");
        } 
        catch (SQLException e) 
        {
          if (Diagnostic.isOn())
            Diagnostic.println("**dropTable** drop sequence failed");
        } 
      }
    }
  }

  // adds the "keycont" blob column to the collection table and
  // recreates the key info table with its indexes
  void createKeyInfoTable() 
  {
    // Runs at most once per instance. insert and update call it before every write, so the first
    // keyed or unkeyed write sets up the key storage.
    if (mKeyInfoTableCreated) return; // we are already done
    Statement stmt = null;
    try 
    {
      stmt = mConn.createStatement();
    } 
    catch (SQLException e) 
    {
      if (Diagnostic.isOn())  
      {
        Diagnostic.println("**createStatement failed**");
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28006",
                 new Object[]{mTableName},
                 e);
    }

    String sqlStmt = null;
    // updateKeyInfo and retrieveIdsWithKey use this name. For a persistent collection, deleteAll
    // and retrieveIdsWithKey derive the same name when this method has not run.
    mKeyInfoTableName = mTableName + "_ky";

    // now add keycont column to main collection table
    try
    {
      // Adds the BLOB column that holds each node's serialized key array. A failure closes the
      // statement here, because the finally block below only covers the index step, and then
      // raises PCollException 28012.
      sqlStmt = "alter table " + "\"" + mTableName + "\" add (keycont blob)";
      stmt.execute(sqlStmt);
      if (Diagnostic.isOn())
        Diagnostic.println("**createKeyInfoTable** added keycont col");
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**createKeyInfoTable** add keycont failed, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      closeStmt(stmt);
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28012",
                 new Object[]{"keycont", mTableName},
                 e);
    }

    try
    {
      // Any earlier key info table of this name is dropped first so the new one starts empty. A
      // failed drop is ignored.
      sqlStmt = "drop table \"" + mKeyInfoTableName + "\" cascade constraints";
      stmt.execute(sqlStmt);
      if (Diagnostic.isOn())
        Diagnostic.println("**createKeyInfoTable** " + 
                           "dropped key info table: " +
                           mKeyInfoTableName);
    }
    catch (SQLException e) 
    {
      if (Diagnostic.isOn())
        Diagnostic.println("**createKeyInfoTable** " + 
                            "drop table failed, tabname=" + 
                            mKeyInfoTableName);
    } 
  
    try 
    {
      // Each row maps one key of one node: collid and keyid pick the collection and the key,
      // keyhash is the key value's hashCode, and id is the node. updateKeyInfo writes these four
      // columns in this order.
      sqlStmt = "create table \"" + mKeyInfoTableName + "\"" + 
                "(collid number(10), keyid number(20), keyhash number(20), id number(20))";
      stmt.execute(sqlStmt);
      if (Diagnostic.isOn())
        Diagnostic.println("**createKeyInfoTable** " + 
                           "created key info table: " +
                           mKeyInfoTableName);
    } 
    catch (SQLException e) 
    {
      if (Diagnostic.isOn())  
      {
        Diagnostic.println("**createKeyInfoTable** " + 
                           "create table failed, sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      closeStmt(stmt);
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28013",
                 new Object[]{mKeyInfoTableName},
                 e);
    }
    String indexName = null;

    try
    {
      // The "_ki" index on (collid, keyid, keyhash) matches the lookup in retrieveIdsWithKey. The
      // "_kj" index on (collid, id) matches the per-node and per-collection deletes in
      // updateKeyInfo.
      indexName = mTableName + "_ki";
      sqlStmt = "create index \"" + indexName + "\"" + 
                " on \"" + mKeyInfoTableName + "\"" + 
                " (collid, keyid, keyhash)";
      stmt.execute(sqlStmt);
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**createKeyInfoTable** " + 
                           "created index, indexname=" + 
                           indexName);
      }

      indexName = mTableName + "_kj";
      sqlStmt = "create index \"" + indexName + "\"" + 
                " on \"" + mKeyInfoTableName + "\" (collid, id)";
      stmt.execute(sqlStmt);
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**createKeyInfoTable** " + 
                           "created index, indexname=" + 
                           indexName);
      }
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn()) 
      {
        Diagnostic.println("**createKeyInfoTable** " + 
                           "create index failed, sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28008",
                 new Object[]{indexName, mTableName},
                 e);
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
    // Set only after both indexes exist. A failure at any step throws and leaves the flag false,
    // so a later call repeats the whole setup.
    mKeyInfoTableCreated = true;
  }

  void createTable() 
  {
    // Double-checked: the unsynchronized test skips the lock once the table exists, and the test
    // inside the lock stops a second thread that waited on it from creating the table again.
    if (mTableCreated) return; // we are already done, in this PM session
    synchronized(this)
    {
      if (mTableCreated) return; // someone else did it already
      // The control table must exist before any collection table, because holdTableName and the
      // control row methods use it.
      createControlTable(); // create the control table for holding names
      Statement stmt = null;
      ResultSet rset = null;
      try 
      {
        stmt = mConn.createStatement();
      } 
      catch (SQLException e) 
      {
        if (Diagnostic.isOn())  
        {
          Diagnostic.println("**createStatement failed**");
          Diagnostic.printStackTrace(e);
        }
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28006",
                   new Object[]{mTableName},
                   e);
      }
      // mPersistent indicates that we should not override existing contents
      if (!mPersistent) 
        dropTable();
  
      String sqlStmt = null ;
      try 
      {
        if (mPersistent) 
        {
          String seqName = mTableName + SEQUENCE_SUFFIX;
          sqlStmt = new StringBuffer()
                      .append("create sequence " + seqName)
                      .toString();
          // If the sequence already exists, this statement fails and control goes straight to the
          // outer catch. For a persistent collection that catch ignores the error, so neither the
          // sequence adjustment nor the create table runs and the existing table is used as it is.
          stmt.execute(sqlStmt);
          if (Diagnostic.isOn())
            Diagnostic.println("**createTable** created sequence");

          // update the sequence start values to an approximate value
          try
          {
            // Aims the new sequence past the largest collid already stored by stepping it once
            // with an increment equal to that maximum and then setting the increment back to 1.
            // When the maximum is 1 or less, or any of these statements fails, the sequence keeps
            // its default settings.
            sqlStmt = "select max(collid) from " + mTableName;
            rset = stmt.executeQuery(sqlStmt);
            if (rset.next())
            {
              long collId = rset.getLong(1);
              if (collId > 1)
              {
                sqlStmt = new StringBuffer()
                            .append("alter sequence " + seqName)
                            .append(" increment by " + collId)
                            .toString();
                stmt.executeQuery(sqlStmt);
                sqlStmt = new StringBuffer()
                            .append("select " + seqName + ".nextval from dual")
                            .toString();
                stmt.executeQuery(sqlStmt);
                sqlStmt = new StringBuffer()
                            .append("alter sequence " + seqName)
                            .append(" increment by 1")
                            .toString();
                stmt.executeQuery(sqlStmt);
                if (Diagnostic.isOn())
                  Diagnostic.println("**createTable** updated sequence" + 
                                     " start with " + collId);
              }
            }
          }
          catch (SQLException e)
          {
          } 
          finally
          {
            closeResultSet(rset);
            rset = null;
          }
        }
        // The table holds node id, parent id, collection id and serialized content. creation_date,
        // defaulting to sysdate, is added only for persistent tables. The (id, collid) primary key
        // allows only one row per node per collection.
        sqlStmt = "create table " + 
                  "\"" + mTableName + "\"" + // quoted name to the DB schema 
                  "(id number(20), " +  // id of current object
                  "parentid number(20), " + // id of parent object
                  "collid number(10), " + // id of associated collection 
                  "content blob, " +    // serialized representation
                  (mPersistent ? "creation_date date DEFAULT sysdate, " : "") +
                  "constraint " + mTableName + 
                  "_pk primary key (id, collid)) " + 
                  "storage (maxextents unlimited)"; 
        stmt.execute(sqlStmt);
        if (Diagnostic.isOn()) 
          Diagnostic.println("**createTable** created table, " + 
                             "tabname="  + mTableName);
      } 
      catch (SQLException e) 
      {
        // For a persistent collection, a failed create is taken to mean the table already exists.
        // Every other failure raises PCollException 28006.
        if (mPersistent)
        {
          // the persistent collection may already exist
        }
        else
        {
          if (Diagnostic.isOn()) 
          {
            Diagnostic.println("**createTable** created table error, " + 
                               "sqlStmt=" + sqlStmt);
            Diagnostic.printStackTrace(e);
          }
          PCollException.throwException(
                     CSMessageBundle.class, 
                     "28006",
                     new Object[]{mTableName},
                     e);
        }
      } 
      finally 
      {
        closeStmt(stmt);
        stmt = null;
      }
      // Also set after an ignored failure for a persistent collection, so later writes do not try
      // to create the table again.
      mTableCreated = true;
    }
  }

  // get current time from DB so that we synchronize with the DB's
  // update to the control table: timestamp (UPDATEDATE, CREATEDATE etc.)
  Timestamp getCurrentTimeFromDb()
  {
    // get sysdate
    Statement stmt = null;
    ResultSet rset = null;
    Timestamp dbCurrentDate = null;
    // Reading sysdate from the database keeps the comparison in holdTableName on one clock, the
    // same one that wrote updatedate through sysdate.
    String stmtStr = "select sysdate from dual";
    try
    {
      stmt = mConn.createStatement();
      rset = stmt.executeQuery(stmtStr); 
      // A query against dual that returns no row is reported as PCollException 28009, the same
      // code used when the query itself fails.
      if (!rset.next())
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28009",
                   null,
                   null);
      dbCurrentDate = (Timestamp )rset.getObject(1);
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn()) 
      {
        Diagnostic.println("**getCurrentTimeFromDb** failed, " + 
                           "sqlStmt=" + stmtStr);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28009",
                 null,
                 e);
    }
    finally
    {
      closeResultSet(rset);
      rset = null;
      closeStmt(stmt);
      stmt = null;
    }
    return dbCurrentDate;
  }

  /**
   * Removes the collection table's row from the control table. It does not commit; in close the
   * commit right after it makes the delete durable. A failure raises PCollException 28003 without
   * the cause attached.
   */
  void deleteControlRow(String tabName)
  {
    createControlTable(); // may be first time control table is hit
    String sqlStmt = null;
    PreparedStatement stmt = null;
    try
    {
      sqlStmt = "delete " + CONTROL_TAB_NAME + " " + 
        "where tabname=?";
      stmt = mConn.prepareStatement(sqlStmt);
      stmt.setString(1, tabName);
      stmt.executeUpdate();
      // the caller commits later
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**deleteControlRow** " + 
                           "tabName=" + tabName + 
                           " delete error, sqlStmt=" + sqlStmt); 
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28003",
                 new Object[]{tabName},
                 null);
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }

  /**
   * colName is inserted into the SQL text unchanged, while the table name is bound as a parameter.
   * The shown callers pass "updatedate" and "createdate". Matching no row is not an error, and
   * nothing is committed here.
   */
  void updateControlRow(String tabName, String colName)
  {
    createControlTable(); // may be first time control table is hit
    String sqlStmt = null;
    PreparedStatement stmt = null;
    try
    {
      sqlStmt = "update " + CONTROL_TAB_NAME + " set " + 
                colName + "=sysdate where tabname=?";
      stmt = mConn.prepareStatement(sqlStmt);
      stmt.setString(1, tabName);
      stmt.executeUpdate();
      // the caller commits later
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**updateControlRow** " + 
                           "tabName=" + tabName + ", " + 
                        colName + " update error, sqlStmt=" + sqlStmt); 
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28005",
                 new Object[]{tabName},
                 null);
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }

  /**
  * Ensures that only one database session is using the collection table
  * by locking the table's row in the control table. If the row does not
  * exist and firstTime is set, the row is inserted first. On a first time
  * call, an existing row that was updated less than
  * TIME_LIM_FOR_RETIRING_CNTL_ROW ago is treated as in use by another
  * session; an older row is taken over.
  * Returns false if the row is locked or in use by someone else, or
  * could not be created.
  */
  public boolean holdTableName(String tabName, boolean firstTime) 
  {
    createControlTable(); // may be first time control table is hit
    // A persistent collection returns true without locking anything, and callers treat true as
    // "held".
    if (mPersistent) {
      return true; // locking does not apply
    }
    // Starts true and becomes false once this call has inserted the row. The age test below then
    // runs only for a row that existed before this call.
    boolean alreadyExists = true;
    
    // Does table name already exist? If so which state is the table in?
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = mConn.prepareStatement("select tabname, updatedate " + 
              "from " + CONTROL_TAB_NAME + 
              " where tabname=?" + 
              " for update nowait"); // will lock it, and throw excep if locked
      stmt.setString(1, tabName);
      // Runs at most two passes. When the row is missing on a first-time call, the first pass
      // inserts and commits it, and the second pass selects it again with "for update nowait" to
      // lock it, then breaks.
      while (true) {
        // Lock the row in the control table
        rset = stmt.executeQuery();
        if (rset.next()) // control table row exists for the collection table
        {
          // Example: if updatedate is 90 s older than the database time, the difference of 90000
          // ms exceeds TIME_LIM_FOR_RETIRING_CNTL_ROW (60000), so the row is taken over and
          // createdate is restamped. If the difference is 30 s, or the database time is earlier
          // than updatedate, the row is treated as in use.
          if (alreadyExists && firstTime) 
          {
            // row existed before: take it over only if it has not been
            // updated for a while
            Timestamp dbUpdateDate = (Timestamp)rset.getObject(2);
            Timestamp dbCurrentDate = getCurrentTimeFromDb();
            long updateTime = dbUpdateDate.getTime();
            long currentTime = dbCurrentDate.getTime();
            if (currentTime >= updateTime &&
                currentTime - updateTime > TIME_LIM_FOR_RETIRING_CNTL_ROW)
            {
              // presume that the other side is dead
              updateControlRow(tabName, "createdate");
            }
            else
            {
              // The commit releases the lock just taken by "for update" so the other session keeps
              // the row, and false is returned.
              mConn.commit();
              return false;
            }
          }
          if (Diagnostic.isOn())
          {
            Diagnostic.println("**holdTableName** tabName=" + tabName + 
                               " locked in controltab");
          }
          break;
        }
        else // not in the control table
        {
          // A later call (firstTime false), such as the one in commit, expects its own row to be
          // there. A missing row returns false and no row is inserted.
          if (!firstTime) 
          {
            if (Diagnostic.isOn()) 
            {
              Diagnostic.println("**holdTableName** tabName=" + tabName + 
                                 " could not be located after commit");
            }
            return false;
          }
          // we are attempting to access a collection for the first time.
          if (Diagnostic.isOn()) 
          {
            Diagnostic.println("**holdTableName** tabName=" + tabName + 
                               " not found in controltab");
          }
          PreparedStatement insStmt = null;
          try
          {
            // The values are the table name and sysdate for all three date columns. If another
            // session inserts the same name first, the primary key on tabname makes this insert
            // fail, and the method returns false.
            insStmt = mConn.prepareStatement("insert into " + CONTROL_TAB_NAME + 
                         " values (?, sysdate, sysdate, sysdate)");
            insStmt.setString(1, tabName);
            insStmt.execute();
            mConn.commit();
            alreadyExists = false;
            if (Diagnostic.isOn()) 
              Diagnostic.println("**holdTableName** tabName=" + tabName + 
                                " inserted into controltab");
          }
          catch (SQLException e) 
          {
            // insert failed
            if (Diagnostic.isOn()) 
            {
              Diagnostic.println("**holdTableName** tabName=" + tabName + 
                                " insertion failed");
              Diagnostic.printStackTrace(e);
            }
            return false;
          }
          finally
          {
            closeStmt(insStmt);
            insStmt = null;
          }
        }
      }
    }
    catch (SQLException e)
    {
      long errCode = e.getErrorCode();
      // SQL_ERROR_LOCK_CONFLICT is what "nowait" produces when another session already holds the
      // row, so it means the name is taken and false is returned. Any other error raises
      // PCollException 28004.
      if (errCode==SQL_ERROR_LOCK_CONFLICT) 
      {
        if (firstTime && Diagnostic.isOn())
          Diagnostic.println("**holdTableName** tabName=" + tabName + 
                                    " locked by someone else");
        return false;
      }
      else
      {
        if (Diagnostic.isOn())
        {
          Diagnostic.println("**holdTableName** tabName=" + tabName + 
                             " select error");
          Diagnostic.printStackTrace(e);
        }
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28004",
                   new Object[]{tabName},
                   e);
      }
    }
    finally
    {
      closeResultSet(rset);
      rset = null;
      closeStmt(stmt);
      stmt = null;
    }
    // Returns true while the select's row lock is still held in the open transaction. The lock
    // lasts until the next commit or rollback on this connection.
    return true;
  }

  /**
   * Makes sure the table exists, then reads nextval from mTableName + "_seq". If the query returns
   * no row, 1 is returned. A SQL failure raises PCollException 28010.
   */
  public long queryNextCollectionId() 
  {
    createTable();

    // query seqnextval for seq 
    Statement stmt = null;
    ResultSet rset = null;
    long colId = 1;
    String seqName = mTableName + SEQUENCE_SUFFIX;
    String sqlStmt = null;
    try 
    {
      stmt = mConn.createStatement();
      sqlStmt = new StringBuffer()
                  .append("select " + seqName + ".nextval from dual")
                  .toString();
      rset = stmt.executeQuery(sqlStmt);
      if (rset.next())
        colId = rset.getLong(1);
    } 
    catch (SQLException e) 
    {
      if (Diagnostic.isOn()) 
      {
        Diagnostic.println("**queryNextCollectionId** " + 
                           "error, sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28010",
                 new Object[]{seqName},
                 e);
    }
    finally 
    {
      closeResultSet(rset);
      rset = null;
      closeStmt(stmt);
      stmt = null;
    }
    return colId;
  }

  /**
   * Uses max(id) of the collection, so object ids grow upward from 1.
   */
  public long queryNextObjId(int collId) 
  {
    return queryNextId("id", true, " where collid=:1", collId);
  }

  /**
   * Uses min(id) of the collection, so node ids grow downward from -1 and share the id column with
   * object ids without overlapping them.
   */
  public long queryNextNodeId(int collId) 
  {
    return queryNextId("id", false, " where collid=:1", collId);
  }

  /**
   * Passing -1 as collId selects the unbound path, so the where text must then contain no
   * placeholders.
   */
  long queryNextId(String colName, boolean isMax, String where) 
  {
    return queryNextId(colName, isMax, where, -1);
  }  

  // get the next id of a certain collection
  long queryNextId(String colName, boolean isMax, String where, int collId) 
  {
    createTable();

    Statement stmt = null;
    ResultSet rset = null;
    long nextId = 1;
    String sqlStmt = null;
    try 
    {
      sqlStmt = new StringBuffer()
                  .append("select ").append((isMax ? "max(" : "min("))
                  .append(colName).append(") from ").append(mTableName)
                  .append(where)
                  .toString();

      // A collId of -1 is the "no parameter" sentinel. Any other value is bound to the :1
      // placeholder in the where text.
      if (collId == -1)
      {
        stmt = mConn.createStatement();
        rset = stmt.executeQuery(sqlStmt);
      }
      else
      {
        stmt = mConn.prepareStatement(sqlStmt);
        OraclePreparedStatement opstmt = (OraclePreparedStatement )stmt;
        // JDBC escape processing is turned off, and the collection id is bound by position to the
        // Oracle-style :1 placeholder.
        opstmt.setEscapeProcessing(false);
        opstmt.setInt(1, collId);

        rset = opstmt.executeQuery();
      }

      if (rset.next())
      {
        nextId = rset.getLong(1);
        // Example with isMax: max 5 gives 6, and a null max (read as 0) or a negative max gives 1.
        // With min: min -3 gives -4, and a null, zero or positive min gives -1. So neither path
        // ever returns 0, which updateKeyInfo reserves for "whole collection".
        nextId = (isMax) ?
                 ((nextId <= 0) ? 1 : nextId+1) :
                 ((nextId < 0) ? nextId-1 : -1);
      }
    } 
    catch (SQLException e) 
    {
      if (Diagnostic.isOn()) 
      {
        Diagnostic.println("**queryNextId** " + 
                           "error, sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28011",
                 new Object[]{mTableName, colName, new Integer(collId)},
                 e);
    }
    finally 
    {
      closeResultSet(rset);
      rset = null;
      closeStmt(stmt);
      stmt = null;
    }
    return nextId;
  }


  /**
   * Reads the format serializeKeyArr writes: an int count followed by that many PCollKeyInfo
   * objects. A count of 0 yields an empty array.
   */
  private PCollKeyInfo[] deserializeKeyArr(ObjectInputStream ois)
                           throws Exception
  {
    PCollKeyInfo[] keyArr = null;

    int len = ois.readInt();
    keyArr = new PCollKeyInfo[len];
    for (int i = 0; i < keyArr.length; i++)
    {
      keyArr[i] = (PCollKeyInfo )ois.readObject();
    }

    return keyArr;
  }

  /**
   * Writes an int count followed by each key object. The stream is flushed before toByteArray so
   * buffered object data is included, and both streams are closed even when writing fails.
   */
  private byte[] serializeKeyArr (PCollKeyInfo[] keyArr)
                 throws Exception
  {
    byte[] rawBytes;
    ObjectOutputStream oos = null;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try
    {
      oos = new ObjectOutputStream(bos);
      oos.writeInt(keyArr.length);
      for (int i = 0; i < keyArr.length; i++)
      {
        oos.writeObject(keyArr[i]);
      }
      oos.flush();
      rawBytes = bos.toByteArray();
    }
    finally
    {
      PCollNode.closeOutputStream(oos);
      oos = null;
      PCollNode.closeOutputStream(bos);
      bos = null;
    }
    return rawBytes;
  }

  /**
   * cstmt must already have run and returned BLOB locators as out parameters starting at
   * blobBindIdx: content first, then keycont only when keys exist. The bytes are written through
   * those locators, and the row matching collid and id is then updated to point at them.
   */
  void updateBlobs( long id, int collId, 
                    PCollKeyInfo[] keyArr, 
                    byte[] rawBytes, 
                    int blobBindIdx,
                    OracleCallableStatement cstmt) throws Exception
  {
    int keyLen = (keyArr==null) ? 0 : keyArr.length;
    OraclePreparedStatement pstmt = null;
    try
    {
      int bindIdx = blobBindIdx;

      BLOB contLob = null;
      BLOB keyLob = null;

      contLob = (BLOB )cstmt.getObject(bindIdx++);
      // LOB offsets start at 1, so the whole content array is written from the start of the empty
      // BLOB.
      contLob.putBytes(1, rawBytes);

      if (keyLen > 0)
      {
        keyLob = (BLOB )cstmt.getObject(bindIdx++);
        // rawBytes is reused to hold the serialized key array once the content has been written.
        rawBytes = serializeKeyArr(keyArr);
        keyLob.putBytes(1, rawBytes);
      }

      String sqlStmt = "update" + " " + "\"" + mTableName + "\"" + " set ";
      // Example: with keys the statement binds content=:1, keycont=:2, collid=:3 and id=:4;
      // without keys it binds content=:1, collid=:2 and id=:3. bindIdx follows the same order
      // below.
      if (keyLen > 0)
        sqlStmt += "content=:1, keycont=:2 where collid=:3 and id=:4";
      else
        sqlStmt += "content=:1 where collid=:2 and id=:3";
      if (Diagnostic.isOn())
        Diagnostic.println("   stmt: " + sqlStmt);
      pstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);

      bindIdx = 1;
      pstmt.setObject(bindIdx++, contLob);
      if (keyLen > 0)
        pstmt.setObject(bindIdx++, keyLob);
      // for where clause
      pstmt.setInt(bindIdx++, collId);
      pstmt.setLong(bindIdx++, id);
      pstmt.execute();
    }
    finally
    {
      closeStmt(pstmt);
      pstmt = null;
    }
  }

  /**
   * Replaces a node's key rows: first its existing rows are deleted, then one row is inserted per
   * non-null key. The table name comes from mKeyInfoTableName, which createKeyInfoTable or
   * deleteAll sets.
   */
  public void updateKeyInfo(long id, int collId,
                            PCollKeyInfo[] keyArr)
              throws SQLException
  {
    int bindIdx;

    OraclePreparedStatement opstmt = null;
    try
    {
      // delete current entries of the node
      String sqlStmt = "delete" + " " + "\"" + mKeyInfoTableName + "\"" + " where collid=:1";
      // An id of 0 deletes the key rows of the whole collection, as deleteAll uses it. queryNextId
      // never hands out 0, so no real node is affected by that meaning.
      if (id!=0) // 0 means delete all rows of the coll 
        sqlStmt += " and id=:2";
      opstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      opstmt.setEscapeProcessing(false);

      bindIdx = 1;
      // never delete everything from the table - it might be shared key info
      // table
      opstmt.setInt(bindIdx++, collId);
      if (id != 0)
        opstmt.setLong(bindIdx++, id);
      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }
      opstmt.execute();
    }
    finally
    {
      closeStmt(opstmt);
      opstmt = null;
    }

    try
    {
      String sqlStmt = "insert into \"" + mKeyInfoTableName + "\" values " +
                       "(:1, :2, :3, :4)";
      opstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      opstmt.setEscapeProcessing(false);

      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }
      // A null keyArr leaves only the delete, which is how delete and deleteAll clear key rows.
      // Example: three keys with one null value produce two rows.
      if (keyArr != null)
      {
        for (int i = 0; i < keyArr.length; i++)
        {
          int keyId = keyArr[i].mKeyId;
          Object keyVal = keyArr[i].mKey;
          // Keys with a null value get no row, so retrieveIdsWithKey cannot find a node by such a
          // key.
          if (keyVal == null) 
            continue;
          // Only the hash is stored, so different values can share a row's keyhash.
          // retrieveIdsWithKey resolves such clashes by comparing the deserialized values with
          // equals.
          int keyHash = keyVal.hashCode();
          bindIdx = 1;
          opstmt.setInt(bindIdx++, collId);
          opstmt.setInt(bindIdx++, keyId);
          opstmt.setInt(bindIdx++, keyHash);
          opstmt.setLong(bindIdx++, id);
          opstmt.execute();
        }
      }
    }
    finally 
    {
      closeStmt(opstmt);
      opstmt = null;
    }
  }

  public void insert(long id, long parentId, int collId, 
                     PCollKeyInfo[] keyArr, byte[] rawBytes)
  {
    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**insert** id=").append(id)
                         .append(", parid=").append(parentId)
                         .append(", collid=").append(collId)
                         .append(", keyArr.len=").append((keyArr==null) ? -1 : keyArr.length)
                         .append(", cont.len=").append(rawBytes.length);
      Diagnostic.println(log.toString());
    }

    // keyLen decides whether a keycont BLOB is created and returned. A null or empty key array
    // both count as 0.
    int keyLen = (keyArr==null) ? 0 : keyArr.length;

    // The collection table and the key info table, with its keycont column, must both exist before
    // the insert, because the values list depends on the column layout.
    createTable();
    createKeyInfoTable();

    String sqlStmt = null;
    Statement stmt = null;
    OracleCallableStatement cstmt = null;
    try
    {
      int bindIdx = 1;

      // Columns go in table order: id, parentid, collid, content, then creation_date only for a
      // persistent table, then keycont. The blobs are inserted empty and their locators are returned,
      // so the bytes can be written in place afterwards.
      sqlStmt = "begin insert into" + " " + "\"" + mTableName + "\"" + " values (:1, :2, :3, empty_blob()";
      sqlStmt += (mPersistent) ? ", sysdate" : "";
      // Example: a persistent table with keys produces "values (:1, :2, :3, empty_blob(), sysdate,
      // empty_blob()) returning content, keycont into :4, :5". Without keys, keycont is set to
      // null and only :4 is returned.
      if (mKeyInfoTableCreated)
        sqlStmt += (keyLen > 0) ? ", empty_blob()" : ", null";
      sqlStmt += ")";
      sqlStmt += " returning ";
      sqlStmt += (keyLen > 0) ? "content, keycont into :4, :5;" : "content into :4;";
      sqlStmt += " end;"; 
      if (Diagnostic.isOn())
        Diagnostic.println("   stmt: " + sqlStmt);

      cstmt = (OracleCallableStatement )mConn.prepareCall(sqlStmt);
      cstmt.setEscapeProcessing(false);

      cstmt.setLong(bindIdx++, id);
      cstmt.setLong(bindIdx++, parentId);
      cstmt.setInt(bindIdx++, collId);

      // blobBindIdx is 4 here, because :1 to :3 hold id, parentId and collId. updateBlobs reads
      // the content locator from 4 and, when keys exist, keycont from 5.
      int blobBindIdx = bindIdx;
      if (keyLen > 0)
        cstmt.registerOutParameter(bindIdx++, Types.BLOB);
      cstmt.registerOutParameter(bindIdx++, Types.BLOB);
      cstmt.execute();
      sqlStmt = null;

      // update the blobs
      updateBlobs(id, collId, keyArr, rawBytes, blobBindIdx, cstmt);
      // update the key info
      updateKeyInfo(id, collId, keyArr);
      // commit possibly based on thresh
      commitIfNeeded();
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**insert** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      // Only SQLExceptions become PCollException 28030. Other exceptions, such as a failure while
      // serializing keys, are only logged, and insert returns normally.
      if (e instanceof SQLException)
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28030",
                   new Object[] {mTableName, new Integer(collId), new Long(id)},
                   e);
    }
    finally 
    {
      closeStmt(cstmt);
      cstmt = null;
      closeStmt(stmt);
      stmt = null;
    }
  }

  public void update(long id, long parentId, int collId, 
                     PCollKeyInfo[] keyArr, byte[] rawBytes)
  {
    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**update** id=").append(id)
                         .append(", parid=").append(parentId)
                         .append(", collid=").append(collId)
                         .append(", keyArr.len=").append((keyArr==null) ? -1 : keyArr.length)
                         .append(", cont.len=").append(rawBytes.length);
      Diagnostic.println(log.toString());
    }

    int keyLen = (keyArr==null) ? 0 : keyArr.length;

    // Setup is the same as in insert, so an update can also be the first write that creates the
    // tables.
    createTable();
    createKeyInfoTable();

    String sqlStmt = null;
    OracleCallableStatement cstmt = null;
    try
    {
      int bindIdx = 1;

      // Without keys, keycont is set to null. The key info
      // rows are still rewritten by updateKeyInfo.
      sqlStmt = "begin update" + " " + "\"" + mTableName + "\"" + " set content=empty_blob(), parentid=:1";
      if (keyLen > 0)
        sqlStmt += ", keycont=empty_blob() where collid=:2 and id=:3 returning content, keycont into :4, :5; end;";
      else
        sqlStmt += ", keycont=null where collid=:2 and id=:3 returning content into :4; end;";
      if (Diagnostic.isOn())
        Diagnostic.println("   stmt: " + sqlStmt);

      cstmt = (OracleCallableStatement )mConn.prepareCall(sqlStmt);
      cstmt.setEscapeProcessing(false);

      cstmt.setLong(bindIdx++, parentId);
      cstmt.setInt(bindIdx++, collId);
      cstmt.setLong(bindIdx++, id);

      // blobBindIdx is 4 after parentId, collId and id are bound, which matches the :4/:5 out
      // binds in the returning clause.
      int blobBindIdx = bindIdx;
      if (keyLen > 0)
      {
        cstmt.registerOutParameter(bindIdx++, Types.BLOB);
        cstmt.registerOutParameter(bindIdx++, Types.BLOB);
      }
      else
      {
        cstmt.registerOutParameter(bindIdx++, Types.BLOB);
      }

      cstmt.execute();
      sqlStmt = null;

      // update the blobs
      updateBlobs(id, collId, keyArr, rawBytes, blobBindIdx, cstmt);
      // update the key info
      updateKeyInfo(id, collId, keyArr);
      // commit possibly based on thresh
      commitIfNeeded();
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**update** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      // As in insert, only SQLExceptions become PCollException 28031. Other exceptions are only
      // logged.
      if (e instanceof SQLException)
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28031",
                   new Object[] {mTableName, new Integer(collId), new Long(id)},
                   e);
    }
    finally 
    {
      closeStmt(cstmt);
      cstmt = null;
    }
  }


  /**
   * Rewrites only the parentid column of the row matching id and collid. Content and key rows are
   * untouched, and a failure reports the same message code as update, 28031.
   */
  public void changeParent(long id, long parentId, int collId)
  {
    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**changeParent** id=").append(id)
                         .append(", parid=").append(parentId)
                         .append(", collid=").append(collId);
      Diagnostic.println(log.toString());
    }

    createTable();

    String sqlStmt = null;
    PreparedStatement pstmt = null;
    try
    {
      int bindIdx = 1;

      sqlStmt = "update " + "\"" + mTableName + "\"" + " set parentid=:1 where id=:2 and collid=:3";
      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }

      pstmt = mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);
      pstmt.setLong(bindIdx++, parentId);
      pstmt.setLong(bindIdx++, id);
      pstmt.setInt(bindIdx++, collId);
      pstmt.execute();

      // commit possibly based on thresh
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**changeParent** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28031",
                 new Object[] {mTableName, new Integer(collId), new Long(id)},
                 e);
    }
    finally 
    {
      closeStmt(pstmt);
      pstmt = null;
    }
  }


  /**
   * Deletes one node row, then clears its key rows by calling updateKeyInfo with null keys, and
   * counts the write toward a commit. A failure raises PCollException 28032.
   */
  public void delete(long id, int collId) 
  {
    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**delete** id=").append(id)
                         .append(", collid=").append(collId);
      Diagnostic.println(log.toString());
    }

    createTable();

    String sqlStmt = null;
    OraclePreparedStatement pstmt = null;
    try
    {
      sqlStmt = "delete" + " " + "\"" + mTableName + "\"" + " where collid=:1 and id=:2";
      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }
      pstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);
      pstmt.setInt(1, collId);
      pstmt.setLong(2, id);
      pstmt.execute();

      sqlStmt = null;
      // update the key info
      updateKeyInfo(id, collId, null);
      // commit possibly based on thresh
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**delete** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28032",
                 new Object[] {mTableName, new Integer(collId), new Long(id)},
                 e);
    }
    finally 
    {
      closeStmt(pstmt);
      pstmt = null;
    }
  }

  public void deleteAll(int collId) 
  {
    // A non-persistent collection with no table created in this session has nothing stored, so it
    // returns early. A persistent one may hold rows from an earlier session.
    if (!mTableCreated && !mPersistent) return; // nothing stored yet 
    // Derives the key info name the same way createKeyInfoTable does, so a persistent collection
    // can clear key rows without creating tables first.
    if (mKeyInfoTableName == null)
      mKeyInfoTableName = mTableName + "_ky";

    if (Diagnostic.isOn())
      Diagnostic.println("**deleteAll** " + "collid=" + collId);

    String sqlStmt = null;
    OraclePreparedStatement pstmt = null;
    try
    {
      sqlStmt = "delete" + " " + "\"" + mTableName + "\"" + " where collid=:1";
      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }
      pstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);
      pstmt.setInt(1, collId);
      pstmt.execute();

      sqlStmt = null;
      // update the key info
      updateKeyInfo(0, collId, null);
      // commit possibly based on thresh
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**deleteAll** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      PCollException.throwException(
                 CSMessageBundle.class, 
                 "28038",
                 new Object[] {mTableName, new Integer(collId)},
                 e);
    }
    finally
    {
      closeStmt(pstmt);
      pstmt = null;
    }
  }


  /**
   * Returns {keyArr, content stream} for the row matching id and collid, and writes the parent id
   * into parentId[0], so the caller must pass an array of at least one element. If no row matches,
   * both entries are null and parentId is unchanged.
   */
  public Object[] retrieve(long id, int collId, boolean keysOnly, 
                           long[] parentId)
  {
    // A non-persistent collection whose table was not created by this instance has nothing stored,
    // so null is returned instead of an array.
    if (!mTableCreated && !mPersistent) return null; // nothing to pick 

    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**retrieve** id=").append(id)
                         .append(", collid=").append(collId)
                         .append(", keyonly=").append(keysOnly);
      Diagnostic.print(log.toString());
    }

    OraclePreparedStatement pstmt = null;
    ResultSet rset = null;

    PCollKeyInfo[] keyArr = null;
    InputStream keyInStrm = null;
    ObjectInputStream keyOis = null;
    InputStream retVal = null;

    String sqlStmt = null;
    try
    {
      // With keysOnly the content column is not selected and the returned stream stays null. Only
      // keycont is read.
      if (keysOnly)
        sqlStmt = "select parentId, keycont" + " from" + " \"" + mTableName + "\"" +
                  " where id=:1 and collid=:2";
      else
        sqlStmt = "select parentId, content, keycont" + " " + "from" + " \"" + mTableName + "\"" +
                  " where id=:1 and collid=:2";
      pstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);
      pstmt.setLong(1, id);
      pstmt.setInt(2, collId);
      rset = pstmt.executeQuery();

      if (rset.next())
      {
        parentId[0] = rset.getLong(1);
        if (!keysOnly)
        {
          BLOB cont = (BLOB )rset.getObject(2);
          retVal = cont.getBinaryStream();
        }
        // keycont is the last selected column
        BLOB keyCont = (BLOB )rset.getObject(keysOnly ? 2 : 3);
        if (keyCont != null)
        {
          keyInStrm = keyCont.getBinaryStream();
          keyOis = new ObjectInputStream(keyInStrm);
          keyArr = deserializeKeyArr(keyOis);
        }
      }
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**retrieve** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      // Only SQLExceptions become PCollException 28033. Other errors, such as failed key
      // deserialization, are only logged, and whatever was read so far is returned.
      if (e instanceof SQLException)
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28033",
                   new Object[] {mTableName, new Integer(collId), new Long(id)},
                   e);
    }
    finally 
    {
      // Only the key streams are closed here. The content stream in retVal is handed to the caller
      // open.
      PCollNode.closeInputStream(keyOis);
      keyOis = null;
      PCollNode.closeInputStream(keyInStrm);
      keyInStrm = null;

      closeResultSet(rset);
      rset = null;
      closeStmt(pstmt);
      pstmt = null;
    }
    if (Diagnostic.isOn())
    {
      Diagnostic.print(", parid=" + parentId[0]);
      if (retVal == null)
        Diagnostic.println(", null");
      else
        Diagnostic.println(", ret=" + retVal.getClass().getName());
      Diagnostic.println("   stmt: " + sqlStmt);
    }
    return new Object[] {keyArr, retVal};
  }


  public long[] retrieveIdsWithKey(int keyId, Object keyVal, int collId) 
  {
    // nothing has been stored in the DB yet
    if (!mTableCreated || !mKeyInfoTableCreated)
    {
      if (!mPersistent) // persistent collection does not care
        return new long[0]; 
    }

    if (mKeyInfoTableName == null)
      mKeyInfoTableName = mTableName + "_ky";

    // keyVal must not be null, since hashCode is called on it. The hash has to match the one
    // updateKeyInfo stored for the row to be found.
    int keyHash = keyVal.hashCode();

    if (Diagnostic.isOn())
    {
      StringBuffer log = new StringBuffer()
                         .append("**retrieveIdsWithKey** keyId=").append(keyId)
                         .append(", keyval.hash=").append(keyHash)
                         .append(", collid=").append(collId);
      Diagnostic.println(log.toString());
    }

    String sqlStmt = null;
    OraclePreparedStatement pstmt = null;
    ResultSet rset = null;

    InputStream keyInStrm = null;
    ObjectInputStream keyOis = null;
    PCollKeyInfo[] keyArr = null;

    long[] idArr = null;
    try
    {
      // The join yields each node whose key row matches collection, key id and hash, together with
      // its stored key array. The hash alone can match nodes whose key value differs.
      sqlStmt = "select k.id, t.keycont" + " " + 
                "from" + " \"" + mKeyInfoTableName + "\" k" + ", " + "\"" + mTableName + "\"" + " t" + " " +
                "where k.collid=:1 and k.keyid=:2 and k.keyhash=:3 and k.collid=t.collid and k.id=t.id";
      pstmt = (OraclePreparedStatement )mConn.prepareStatement(sqlStmt);
      pstmt.setEscapeProcessing(false);
      pstmt.setInt(1, collId);
      pstmt.setInt(2, keyId);
      pstmt.setInt(3, keyHash);
      if (Diagnostic.isOn())
      {
        Diagnostic.println("   stmt: " + sqlStmt);
      }
      rset = pstmt.executeQuery();

      ArrayList idL = new ArrayList();
      while(rset.next())
      {
        BLOB keyCont = (BLOB )rset.getObject(2);
        if (keyCont != null)
        {
          keyInStrm = keyCont.getBinaryStream();
          keyOis = new ObjectInputStream(keyInStrm);
          keyArr = deserializeKeyArr(keyOis);
          if (keyArr != null)
          {
            for (int i = 0; i < keyArr.length; i++)
            {
              // Example: two nodes whose keys share a hash both come back from the query, but only
              // the one whose stored key equals keyVal is added. The break adds each row at most
              // once.
              if (keyId == keyArr[i].mKeyId && keyVal.equals(keyArr[i].mKey))
              {
                idL.add(new Long(rset.getLong(1)));
                break;
              }
            }
          }
        }
      }

      // convert the result vector to an array
      idArr = new long[idL.size()]; 
      for (int i = 0; i < idArr.length; i++)
      {
        idArr[i] = ((Long )idL.get(i)).longValue();
      }
    }
    catch (Exception e)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("**retrieveIdsWithKey** error, " +
                           "sqlStmt=" + sqlStmt);
        Diagnostic.printStackTrace(e);
      }
      // Only SQLExceptions become PCollException 40; other exceptions are logged and leave idArr
      // null.
      if (e instanceof SQLException)
        PCollException.throwException(
                   CSMessageBundle.class, 
                   "28040",
                   new Object[] {mTableName, 
                                 new Integer(keyId),
                                 new Integer(keyHash)},
                   e);
    }
    finally 
    {
      PCollNode.closeInputStream(keyOis);
      keyOis = null;
      PCollNode.closeInputStream(keyInStrm);
      keyInStrm = null;

      closeResultSet(rset);
      rset = null;
      closeStmt(pstmt);
      pstmt = null;
    }

    // idArr stays null when a non-SQL exception was swallowed above, and an empty array is
    // returned in that case.
    if (idArr == null)
      idArr = new long[0]; 
    if (Diagnostic.isOn())
    {
      Diagnostic.print("   ret=");
      for (int i = 0; i < idArr.length; i++)
      {
        Diagnostic.print("[" + i + "]" + idArr[i]);
        if (i+1 < idArr.length)
          Diagnostic.print(",");
      }
      Diagnostic.println("");
    }
    return idArr;
  }

  /**
   * Per-instance flag set by createControlTable, so each new manager checks the control table
   * again once.
   */
  private boolean mControlTabCreated = false;

  /**
   * One control table, shared by all collection tables, that records every name and the time it
   * was last stamped.
   */
  private static final String CONTROL_TAB_NAME = "PCOLL_CONTROL";
  /**
   * Appended to the table name for its sequence. getMaxTabNameLength subtracts its length from 30.
   */
  private static final String SEQUENCE_SUFFIX = "_seq";
  /**
   * 60000 ms, that is 60 s. A control row not stamped for longer than this is taken over on a
   * first-time holdTableName call.
   */
  private static final long TIME_LIM_FOR_RETIRING_CNTL_ROW = 60000; // in miliseconds
  /**
   * 10000 ms, that is 10 s. commit stops retrying to lock its own control row after this long and
   * raises PCollException 28004.
   */
  private static final long TIME_LIM_FOR_LOCKING_CNTL_ROW      = 10000; // in miliseconds
  /**
   * Compared with SQLException.getErrorCode() in holdTableName to tell a busy control row from
   * other select errors.
   */
  private static final int SQL_ERROR_LOCK_CONFLICT = 54;
  /**
   * Compared with SQLException.getErrorCode() in createControlTable so an existing control table
   * counts as success.
   */
  private static final int SQL_ERROR_TABLE_ALREADY_EXISTS = 955;
  public static final boolean mDebugOn = true;
}
