package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.util.BitSet;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.Key;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;

/* Do not change the type of mRows, we count on it being Hashtable */

/**
 * Cache of entity rows for one entity definition within a transaction,
 * keyed by primary key.
 */
public class EntityCache {
    private WeakHashtable mRows;
    private WeakVector mListeners;

    private PreparedStatement mStatement;
    private PreparedStatement mLockStatement;
    private DBTransactionImpl mTransaction;
    private EntityDefImpl mEntityDef;
    private ArrayList mModifiedRows = null;

    int mUpdateCount = 0;
    PreparedStatement mUpdateStatement;
    AttributeDefImpl[] mBatchUpdateAttrs;
    BitSet mBatchUpdateBits;
    int mInsertCount = 0;
    PreparedStatement mInsertStatement;
    AttributeDefImpl[] mBatchInsertAttrs;
    BitSet mBatchInsertBits;
    int mDeleteCount = 0;
    PreparedStatement mDeleteStatement;
    boolean mBatchMode = false;

    static final String CACHE_DOTS = "*-*-*-*";

    /**
     * Initializes the cache for the given transaction and entity definition.
     */
    protected void init(DBTransactionImpl transaction, EntityDefImpl definitionObject) {
        mRows = new WeakHashtable();
        mListeners = new WeakVector(10);
        mTransaction = transaction;
        mEntityDef = definitionObject;

        // Batch mode is on if the transaction already flags this definition, or the threshold is
        // positive; in the second case the flag is recorded on the transaction for later caches of
        // the same definition.
        if (transaction.getBatchModeForEntity(mEntityDef)) {
          mBatchMode = true;
        } else {
          if (mEntityDef.mBatchThreshold > 0) {
            mBatchMode  = true;
            transaction.setBatchModeForEntity(mEntityDef, mBatchMode);
          }
        }
    }

    class ValIterator implements Iterator {
        private Enumeration mValues;
        
        ValIterator(Dictionary vals) {
            mValues = vals.elements();    
        }

        public boolean hasNext() {
            return mValues.hasMoreElements();
        }  

        public Object next(){
            return mValues.nextElement();
        }
        public void remove(){
            // Iteration is read-only; remove always throws.
            throw new NoSuchElementException(); 
        }
    }
    
    
   /**
    * add the row to the cache
    */
    EntityImpl add(EntityImpl row) {
          Key key = row.getPrimaryKey();
          EntityImpl oldRow = null;

          // Rows without a key are never put in mRows; a state 0 row is still tracked in the
          // modified list so it can be posted.
          if (key == null) {
              if (row.getPostState() == Entity.STATUS_NEW) {
                  if (row.getContainer() instanceof DBTransaction) {
                      row.addToTransactionManager();
                  }
                  addModifiedRow(row);
              } else {
                  if (Diagnostic.isOn()) 
                        Diagnostic.println("EntityCache:add WARNING - ignoring row with no primary key");
              }
              return row;
          }
          
          oldRow = (EntityImpl)mRows.get(key);
          // A cached entry whose row no longer carries this key is treated as absent, so the
          // incoming row takes over the slot at the put below.
          if (oldRow != null && !key.equals(oldRow.getPrimaryKey()))
              oldRow = null;
          if (oldRow == null) {
              // No row with this key in the cache yet
              if (row.getPostState() == Entity.STATUS_NEW) {
                  if (row.getContainer() instanceof DBTransaction) {
                      row.addToTransactionManager();
                  }
                  addModifiedRow(row);
              }

              mRows.put(key, row);
              row.setInRowList(true);
              return row;
          }
          // The same row added to the cache twice
          if (row == oldRow) {
              return row;
          }
          switch (oldRow.getPostState()) {

              case Entity.STATUS_UNMODIFIED:
              case Entity.STATUS_MODIFIED:
                  // It is an error to add a new/modified row with the same
                  // primary key as an existing row
                  if (row.getPostState() == Entity.STATUS_NEW || 
                      row.getPostState() == Entity.STATUS_MODIFIED) {
                      if (Diagnostic.isOn()) 
                            Diagnostic.println("EntityCache:add ERROR - **new/modified row with same primary key as an existing row**");
                      throw new TooManyObjectsException(key);
                  }
                  // The existing row has a changed primary key
                  else if (oldRow.isPKChanged()) {
                      if (Diagnostic.isOn()) 
                            Diagnostic.println("EntityCache:add ERROR - **PK-modifed row with matching row from db**");
                      throw new TooManyObjectsException(key);
                  }
                  else {
                      // The incoming row is folded into the cached instance and that instance is
                      // returned, so callers must keep using the returned row rather than the one
                      // they passed in.
                      oldRow.merge(row);
                  }
                  break;

              case Entity.STATUS_DELETED:
              case Entity.STATUS_DEAD:
                  // The existing row with this key has been removed
                  if (row.getPostState() == Entity.STATUS_NEW) {
                      if (Diagnostic.isOn()) 
                            Diagnostic.println("EntityCache:add WARNING - a new row with a key equal to a removed row");
                      // mRows was already pointing to oldRow ... reset it to new row
                      mRows.put(key, row);
                      row.setInRowList(true);
                      if (row.getContainer() instanceof DBTransaction) {
                          row.addToTransactionManager();
                      }
                      addModifiedRow(row);
                      // Makes the method return the new row, which now owns the key in place of
                      // the removed one.
                      oldRow = row;
                  } else {
                      if (!row.isPKChanged()) {
                          if (Diagnostic.isOn()) 
                                Diagnostic.println("EntityCache:add ERROR - unmodified row coming with a key equal to a removed row");
                          throw new DeadEntityAccessException(row.getEntityDef().getName(), row.getPrimaryKey());
                      }
                      // it's a valid removed row and we're ignoring
                  }
                  break;

              default:
                  if (Diagnostic.isOn()) 
                        Diagnostic.println("EntityCache:add ERROR - **more than one new rows with same primary key**");
                  throw new TooManyObjectsException(key);
            }
          return oldRow;
    }

