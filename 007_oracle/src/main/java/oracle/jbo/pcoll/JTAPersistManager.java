package oracle.jbo.pcoll;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.StringManager;

/**
  * Persistence Manager implementation that delegates to an
  * OraclePersistManager and performs each operation outside of the
  * current JTA transaction.
  *
  * This stub will move current transaction to a suspend state, and perform 
  * activities of the 'real' PersistenteManager in a transaction which does
  * not include Abstraction Component Collection manipulation.  When done
  * PersistentManager onject will resume original state.
  *
  */
public class JTAPersistManager implements PersistManager
  {
  /**
    * we delegate real work to an OraclePersistManager
    */
  private PersistManager mManager= new OraclePersistManager();		
  /**
    * TransactionManager field lookup string.
    */
  private static final String TRANSACTION_MANAGER=
    "java:comp/pm/TransactionManager";
  /**
    * Current transaction in programs current thread.
    */
  private Transaction mCurrent;
  // the PersistManager interface methods.

  public void close() 
    {
    // Every operation that reaches the delegate follows this pattern. It suspends the caller's JTA
    // transaction, delegates, then resumes in finally so the caller's transaction is restored even
    // when the delegate throws.
    try
      {
      suspend();
      mManager.close();
      }
    finally
      {
      // Runs even if suspend() threw; mCurrent is then null and this does nothing.
      resume();
      }
    }
  /**
   * Table name characteristic feature.
   */
  public int getMaxTabNameLength()
    {
    // The calls from here through setPersistent are forwarded directly, without suspend/resume
    // around them.
    return mManager.getMaxTabNameLength();
    }
  /**
   * Establishes the association between this persistent collection 
   * manager and PCollManager.
   *
   * @param mgr the PCollManager for this persistent manager
   */
  public void setPCollManager(PCollManager mgr) 
    {
    mManager.setPCollManager(mgr);
    }
  /**
   * Sets the connection for persistence manipulations.
   * 
   * @param con SQL Environment
   */
  public void setConnection(Connection con) 
    {
    mManager.setConnection(con);
    }
  /**
   * Sets the name for the persistent store.
   *
   * @param name String denoting table name for the persistent store.
   */
  public void setTableName(String name) 
    {
    mManager.setTableName(name);
    }
  /**
   * Sets the max update statements, after which an attempt will be made to
   * commit.
   *
   * @param max int.
   */
  public void setCommitThreshhold(int max) 
    {
    mManager.setCommitThreshhold(max);
    }
  /**
   * Sets the persistence state for the collection.  
   *
   * @param isPersistent  boolean denoting collection is persistent 
   */
  public void setPersistent(boolean isPersistent) 
    {
    mManager.setPersistent(isPersistent);
    }
  /**
   * Commits database updates.
   */
  public void commit() 
    {
    try
      {
      suspend();
      mManager.commit();
      }
    finally
      {
      resume();
      }
    }
  /**
   * Determines if the name is allowed.
   *
   * @return a boolean of true indicating table is not known to be in use by
   * any tables in the database
   * @param name a String denoting the name of the table
   */
  public boolean holdTableName(String name, boolean permanent) 
    {
    try
      {
      suspend();
      return mManager.holdTableName(name, permanent); 
      }
    finally
      {
      resume();
      }
    }
  /**
   * Queries the next available collection id in a sequence of collections
   * belonging to the assoicate PSCollManager.
   *
   * @return names sequence position.
   */
  public long queryNextCollectionId() 
    {
    try 
      {
      suspend();
      return mManager.queryNextCollectionId(); 
      }
    finally
      {
      resume();
      }
    }
  /**
   * Queries the next available object id in a sequence of objects belonging
   * to this collection.
   *
   * @return position of one beyond the last element in the sequence of elements.
   */
  public long queryNextObjId(int collId) 
    {
    try
      {
      suspend();
      return mManager.queryNextObjId(collId);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Queries the next available tree node id in a sequence of objects belonging
   * to this collection.
   *
   * @return position one beyond the last tree element in the sequence of 
   * the organization tree nodes
   */
  public long queryNextNodeId(int collId) 
    {
    try
      {
      suspend();
      return mManager.queryNextNodeId(collId);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Inserts a new object in the persistent store.
   *
   * @param objId the objects unique identifier within the collection
   * @param collId the identifying key for the collection
   * @param keyinfo  array of key values associated with the object
   * @param bytes  object to be streamed to the persistent store
   */
  public void insert(long objId, long parentId, int collId, 
    PCollKeyInfo[] keyinfo, byte[] bytes) 
    {
    try
      {
      suspend();
      mManager.insert(objId, parentId, collId,  keyinfo, bytes);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Updates an existing object in the persistent store.
   *
   * @param objId the identifying key for the the object
   * @param collId the identifying key for the collection
   * @param keyinfo  array of key values associated with the object
   * @param bytes  object to be streamed to the persistent store
   */
  public void update(long objId, long parentId, int collId, 
    PCollKeyInfo[] keyinfo, byte[] bytes) 
    {
    try 
      {
      suspend();
      mManager.update(objId, parentId, collId, keyinfo, bytes);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Changes the parent of the element with the id passed in.
   *
   * @param elementId id of element to change parent of
   * @param parentId Id of the new parent 
   */
  public void changeParent(long elementId, long parentId, 
    int collId) 
    {
    try 
      {
      suspend();
      mManager.changeParent(elementId, parentId, collId);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Deletes an existing object in the persistent store.
   *
   * @param key the objects unique identifier within the collection
   * @param collId the identifying key for the collection
   */
  public void delete(long key, int collId) 
    {
    try 
      {
      suspend();
      mManager.delete(key, collId);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Deletes all existing objects in the persistent store.
   *
   * @param collId the identifying key for the collection
   */
  public void deleteAll(int collId) 
    {
    try 
      {
      suspend();
      mManager.deleteAll(collId);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Retrieves an existing object from the persistent store.
   *
   * @param elementId Id of element to retireve
   * @param collId the identifying key for the collection
   * @param recursiveDescendents boolean denoting if children should be retired
   * @param childIds tree result excluding the parent element
   *
   */
  public Object[] retrieve(long elementId, int collId, 
    boolean recursiveDescendents, long[] childIds) 
    {
    try
      {
      suspend();
      return mManager.retrieve(elementId, collId, 
        recursiveDescendents, childIds);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Returns an array of element ids which constitute the collection
   * associated with the key value passed in.
   *
   * @param key value of the key for the collection
   * @param collId the identifying key for the collection
   * @param keyIndex the identifying key index value for the collection
   * @return the array of element ids whose key values match the passed in
   * key
   *
   */
  public long[] retrieveIdsWithKey(int collId, 
      Object key, int keyIndex) 
    {
    try
      {
      suspend();
      return mManager.retrieveIdsWithKey(collId, key, keyIndex);
      }
    finally
      {
      resume();
      }
    }
  /**
   * Retrieves the current thread's TransactionManager; will suspend 
   * the current transaction state.
   */
  private void suspend()
    {
    try
      {
      // A transaction that is already held is left in place rather than suspended again. resume()
      // always clears mCurrent, so each suspend/resume pair starts fresh.
      if (mCurrent==null)
        {
        // Per JTA, suspend() returns null when the thread has no transaction. mCurrent then stays
        // null and the matching resume() does nothing.
        mCurrent= (
          (TransactionManager) (new InitialContext()).
          lookup(TRANSACTION_MANAGER)).suspend();
        if (Diagnostic.isOn())
          {
          Diagnostic.println("PCOLL Suspend Txn. "+
          ((mCurrent!=null) ? "Okay:"+mCurrent :"No transaction"));
          }
        }
      }
    catch(NamingException e)
      {
      // The lookup failure message carries a localized source label as %1 and the JNDI name that
      // could not be found as %2.
      String txmSource=(StringManager.getString(
        CSMessageBundle.class.getName(),
        "01310",null,null));
      throw new JboException(CSMessageBundle.class,
        "27200", 
        new String[] {
          /* %1 */ txmSource,
          /* %2 */ TRANSACTION_MANAGER
          },
        new Exception[] { 
          e }); 
      }
    catch(SystemException e)
      {
      // A failed suspend leaves mCurrent null. The caller's finally still calls resume(), which
      // then does nothing.
      throw new JboException(CSMessageBundle.class,
        "27201", 
        null, new Exception[] { e }); 
      }
    }
  /**
   * Resumes the current thread transaction context that was suspended
   * by suspend().
   */
  private void resume()
    {
    try
      {
      // There is nothing to resume when suspend() found no transaction or failed before storing
      // one.
      if (mCurrent!=null)
        {
        ((TransactionManager) (new InitialContext()).
          lookup(TRANSACTION_MANAGER)).resume(mCurrent);
         if (Diagnostic.isOn())
           {
           Diagnostic.println("PCOLL Resume Txn. Okay");
           }
        }
      }
    catch(NamingException e)
      {
      String txmSource=(StringManager.getString(
        CSMessageBundle.class.getName(),
        "01310",null,null));
      throw new JboException(CSMessageBundle.class,
        "27200", 
        new String[] {
          /* %1 */ txmSource,
          /* %2 */ TRANSACTION_MANAGER
          },
        new Exception[] { 
          e }); 
      }
    catch(InvalidTransactionException e)
      {
      // All resume failures are reported under the same message, 27202, with the cause attached.
      throw new JboException(CSMessageBundle.class,
        "27202",  
        null, new Exception[] { 
        e }); 
      }
    catch(SystemException e)
      {
      throw new JboException(CSMessageBundle.class,
        "27202",  
        null, new Exception[] { 
        e }); 
      }
    catch(IllegalStateException e)
      {
        // Per JTA, resume() throws this when the thread is already associated with another
        // transaction.
        throw new JboException(CSMessageBundle.class,
        "27202", 
        null, new Exception[] { 
        e }); 
      }
    finally
      {
      // Cleared even when resume fails. A later suspend() then suspends whatever transaction is
      // current at that time instead of reusing this one.
      mCurrent=null;
      }
    }  
  }