    EntityImpl get(Key key) {
      return (EntityImpl)mRows.get(key);
    }
    
    /**
     * remove the row from the cache
     * @param row to remove from the cache.
     * This implementation does not remove the row from the modifed/new list
     */
    EntityImpl removeRow(EntityImpl row) {
        Key key = row.getPrimaryKey();
        if (key == null) {
            if (Diagnostic.isOn()) 
                  Diagnostic.println("EntityCache:removeRow WARNING - ignoring row with no primary key");
            return row;
        }
        // Evicts only when the slot holds this very instance, so removing a stale row never drops
        // a newer row cached under the same key.
        if (mRows.get(key) == row) {
            EntityImpl oldRow = (EntityImpl)mRows.remove(key);
            row.setInRowList(false);
            return oldRow;
        }
        return row;
    }

    /**
     * clears the row cache and the list of modified rows.
     */
    void clearCache() {
        // Replaced rather than cleared, so an iterator obtained earlier keeps enumerating the old
        // table.
        mRows = new WeakHashtable();
        mModifiedRows = null;
    }
    Iterator iterator() {
        return new ValIterator(mRows);
    }

   /**
    * adds a EntityListener to the list of objects which get notification of
    *  events on the cache.
    */
    void addEntityListener(EntityListener listener) {
        // A listener already present is not added a second time.
        if (!mListeners.contains(listener))
            mListeners.addElement(listener);
    }

   /**
    * remove the listener from the EntityListener list.
    * Closes the statements when no listeners remain.
    */
    void removeEntityListener(EntityListener listener) {
        mListeners.removeElement(listener);
        // Closes select, lock and batch statements once the last listener leaves.
        if (mListeners.size() == 0) 
          closeStatements();
    }

   /**
    * Delivers the entity event to all entity listeners
    */
    protected void deliverEntityEvent(EntityEvent event) {

        for (int i=0; i<mListeners.size(); i++) {
            ((EntityListener)mListeners.elementAt(i)).sourceChanged(event);
        }
        // If this entity extends another, notify its EntityCaches as well...
        EntityDefImpl base = (EntityDefImpl)mEntityDef.getBaseDefObject();
        if (base != null) {
            mTransaction.findEntityCache(base).deliverEntityEvent(event);
        }
    }

    final void notifyColumnChange(EntityImpl row, 
                                  int attrIndex[], 
                                  Object oldValue[]) {
        // With no listeners on this cache, no event is built and base caches are not notified
        // either.
        if (!mListeners.isEmpty()) {
            deliverEntityEvent(new EntityEvent(
                row, EntityEvent.EVENT_ATTRIBUTE_CHANGE, -1, attrIndex,oldValue));
        }
    }
    
    final void notifyBeforePKChange(EntityImpl row, 
                                  int attrIndex[], 
                                  Object oldValue[],
                                  Key oldPK) {
        if (!mListeners.isEmpty()) {
            deliverEntityEvent(
                new EntityEvent(row, EntityEvent.EVENT_PK_CHANGE, -1,
                                attrIndex, oldValue, oldPK));
        }
    }
    
    final void notifyStateChange(EntityImpl row, int oldState) {
        if (!mListeners.isEmpty()) {
            deliverEntityEvent(
                new EntityEvent(row, EntityEvent.EVENT_STATE_CHANGE,
                                oldState, null, null));
         }
    }

    final void notifyBeforeRemove(EntityImpl row, int oldState) {
        if (!mListeners.isEmpty()) {
            deliverEntityEvent(
                new EntityEvent(row, EntityEvent.EVENT_REMOVE, 
                                oldState,null,null));
         }
    }

   /**
    * Re-adds the row to the cache after its primary key changed from oldKey.
    */
    protected final void replace(EntityImpl row, Key oldKey) {
        // The old mapping is dropped only if it still points at this row, so another row now
        // holding oldKey is kept. If the new key collides, add throws after the old mapping is
        // already gone.
        if (oldKey != null && mRows.get(oldKey) != null && mRows.get(oldKey) == row) {
            mRows.remove(oldKey);
            row.setInRowList(false);
        }
        add(row);
    }
    
   /**
    * Returns the cached select (or lock) statement, or null if none is
    * cached or it is a single-use statement.
    */
    PreparedStatement getPreparedSelectStatement(boolean forLock) {
      PreparedStatement statement = forLock ? mLockStatement : mStatement;
      // Single-use statements are never handed out for reuse; null makes the caller create a fresh
      // one.
      if (statement != null && !mTransaction.isSingleUseStatement(statement)) {
        return statement;
      }
      return null;
    }

   /**
    * Closes any cached select (or lock) statement and creates and caches
    * a new one for the given SQL.
    */
    PreparedStatement createPreparedStatement(String sqlselect, boolean forLock, int query) {
      PreparedStatement statement = getPreparedSelectStatement(forLock);
      // The previously cached reusable statement is closed before the field is overwritten.
      if (statement != null) {
        closeStatement(statement);
      }
      statement = mTransaction.createReUsePreparedStatement(sqlselect, query);
      mTransaction.getSQLBuilder().doStatementSetBindingStyle(statement, mEntityDef.getBindingStyle());

      if (forLock) {
        mLockStatement = statement;
      } else {
        mStatement = statement;
      }
      return statement;
    }

   /**
    * Returns whether the given DML operation (1 insert, 2 update, 3 delete)
    * should be batched.
    */
    boolean isBatchable(int operation) {
      boolean batch = false;
      switch (operation) {
        case EntityImpl.DML_INSERT :
          //batch despite number of rows when batched statement exists
          batch = (mInsertStatement != null) ? true : 
            (mBatchMode && mInsertCount > mEntityDef.mBatchThreshold);
          break;
        case EntityImpl.DML_UPDATE :
          batch = (mUpdateStatement != null) ? true : 
            (mBatchMode && mUpdateCount > mEntityDef.mBatchThreshold);
          break;
        case EntityImpl.DML_DELETE :
          batch = (mDeleteStatement != null) ? true : 
            (mBatchMode && mDeleteCount > mEntityDef.mBatchThreshold);
      }
      return batch;
    }


   /**
    * Reset bit set used to determine number of columns to use in a
    * batched DML, as attributes could be added or removed 
    * (refresh on non-transient attribute)
    */
    void resetBatchVariables() {
          mBatchUpdateBits = null;
          mBatchInsertBits = null;
          mBatchUpdateAttrs = null;
          mBatchInsertAttrs = null;
          mUpdateCount = 0;
          mInsertCount = 0;
          mDeleteCount = 0;
          // Cached batch statements were built for the old column set, so they are closed along
          // with the bits.
          closeBatchStatements();
    }
    
    AttributeDefImpl[] getBatchAttributes(int mode) {
      AttributeDefImpl[] attributes = mEntityDef.getPersistableAttributeDefImpls();
      int numAttributes = attributes.length;

      switch (mode) {
        case EntityImpl.DML_INSERT :
          // Requires mBatchInsertBits to be set before the first call. The result keeps
          // persistable-attribute order and is reused until resetBatchVariables clears it.
          if (mBatchInsertAttrs == null) {
            ArrayList batchAttributes = new ArrayList(numAttributes);
            for (int i = 0; i < numAttributes; i++) {
              if (mBatchInsertBits.get(attributes[i].mIndex)) {
                batchAttributes.add(attributes[i]);
              }
            } 
            mBatchInsertAttrs = (AttributeDefImpl[])batchAttributes.toArray(new AttributeDefImpl[batchAttributes.size()]);
          }
          return mBatchInsertAttrs;
        case EntityImpl.DML_UPDATE :
          // Requires mBatchUpdateBits to be set before the first call; the result is cached the
          // same way as for inserts.
          if (mBatchUpdateAttrs == null) {
            ArrayList batchAttributes = new ArrayList(numAttributes);
            for (int i = 0; i < numAttributes; i++) {
              if (mBatchUpdateBits.get(attributes[i].mIndex)) {
                batchAttributes.add(attributes[i]);
              }
            } 
            mBatchUpdateAttrs = (AttributeDefImpl[])batchAttributes.toArray(new AttributeDefImpl[batchAttributes.size()]);
          }
          return mBatchUpdateAttrs;
        default:
        //For other modes, return all the persistable attributes
        return attributes;
      }      
    }
    
    
   /**
    * Returns the cached batch statement for the given DML mode.
    */
    PreparedStatement getBatchStatement(int mode) {
      switch (mode) {
        case EntityImpl.DML_INSERT:
          return mInsertStatement;
        case EntityImpl.DML_UPDATE:
          return mUpdateStatement;
        case EntityImpl.DML_DELETE:
          return mDeleteStatement;
      }
      return null;
    }

    void cacheBatchStatement(PreparedStatement ps, int mode) {
      // Modes other than 1, 2 and 3 are ignored.
      switch (mode) {
        case EntityImpl.DML_INSERT:
          mInsertStatement = ps;
            break;
        case EntityImpl.DML_UPDATE:
          mUpdateStatement = ps;
            break;
        case EntityImpl.DML_DELETE:
          mDeleteStatement = ps;
            break;
      }
    }
    
    void freeStatement(PreparedStatement ps) {
      // Only single-use statements are closed here; cached reusable ones stay open for the next
      // call.
      if (ps != null && mTransaction.isSingleUseStatement(ps)) {
        closeStatement(ps);
      }
    }

    void closeStatements() {
          // Get rid of all prepared statements                     
       closeStatement(mStatement);
       closeStatement(mLockStatement);
       closeBatchStatements();
    }
    
    void closeBatchStatements() {
       if (mUpdateStatement != null) {
         closeStatement(mUpdateStatement);
         mUpdateStatement = null;
       }
       if (mInsertStatement != null) {
         closeStatement(mInsertStatement);
         mInsertStatement = null;
       }
       if (mDeleteStatement != null) {
         closeStatement(mDeleteStatement);
         mDeleteStatement = null;
       }
    }

    void closeStatement(PreparedStatement ps) {
      if (ps == null) return;
      if (Diagnostic.isOn()) Diagnostic.println("EntityCache close prepared statement");
      // Close failures are swallowed so the remaining statements still get closed.
      try { mTransaction.closeStatement(ps, true); } catch(Exception ex) {}
      // Only the select and lock fields are cleared here; batch fields are cleared by
      // closeBatchStatements.
      if (ps == mStatement) mStatement = null;
      else if (ps == mLockStatement) mLockStatement = null;
    }

  /**
   * Returns a list of rows in cache that would match the set of parameter values
   * for the collection fault in query or if attrIndex is null this will return the  
   *  new rows and the modified rows with a changed primary key
   * @return list of entity impl's
   */
   ArrayList findUnpostedRows(int[] attrIndex, RowFilter filter) {
       ArrayList unposted =  new ArrayList();
       EntityImpl row;

       if(mModifiedRows!=null){
           for(int i = 0; i<mModifiedRows.size();i++) {
                row = (EntityImpl)mModifiedRows.get(i);
                byte state = row.getPostState();
                boolean isModified = false;
                // Only state 0 and state 2 rows are considered; all others are skipped.
                if(state == 2) {
                  isModified=true;
                } 
                if (state != 0 && ! isModified) continue;
                if(attrIndex != null) {
                    Object[] params = new Object[attrIndex.length];
                    for (int j=0; j< attrIndex.length; j++) {
                          params[j] = row.getAttributeInternal(attrIndex[j]);
                    }
                    // filter must be non-null whenever attrIndex is given.
                    if (filter.paramQualifies(params)) {
                      // A modified row is reported only if its current values qualify and its
                      // posted values did not, because a database query would not return it for
                      // this parameter set.
                      if(isModified) {
                        Object[] oldParams = new Object[attrIndex.length];
                        for (int j=0; j< attrIndex.length; j++) {
                          oldParams[j] = row.getPostedAttribute(attrIndex[j]);
                        }  
                        if (!filter.paramQualifies(oldParams))
                          unposted.add(row);
                      } else {
                        unposted.add(row);
                      }
                    }
                 } else {
                    // Without attrIndex, all state 0 rows and only those state 2 rows whose
                    // primary key changed are returned.
                    if (state == 0) {
                        unposted.add(row);
                    } else if (row.isPKChanged()) {
                        unposted.add(row);
                    } 
                } //else..
            } //for 
       } // modifedrows.isempty
      // Never null; empty when there are no modified rows.
      return unposted;
    }


   /**
    * adds a entity to the list of entities that have new or modified 
    * attributes in memory.
    */
    void addModifiedRow(EntityImpl row) {
      // The row's own flag keeps it from being listed twice; the list is created on first use.
      if(row.isInModifiedList())  return;
      if(mModifiedRows ==null){
        mModifiedRows =new ArrayList();      
      }
      mModifiedRows.add(row);
      row.setInModifiedList(true);
    }

   /**
    * remove the row from  new or modified 
    * attributes in memory. 
    */
    void removeModifiedRow(EntityImpl row) {
      if(!row.isInModifiedList())  return;
      if(mModifiedRows !=null){
        int indx = mModifiedRows.indexOf(row);
        if(indx>=0)   
          mModifiedRows.remove(indx);
      }
      row.setInModifiedList(false);
    }

    /**
     * May return null when no row has been added since creation or clearCache.
     */
    ArrayList getModifiedRows() {
       return mModifiedRows;
    }
                       
    void dump(Writer out) {
        ValIterator keys = (ValIterator)iterator();
        EntityImpl row;
        PrintWriter pw = new PrintWriter(out, true);
        pw.println("*-*-*-* Entity cache listing *-*-*-*");

        while (keys.hasNext()) {
            row = (EntityImpl)keys.next();
            row.dump(out);
        }
        pw.println(CACHE_DOTS + " (" + mRows.size() + ") entries " + CACHE_DOTS);
    }

    void showCursorUsage(Writer out) {
        PrintWriter pw = new PrintWriter(out, true);
        pw.println("\tFault-in statement " + (mStatement==null?"is NULL":"OPEN"));
        pw.println("\tLock statement " + (mLockStatement==null?"is NULL":"OPEN"));
    }
}
